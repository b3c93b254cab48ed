/*
 * Load calls answer through ContentView's show methods, and writes answer through addSuccess or
 * updateSuccess.
 */
package com.prilania.base.ui.mime.main.fra;

import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;
import com.viterbi.common.base.BasePresenter;

/**
 * Loads and saves the questions and collections that ContentView shows.
 */
public interface ContentPresenter extends BasePresenter {
    /**
     * num is not part of the query; it comes back unchanged with the list.
     */
    void loadRange(int pid, int num);

    void loadHistory();

    void loadMistakenHistory();

    void loadCollectList();

    void queryCollect(int serial);

    void addCollect(StudyTableEntity entity);

    void updateCollect(StudyTableEntity entity);

    void updateQuestion(LeafLevelEntity entity);

    void addRecord(LeafLevelEntity entity);
}
