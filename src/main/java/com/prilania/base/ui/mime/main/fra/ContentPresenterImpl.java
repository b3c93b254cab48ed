/*
 * Wraps the question and collection DAOs of the shared MyDataBase. Each method posts one runnable
 * that runs the query or write and then calls the matching ContentView method. Runnables run in
 * the order they were posted, so a write posted before a load is visible to that load.
 */
package com.prilania.base.ui.mime.main.fra;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prilania.base.dao.LeafLevelDao;
import com.prilania.base.dao.MyDataBase;
import com.prilania.base.dao.StudyTableDao;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;

/**
 * Each call is posted to the main thread, so its result reaches the view after the caller's
 * onCreate has returned and its fragments are in place.
 */
public class ContentPresenterImpl implements ContentPresenter {
    private final ContentView view;
    private final LeafLevelDao leafLevelDao;
    private final StudyTableDao studyTableDao;
    /**
     * Bound to the main looper, so DAO work and view callbacks both run on the UI thread, and
     * never synchronously inside the caller.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ContentPresenterImpl(ContentView view, Context context) {
        this.view = view;
        MyDataBase dataBase = MyDataBase.getInstance(context);
        leafLevelDao = dataBase.getLeafLevelDao();
        studyTableDao = dataBase.getStudyTableDao();
    }

    @Override
    public void loadRange(int pid, int num) {
        // num is passed through to showList untouched.
        handler.post(() -> view.showList(leafLevelDao.findLeafLevelsByPid(pid), num));
    }

    @Override
    public void loadHistory() {
        handler.post(() -> view.showHistory(leafLevelDao.findLeafLevelsWithCount()));
    }

    @Override
    public void loadMistakenHistory() {
        handler.post(() -> view.showMistakenHistory(leafLevelDao.findPendingLeafLevels()));
    }

    @Override
    public void loadCollectList() {
        handler.post(() -> view.showCollectList(studyTableDao.findStudyTableBySidOne()));
    }

    @Override
    public void queryCollect(int serial) {
        handler.post(() -> view.showCollect(studyTableDao.findStudyTableBySerial(serial)));
    }

    @Override
    public void addCollect(StudyTableEntity entity) {
        handler.post(() -> {
            studyTableDao.insertStudyTable(entity);
            // Reported only after insertStudyTable returns; if the insert throws, the exception
            // surfaces on the main looper and no callback follows.
            view.addSuccess(true);
        });
    }

    @Override
    public void updateCollect(StudyTableEntity entity) {
        handler.post(() -> {
            studyTableDao.updateStudyTable(entity);
            // updateCollect and updateQuestion both answer with updateSuccess, so the view cannot
            // tell them apart by the callback alone.
            view.updateSuccess(true);
        });
    }

    @Override
    public void updateQuestion(LeafLevelEntity entity) {
        handler.post(() -> {
            leafLevelDao.updateLeafLevel(entity);
            view.updateSuccess(true);
        });
    }

    @Override
    public void addRecord(LeafLevelEntity entity) {
        handler.post(() -> {
            // A write through updateLeafLevelRecord, yet it is reported through addSuccess, the
            // same callback that addCollect uses.
            leafLevelDao.updateLeafLevelRecord(entity);
            view.addSuccess(true);
        });
    }
}
