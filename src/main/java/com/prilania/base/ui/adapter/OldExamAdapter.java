/*
 * Lists past-exam entries in a RecyclerView, one row per FirstLevelEntity, each showing the
 * entry's name and a write button. Tapping the button hands that row's pid to the
 * ShowStartListener, which decides what happens next. setData replaces the list and refreshes all
 * rows. Rows are inflated with the Context given to the constructor rather than the parent's.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;
import com.prilania.base.entitys.FirstLevelEntity;

import java.util.ArrayList;

public class OldExamAdapter extends RecyclerView.Adapter<OldExamAdapter.ViewHolder> {

    private ArrayList<FirstLevelEntity> data = new ArrayList<>();

    private final Context mContext;

    /**
     * The Context is kept and used to inflate every row.
     */
    public OldExamAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(ArrayList<FirstLevelEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setIsShowStart(ShowStartListener listener) {
        this.listener = listener;
    }

    /**
     * The listener may stay null, and clicks then do nothing. It is read when the click happens,
     * not when the row is bound.
     */
    private ShowStartListener listener = null;

    public interface ShowStartListener {
        void onWriteClick(int pid);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Hidden on the first row and shown again on the others, since a recycled holder may come
        // from the first row.
        if (position == 0) {
            holder.mViewMark.setVisibility(View.GONE);
        } else {
            holder.mViewMark.setVisibility(View.VISIBLE);
        }
        FirstLevelEntity firstLevelEntity = data.get(position);
        String pName = firstLevelEntity.getPname();
        // The pid is captured on each bind, so a recycled button reports the pid of the row it now
        // shows rather than an earlier one.
        final int pid = firstLevelEntity.getPid();
        // 更新数据
        holder.mTxtSource.setText(pName);
        // The new listener replaces the one set for the holder's previous row.
        holder.mBtnWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWriteClick(pid);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_old_exam_content, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View mViewMark;
        private final TextView mTxtSource;
        private final Button mBtnWrite;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mViewMark = itemView.findViewById(R.id.view_mark);
            mTxtSource = itemView.findViewById(R.id.txt_source);
            mBtnWrite = itemView.findViewById(R.id.btn_write);
        }
    }
}
