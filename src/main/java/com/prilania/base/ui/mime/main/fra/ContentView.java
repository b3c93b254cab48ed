/*
 * Receives ContentPresenterImpl's results; each show method gets the list its load call read.
 */
package com.prilania.base.ui.mime.main.fra;

import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;

import java.util.List;

/**
 * What ContentPresenter hands its results to, on the main thread.
 */
public interface ContentView {
    void showList(List<LeafLevelEntity> list, int num);

    void showHistory(List<LeafLevelEntity> list);

    void showMistakenHistory(List<LeafLevelEntity> list);

    void showCollectList(List<StudyTableEntity> list);

    void showCollect(List<StudyTableEntity> list);

    /**
     * ContentPresenterImpl passes only true here, after addCollect or addRecord.
     */
    void addSuccess(Boolean value);

    void updateSuccess(Boolean value);

    void hideLoading();
}
