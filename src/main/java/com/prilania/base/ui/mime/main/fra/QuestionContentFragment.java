/*
 * Pages through questions of type 1 or 3 in a Banner and keeps ContentActivity told which page is
 * current. When a selected page holds a question of mtype 2, it asks the activity to switch
 * fragments at that position. bindEvent also forwards the adapter's answer events to the
 * QuestionCorrectListener, first correct as onCorrect and wrong as onWrong. notifyDataChange loads
 * the activity's question list, or its study list when that is empty. The banner and adapter exist
 * only after onViewCreated, so notifyDataChange, onHiddenChanged and setIsCorrectListener's effect
 * all rely on the view having been created.
 */
package com.prilania.base.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ksklx.flztx.R;
import com.to.aboomy.pager2banner.Banner;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;
import com.prilania.base.ui.adapter.MyBannerAdapter;
import com.prilania.base.ui.mime.main.ContentActivity;

import java.util.ArrayList;

/**
 * Question pager for items of type 1 or 3. It forwards answer results from the adapter to
 * QuestionCorrectListener.
 */
public class QuestionContentFragment extends Fragment {

    private MyBannerAdapter mMyBannerAdapter;
    /**
     * Stays null until the host sets it. Answer events that arrive before then are dropped.
     */
    private QuestionCorrectListener correctListener = null;

    private Banner mBanner;

    /**
     * Preferred source. When it is empty, studyData supplies the pages instead.
     */
    private ArrayList<LeafLevelEntity> leafData = new ArrayList<>();
    private ArrayList<StudyTableEntity> studyData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fra_question_content, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the shared ContentActivity.currentPosition to the banner on each visibility
        // change, so both pagers follow one position.
        mBanner.w(ContentActivity.currentPosition, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        bindEvent();
        super.onViewCreated(view, savedInstanceState);
    }

    public interface QuestionCorrectListener {
        void onCorrect();
        void onWrong();
    }

    /**
     * Must run after initView, because it uses both mBanner and mMyBannerAdapter.
     */
    public void bindEvent() {
        mBanner.y(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int mType;
                ContentActivity contentActivity;
                // Indexes the same list that notifyDataChange gave the adapter.
                if (leafData.size() != 0) {
                    mType = leafData.get(position).getMtype();
                    contentActivity = (ContentActivity) requireActivity();
                    contentActivity.setCurrentPosition(position);
                    // An mtype 2 item hands control to the type-2 pager. For example, selecting
                    // page 6 with mtype 2 calls changeFragment(6).
                    if (mType == 2) {
                        contentActivity.changeFragment(position);
                    }
                } else {
                    mType = studyData.get(position).getMtype();
                    contentActivity = (ContentActivity) requireActivity();
                    contentActivity.setCurrentPosition(position);
                    if (mType == 2) {
                        contentActivity.changeFragment(position);
                    }
                }

                super.onPageSelected(position);
            }

        });
        // Translates the adapter's answer callbacks into this fragment's listener methods.
        mMyBannerAdapter.setIsCorrectListener(new MyBannerAdapter.AnswerListener() {
            @Override
            public void onFirstCorrect() {
                if (correctListener != null) {
                    correctListener.onCorrect();
                }
            }

            @Override
            public void onWrongAnswer() {
                if (correctListener != null) {
                    correctListener.onWrong();
                }
            }
        });
    }

    public void initView(View rootView) {
        mBanner = rootView.findViewById(R.id.banner);
        mBanner.v(false);
        mMyBannerAdapter = new MyBannerAdapter();
        mBanner.setAdapter(mMyBannerAdapter);
    }

    /**
     * Fetches the lists again on each call. A non-empty question list wins, and otherwise the
     * study rows are loaded and the method returns before setData.
     */
    public void notifyDataChange() {
        ContentActivity contentActivity = (ContentActivity) requireActivity();
        leafData = contentActivity.getQuestionData();
        if (leafData.size() == 0) {
            studyData = contentActivity.getStudyData();
            mMyBannerAdapter.setStudyData(studyData);
            return;
        }
        mMyBannerAdapter.setData(leafData);
    }

    public void setIsCorrectListener (QuestionCorrectListener listener) {
        this.correctListener = listener;
    }
}
