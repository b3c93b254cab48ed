/*
 * Declares Room access to studytable: reads by serial or by sid equal to 1, an update by primary
 * key, and a single-row insert.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.base.entitys.StudyTableEntity;

import java.util.List;

@Dao
public interface StudyTableDao {


    @Update
    void updateStudyTable(StudyTableEntity studyTable);

    @Query("SELECT * FROM studytable WHERE serial=:serial")
    List<StudyTableEntity> findStudyTableBySerial(int serial);

    @Query("SELECT * FROM studytable where sid=1")
    List<StudyTableEntity> findStudyTableBySidOne();


    /**
     * ABORT makes a conflicting key throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertStudyTable(StudyTableEntity studyTable);
}
