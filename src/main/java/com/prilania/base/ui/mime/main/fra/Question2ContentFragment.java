/*
 * Pages through questions of type 2 in a Banner and keeps ContentActivity told which page is
 * current. When a newly selected page holds a question of mtype 1 or 3, it asks the activity to
 * switch fragments at that position. notifyDataChange pulls the activity's question list, or its
 * study list when the question list is empty. onHiddenChanged passes
 * ContentActivity.currentPosition back to the banner. mBanner and the adapter are set only in
 * onViewCreated, so both of those methods need the view to exist first.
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
import com.prilania.base.ui.adapter.MyBanner2Adapter;
import com.prilania.base.ui.mime.main.ContentActivity;

import java.util.ArrayList;

/**
 * Question pager for items of type 2. It takes its data from ContentActivity on each
 * notifyDataChange.
 */
public class Question2ContentFragment extends Fragment {

    private MyBanner2Adapter mMyBanner2Adapter;

    private Banner mBanner;

    /**
     * Used only when leafData is empty. The two lists are never shown together.
     */
    private ArrayList<StudyTableEntity> studyData = new ArrayList<>();
    /**
     * Preferred source. Its size decides which list onPageSelected indexes by position.
     */
    private ArrayList<LeafLevelEntity> leafData = new ArrayList<>();

    private Question2CorrectListener correctListener = null;

    /**
     * The first onPageSelected after registration only sets this flag. The activity is told about
     * selections only from the second one on.
     */
    private boolean pastFirstSelection = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fra_question2_content, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every hide and on every show, so the banner is handed the shared position
        // whichever way the visibility changes.
        mBanner.w(ContentActivity.currentPosition, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        bindEvent();
        super.onViewCreated(view, savedInstanceState);
    }

    public interface Question2CorrectListener {

    }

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
                // The first selection event is skipped
                if (pastFirstSelection) {
                    int mType;
                    ContentActivity contentActivity;
                    // Picks the same list that notifyDataChange gave the adapter, so position
                    // indexes the list being shown.
                    if (leafData.size() != 0) {
                        mType = leafData.get(position).getMtype();
                        contentActivity = (ContentActivity) requireActivity();
                        // The position is recorded before any switch, so the activity has the
                        // current page when it changes fragment.
                        contentActivity.setCurrentPosition(position);
                        // Types 1 and 3 belong to the other pager. For example, swiping to page 4
                        // when item 4 has mtype 3 makes the activity call changeFragment(4).
                        if (mType == 1 || mType == 3) {
                            contentActivity.changeFragment(position);
                        }
                    } else {
                        mType = studyData.get(position).getMtype();
                        contentActivity = (ContentActivity) requireActivity();
                        contentActivity.setCurrentPosition(position);
                        if (mType == 1 || mType == 3) {
                            contentActivity.changeFragment(position);
                        }
                    }
                    super.onPageSelected(position);
                } else {
                    pastFirstSelection = true;
                }
            }
        });
    }

    public void initView(View rootView) {
        mBanner = rootView.findViewById(R.id.banner);
        mBanner.v(false);
        mMyBanner2Adapter = new MyBanner2Adapter();
        mBanner.setAdapter(mMyBanner2Adapter);

    }

    /**
     * Reads the activity's lists again on each call. If the question list is empty, the study list
     * is used and the method returns early. For example, 0 questions and 5 study rows give the
     * adapter the 5 rows, and later selections read studyData.
     */
    public void notifyDataChange() {
        ContentActivity contentActivity = (ContentActivity) requireActivity();
        leafData = contentActivity.getQuestionData();
        if (leafData.size() == 0) {
            studyData = contentActivity.getStudyData();
            mMyBanner2Adapter.setStudyData(studyData);
            return;
        }

        mMyBanner2Adapter.setData(leafData);
    }

    /**
     * Stored, though the listener interface declares no methods.
     */
    public void setIsCorrectListener (Question2CorrectListener listener) {
        this.correctListener = listener;
    }
}
