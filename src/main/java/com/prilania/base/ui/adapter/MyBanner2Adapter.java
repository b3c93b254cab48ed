/*
 * Binds question rows for a RecyclerView. Rows come from the LeafLevelEntity list when that list
 * is non-empty, and otherwise from the StudyTableEntity list. getItemCount and onBindViewHolder
 * make the same choice, so a position always indexes the list that was counted. Each setter swaps
 * its list and refreshes every row. Only rows whose type is 2 get their question text written into
 * the single TextView.
 */
package com.prilania.base.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;

import java.util.ArrayList;

public class MyBanner2Adapter extends RecyclerView.Adapter<MyBanner2Adapter.ViewHolder> {

    private ArrayList<LeafLevelEntity> data = new ArrayList<>();
    private ArrayList<StudyTableEntity> studyData = new ArrayList<>();
    private IsCorrectListener correctListener = null;

    @Override
    public int getItemCount() {
        // A non-empty data list hides studyData entirely. With both lists empty the count is 0 and
        // nothing is bound.
        if (data.size() != 0) {
            return data.size();
        } else {
            return studyData.size();
        }
    }

    public void setData(ArrayList<LeafLevelEntity> data) {
        this.data = data;
        // The caller may hand in the same list again after adding to it, so every call refreshes.
        notifyDataSetChanged();
    }

    public void setIsCorrectListener(IsCorrectListener listener) {
        this.correctListener = listener;
    }

    public interface IsCorrectListener {

    }

    public void setStudyData(ArrayList<StudyTableEntity> dataList) {
        this.studyData = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.i("TAG", "onBindViewHolder2: -->" + position);
        String mQuestion;
        // This is the same list choice as getItemCount, so position stays within the list that was
        // counted.
        if (data.size() != 0) {
            // Rows of any other type set no text at all, so the TextView keeps what the holder
            // last showed.
            if (data.get(position).getMtype() == 2) {
                mQuestion = data.get(position).getMquestion();
                holder.mQuestionContent.setText(mQuestion);
            }
        } else {
            if (studyData.get(position).getMtype() == 2) {
                mQuestion = studyData.get(position).getMquestion();
                holder.mQuestionContent.setText(mQuestion);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_question2_content, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mQuestionContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mQuestionContent = itemView.findViewById(R.id.question_content);

        }
    }

}
