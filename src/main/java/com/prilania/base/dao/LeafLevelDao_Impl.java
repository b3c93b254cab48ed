/*
 * Reads rows of the leaflevel table into LeafLevelEntity objects and writes single entities back,
 * on top of a Room database. The two update methods share one update adapter, which binds all
 * sixteen columns and matches the row by serial, and each update runs in its own transaction. The
 * five query methods differ only in their WHERE clause. Each binds its arguments to a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query, resolves every column index by name, then copies
 * each row into a new entity, keeping SQL NULL text as Java null. Every method first asserts that
 * no suspending transaction is active, so none of them may be called from inside one.
 */
package com.prilania.base.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.base.entitys.LeafLevelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the database and the update adapter, both fixed in the constructor, so the same
 * instance can serve any number of calls; no query result is cached between calls.
 */
public final class LeafLevelDao_Impl implements LeafLevelDao {
  /**
   * The database every method goes through; it owns the transactions, the statement pool used by
   * RoomSQLiteQuery.acquire, and the connection the update adapter compiles against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both update methods; its handle call returns how many rows changed,
   * and both callers drop that number, so an entity whose serial matches no row finishes without
   * an error.
   */
  private final EntityDeletionOrUpdateAdapter<LeafLevelEntity> __updateAdapterOfLeafLevelEntity;

  /**
   * Takes the database and builds the update adapter immediately, so the object is ready for
   * updates and queries as soon as it is constructed.
   */
  public LeafLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter gets the same database as the DAO, so its statement runs on the connection and
    // inside the transaction that updateLeafLevel and updateLeafLevelRecord open.
    this.__updateAdapterOfLeafLevelEntity = new EntityDeletionOrUpdateAdapter<LeafLevelEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders: positions 1 to 16 set every column, and position 17 is the WHERE
        // key. OR ABORT makes a constraint violation undo just this statement and throw, which
        // then rolls back the surrounding transaction. Serial is also written to itself, which
        // keeps the key unchanged, because the same value fills positions 1 and 17.
        return "UPDATE OR ABORT `leaflevel` SET `serial` = ?,`mquestion` = ?,`mdesc` = ?,`mid` = ?,`manswer` = ?,`mimage` = ?,`pid` = ?,`pname` = ?,`sid` = ?,`sname` = ?,`mstatus` = ?,`marea` = ?,`mtype` = ?,`munknow` = ?,`myear` = ?,`ecount` = ? WHERE `serial` = ?";
      }

      // Positions here must follow the column order in createQuery exactly; adding or moving a
      // column in the query shifts every later index. Text fields check for null first, because
      // bindString does not accept null, while numeric fields are bound directly and always write
      // a value.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LeafLevelEntity value) {
        // Int values widen to long for bindLong with no loss, so a serial of 42 is stored as 42.
        stmt.bindLong(1, value.getSerial());
        // A null mquestion becomes SQL NULL rather than an empty string, and the queries below map
        // it back to null, so the value round-trips unchanged.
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
        // Mid, pid, sid, mstatus, mtype, myear and ecount all follow this direct bindLong pattern,
        // with no null branch.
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
        // Binding serial a second time fills the WHERE placeholder; for an entity with serial 42,
        // positions 1 and 17 both get 42, so exactly the row keyed 42 is rewritten with its key
        // unchanged.
        stmt.bindLong(17, value.getSerial());
      }
    };
  }

  /**
   * Returns an empty list because every column here is handled as a plain int or String with
   * bindLong, bindString, getInt and getString, so no type converter takes part.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes every column of the given entity onto the row with the same serial, all inside one
   * transaction.
   */
  @Override
  public void updateLeafLevel(LeafLevelEntity leafLevelEntity) {
    // Throws before any work is done if the caller is inside a suspending transaction, so nothing
    // is started that would need undoing.
    __db.assertNotSuspendingTransaction();
    // The update runs in an explicit transaction, so an abort from OR ABORT rolls back cleanly
    // instead of leaving a partial write.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind and executes the UPDATE; if it throws,
      // setTransactionSuccessful is skipped.
      __updateAdapterOfLeafLevelEntity.handle(leafLevelEntity);
      // Marks the transaction as successful only after handle returns; without this line
      // endTransaction would roll the update back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing only if the transaction was marked successful, so a failure in
      // handle still closes the transaction and undoes the write.
      __db.endTransaction();
    }
  }

  /**
   * Same body and same adapter as updateLeafLevel, so the two methods behave identically; a change
   * to one has to be mirrored in the other to keep them in line.
   */
  @Override
  public void updateLeafLevelRecord(LeafLevelEntity leafLevelEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeafLevelEntity.handle(leafLevelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose pid equals the argument, with no status or count filter; a pid with no
   * rows gives an empty list, never null.
   */
  @Override
  public List<LeafLevelEntity> findLeafLevelsByPid(int pid) {
    // The single placeholder stands for pid; the value is bound rather than joined into the
    // string, so it is always treated as a value and never as SQL text.
    final String _sql = "SELECT * FROM leaflevel where pid=?";
    // Takes a statement from the database's shared pool, sized for one argument; it must go back
    // through release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1; the int pid is widened to long for binding.
    _statement.bindLong(_argIndex, pid);
    // Checked after binding but before querying, so a misuse throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the plain cursor rather than a copy, and the null means no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, instead of for every row;
      // getColumnIndexOrThrow throws when a column is missing, so a renamed column fails here
      // instead of filling entities with wrong data.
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
      // Pre-sizing with the row count avoids growing the list; with zero rows the loop never runs
      // and an empty list is returned.
      final List<LeafLevelEntity> _result = new ArrayList<LeafLevelEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends once it returns false after the last row.
      while (_cursor.moveToNext()) {
        final LeafLevelEntity _item;
        _item = new LeafLevelEntity();
        // Numeric columns are read with getInt and have no null check, unlike the text columns
        // below.
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        final String _tmpMquestion;
        // The isNull check keeps a missing value as null rather than turning it into text, which
        // matches how bind writes null fields.
        if (_cursor.isNull(_cursorIndexOfMquestion)) {
          _tmpMquestion = null;
        } else {
          _tmpMquestion = _cursor.getString(_cursorIndexOfMquestion);
        }
        _item.setMquestion(_tmpMquestion);
        final String _tmpMdesc;
        if (_cursor.isNull(_cursorIndexOfMdesc)) {
          _tmpMdesc = null;
        } else {
          _tmpMdesc = _cursor.getString(_cursorIndexOfMdesc);
        }
        _item.setMdesc(_tmpMdesc);
        // Each setter is called in the same order as the columns, though the order does not matter
        // here because every column is read by its resolved index.
        _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        final String _tmpManswer;
        if (_cursor.isNull(_cursorIndexOfManswer)) {
          _tmpManswer = null;
        } else {
          _tmpManswer = _cursor.getString(_cursorIndexOfManswer);
        }
        _item.setManswer(_tmpManswer);
        final String _tmpMimage;
        if (_cursor.isNull(_cursorIndexOfMimage)) {
          _tmpMimage = null;
        } else {
          _tmpMimage = _cursor.getString(_cursorIndexOfMimage);
        }
        _item.setMimage(_tmpMimage);
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        final String _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getString(_cursorIndexOfPname);
        }
        _item.setPname(_tmpPname);
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final String _tmpSname;
        if (_cursor.isNull(_cursorIndexOfSname)) {
          _tmpSname = null;
        } else {
          _tmpSname = _cursor.getString(_cursorIndexOfSname);
        }
        _item.setSname(_tmpSname);
        _item.setMstatus(_cursor.getInt(_cursorIndexOfMstatus));
        final String _tmpMarea;
        if (_cursor.isNull(_cursorIndexOfMarea)) {
          _tmpMarea = null;
        } else {
          _tmpMarea = _cursor.getString(_cursorIndexOfMarea);
        }
        _item.setMarea(_tmpMarea);
        _item.setMtype(_cursor.getInt(_cursorIndexOfMtype));
        final String _tmpMunknow;
        if (_cursor.isNull(_cursorIndexOfMunknow)) {
          _tmpMunknow = null;
        } else {
          _tmpMunknow = _cursor.getString(_cursorIndexOfMunknow);
        }
        _item.setMunknow(_tmpMunknow);
        _item.setMyear(_cursor.getInt(_cursorIndexOfMyear));
        _item.setEcount(_cursor.getInt(_cursorIndexOfEcount));
        _result.add(_item);
      }
      // The list is returned inside try, so the finally block still closes the cursor and releases
      // the statement after the result is built.
      return _result;
    } finally {
      // Closing the cursor frees its rows even when reading a row throws.
      _cursor.close();
      // Returns the statement to the pool; after this point it must not be used, since another
      // query may acquire and rebind it.
      _statement.release();
    }
  }

  /**
   * Like findLeafLevelsByPid, but keeps only rows whose mstatus is exactly 1, so rows with mstatus
   * 0 or any other value are left out.
   */
  @Override
  public List<LeafLevelEntity> findActiveLeafLevelsByPid(int pid) {
    // The value 1 is written into the SQL itself, so only pid needs a placeholder and the
    // statement is acquired with one argument.
    final String _sql = "SELECT * FROM leaflevel WHERE pid=? and mstatus=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For pid 7 the statement runs as pid=7 and mstatus=1, so a row with pid 7 and mstatus 0 is
    // not returned.
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved even though the filter touches only pid and mstatus, because
      // SELECT * rows fill whole entities.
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
      // An empty result still produces an empty list rather than null, as in the other queries.
      final List<LeafLevelEntity> _result = new ArrayList<LeafLevelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeafLevelEntity _item;
        _item = new LeafLevelEntity();
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        final String _tmpMquestion;
        if (_cursor.isNull(_cursorIndexOfMquestion)) {
          _tmpMquestion = null;
        } else {
          _tmpMquestion = _cursor.getString(_cursorIndexOfMquestion);
        }
        _item.setMquestion(_tmpMquestion);
        final String _tmpMdesc;
        if (_cursor.isNull(_cursorIndexOfMdesc)) {
          _tmpMdesc = null;
        } else {
          _tmpMdesc = _cursor.getString(_cursorIndexOfMdesc);
        }
        _item.setMdesc(_tmpMdesc);
        _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        final String _tmpManswer;
        if (_cursor.isNull(_cursorIndexOfManswer)) {
          _tmpManswer = null;
        } else {
          _tmpManswer = _cursor.getString(_cursorIndexOfManswer);
        }
        _item.setManswer(_tmpManswer);
        final String _tmpMimage;
        if (_cursor.isNull(_cursorIndexOfMimage)) {
          _tmpMimage = null;
        } else {
          _tmpMimage = _cursor.getString(_cursorIndexOfMimage);
        }
        _item.setMimage(_tmpMimage);
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        final String _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getString(_cursorIndexOfPname);
        }
        _item.setPname(_tmpPname);
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final String _tmpSname;
        if (_cursor.isNull(_cursorIndexOfSname)) {
          _tmpSname = null;
        } else {
          _tmpSname = _cursor.getString(_cursorIndexOfSname);
        }
        _item.setSname(_tmpSname);
        // Mstatus is still read back even though the filter fixes it at 1, so every returned
        // entity carries 1 here.
        _item.setMstatus(_cursor.getInt(_cursorIndexOfMstatus));
        final String _tmpMarea;
        if (_cursor.isNull(_cursorIndexOfMarea)) {
          _tmpMarea = null;
        } else {
          _tmpMarea = _cursor.getString(_cursorIndexOfMarea);
        }
        _item.setMarea(_tmpMarea);
        _item.setMtype(_cursor.getInt(_cursorIndexOfMtype));
        final String _tmpMunknow;
        if (_cursor.isNull(_cursorIndexOfMunknow)) {
          _tmpMunknow = null;
        } else {
          _tmpMunknow = _cursor.getString(_cursorIndexOfMunknow);
        }
        _item.setMunknow(_tmpMunknow);
        _item.setMyear(_cursor.getInt(_cursorIndexOfMyear));
        _item.setEcount(_cursor.getInt(_cursorIndexOfEcount));
        _result.add(_item);
      }
      // Returned before the finally block runs, which still closes the cursor and releases the
      // statement.
      return _result;
    } finally {
      // Close and release follow the same order as in findLeafLevelsByPid, cursor first and then
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, across all pids, the rows with a positive ecount and an mstatus of 0, with no
   * arguments.
   */
  @Override
  public List<LeafLevelEntity> findPendingLeafLevels() {
    // Both conditions must hold: a row with ecount 3 and mstatus 0 is kept, one with ecount 0 and
    // mstatus 0 is dropped, and one with ecount 3 and mstatus 1 is dropped.
    final String _sql = "SELECT * FROM leaflevel WHERE ecount>0 and mstatus=0";
    // Acquired with zero arguments because both limits are written into the SQL, so nothing is
    // bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no pid binding step in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // With no matching rows the loop is skipped and an empty list is returned.
      final List<LeafLevelEntity> _result = new ArrayList<LeafLevelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeafLevelEntity _item;
        _item = new LeafLevelEntity();
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        final String _tmpMquestion;
        if (_cursor.isNull(_cursorIndexOfMquestion)) {
          _tmpMquestion = null;
        } else {
          _tmpMquestion = _cursor.getString(_cursorIndexOfMquestion);
        }
        _item.setMquestion(_tmpMquestion);
        final String _tmpMdesc;
        if (_cursor.isNull(_cursorIndexOfMdesc)) {
          _tmpMdesc = null;
        } else {
          _tmpMdesc = _cursor.getString(_cursorIndexOfMdesc);
        }
        _item.setMdesc(_tmpMdesc);
        _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        final String _tmpManswer;
        if (_cursor.isNull(_cursorIndexOfManswer)) {
          _tmpManswer = null;
        } else {
          _tmpManswer = _cursor.getString(_cursorIndexOfManswer);
        }
        _item.setManswer(_tmpManswer);
        final String _tmpMimage;
        if (_cursor.isNull(_cursorIndexOfMimage)) {
          _tmpMimage = null;
        } else {
          _tmpMimage = _cursor.getString(_cursorIndexOfMimage);
        }
        _item.setMimage(_tmpMimage);
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        final String _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getString(_cursorIndexOfPname);
        }
        _item.setPname(_tmpPname);
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final String _tmpSname;
        if (_cursor.isNull(_cursorIndexOfSname)) {
          _tmpSname = null;
        } else {
          _tmpSname = _cursor.getString(_cursorIndexOfSname);
        }
        _item.setSname(_tmpSname);
        _item.setMstatus(_cursor.getInt(_cursorIndexOfMstatus));
        final String _tmpMarea;
        if (_cursor.isNull(_cursorIndexOfMarea)) {
          _tmpMarea = null;
        } else {
          _tmpMarea = _cursor.getString(_cursorIndexOfMarea);
        }
        _item.setMarea(_tmpMarea);
        _item.setMtype(_cursor.getInt(_cursorIndexOfMtype));
        final String _tmpMunknow;
        if (_cursor.isNull(_cursorIndexOfMunknow)) {
          _tmpMunknow = null;
        } else {
          _tmpMunknow = _cursor.getString(_cursorIndexOfMunknow);
        }
        _item.setMunknow(_tmpMunknow);
        _item.setMyear(_cursor.getInt(_cursorIndexOfMyear));
        // Ecount is read as an int, and every row returned here has a value above zero because of
        // the filter.
        _item.setEcount(_cursor.getInt(_cursorIndexOfEcount));
        _result.add(_item);
      }
      // The finally block below still runs after this return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for one pid whose ecount is above zero, whatever their mstatus.
   */
  @Override
  public List<LeafLevelEntity> findLeafLevelsWithCountByPid(int pid) {
    // Only a strictly positive ecount passes; for pid 7, rows with ecount 0 or a negative ecount
    // are left out, while ecount 1 and above are kept.
    final String _sql = "SELECT * FROM leaflevel WHERE pid=? AND (ecount>0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only pid is bound, because the ecount limit is fixed in the SQL.
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is sized from the cursor's row count, so it is created empty when nothing
      // matches.
      final List<LeafLevelEntity> _result = new ArrayList<LeafLevelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeafLevelEntity _item;
        _item = new LeafLevelEntity();
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        final String _tmpMquestion;
        if (_cursor.isNull(_cursorIndexOfMquestion)) {
          _tmpMquestion = null;
        } else {
          _tmpMquestion = _cursor.getString(_cursorIndexOfMquestion);
        }
        _item.setMquestion(_tmpMquestion);
        final String _tmpMdesc;
        if (_cursor.isNull(_cursorIndexOfMdesc)) {
          _tmpMdesc = null;
        } else {
          _tmpMdesc = _cursor.getString(_cursorIndexOfMdesc);
        }
        _item.setMdesc(_tmpMdesc);
        _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        final String _tmpManswer;
        if (_cursor.isNull(_cursorIndexOfManswer)) {
          _tmpManswer = null;
        } else {
          _tmpManswer = _cursor.getString(_cursorIndexOfManswer);
        }
        _item.setManswer(_tmpManswer);
        final String _tmpMimage;
        if (_cursor.isNull(_cursorIndexOfMimage)) {
          _tmpMimage = null;
        } else {
          _tmpMimage = _cursor.getString(_cursorIndexOfMimage);
        }
        _item.setMimage(_tmpMimage);
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        final String _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getString(_cursorIndexOfPname);
        }
        _item.setPname(_tmpPname);
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final String _tmpSname;
        if (_cursor.isNull(_cursorIndexOfSname)) {
          _tmpSname = null;
        } else {
          _tmpSname = _cursor.getString(_cursorIndexOfSname);
        }
        _item.setSname(_tmpSname);
        _item.setMstatus(_cursor.getInt(_cursorIndexOfMstatus));
        final String _tmpMarea;
        if (_cursor.isNull(_cursorIndexOfMarea)) {
          _tmpMarea = null;
        } else {
          _tmpMarea = _cursor.getString(_cursorIndexOfMarea);
        }
        _item.setMarea(_tmpMarea);
        _item.setMtype(_cursor.getInt(_cursorIndexOfMtype));
        final String _tmpMunknow;
        if (_cursor.isNull(_cursorIndexOfMunknow)) {
          _tmpMunknow = null;
        } else {
          _tmpMunknow = _cursor.getString(_cursorIndexOfMunknow);
        }
        _item.setMunknow(_tmpMunknow);
        _item.setMyear(_cursor.getInt(_cursorIndexOfMyear));
        // The ecount read here is always above zero because of the WHERE clause.
        _item.setEcount(_cursor.getInt(_cursorIndexOfEcount));
        _result.add(_item);
      }
      // The statement is still released in finally after this return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with a positive ecount across all pids, ignoring mstatus. Its result
   * contains the rows of findPendingLeafLevels, and the rows of findLeafLevelsWithCountByPid for
   * any pid.
   */
  @Override
  public List<LeafLevelEntity> findLeafLevelsWithCount() {
    // With no placeholder the statement has nothing to bind, so a change to this filter needs no
    // change to the binding code.
    final String _sql = "SELECT * FROM leaflevel WHERE ecount>0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // As in the other queries, the plain cursor is used with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is sized from the cursor's row count, so it starts empty when nothing matches.
      final List<LeafLevelEntity> _result = new ArrayList<LeafLevelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeafLevelEntity _item;
        _item = new LeafLevelEntity();
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        final String _tmpMquestion;
        if (_cursor.isNull(_cursorIndexOfMquestion)) {
          _tmpMquestion = null;
        } else {
          _tmpMquestion = _cursor.getString(_cursorIndexOfMquestion);
        }
        _item.setMquestion(_tmpMquestion);
        final String _tmpMdesc;
        if (_cursor.isNull(_cursorIndexOfMdesc)) {
          _tmpMdesc = null;
        } else {
          _tmpMdesc = _cursor.getString(_cursorIndexOfMdesc);
        }
        _item.setMdesc(_tmpMdesc);
        _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        final String _tmpManswer;
        if (_cursor.isNull(_cursorIndexOfManswer)) {
          _tmpManswer = null;
        } else {
          _tmpManswer = _cursor.getString(_cursorIndexOfManswer);
        }
        _item.setManswer(_tmpManswer);
        final String _tmpMimage;
        if (_cursor.isNull(_cursorIndexOfMimage)) {
          _tmpMimage = null;
        } else {
          _tmpMimage = _cursor.getString(_cursorIndexOfMimage);
        }
        _item.setMimage(_tmpMimage);
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        final String _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getString(_cursorIndexOfPname);
        }
        _item.setPname(_tmpPname);
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final String _tmpSname;
        if (_cursor.isNull(_cursorIndexOfSname)) {
          _tmpSname = null;
        } else {
          _tmpSname = _cursor.getString(_cursorIndexOfSname);
        }
        _item.setSname(_tmpSname);
        _item.setMstatus(_cursor.getInt(_cursorIndexOfMstatus));
        final String _tmpMarea;
        if (_cursor.isNull(_cursorIndexOfMarea)) {
          _tmpMarea = null;
        } else {
          _tmpMarea = _cursor.getString(_cursorIndexOfMarea);
        }
        _item.setMarea(_tmpMarea);
        _item.setMtype(_cursor.getInt(_cursorIndexOfMtype));
        final String _tmpMunknow;
        if (_cursor.isNull(_cursorIndexOfMunknow)) {
          _tmpMunknow = null;
        } else {
          _tmpMunknow = _cursor.getString(_cursorIndexOfMunknow);
        }
        _item.setMunknow(_tmpMunknow);
        // Myear and ecount are read last, and since every column is read through its resolved
        // index, the order of these calls does not matter.
        _item.setMyear(_cursor.getInt(_cursorIndexOfMyear));
        _item.setEcount(_cursor.getInt(_cursorIndexOfEcount));
        _result.add(_item);
      }
      // Returned after the loop ends, with the finally block still to run.
      return _result;
    } finally {
      // Closed in finally, so the cursor is freed even if building an entity throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
