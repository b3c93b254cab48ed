/*
 * Shows a vertical list of first-level entries passed in through the launching intent, with a back
 * button that closes the screen. initView builds OneMainAdapter from the title text and attaches
 * it to the list. onCreate then reads the entries and two integer maps from the extras and hands
 * them to that same adapter.
 */
package com.prilania.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ksklx.flztx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityChapterBinding;
import com.prilania.base.entitys.FirstLevelEntity;
import com.prilania.base.ui.adapter.OneMainAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ChapterActivity extends BaseActivity<ActivityChapterBinding, BasePresenter> {
    private OneMainAdapter mOneMainAdapter;
    private ArrayList<FirstLevelEntity> mListData;
    private ArrayList<HashMap<Integer, Integer>> mHashData;

    @Override
    public void initView() {
        binding.imgBack.setOnClickListener(this);
        mOneMainAdapter = new OneMainAdapter(mContext,
                binding.txtActivityTitle.getText().toString()
        );
        binding.chapterContentContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.chapterContentContainer.setAdapter(mOneMainAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chapter);
        Bundle bundle = getIntent().getExtras();
        // The extras must be present and hold both keys. hashData must contain at least two maps,
        // which go to setInfo as its first and second arguments.
        mListData = (ArrayList<FirstLevelEntity>) bundle.get("listData");
        mHashData = (ArrayList<HashMap<Integer, Integer>>) bundle.get("hashData");
        // Uses the adapter built in initView, so initView must have run before this point or
        // mOneMainAdapter is still null.
        mOneMainAdapter.setData(mListData);
        mOneMainAdapter.setInfo(mHashData.get(0), mHashData.get(1));

    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
