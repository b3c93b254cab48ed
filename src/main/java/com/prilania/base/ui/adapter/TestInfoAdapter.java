/*
 * Lists file names from a fixed String array in a RecyclerView, one row per entry, each with a
 * read button. Tapping the button passes the row's position to the PdfBtnListener, so the listener
 * can index the same array. The array field is final, so the row count stays fixed for the
 * adapter's life. Each bind hides the mark view on the first row only.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;

public class TestInfoAdapter extends RecyclerView.Adapter<TestInfoAdapter.ViewHolder> {

    private final Context mContext;
    private final String[] mData;

    public TestInfoAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    public interface PdfBtnListener {
        void onPdfReadClick(int position);
    }

    /**
     * The listener is null until set, and clicks then do nothing. It is read on each click, so
     * setting it after binding takes effect.
     */
    private PdfBtnListener listener = null;

    public void setPdfBtnListener(PdfBtnListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == 0) {
            Log.i("TAG", "onBindViewHolder: -->不显示");
            // Both branches set visibility, so recycled holders are always correct.
            holder.mark.setVisibility(View.GONE);
        } else {
            holder.mark.setVisibility(View.VISIBLE);

        }

        String fileName = mData[position];
        holder.mPdfName.setText(fileName);
        // The position is the value captured at bind time. Since mData never changes, it always
        // matches the array entry this row shows.
        holder.mStartRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPdfReadClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the constructor's Context. The parent supplies layout params, but
        // the view is not attached to it.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_pdf_content, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View mark;
        private final TextView mPdfName;
        private final Button mStartRead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mark = itemView.findViewById(R.id.mark);
            mPdfName = itemView.findViewById(R.id.text_pdf_name);
            mStartRead = itemView.findViewById(R.id.btn_start_read);
        }
    }
}
