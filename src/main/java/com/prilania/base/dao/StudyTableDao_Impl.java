/*
 * Implements studytable access on a RoomDatabase. The two reads map every cursor row into a
 * StudyTableEntity, while insert and update go through statement adapters that are built once in
 * the constructor and then reused. Each adapter writes the sixteen entity fields into numbered
 * placeholders, in the same column order as its SQL text, and binds SQL NULL for absent strings.
 * Reads borrow a pooled query object and return it, together with the cursor, in a finally block.
 * Writes run inside their own transaction, which commits only when the adapter call returns
 * without throwing.
 */
package com.prilania.base.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.base.entitys.StudyTableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyTableDao_Impl implements StudyTableDao {
  // This database is shared by every method, and each method first asks Room to confirm it is not
  // running inside a suspending transaction.
  private final RoomDatabase __db;

  // Built once and reused by every insertStudyTable call; it holds the INSERT text and the field
  // binding.
  private final EntityInsertionAdapter<StudyTableEntity> __insertionAdapterOfStudyTableEntity;

  // Built once and reused by every updateStudyTable call; it finds the target row by serial.
  private final EntityDeletionOrUpdateAdapter<StudyTableEntity> __updateAdapterOfStudyTableEntity;

  public StudyTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's query text and bind method are paired: placeholder N in the SQL receives
    // whatever bind writes to index N.
    this.__insertionAdapterOfStudyTableEntity = new EntityInsertionAdapter<StudyTableEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement lists sixteen columns and sixteen placeholders. OR ABORT makes a key or
        // constraint conflict throw, and the caller's transaction then rolls the insert back.
        return "INSERT OR ABORT INTO `studytable` (`serial`,`mquestion`,`mdesc`,`mid`,`manswer`,`mimage`,`pid`,`pname`,`sid`,`sname`,`mstatus`,`marea`,`mtype`,`munknow`,`myear`,`ecount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyTableEntity value) {
        // Indexes start at 1, so serial, the first listed column, goes to index 1; int fields are
        // bound as longs with no null check.
        stmt.bindLong(1, value.getSerial());
        // Every string field uses this branch shape: a null binds SQL NULL, and anything else
        // binds the text.
        if (value.getMquestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMquestion());
        }
        if (value.getMdesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMdesc());
        }
        // Positions mix ints and strings exactly as the column list does, so moving a column in
        // the SQL means renumbering every later bind.
        stmt.bindLong(4, value.getMid());
        if (value.getManswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getManswer());
        }
        if (value.getMimage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimage());
        }
        stmt.bindLong(7, value.getPid());
        if (value.getPname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPname());
        }
        stmt.bindLong(9, value.getSid());
        if (value.getSname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSname());
        }
        stmt.bindLong(11, value.getMstatus());
        if (value.getMarea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMarea());
        }
        stmt.bindLong(13, value.getMtype());
        if (value.getMunknow() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMunknow());
        }
        stmt.bindLong(15, value.getMyear());
        // ecount is the sixteenth and last column and fills the final placeholder.
        stmt.bindLong(16, value.getEcount());
      }
    };
    this.__updateAdapterOfStudyTableEntity = new EntityDeletionOrUpdateAdapter<StudyTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, serial included, is overwritten, and the WHERE clause picks the row by
        // serial; if no row has that serial, the statement changes nothing.
        return "UPDATE OR ABORT `studytable` SET `serial` = ?,`mquestion` = ?,`mdesc` = ?,`mid` = ?,`manswer` = ?,`mimage` = ?,`pid` = ?,`pname` = ?,`sid` = ?,`sname` = ?,`mstatus` = ?,`marea` = ?,`mtype` = ?,`munknow` = ?,`myear` = ?,`ecount` = ? WHERE `serial` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyTableEntity value) {
        // Indexes 1 to 16 mirror the insert binding; the only extra one is index 17, the WHERE
        // value.
        stmt.bindLong(1, value.getSerial());
        if (value.getMquestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMquestion());
        }
        if (value.getMdesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMdesc());
        }
        stmt.bindLong(4, value.getMid());
        if (value.getManswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getManswer());
        }
        if (value.getMimage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimage());
        }
        stmt.bindLong(7, value.getPid());
        if (value.getPname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPname());
        }
        stmt.bindLong(9, value.getSid());
        if (value.getSname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSname());
        }
        stmt.bindLong(11, value.getMstatus());
        if (value.getMarea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMarea());
        }
        stmt.bindLong(13, value.getMtype());
        if (value.getMunknow() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMunknow());
        }
        stmt.bindLong(15, value.getMyear());
        stmt.bindLong(16, value.getEcount());
        // The same serial fills both the SET and the WHERE placeholders, so an update never moves
        // a row to a new serial. For serial 42, the statement sets `serial` = 42 WHERE `serial` =
        // 42.
        stmt.bindLong(17, value.getSerial());
      }
    };
  }

  // Room reads this list of the type converters the DAO needs; there are none, since every column
  // is an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<StudyTableEntity> findStudyTableBySerial(int serial) {
    final String _sql = "SELECT * FROM studytable WHERE serial=?";
    // The SQL has one placeholder, so the pooled statement is acquired with an argument count of
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int serial is bound as a long at index 1, the only placeholder.
    _statement.bindLong(_argIndex, serial);
    // Room throws here, before any query runs, if this blocking call is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try; once it exists, the finally block below closes it on
    // every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All sixteen column indexes are resolved by name once, before the loop, so a renamed or
      // missing column throws here instead of misreading rows.
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfMquestion = CursorUtil.getColumnIndexOrThrow(_cursor, "mquestion");
      final int _cursorIndexOfMdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "mdesc");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfManswer = CursorUtil.getColumnIndexOrThrow(_cursor, "manswer");
      final int _cursorIndexOfMimage = CursorUtil.getColumnIndexOrThrow(_cursor, "mimage");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "pname");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSname = CursorUtil.getColumnIndexOrThrow(_cursor, "sname");
      final int _cursorIndexOfMstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mstatus");
      final int _cursorIndexOfMarea = CursorUtil.getColumnIndexOrThrow(_cursor, "marea");
      final int _cursorIndexOfMtype = CursorUtil.getColumnIndexOrThrow(_cursor, "mtype");
      final int _cursorIndexOfMunknow = CursorUtil.getColumnIndexOrThrow(_cursor, "munknow");
      final int _cursorIndexOfMyear = CursorUtil.getColumnIndexOrThrow(_cursor, "myear");
      final int _cursorIndexOfEcount = CursorUtil.getColumnIndexOrThrow(_cursor, "ecount");
      // The list's capacity comes from the cursor's row count; an empty result yields an empty
      // list, not null.
      final List<StudyTableEntity> _result = new ArrayList<StudyTableEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row
      // produces exactly one new entity.
      while(_cursor.moveToNext()) {
        final StudyTableEntity _item;
        _item = new StudyTableEntity();
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        // String columns check isNull first so that SQL NULL becomes Java null; int columns are
        // read directly with getInt.
        _item.setMquestion(_cursor.isNull(_cursorIndexOfMquestion) ? null : _cursor.getString(_cursorIndexOfMquestion));
        _item.setMdesc(_cursor.isNull(_cursorIndexOfMdesc) ? null : _cursor.getString(_cursorIndexOfMdesc));
        _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        _item.setManswer(_cursor.isNull(_cursorIndexOfManswer) ? null : _cursor.getString(_cursorIndexOfManswer));
        _item.setMimage(_cursor.isNull(_cursorIndexOfMimage) ? null : _cursor.getString(_cursorIndexOfMimage));
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        _item.setPname(_cursor.isNull(_cursorIndexOfPname) ? null : _cursor.getString(_cursorIndexOfPname));
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        _item.setSname(_cursor.isNull(_cursorIndexOfSname) ? null : _cursor.getString(_cursorIndexOfSname));
        _item.setMstatus(_cursor.getInt(_cursorIndexOfMstatus));
        _item.setMarea(_cursor.isNull(_cursorIndexOfMarea) ? null : _cursor.getString(_cursorIndexOfMarea));
        _item.setMtype(_cursor.getInt(_cursorIndexOfMtype));
        _item.setMunknow(_cursor.isNull(_cursorIndexOfMunknow) ? null : _cursor.getString(_cursorIndexOfMunknow));
        _item.setMyear(_cursor.getInt(_cursorIndexOfMyear));
        _item.setEcount(_cursor.getInt(_cursorIndexOfEcount));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to Room's pool even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudyTableEntity> findStudyTableBySidOne() {
    final String _sql = "SELECT * FROM studytable where sid=1";
    // The sid value is written into the SQL itself, so the statement takes no arguments and is
    // acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping are the same as in findStudyTableBySerial; only the filter
      // differs.
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfMquestion = CursorUtil.getColumnIndexOrThrow(_cursor, "mquestion");
      final int _cursorIndexOfMdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "mdesc");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfManswer = CursorUtil.getColumnIndexOrThrow(_cursor, "manswer");
      final int _cursorIndexOfMimage = CursorUtil.getColumnIndexOrThrow(_cursor, "mimage");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "pname");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSname = CursorUtil.getColumnIndexOrThrow(_cursor, "sname");
      final int _cursorIndexOfMstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mstatus");
      final int _cursorIndexOfMarea = CursorUtil.getColumnIndexOrThrow(_cursor, "marea");
      final int _cursorIndexOfMtype = CursorUtil.getColumnIndexOrThrow(_cursor, "mtype");
      final int _cursorIndexOfMunknow = CursorUtil.getColumnIndexOrThrow(_cursor, "munknow");
      final int _cursorIndexOfMyear = CursorUtil.getColumnIndexOrThrow(_cursor, "myear");
      final int _cursorIndexOfEcount = CursorUtil.getColumnIndexOrThrow(_cursor, "ecount");
      final List<StudyTableEntity> _result = new ArrayList<StudyTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudyTableEntity _item;
        _item = new StudyTableEntity();
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        _item.setMquestion(_cursor.isNull(_cursorIndexOfMquestion) ? null : _cursor.getString(_cursorIndexOfMquestion));
        _item.setMdesc(_cursor.isNull(_cursorIndexOfMdesc) ? null : _cursor.getString(_cursorIndexOfMdesc));
        _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        _item.setManswer(_cursor.isNull(_cursorIndexOfManswer) ? null : _cursor.getString(_cursorIndexOfManswer));
        _item.setMimage(_cursor.isNull(_cursorIndexOfMimage) ? null : _cursor.getString(_cursorIndexOfMimage));
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        _item.setPname(_cursor.isNull(_cursorIndexOfPname) ? null : _cursor.getString(_cursorIndexOfPname));
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        _item.setSname(_cursor.isNull(_cursorIndexOfSname) ? null : _cursor.getString(_cursorIndexOfSname));
        _item.setMstatus(_cursor.getInt(_cursorIndexOfMstatus));
        _item.setMarea(_cursor.isNull(_cursorIndexOfMarea) ? null : _cursor.getString(_cursorIndexOfMarea));
        _item.setMtype(_cursor.getInt(_cursorIndexOfMtype));
        _item.setMunknow(_cursor.isNull(_cursorIndexOfMunknow) ? null : _cursor.getString(_cursorIndexOfMunknow));
        _item.setMyear(_cursor.getInt(_cursorIndexOfMyear));
        _item.setEcount(_cursor.getInt(_cursorIndexOfEcount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes every field of the entity over the row whose serial matches. The affected-row count
  // from handle is not returned to the caller.
  @Override
  public void updateStudyTable(StudyTableEntity studyTable) {
    __db.assertNotSuspendingTransaction();
    // Because the write runs inside a transaction, a failure inside handle is rolled back.
    __db.beginTransaction();
    try {
      __updateAdapterOfStudyTableEntity.handle(studyTable);
      // This is reached only after handle returns; an exception skips it, so endTransaction rolls
      // the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing it or rolling it back depending on whether it was
      // marked successful.
      __db.endTransaction();
    }
  }

  // Adds one row with all sixteen fields; a key or constraint clash throws because of OR ABORT.
  @Override
  public void insertStudyTable(StudyTableEntity studyTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds the entity through the adapter and runs the INSERT; an exception from a
      // conflict skips setTransactionSuccessful.
      __insertionAdapterOfStudyTableEntity.insert(studyTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
