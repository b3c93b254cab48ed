/*
 * Declares Room reads of leaflevel rows filtered by pid, a positive ecount and an mstatus of 1 or
 * 0, plus two updates that write an entity back by its primary key.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.base.entitys.LeafLevelEntity;

import java.util.List;

@Dao
public interface LeafLevelDao {

    @Query("SELECT * FROM leaflevel WHERE ecount>0")
    List<LeafLevelEntity> findLeafLevelsWithCount();

    @Update
    void updateLeafLevel(LeafLevelEntity leafLevel);


    @Update
    void updateLeafLevelRecord(LeafLevelEntity leafLevelEntity);

    @Query("SELECT * FROM leaflevel where pid=:pid")
    List<LeafLevelEntity> findLeafLevelsByPid(  int pid);


    @Query("SELECT * FROM leaflevel WHERE pid=:pid and mstatus=1")
    List<LeafLevelEntity> findActiveLeafLevelsByPid( int pid);


    @Query("SELECT * FROM leaflevel WHERE pid=:pid AND (ecount>0)")
    List<LeafLevelEntity> findLeafLevelsWithCountByPid(  int pid);


    /**
     * Both conditions must hold: ecount above zero and mstatus exactly 0.
     */
    @Query("SELECT * FROM leaflevel WHERE ecount>0 and mstatus=0")
    List<LeafLevelEntity> findPendingLeafLevels();
}
