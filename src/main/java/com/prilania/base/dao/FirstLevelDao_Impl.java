/*
 * Implements the firstlevel read by running a pooled Room query and mapping each cursor row's
 * serial, pid, pname and pcount columns into a new FirstLevelEntity. It returns the resulting
 * list, and frees the cursor and pooled statement on every exit path.
 */
package com.prilania.base.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prilania.base.entitys.FirstLevelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FirstLevelDao_Impl implements FirstLevelDao {
  private final RoomDatabase __db;

  public FirstLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Room reads this list of type converters; it is empty because every mapped column is a plain
  // int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FirstLevelEntity> getAllFirstLevels() {
    final String _sql = "SELECT * FROM firstlevel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws here before any row is read.
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "pname");
      final int _cursorIndexOfPcount = CursorUtil.getColumnIndexOrThrow(_cursor, "pcount");
      final List<FirstLevelEntity> _result = new ArrayList<FirstLevelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirstLevelEntity _item;
        _item = new FirstLevelEntity();
        _item.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        _item.setPid(_cursor.getInt(_cursorIndexOfPid));
        // Only pname is null-checked, so a SQL NULL becomes a Java null rather than being passed
        // to getString.
        _item.setPname(_cursor.isNull(_cursorIndexOfPname) ? null : _cursor.getString(_cursorIndexOfPname));
        _item.setPcount(_cursor.getInt(_cursorIndexOfPcount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
