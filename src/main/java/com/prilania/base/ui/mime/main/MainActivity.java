/*
 * Builds the launcher screen: a list of exam documents, each opening a document viewer, and seven
 * buttons that start the other screens. Button taps land in onClickCallback, which picks the
 * target by view id and fills its extras. The chapter screen also gets per-chapter answer counts,
 * which getHashData computes with two DAO queries per chapter.
 */
package com.prilania.base.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ksklx.flztx.R;
import com.prilania.base.dao.LeafLevelDao;
import com.prilania.base.dao.MyDataBase;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.entitys.FirstLevelEntity;
import com.prilania.base.ui.adapter.TestInfoAdapter;
import com.prilania.base.ui.mime.main.fra.MyAboutActivity;
import com.prilania.base.ui.mime.main.fra.MySuggestionActivity;
import com.prilania.base.ui.mime.main.fra.OldExamActivity;
import com.prilania.base.ui.mime.main.fra.TestInfoActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher screen: opens every other screen, with the chapters read from the question bank
 * when a button is tapped, so the figures are current.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // names is captured by the listener below, so position indexes the same array the adapter
        // was built from.
        String[] names = getResources().getStringArray(R.array.test_info_names);
        TestInfoAdapter testInfoAdapter = new TestInfoAdapter(mContext, names);
        testInfoAdapter.setPdfBtnListener(new TestInfoAdapter.PdfBtnListener() {
            @Override
            public void onPdfReadClick(int position) {
                Intent intent = new Intent(mContext, TestInfoActivity.class);
                intent.putExtra("title", names[position]);
                // Both extras carry the same array entry; JobsTest sees the title 2022 Primary
                // Teacher Syllabus for the first row.
                intent.putExtra("path", names[position]);
                startActivity(intent);
            }
        });
        binding.testInfoContainer.setLayoutManager(new LinearLayoutManager(this));
        binding.testInfoContainer.setAdapter(testInfoAdapter);
    }

    @Override
    public void bindEvent() {
        // The activity itself is the listener for all seven buttons, and onClickCallback tells
        // them apart by id.
        binding.btnChapter.setOnClickListener(this);
        binding.btnOldExam.setOnClickListener(this);
        binding.btnCollect.setOnClickListener(this);
        binding.btnHistory.setOnClickListener(this);
        binding.btnMistake.setOnClickListener(this);
        binding.btnAbout.setOnClickListener(this);
        binding.btnSuggestion.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        // Every branch assigns intent, so the single startActivity below covers all seven buttons.
        switch (v.getId()) {
            case R.id.btn_chapter:
                intent = new Intent(this, ChapterActivity.class);
                // listData and hashData are queried separately, so getFirstLevels runs twice on
                // this tap: once here and once inside getHashData.
                intent.putExtra("listData", getFirstLevels());
                intent.putExtra("hashData", getHashData());
                break;
            case R.id.btn_old_exam:
                intent = new Intent(this, OldExamActivity.class);
                // Fixed strings rather than the button's text; JobsTest sees showTitle 真题模考 as the
                // exam screen's heading.
                intent.putExtra("title", "小学教育知识");
                intent.putExtra("showTitle", "真题模考");
                intent.putExtra("listData", getFirstLevels());
                break;
            case R.id.btn_about:
                intent = new Intent(this, MyAboutActivity.class);
                break;
            case R.id.btn_suggestion:
                intent = new Intent(this, MySuggestionActivity.class);
                break;
            default:
                // 我的收藏, 练习历史 and 错题练习: the button's text is the list's title.
                intent = new Intent(this, ContentActivity.class);
                // The cast holds because only Buttons are registered in bindEvent; changing a
                // button's text changes the list's title too.
                intent.putExtra("title", ((Button) v).getText().toString());
                break;
        }
        startActivity(intent);
    }

    private ArrayList<FirstLevelEntity> getFirstLevels() {
        // Copied into an ArrayList because putExtra takes a Serializable, which ArrayList is and
        // List is not.
        return new ArrayList<>(MyDataBase.getInstance(this).getFirstLevelDao().getAllFirstLevels());
    }

    /**
     * Per pid: the count of correctly answered questions, then the count of answered ones.
     */
    private ArrayList<HashMap<Integer, Integer>> getHashData() {
        LeafLevelDao leafLevelDao = MyDataBase.getInstance(this).getLeafLevelDao();
        HashMap<Integer, Integer> correctData = new HashMap<>();
        HashMap<Integer, Integer> answerData = new HashMap<>();
        for (FirstLevelEntity entity : getFirstLevels()) {
            // Two queries per chapter, run on the main thread. In JobsTest, with question 1 right
            // and question 2 answered wrong in pid 1, correctData maps 1 to 1 and answerData maps
            // 1 to 2, shown as 已答题: 2 and 正确率: 50%.
            correctData.put(entity.getPid(), leafLevelDao.findActiveLeafLevelsByPid(entity.getPid()).size());
            answerData.put(entity.getPid(), leafLevelDao.findLeafLevelsWithCountByPid(entity.getPid()).size());
        }
        // A chapter with no answers maps to 0 in both maps, which JobsTest sees as 0%.
        ArrayList<HashMap<Integer, Integer>> hashData = new ArrayList<>();
        hashData.add(correctData);
        hashData.add(answerData);
        return hashData;
    }
}
