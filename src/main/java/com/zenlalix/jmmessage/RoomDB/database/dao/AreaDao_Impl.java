/*
 * Persists `Area` rows in the `area` table. The constructor builds insert, delete and update
 * adapters plus four reusable UPDATE/DELETE statements. Each write method runs its statement
 * inside a transaction on the shared `__db`. The two query methods read matching rows through a
 * cursor and turn each row into a new `Area`, mapping SQL NULL in the text columns to Java null.
 * Start and end times are set only while the stored value is still NULL, so once a time is
 * recorded these methods can't overwrite it.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalix.jmmessage.RoomDB.model.Area;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDao_Impl implements AreaDao {
  // Database that every statement is compiled against and every transaction is begun and ended on.
  private final RoomDatabase __db;

  // Binds all five `Area` fields into one INSERT statement per call.
  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  // Deletes the row whose `scanid` equals the given entity's `scanid`.
  private final EntityDeletionOrUpdateAdapter<Area> __deletionAdapterOfArea;

  // Rewrites every column of the row located by the entity's current `scanid`.
  private final EntityDeletionOrUpdateAdapter<Area> __updateAdapterOfArea;

  // Compiled once and reused; callers take it with acquire() and must hand it back with release().
  private final SharedSQLiteStatement __preparedStmtOfSetStartDate;

  private final SharedSQLiteStatement __preparedStmtOfSetEndDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArea;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaTable;

  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as an existing key aborts the statement and
        // throws, so insert() never silently replaces a row.
        return "INSERT OR ABORT INTO `area` (`scanid`,`shiftid`,`mb_enddatetime`,`mb_startdatetime`,`title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        stmt.bindLong(1, value.getScanid());
        stmt.bindLong(2, value.getShiftid());
        // bindString does not accept null, so each nullable text column binds NULL instead; the
        // two int columns need no such check.
        if (value.getMb_enddatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMb_enddatetime());
        }
        if (value.getMb_startdatetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMb_startdatetime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the entity's other fields play no part in which row is
        // removed.
        return "DELETE FROM `area` WHERE `scanid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        stmt.bindLong(1, value.getScanid());
      }
    };
    this.__updateAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 is the WHERE key. It gets the same `scanid` as parameter 1, so this locates
        // the row by its key but never changes the key. If no row matches, nothing is written.
        return "UPDATE OR ABORT `area` SET `scanid` = ?,`shiftid` = ?,`mb_enddatetime` = ?,`mb_startdatetime` = ?,`title` = ? WHERE `scanid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        stmt.bindLong(1, value.getScanid());
        stmt.bindLong(2, value.getShiftid());
        if (value.getMb_enddatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMb_enddatetime());
        }
        if (value.getMb_startdatetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMb_startdatetime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getScanid());
      }
    };
    this.__preparedStmtOfSetStartDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IS NULL guard makes the first non-null start time stick. With a NULL start,
        // setStartDate(7, "A") stores "A"; a later setStartDate(7, "B") matches no row and leaves
        // "A".
        final String _query = "UPDATE area SET mb_startdatetime = ? WHERE scanid = ? AND mb_startdatetime IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfSetEndDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same first-write-wins guard as the start time, applied to `mb_enddatetime`.
        final String _query = "UPDATE area SET mb_enddatetime = ? WHERE scanid = ? AND mb_enddatetime IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every area of one shift, however many rows that is, including none.
        final String _query = "DELETE FROM area WHERE shiftid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAreaTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table but keeps its schema.
        final String _query = "DELETE FROM Area";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Area info) {
    // setTransactionSuccessful runs only if the insert returned normally. endTransaction in
    // finally then commits, or rolls back after an exception, which still propagates to the
    // caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Area user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the entity's key and runs the DELETE. A missing row is not an error.
      __deletionAdapterOfArea.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Area info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArea.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setStartDate(final int scanid, final String date) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared across calls. Values are bound before the transaction starts, and
    // release in finally returns it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStartDate.acquire();
    int _argIndex = 1;
    // A null date binds NULL. Because of the IS NULL guard, the call then leaves the row
    // unchanged.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    // Second placeholder is the `scanid` in the WHERE clause.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, scanid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetStartDate.release(_stmt);
    }
  }

  @Override
  public void setEndDate(final int scanid, final String date) {
    __db.assertNotSuspendingTransaction();
    // Mirrors setStartDate step for step, but against the end-time statement and column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetEndDate.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, scanid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetEndDate.release(_stmt);
    }
  }

  @Override
  public void deleteArea(final int shiftid) {
    __db.assertNotSuspendingTransaction();
    // The shift id is the statement's only placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shiftid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArea.release(_stmt);
    }
  }

  @Override
  public void deleteAreaTable() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind, so the statement runs as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAreaTable.release(_stmt);
    }
  }

  @Override
  public List<Area> getAll() {
    final String _sql = "SELECT * FROM area";
    // Second argument is the placeholder count, zero here because the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name rather than assumed from `SELECT *` order. A
      // missing column throws before any row is read.
      final int _cursorIndexOfScanid = CursorUtil.getColumnIndexOrThrow(_cursor, "scanid");
      final int _cursorIndexOfShiftid = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftid");
      final int _cursorIndexOfMbEnddatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_enddatetime");
      final int _cursorIndexOfMbStartdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_startdatetime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Row count is only the initial capacity. An empty table yields an empty list, never null.
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Area _item;
        _item = new Area();
        _item.setScanid(_cursor.getInt(_cursorIndexOfScanid));
        _item.setShiftid(_cursor.getInt(_cursorIndexOfShiftid));
        final String _tmpMb_enddatetime;
        // Checking isNull first keeps SQL NULL as Java null instead of whatever getString would
        // make of it.
        if (_cursor.isNull(_cursorIndexOfMbEnddatetime)) {
          _tmpMb_enddatetime = null;
        } else {
          _tmpMb_enddatetime = _cursor.getString(_cursorIndexOfMbEnddatetime);
        }
        _item.setMb_enddatetime(_tmpMb_enddatetime);
        final String _tmpMb_startdatetime;
        if (_cursor.isNull(_cursorIndexOfMbStartdatetime)) {
          _tmpMb_startdatetime = null;
        } else {
          _tmpMb_startdatetime = _cursor.getString(_cursorIndexOfMbStartdatetime);
        }
        _item.setMb_startdatetime(_tmpMb_startdatetime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Area> getAreaByShift(final int shiftid) {
    final String _sql = "SELECT * FROM area WHERE shiftid=?  ";
    // One placeholder, bound to the shift id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScanid = CursorUtil.getColumnIndexOrThrow(_cursor, "scanid");
      final int _cursorIndexOfShiftid = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftid");
      final int _cursorIndexOfMbEnddatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_enddatetime");
      final int _cursorIndexOfMbStartdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_startdatetime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Area _item;
        _item = new Area();
        _item.setScanid(_cursor.getInt(_cursorIndexOfScanid));
        _item.setShiftid(_cursor.getInt(_cursorIndexOfShiftid));
        final String _tmpMb_enddatetime;
        if (_cursor.isNull(_cursorIndexOfMbEnddatetime)) {
          _tmpMb_enddatetime = null;
        } else {
          _tmpMb_enddatetime = _cursor.getString(_cursorIndexOfMbEnddatetime);
        }
        _item.setMb_enddatetime(_tmpMb_enddatetime);
        final String _tmpMb_startdatetime;
        if (_cursor.isNull(_cursorIndexOfMbStartdatetime)) {
          _tmpMb_startdatetime = null;
        } else {
          _tmpMb_startdatetime = _cursor.getString(_cursorIndexOfMbStartdatetime);
        }
        _item.setMb_startdatetime(_tmpMb_startdatetime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      // Contains only the rows whose `shiftid` matches, possibly none.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: none of the `Area` columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
