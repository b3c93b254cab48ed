/*
 * Resolves the question screen's views once from its inflated root: the back, analysis and collect
 * icons, the title, the analysis text, the two counter texts and the remaining-time text. bind
 * wraps the private constructor, and an id absent from the layout gives a null field rather than
 * an error.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ksklx.flztx.R;

/**
 * View binding of layout activity_content: the views that the code reads, by their ids.
 */
public final class ActivityContentBinding {
    public final ImageView imgBack;
    public final TextView txtQuestionTitle;
    public final ImageView imgCheckAnswer;
    public final ImageView imgCollect;
    public final TextView txtAnswerContent;
    /**
     * JobsTest reads this as the total, e.g. 共3题, and current below as the page shown, e.g. 第1题.
     */
    public final TextView account;
    public final TextView current;
    public final TextView txtRemainTime;

    private ActivityContentBinding(View rootView) {
        imgBack = rootView.findViewById(R.id.img_back);
        txtQuestionTitle = rootView.findViewById(R.id.txt_question_title);
        imgCheckAnswer = rootView.findViewById(R.id.img_check_answer);
        imgCollect = rootView.findViewById(R.id.img_collect);
        txtAnswerContent = rootView.findViewById(R.id.txt_answer_content);
        account = rootView.findViewById(R.id.account);
        current = rootView.findViewById(R.id.current);
        txtRemainTime = rootView.findViewById(R.id.txt_remain_time);
    }

    public static ActivityContentBinding bind(View rootView) {
        return new ActivityContentBinding(rootView);
    }
}
