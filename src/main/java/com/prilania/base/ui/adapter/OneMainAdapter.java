/*
 * Lists practice units in a RecyclerView, one row per FirstLevelEntity. Each row shows the
 * answered count and correct rate for that unit's pid, plus a button that opens ContentActivity
 * for it. The stats live in two maps keyed by pid and set together by setInfo: correctData holds
 * correct answers and answerData holds answered questions. Each bind first writes zero defaults
 * and overwrites them only when correctData has the pid. It also trims the unit name down to its
 * year and subject.
 */
package com.prilania.base.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;
import com.prilania.base.entitys.FirstLevelEntity;
import com.prilania.base.ui.mime.main.ContentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OneMainAdapter extends RecyclerView.Adapter<OneMainAdapter.ViewHolder> {

    /**
     * This default is passed on as the "title" extra to ContentActivity, and the constructor
     * always replaces it.
     */
    private String title = "考点练习";
    private List<FirstLevelEntity> mData = new ArrayList<>();
    private final Context mContext;
    /**
     * Both maps are expected to hold the same pids, because a pid found in correctData is then
     * looked up in answerData.
     */
    HashMap<Integer, Integer> correctData = new HashMap<>();
    HashMap<Integer, Integer> answerData = new HashMap<>();

    public OneMainAdapter(Context mContext, String title) {
        this.mContext = mContext;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<FirstLevelEntity> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setInfo(HashMap<Integer, Integer> correctData, HashMap<Integer, Integer> answerData) {
        this.correctData = correctData;
        this.answerData = answerData;
        // Every row shows its own rates, so every row is refreshed.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FirstLevelEntity firstLevelEntity = mData.get(position);
        int pid = firstLevelEntity.getPid();
        String pName = firstLevelEntity.getPname();
        // Defaults are written first so a recycled holder never shows another unit's counts when
        // this pid has no stats.
        initTxt(holder);

        initBind(holder, pid);
        if (position == 0) {
            // Set back to visible on the other rows, since a recycled holder may come from row 0.
            holder.mMark.setVisibility(View.GONE);
        } else {
            holder.mMark.setVisibility(View.VISIBLE);
        }

        if (correctData.containsKey(pid)) {
            // Float division keeps the fraction: 7 correct of 10 answered gives 7f / 10 * 100 =
            // 70.0, which is cast to 70. The R.string.correct format receives that int, and "%" is
            // appended after it.
            float correct = correctData.get(pid);
            int answer = answerData.get(pid);
            String correctRate = String.format(mContext.getResources().getString(R.string.correct), (int) (correct / answer * 100));
            String isAnswer = String.format(mContext.getResources().getString(R.string.isAnswer), answer);
            holder.mTxtIsAnswer.setText(isAnswer);
            holder.mTextCorrect.setText(correctRate + "%");
        }

        // The name must contain both 《 and 》; otherwise indexOf gives -1 and the delete calls
        // throw. For example, "2022年《教育学》考前冲刺" loses 《, then everything from 》 onward, leaving
        // "2022年教育学". Inserting at 5 then gives "2022年 教育学".
        StringBuffer buffer = new StringBuffer(pName);
        buffer.deleteCharAt(buffer.indexOf("《"));
        buffer.delete(buffer.indexOf("》"), buffer.length());
        buffer.insert(5, " ");
        holder.mTxtQuestionName.setText(buffer.toString());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_first_content, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View mMark;
        private final TextView mTextCorrect;
        private final TextView mTxtIsAnswer;
        private TextView mTxtQuestionName;
        private final Button mBtnStartAnswer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mMark = itemView.findViewById(R.id.mark);
            mTxtQuestionName = itemView.findViewById(R.id.text_pdf_name);
            mTextCorrect = itemView.findViewById(R.id.txt_correct_rate);
            mTxtIsAnswer = itemView.findViewById(R.id.txt_is_answer);
            mBtnStartAnswer = itemView.findViewById(R.id.btn_start_answer);
        }
    }

    /**
     * The intent carries a one-element int array as "range", so ContentActivity receives this
     * single pid. FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an
     * Activity.
     */
    private void initBind(ViewHolder holder, int pid) {
        holder.mBtnStartAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ContentActivity.class);
                intent.putExtra("range", new int[]{pid});
                intent.putExtra("title", title);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    private void initTxt(ViewHolder holder) {
        holder.mTxtIsAnswer.setText("已答题: 0");
        holder.mTextCorrect.setText("正确率: 0%");
    }
}
