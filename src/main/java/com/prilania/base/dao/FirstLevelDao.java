/*
 * Declares a Room query that loads every row of the firstlevel table as entities.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.base.entitys.FirstLevelEntity;

import java.util.List;

@Dao
public interface FirstLevelDao {
    @Query("SELECT * FROM firstlevel")
    List<FirstLevelEntity> getAllFirstLevels();
}
