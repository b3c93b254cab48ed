/*
 * Lets the user pick a past exam and start it. initView reads the launching Intent, keeps a subset
 * of its first-level entries, and builds two fragments from that subset inside one container. The
 * list fragment shows first. Tapping one of its items makes the listener here hide the list and
 * reveal the start fragment. That fragment's button then opens ContentActivity with the shown
 * title and the chosen pid. Of the ContentView callbacks, only showList does any work.
 */
package com.prilania.base.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ksklx.flztx.R;
import com.viterbi.common.base.BaseActivity;
import com.prilania.base.databinding.ActivityOldExamBinding;
import com.prilania.base.entitys.FirstLevelEntity;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;
import com.prilania.base.ui.mime.main.ContentActivity;

import java.util.ArrayList;
import java.util.List;

public class OldExamActivity extends BaseActivity<ActivityOldExamBinding, ContentPresenter> implements ContentView {

    /**
     * Title taken from the "title" extra. It is used only to decide whether a third entry is kept.
     */
    private String mTitle;
    /**
     * Entries kept by getDataFromIntent. Both fragments are constructed from this list, so it must
     * be filled before fragmentInit runs.
     */
    private ArrayList<FirstLevelEntity> mItemData;

    /**
     * Question lists delivered by the presenter through showList, appended in arrival order.
     */
    private ArrayList<LeafLevelEntity> questionData = new ArrayList<>();

    private OldExamShowListFragment mOldExamShowListFragment;
    private OldExamStartFragment mOldExamStartFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_old_exam);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    /**
     * Must run after getDataFromIntent. Both fragments take mItemData in their constructors, and
     * the start fragment's view reads its first entry.
     */
    private void fragmentInit() {
        mOldExamShowListFragment = new OldExamShowListFragment(mItemData);
        mOldExamStartFragment = new OldExamStartFragment(mItemData);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The start fragment is added first and hidden in the same transaction, so the list is the
        // only visible page when the screen opens. It replaces the fragments that the system
        // re-creates with a turned screen, so no older copy stays under the new ones.
        fragmentTransaction.replace(R.id.fra_exam_content_container, mOldExamStartFragment);
        fragmentTransaction.add(R.id.fra_exam_content_container, mOldExamShowListFragment);
        fragmentTransaction.hide(mOldExamStartFragment);
        fragmentTransaction.commit();
        // Listeners are set on the new instances right after commit. A click can only arrive once
        // the views exist, and by then the listeners are in place.
        setFragmentListener();
    }

    /**
     * The list callback ignores the tapped position and only swaps which fragment is visible. The
     * entry the start page offers is fixed by its own list.
     */
    private void setFragmentListener () {
        mOldExamShowListFragment.setIsShowStart(new OldExamShowListFragment.ShowStartListener() {
            @Override
            public void onShowStart(int position) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(mOldExamShowListFragment);
                fragmentTransaction.show(mOldExamStartFragment);
                fragmentTransaction.commit();
            }
        });
        mOldExamStartFragment.setIsStart(new OldExamStartFragment.StartListener() {
            @Override
            public void onStart(int pid) {
                Intent intent = new Intent(OldExamActivity.this, ContentActivity.class);
                // The title passed on is the text in the title view, which comes from "showTitle"
                // or its default. It is not mTitle.
                intent.putExtra("title", binding.txtTitle.getText().toString());
                // The range is a one-element array. For example, pid 7 is sent as {7}.
                intent.putExtra("range", new int[] {pid});
                startActivity(intent);
            }
        });
    }

    /**
     * Keeps entries 0 and 1 of the "listData" extra. Entry 3, never entry 2, is added only when
     * the title equals one specific string. The extra must hold at least two entries, or at least
     * four in that case, or get throws IndexOutOfBoundsException.
     */
    private void getDataFromIntent(ArrayList<FirstLevelEntity> itemData, Bundle extras) {
        mTitle = (String) extras.get("title");
        ArrayList<FirstLevelEntity> listData = (ArrayList<FirstLevelEntity>) extras.get("listData");
        itemData.add(listData.get(0));
        itemData.add(listData.get(1));
        // A missing "title" extra leaves mTitle null, and equals then throws NullPointerException.
        if (mTitle.equals("小学教育知识")) {
            itemData.add(listData.get(3));
        }

    }

    @Override
    public void onClickCallback(View v) {
        // Only the back image is registered with this activity as its click listener in initView.
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void showList(List<LeafLevelEntity> list, int num) {
        // Empty lists are skipped. Lists that are not empty accumulate across calls rather than
        // replacing earlier ones.
        if (list.size() != 0) {
            questionData.addAll(list);

        }
    }

    @Override
    public void showCollect(List<StudyTableEntity> list) {

    }

    @Override
    public void addSuccess(Boolean success) {

    }

    @Override
    public void updateSuccess(Boolean success) {

    }

    @Override
    public void showHistory(List<LeafLevelEntity> list) {

    }

    @Override
    public void showMistakenHistory(List<LeafLevelEntity> list) {

    }

    @Override
    public void showCollectList(List<StudyTableEntity> list) {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * The order matters: the extras must be read and filtered before fragmentInit builds the
     * fragments.
     */
    @Override
    public void initView() {
        binding.imgBack.setOnClickListener(this);
        mItemData = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        // Falls back to a default title when "showTitle" is absent. The call assumes the Intent
        // has extras at all.
        binding.txtTitle.setText(extras.getString("showTitle", "真题模拟"));
        getDataFromIntent(mItemData, extras);
        fragmentInit();
    }

    @Override
    public void bindEvent() {

    }
}
