/*
 * Runs a question-practice screen that swaps between two question fragments sharing one container.
 * Its header shows the current question's analysis, favourite status and a countdown. The intent's
 * title selects which presenter loads fill questionData or collectData, and each show callback
 * appends rows and asks both fragments to refresh. The first fragment reports answers through a
 * listener that updates the current row's counters via the presenter, and setCurrentPosition
 * queries the favourite state, whose reply arrives in showCollect. When questionData is empty, the
 * analysis, favourite and position lookups read collectData instead.
 */
package com.prilania.base.ui.mime.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ksklx.flztx.R;
import com.viterbi.common.base.BaseActivity;
import com.prilania.base.databinding.ActivityContentBinding;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;
import com.prilania.base.ui.mime.main.fra.ContentPresenter;
import com.prilania.base.ui.mime.main.fra.ContentPresenterImpl;
import com.prilania.base.ui.mime.main.fra.ContentView;
import com.prilania.base.ui.mime.main.fra.Question2ContentFragment;
import com.prilania.base.ui.mime.main.fra.QuestionContentFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentActivity extends BaseActivity<ActivityContentBinding, ContentPresenter>
        implements ContentView {
    public static final int CHOICE = 0;
    public static final int READING = 1;
    /**
     * Static, so one value is shared by every instance of this class. It indexes questionData, or
     * collectData when questionData is empty.
     */
    public static int currentPosition = 0;
    protected ArrayList<LeafLevelEntity> questionData = new ArrayList<>();
    private ArrayList<StudyTableEntity> collectData = new ArrayList<>();
    /**
     * Favourite record for the current question, as last returned by queryCollect or created on a
     * tap. Null means no record exists yet; otherwise sid 1 marks it collected and 0 not
     * collected.
     */
    private StudyTableEntity singleStudyEntity = null;
    private QuestionContentFragment mQuestionContentFragment;

    private Question2ContentFragment mQuestion2ContentFragment;
    private boolean testFlag = false;
    private boolean isStart = false;
    /**
     * Counts showList callbacks starting at 1 and is compared with the num passed alongside each
     * batch.
     */
    private int batch = 1;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_content);
        initFragment();


    }

    /**
     * Adds both fragments to the same container in one transaction with the second hidden, so the
     * first is what shows at start. Only the first fragment gets the answer listener.
     */
    private void initFragment() {
        mQuestionContentFragment = new QuestionContentFragment();
        mQuestion2ContentFragment = new Question2ContentFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.question_container, mQuestionContentFragment);
        transaction.add(R.id.question_container, mQuestion2ContentFragment);
        transaction.hide(mQuestion2ContentFragment);
        transaction.commit();

        // Both callbacks reveal the analysis first, then change the current questionData row and
        // persist it through updateQuestion.
        mQuestionContentFragment.setIsCorrectListener(new QuestionContentFragment.QuestionCorrectListener() {
            @Override
            public void onCorrect() {
                showDescribe();
                // Only questionData rows are saved; 我的收藏 loads collectData alone. A correct
                // answer sets mstatus to 1 and also writes a record, while a wrong one only raises
                // ecount.
                if (questionData.size() == 0) {
                    return;
                }
                LeafLevelEntity entity = questionData.get(currentPosition);
                entity.setMstatus(1);
                entity.setEcount(entity.getEcount() + 1);
                presenter.updateQuestion(entity);
                presenter.addRecord(entity);
            }

            @Override
            public void onWrong() {
                showDescribe();
                if (questionData.size() == 0) {
                    return;
                }
                LeafLevelEntity entity = questionData.get(currentPosition);
                entity.setEcount(entity.getEcount() + 1);
                presenter.updateQuestion(entity);
            }
        });
    }

    /**
     * The three title checks are independent exact matches, and a range array triggers range loads
     * on top of them. Without extras nothing is shown or loaded.
     */
    private void initQuestionTile() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String origin = bundle.getString("title", "考点练习");
            binding.txtQuestionTitle.setText(origin);
            if (origin.equals("我的收藏")) {
                presenter.loadCollectList();
            }
            if (origin.equals("练习历史")) {
                presenter.loadHistory();
            }
            if (origin.equals("错题练习")) {
                presenter.loadMistakenHistory();
            }
            // Each tag starts its own load with the total count as num. For {3, 5, 7}, three loads
            // run with num 3, and showList refreshes the fragments only on the third batch.
            int[] range = bundle.getIntArray("range");
            if (null != range) {
                for (int tag : range) {
                    presenter.loadRange(tag, range.length);
                }
            }

        }
    }


    @Override
    public void bindEvent() {
        // All four views route to onClickCallback. txtAnswerContent has no case in its switch, so
        // a tap on it changes nothing.
        binding.imgBack.setOnClickListener(this);
        binding.imgCheckAnswer.setOnClickListener(this);
        binding.imgCollect.setOnClickListener(this);
        binding.txtAnswerContent.setOnClickListener(this);
    }


    /**
     * Toggles which fragment is visible and records position as current. The data refresh is
     * pushed only when switching back to the first fragment, and the visibility change applies
     * once the transaction commits.
     */
    public void changeFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mQuestionContentFragment.isHidden()) {
            transaction.show(mQuestionContentFragment);
            transaction.hide(mQuestion2ContentFragment);
            notifyFragment();
        } else {
            transaction.show(mQuestion2ContentFragment);
            transaction.hide(mQuestionContentFragment);
        }
        currentPosition = position;
        transaction.commit();


    }

    /**
     * Besides returning the live list, rewrites the count label with its size, so 12 rows fill the
     * account format string with 12.
     */
    public ArrayList<LeafLevelEntity> getQuestionData() {
        String accountText = String.format(getResources().getString(R.string.account), questionData.size());
        binding.account.setText(accountText);
        return questionData;
    }

    /**
     * Same side effect as getQuestionData, but counts the collected rows.
     */
    public ArrayList<StudyTableEntity> getStudyData() {
        String accountText = String.format(getResources().getString(R.string.account), collectData.size());
        binding.account.setText(accountText);
        return collectData;
    }

    /**
     * Needs singleStudyEntity to be non-null, which holds because it is only called from the
     * branch where it is set.
     */
    private void updateSid(int sid) {
        singleStudyEntity.setSid(sid);
        presenter.updateCollect(singleStudyEntity);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_check_answer: //查看解析
                showDescribe();
                break;
            case R.id.img_collect: //收藏試題
                // The first tap on a question with no record inserts a new one already marked
                // collected (sid 1). Later taps flip sid between 1 and 0 and update the record,
                // and the icon matches the new state.
                if (singleStudyEntity == null) {
                    singleStudyEntity = getNewStudyTableEntity();
                    presenter.addCollect(singleStudyEntity);
                    showCollectIcon(R.mipmap.shoucang6);
                } else {
                    if (singleStudyEntity.getSid() == 0) {
                        updateSid(1);
                        showCollectIcon(R.mipmap.shoucang6);
                    } else {
                        updateSid(0);
                        showCollectIcon(R.mipmap.shoucang5);
                    }
                }
                break;
        }
    }

    @NonNull
    private StudyTableEntity getNewStudyTableEntity() {
        StudyTableEntity entity = new StudyTableEntity();
        if (questionData.size() != 0) {
            LeafLevelEntity leafLevelEntity = questionData.get(currentPosition);
            entity.setSerial(leafLevelEntity.getSerial());
            entity.setMquestion(leafLevelEntity.getMquestion());
            entity.setPid(leafLevelEntity.getPid());
            entity.setPname(leafLevelEntity.getPname());
            entity.setMtype(leafLevelEntity.getMtype());
            entity.setMyear(leafLevelEntity.getMyear());
            entity.setManswer(leafLevelEntity.getManswer());
            entity.setMarea(leafLevelEntity.getMarea());
            entity.setMdesc(leafLevelEntity.getMdesc());
            entity.setMid(leafLevelEntity.getMid());
            entity.setMimage(leafLevelEntity.getMimage());
            entity.setEcount(leafLevelEntity.getEcount());
            entity.setSname(leafLevelEntity.getSname());
            entity.setSid(1);
            entity.setMstatus(leafLevelEntity.getMstatus());
            entity.setMunknow(leafLevelEntity.getMunknow());
        } else {
            StudyTableEntity studyTableEntity = collectData.get(currentPosition);
            entity.setSerial(studyTableEntity.getSerial());
            entity.setMquestion(studyTableEntity.getMquestion());
            entity.setPid(studyTableEntity.getPid());
            entity.setPname(studyTableEntity.getPname());
            entity.setMtype(studyTableEntity.getMtype());
            entity.setMyear(studyTableEntity.getMyear());
            entity.setManswer(studyTableEntity.getManswer());
            entity.setMarea(studyTableEntity.getMarea());
            entity.setMdesc(studyTableEntity.getMdesc());
            entity.setMid(studyTableEntity.getMid());
            entity.setMimage(studyTableEntity.getMimage());
            entity.setEcount(studyTableEntity.getEcount());
            entity.setSname(studyTableEntity.getSname());
            entity.setSid(1);
            entity.setMstatus(studyTableEntity.getMstatus());
            entity.setMunknow(studyTableEntity.getMunknow());
        }
        return entity;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    /**
     * Hides the analysis and shows the one-based number, so position 2 is shown as 3. It then asks
     * the presenter for this question's favourite record by serial, and the result comes back
     * through showCollect.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        binding.txtAnswerContent.setVisibility(View.INVISIBLE);
        String currentText = String.format(getResources().getString(R.string.current), position + 1);
        binding.current.setText(currentText);
        //显示当前收藏状态
        if (questionData.size() != 0) {
            presenter.queryCollect(questionData.get(currentPosition).getSerial());

        } else {
            presenter.queryCollect(collectData.get(currentPosition).getSerial());
        }

    }


    @Override
    public void showHistory(List<LeafLevelEntity> list) {
        // Appends rather than replaces, so every call grows the list before the fragments re-read
        // it.
        questionData.addAll(list);
        notifyFragment();
    }

    @Override
    public void showCollectList(List<StudyTableEntity> list) {
        collectData.addAll(list);
        notifyFragment();
    }

    @Override
    public void showCollect(List<StudyTableEntity> list) {
        // An empty result means no record for this serial. singleStudyEntity is then cleared, so
        // the next collect tap inserts rather than updates.
        if (list.size() != 0) {
            singleStudyEntity = list.get(0);
            getNewStudyTableEntity();
            if (singleStudyEntity.getSid() == 1) { //已经收藏
                showCollectIcon(R.mipmap.shoucang6);
            } else {
                showCollectIcon(R.mipmap.shoucang5);
            }

        } else { //未收藏
            singleStudyEntity = null;
            showCollectIcon(R.mipmap.shoucang5);
        }
    }

    /**
     * Decodes the resource and wraps it as a drawable for the collect button. Under the title
     * "真题模考" the button is hidden and the remaining-time label shown, yet the drawable is still
     * set on the hidden view.
     */
    private void showCollectIcon(int resourceId) {
        if (binding.txtQuestionTitle.getText().toString().equals("真题模考")) {
            binding.imgCollect.setVisibility(View.GONE);
            binding.txtRemainTime.setVisibility(View.VISIBLE);
        }
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), mBitmap);
        binding.imgCollect.setImageDrawable(drawable);
    }

    @Override
    public void showList(List<LeafLevelEntity> list, int num) {
        // Every batch advances the batch number, which starts at 1, so the last one refreshes the
        // fragments even when some ranges hold no questions.
        if (list.size() != 0) {
            questionData.addAll(list);
        }
        if (batch == num) {
            notifyFragment();
        }
        batch = batch + 1;
        // The loading dialog is dismissed after each batch, not just the last.
        hideLoadingDialog();
    }


    @Override
    public void showMistakenHistory(List<LeafLevelEntity> list) {
        questionData.addAll(list);
        notifyFragment();
    }

    /**
     * Refreshes both fragments, the hidden one included, so either shows current data when swapped
     * in.
     */
    private void notifyFragment() {
        mQuestionContentFragment.notifyDataChange();
        mQuestion2ContentFragment.notifyDataChange();
    }

    private void showDescribe() {
        if (!isStart) {
            // The first call starts a two-hour countdown (7,200,000 ms) that ticks each minute.
            // The label shows whole minutes left, so 7,140,000 ms shows 119. onFinish clears
            // isStart, so a later call starts a fresh countdown.
            countDownTimer = new CountDownTimer(7200000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.txtRemainTime.setText((millisUntilFinished / (60 * 1000)) + "");
                }

                @Override
                public void onFinish() {
                    binding.txtRemainTime.setText("0");
                    isStart = false;
                }
            };
            countDownTimer.start();
            isStart = true;
        }
        binding.txtAnswerContent.setVisibility(View.VISIBLE);
        // When only collectData is loaded, the collected row's analysis is shown.
        if (questionData.size() != 0) {
            binding.txtAnswerContent.setText(questionData.get(currentPosition).getMdesc());
        } else {
            binding.txtAnswerContent.setText(collectData.get(currentPosition).getMdesc());
        }
    }

    @Override
    public void initView() {
        // The presenter must exist before initQuestionTile, because every load it starts goes
        // through the presenter.
        createPresenter(new ContentPresenterImpl(this, mContext));
        initQuestionTile();

    }

    @Override
    public void addSuccess(Boolean value) {
        Log.i("TAG", "addSuccess: -->addSuccess");
    }

    @Override
    public void updateSuccess(Boolean value) {
        Log.i("TAG", "updateSuccess: -->updateSuccess");

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // A running countdown would keep this screen alive and go on writing to its views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
