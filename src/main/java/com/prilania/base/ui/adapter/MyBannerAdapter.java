/*
 * Binds multiple-choice question rows for a RecyclerView and grades taps on the four option
 * buttons. Rows come from the LeafLevelEntity list when it is non-empty, and otherwise from the
 * StudyTableEntity list. Each row's question string is split on "<BR>" into the stem and four
 * options, its pid picks a source title, and its answer string drives the click handlers. On each
 * bind the buttons are reset to gray and get fresh listeners. checkAnswer then tints the tapped
 * button green or red and reports to the AnswerListener.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;

import java.util.ArrayList;

public class MyBannerAdapter extends RecyclerView.Adapter<MyBannerAdapter.ViewHolder> {

    private ArrayList<LeafLevelEntity> data = new ArrayList<>();
    private ArrayList<StudyTableEntity> studyData = new ArrayList<>();
    /**
     * The array is indexed by pid - 1, so pid 1 maps to the first title and only pids 1 through 9
     * fall inside it.
     */
    private final String[] sourceNames = new String[]{"2022年《教育心理学》考前冲刺试题", "2022年《教育学》考前冲刺", "2022年《综合素质》（幼儿园）", "2022年《综合素质》（小学）", "2022年《综合素质》 (初级中学) ", "2022年《综合素质》（高级中学）", "2022年《教育教学知识与能力》（小学）预测试题", "2022年《教育知识与能力》(高级中学)", "2022年《教育知识与能力》(初级中学)"};

    /**
     * The listener is read at click time, so one set after binding still gets results. When it is
     * null, taps only change colors.
     */
    private AnswerListener correctListener = null;
    private Context mContext;

    @Override
    public int getItemCount() {
        if (data.size() != 0) {
            return data.size();
        } else {
            return studyData.size();
        }
    }

    public void setData(ArrayList<LeafLevelEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setIsCorrectListener(AnswerListener listener) {
        this.correctListener = listener;
    }

    public interface AnswerListener {
        void onFirstCorrect();

        void onWrongAnswer();
    }

    public void setStudyData(ArrayList<StudyTableEntity> tableEntities) {
        this.studyData = tableEntities;
        notifyDataSetChanged();
    }


    /**
     * Gray is the untouched state restored on every bind. Red and green mark a wrong or a right
     * tap.
     */
    private final ColorStateList gray = ColorStateList.valueOf(Color.parseColor("#EEEEEE"));
    private final ColorStateList red = ColorStateList.valueOf(Color.parseColor("#FD474C"));
    private final ColorStateList green = ColorStateList.valueOf(Color.parseColor("#4AEC6A"));

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String mQuestion;
        String mAnswer;
        String mName;
        int mType;
        // This is the same list choice as getItemCount, so position indexes the list that was
        // counted.
        if (data.size() != 0) {
            LeafLevelEntity currentQuestion = data.get(position);
            mQuestion = currentQuestion.getMquestion();
            mName = sourceNames[currentQuestion.getPid() - 1];
            mAnswer = currentQuestion.getManswer();
            mType = currentQuestion.getMtype();
        } else {
            StudyTableEntity studyTableEntity = studyData.get(position);
            mQuestion = studyTableEntity.getMquestion();
            mName = sourceNames[studyTableEntity.getPid() - 1];
            mAnswer = studyTableEntity.getManswer();
            mType = studyTableEntity.getMtype();
        }
        // Type 2 rows return before touching any view or listener.
        if (mType == 2) {
            return;
        } else {
            // The string needs at least five parts: the stem, then options A to D. For example
            // "Q<BR>A.x<BR>B.y<BR>C.z<BR>D.w" gives split[0] = "Q" and split[4] = "D.w". With
            // fewer parts, the indexing below throws.
            String[] split = mQuestion.split("<BR>");
            // Resetting to gray first clears red or green left on a recycled holder by an earlier
            // row's taps. initEvent then replaces the old listeners, so taps are graded against
            // this row's answer.
            initColor(holder, gray);
            initEvent(holder, mAnswer);
            holder.mQuestionContent.setText(split[0]);
            holder.mQuestionSource.setText(mName);

            // 判断是否需要从第一个字符进行截取
            if (!split[1].contains(".")) {
                // 不包含.
                txtSetQuestionBtn(holder, split, 2);
            } else {
                // An option containing "." is cut after two characters, as one without is, so
                // "A.text" and "A、text" style prefixes are both trimmed away; split[1] alone decides
                // this for all four options.
                txtSetQuestionBtn(holder, split, 2);
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_question_content, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTxtAContent;
        private final TextView mTxtBContent;
        private final TextView mTxtCContent;
        private final TextView mTxtDContent;
        private final TextView mQuestionContent;
        private final TextView mQuestionSource;
        private final Button mBtnA;
        private final Button mBtnB;
        private final Button mBtnC;
        private final Button mBtnD;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mQuestionContent = itemView.findViewById(R.id.question_content);
            mQuestionSource = itemView.findViewById(R.id.question_source);

            mBtnA = itemView.findViewById(R.id.btn_A);
            mTxtAContent = itemView.findViewById(R.id.txt_a_content);

            mBtnB = itemView.findViewById(R.id.btn_B);
            mTxtBContent = itemView.findViewById(R.id.txt_b_content);


            mBtnC = itemView.findViewById(R.id.btn_C);
            mTxtCContent = itemView.findViewById(R.id.txt_c_content);


            mBtnD = itemView.findViewById(R.id.btn_D);
            mTxtDContent = itemView.findViewById(R.id.txt_d_content);

        }
    }

    /**
     * Grades by containment: with answer "AC", taps on A or C turn green and taps on B or D turn
     * red. A wrong tap always notifies onWrongAnswer when a listener is set. A right tap notifies
     * onFirstCorrect only when type is 0, which initEvent gives to single-letter answers. Only the
     * tapped view changes color, so buttons tapped earlier keep theirs until the next bind.
     */
    private void checkAnswer(String mAnswer, String option, View view, int type) {
        if (mAnswer.indexOf(option) == -1) {
            if (correctListener != null) {
                correctListener.onWrongAnswer();
            }
            view.setBackgroundTintList(red);
        } else {
            if (type == 0 && correctListener != null) {
                correctListener.onFirstCorrect();
            }
            view.setBackgroundTintList(green);
        }
    }

    private void initColor(@NonNull ViewHolder holder, ColorStateList color) {
        holder.mBtnA.setBackgroundTintList(color);
        holder.mBtnB.setBackgroundTintList(color);
        holder.mBtnC.setBackgroundTintList(color);
        holder.mBtnD.setBackgroundTintList(color);
    }

    private void initEvent(@NonNull ViewHolder holder, String mAnswer) {
        // Integer halving: a one-letter answer such as "B" gives 0, and two or three letters such
        // as "AC" give 1, so type 0 marks a single-answer question. An empty answer also gives 0,
        // and since indexOf then returns -1, every tap is graded wrong.
        int type = mAnswer.length() / 2;
        holder.mBtnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(mAnswer, "A", v, type);
            }
        });
        holder.mBtnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(mAnswer, "B", v, type);
            }
        });
        holder.mBtnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(mAnswer, "C", v, type);
            }
        });
        holder.mBtnD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(mAnswer, "D", v, type);
            }
        });
    }

    /**
     * Drops the first start characters of each option, so with start 2 "A.apple" shows "apple".
     * The options are read from split[1] through split[4].
     */
    private void txtSetQuestionBtn(@NonNull ViewHolder holder, @NonNull String[] split, int start) {
        // substring throws if an option is shorter than start.
        String aContent = split[1].substring(start);
        holder.mTxtAContent.setText(aContent);
        String bContent = split[2].substring(start);
        holder.mTxtBContent.setText(bContent);
        String cContent = split[3].substring(start);
        holder.mTxtCContent.setText(cContent);
        String dContent = split[4].substring(start);
        holder.mTxtDContent.setText(dContent);
    }
}
