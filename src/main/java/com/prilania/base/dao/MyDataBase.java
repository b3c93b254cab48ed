/*
 * Defines the Room database over three entity tables and shares one lazily built instance whose
 * DAOs callers use. The database file is seeded from a packaged asset.
 */
package com.prilania.base.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.base.entitys.FirstLevelEntity;
import com.prilania.base.entitys.LeafLevelEntity;
import com.prilania.base.entitys.StudyTableEntity;

@Database(entities = {FirstLevelEntity.class, LeafLevelEntity.class, StudyTableEntity.class}, version = 1, exportSchema = false)
public abstract class MyDataBase extends RoomDatabase {

    public static final String DB_NAME_MGR = "teacher.db";

    public abstract FirstLevelDao getFirstLevelDao();

    public abstract LeafLevelDao getLeafLevelDao();

    public abstract StudyTableDao getStudyTableDao();

    private static MyDataBase create(Context context) {
        // The asset is copied only when no database file exists yet. Main-thread queries are
        // permitted.
        return Room.databaseBuilder(context, MyDataBase.class, DB_NAME_MGR)
                .createFromAsset(DB_NAME_MGR)
                .allowMainThreadQueries()
                .build();
    }

    private static volatile MyDataBase instance;

    // Double-checked locking on the volatile field builds exactly one instance. Context arguments
    // after the first call are ignored.
    public static MyDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyDataBase.class) {
                if (instance == null) {
                    instance = MyDataBase.create(context);
                }
            }
        }
        return instance;
    }
}
