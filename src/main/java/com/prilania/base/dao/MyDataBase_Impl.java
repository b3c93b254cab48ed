/*
 * Implements the abstract database by giving Room its schema SQL, a per-table schema check and the
 * DAO objects. When Room opens the file, the RoomOpenHelper built in createOpenHelper creates the
 * tables and the master row where needed, and compares each stored table column by column with the
 * expected layout. onOpen keeps the opened handle and starts the invalidation tracker, which
 * watches the same three tables. Each DAO getter builds one implementation bound to this database
 * on first use. clearAllTables empties all tables in one transaction and then compacts the file.
 */
package com.prilania.base.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // Each DAO field stays null until its getter first runs. volatile makes a DAO assigned under the
  // lock visible to threads that read it outside the lock.
  private volatile FirstLevelDao _firstLevelDao;

  private volatile LeafLevelDao _leafLevelDao;

  private volatile StudyTableDao _studyTableDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version. A file stored at another version makes
    // RoomOpenHelper look for migrations, and this class registers no automatic ones.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `firstlevel` (`serial` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `pname` TEXT NOT NULL, `pcount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `leaflevel` (`serial` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mquestion` TEXT NOT NULL, `mdesc` TEXT NOT NULL, `mid` INTEGER NOT NULL, `manswer` TEXT NOT NULL, `mimage` TEXT, `pid` INTEGER NOT NULL, `pname` TEXT, `sid` INTEGER NOT NULL, `sname` TEXT, `mstatus` INTEGER NOT NULL, `marea` TEXT, `mtype` INTEGER NOT NULL, `munknow` TEXT, `myear` INTEGER NOT NULL, `ecount` INTEGER NOT NULL)");
        // Unlike the other two tables, studytable's serial has no AUTOINCREMENT, so SQLite may
        // reuse the keys of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `studytable` (`serial` INTEGER NOT NULL, `mquestion` TEXT NOT NULL, `mdesc` TEXT NOT NULL, `mid` INTEGER NOT NULL, `manswer` TEXT NOT NULL, `mimage` TEXT, `pid` INTEGER NOT NULL, `pname` TEXT, `sid` INTEGER NOT NULL, `sname` TEXT, `mstatus` INTEGER NOT NULL, `marea` TEXT, `mtype` INTEGER NOT NULL, `munknow` TEXT, `myear` INTEGER NOT NULL, `ecount` INTEGER NOT NULL, PRIMARY KEY(`serial`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed id 42. RoomOpenHelper later reads this
        // row and compares it with the hashes passed below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e95c33fb6cb85a10d34a9eeb6536155')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped before listeners are notified, so onDestructiveMigration
        // callbacks see the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `firstlevel`");
        _db.execSQL("DROP TABLE IF EXISTS `leaflevel`");
        _db.execSQL("DROP TABLE IF EXISTS `studytable`");
        // mCallbacks holds the builder's callbacks and may be null, hence the guard. The index
        // loop avoids allocating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialized, because both work through this
        // handle. User onOpen callbacks run last, on a fully prepared database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before any migration step. onPostMigrate has nothing to
        // restore because the tracker below declares no FTS shadow tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with what TableInfo.read
        // finds in the file. The first mismatch returns an invalid result whose message prints
        // both layouts, and Room rejects the open.
        final HashMap<String, TableInfo.Column> _columnsFirstlevel = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, SQL type, not-null flag, primary-key position (1 for
        // serial, 0 for every other column), default value and origin. For example, pid is
        // INTEGER, NOT NULL and not part of the key.
        _columnsFirstlevel.put("serial", new TableInfo.Column("serial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstlevel.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstlevel.put("pname", new TableInfo.Column("pname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstlevel.put("pcount", new TableInfo.Column("pcount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstlevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstlevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirstlevel = new TableInfo("firstlevel", _columnsFirstlevel, _foreignKeysFirstlevel, _indicesFirstlevel);
        final TableInfo _existingFirstlevel = TableInfo.read(_db, "firstlevel");
        // TableInfo equality covers the name, columns, foreign keys and indices. An extra, missing
        // or retyped column in the seeded file therefore fails here.
        if (! _infoFirstlevel.equals(_existingFirstlevel)) {
          return new RoomOpenHelper.ValidationResult(false, "firstlevel(com.prilania.base.entitys.FirstLevelEntity).\n"
                  + " Expected:\n" + _infoFirstlevel + "\n"
                  + " Found:\n" + _existingFirstlevel);
        }
        final HashMap<String, TableInfo.Column> _columnsLeaflevel = new HashMap<String, TableInfo.Column>(16);
        _columnsLeaflevel.put("serial", new TableInfo.Column("serial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("mquestion", new TableInfo.Column("mquestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("mdesc", new TableInfo.Column("mdesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("mid", new TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("manswer", new TableInfo.Column("manswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mimage, pname, sname, marea and munknow are the only nullable columns. The stored table
        // must declare them without NOT NULL, or validation fails.
        _columnsLeaflevel.put("mimage", new TableInfo.Column("mimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("pname", new TableInfo.Column("pname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("sname", new TableInfo.Column("sname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("mstatus", new TableInfo.Column("mstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("marea", new TableInfo.Column("marea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("mtype", new TableInfo.Column("mtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("munknow", new TableInfo.Column("munknow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("myear", new TableInfo.Column("myear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaflevel.put("ecount", new TableInfo.Column("ecount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaflevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaflevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaflevel = new TableInfo("leaflevel", _columnsLeaflevel, _foreignKeysLeaflevel, _indicesLeaflevel);
        final TableInfo _existingLeaflevel = TableInfo.read(_db, "leaflevel");
        if (! _infoLeaflevel.equals(_existingLeaflevel)) {
          return new RoomOpenHelper.ValidationResult(false, "leaflevel(com.prilania.base.entitys.LeafLevelEntity).\n"
                  + " Expected:\n" + _infoLeaflevel + "\n"
                  + " Found:\n" + _existingLeaflevel);
        }
        // studytable is checked exactly as leaflevel is; only the table name and the entity named
        // in the message differ.
        final HashMap<String, TableInfo.Column> _columnsStudytable = new HashMap<String, TableInfo.Column>(16);
        _columnsStudytable.put("serial", new TableInfo.Column("serial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("mquestion", new TableInfo.Column("mquestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("mdesc", new TableInfo.Column("mdesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("mid", new TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("manswer", new TableInfo.Column("manswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("mimage", new TableInfo.Column("mimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("pname", new TableInfo.Column("pname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("sname", new TableInfo.Column("sname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("mstatus", new TableInfo.Column("mstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("marea", new TableInfo.Column("marea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("mtype", new TableInfo.Column("mtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("munknow", new TableInfo.Column("munknow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("myear", new TableInfo.Column("myear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudytable.put("ecount", new TableInfo.Column("ecount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudytable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudytable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudytable = new TableInfo("studytable", _columnsStudytable, _foreignKeysStudytable, _indicesStudytable);
        final TableInfo _existingStudytable = TableInfo.read(_db, "studytable");
        if (! _infoStudytable.equals(_existingStudytable)) {
          return new RoomOpenHelper.ValidationResult(false, "studytable(com.prilania.base.entitys.StudyTableEntity).\n"
                  + " Expected:\n" + _infoStudytable + "\n"
                  + " Found:\n" + _existingStudytable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e95c33fb6cb85a10d34a9eeb6536155", "e15d90fad22c9f53a1f6cdaefc81c9b9");
    // The configuration carries the builder's database name, teacher.db, and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder. With createFromAsset, that factory copies the asset
    // in place before the first open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no FTS shadow tables and no views. Observers are notified only
    // of changes to the three listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "firstlevel","leaflevel","studytable");
  }

  @Override
  public void clearAllTables() {
    // Room's check throws on the main thread only when main-thread queries were not allowed.
    // MyDataBase allows them, so the check also passes there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction, so a failure part way through leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `firstlevel`");
      _db.execSQL("DELETE FROM `leaflevel`");
      _db.execSQL("DELETE FROM `studytable`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception, and it rolls back when
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full WAL checkpoint first writes logged pages back into the main file, so the VACUUM
      // that follows can shrink it. The cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is empty, as is the spec set below.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, so Room can
    // check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FirstLevelDao.class, FirstLevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeafLevelDao.class, LeafLevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudyTableDao.class, StudyTableDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FirstLevelDao getFirstLevelDao() {
    // This is the same double-checked pattern as getInstance, locking on this database. The fast
    // path skips the lock once the DAO exists, and the re-check stops two threads from each
    // building one.
    if (_firstLevelDao != null) {
      return _firstLevelDao;
    } else {
      synchronized(this) {
        if(_firstLevelDao == null) {
          _firstLevelDao = new FirstLevelDao_Impl(this);
        }
        return _firstLevelDao;
      }
    }
  }

  @Override
  public LeafLevelDao getLeafLevelDao() {
    // Same lazy creation as getFirstLevelDao, applied to the leaflevel DAO.
    if (_leafLevelDao != null) {
      return _leafLevelDao;
    } else {
      synchronized(this) {
        if(_leafLevelDao == null) {
          _leafLevelDao = new LeafLevelDao_Impl(this);
        }
        return _leafLevelDao;
      }
    }
  }

  @Override
  public StudyTableDao getStudyTableDao() {
    // Same lazy creation as getFirstLevelDao, applied to the studytable DAO.
    if (_studyTableDao != null) {
      return _studyTableDao;
    } else {
      synchronized(this) {
        if(_studyTableDao == null) {
          _studyTableDao = new StudyTableDao_Impl(this);
        }
        return _studyTableDao;
      }
    }
  }
}
