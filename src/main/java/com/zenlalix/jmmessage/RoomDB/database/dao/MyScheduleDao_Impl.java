/*
 * Stores, reads and removes MySchedule rows in a SQLite table through Room, with one object field
 * for each of the 15 columns. The constructor builds every insert, update and delete statement
 * object once, and the public methods bind values into those objects or into pooled queries, run
 * them, then release them. Every write runs inside a database transaction that is marked
 * successful only after the statement returns, so a thrown error rolls the change back. Reads
 * resolve column positions by name and copy each cursor row into a new MySchedule, turning SQL
 * NULL into null fields.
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

import com.zenlalix.jmmessage.RoomDB.model.MySchedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyScheduleDao_Impl implements MyScheduleDao {
  // Database that every adapter and shared statement below is tied to; it also provides the begin,
  // success and end calls that each write method wraps its statement in.
  private final RoomDatabase __db;

  // Holds the full-row INSERT and fills it from a MySchedule; only insert uses it.
  private final EntityInsertionAdapter<MySchedule> __insertionAdapterOfMySchedule;

  // Deletes one row chosen by the object's shiftid; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<MySchedule> __deletionAdapterOfMySchedule;

  // Rewrites every column of the row whose shiftid matches the object's; only update uses it.
  private final EntityDeletionOrUpdateAdapter<MySchedule> __updateAdapterOfMySchedule;

  // Clock-in statement shared across calls of updateClockIn; each acquire must be paired with a
  // release so the next call can reuse it.
  private final SharedSQLiteStatement __updateAdapter;

  // Clock-out statement shared across calls of updateClockOut, with the same acquire and release
  // pairing.
  private final SharedSQLiteStatement __updateAdapterone;

  // Single-row delete by id, used by deleteSchedule.
  private final SharedSQLiteStatement __updateAdaptertwo;

  // Whole-table delete, used by deleteMyScheduleTable.
  private final SharedSQLiteStatement __updateAdapterthree;

  // Creates every adapter and shared statement up front, but these objects only hold SQL text
  // here; each statement is compiled the first time it is acquired.
  public MyScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMySchedule = new EntityInsertionAdapter<MySchedule>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in column order, which bind below must fill in exactly that order.
        // OR ABORT means a row that breaks a table constraint, such as a key already present,
        // stops the statement with an error instead of replacing the stored row, and insert's
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `MySchedule` (`shiftid`,`employeeid`,`jobclassid`,`mb_employee_lat`,`mb_employee_lng`,`mb_employee_lat_clockout`,`mb_employee_lng_clockout`,`mb_enddatetime`,`mb_startdatetime`,`mb_utcoffset`,`schedulein`,`scheduleout`,`locationname`,`employeename`,`jobclassname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MySchedule value) {
        // The shift id is bound as a number with no null check. Every other field is text and is
        // bound as SQL NULL when its getter returns null, because bindString does not accept null.
        stmt.bindLong(1, value.getShiftid());
        if (value.getEmployeeid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeid());
        }
        if (value.getJobclassid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobclassid());
        }
        if (value.getMb_employee_lat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMb_employee_lat());
        }
        if (value.getMb_employee_lng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMb_employee_lng());
        }
        if (value.getMb_employee_lat_clockout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMb_employee_lat_clockout());
        }
        if (value.getMb_employee_lng_clockout() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMb_employee_lng_clockout());
        }
        if (value.getMb_enddatetime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMb_enddatetime());
        }
        if (value.getMb_startdatetime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMb_startdatetime());
        }
        if (value.getMb_utcoffset() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMb_utcoffset());
        }
        if (value.getSchedulein() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchedulein());
        }
        if (value.getScheduleout() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScheduleout());
        }
        if (value.getLocationname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationname());
        }
        if (value.getEmployeename() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmployeename());
        }
        if (value.getJobclassname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJobclassname());
        }
      }
    };
    this.__deletionAdapterOfMySchedule = new EntityDeletionOrUpdateAdapter<MySchedule>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed object play no part; a shiftid
        // with no matching row deletes nothing and raises no error.
        return "DELETE FROM `MySchedule` WHERE `shiftid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MySchedule value) {
        stmt.bindLong(1, value.getShiftid());
      }
    };
    this.__updateAdapterOfMySchedule = new EntityDeletionOrUpdateAdapter<MySchedule>(__db) {
      @Override
      public String createQuery() {
        // Sets all 15 columns, then picks the target row by placeholder 16, so a field left null
        // on the object clears that column in the stored row.
        return "UPDATE OR ABORT `MySchedule` SET `shiftid` = ?,`employeeid` = ?,`jobclassid` = ?,`mb_employee_lat` = ?,`mb_employee_lng` = ?,`mb_employee_lat_clockout` = ?,`mb_employee_lng_clockout` = ?,`mb_enddatetime` = ?,`mb_startdatetime` = ?,`mb_utcoffset` = ?,`schedulein` = ?,`scheduleout` = ?,`locationname` = ?,`employeename` = ?,`jobclassname` = ? WHERE `shiftid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MySchedule value) {
        // Placeholders 1 to 15 are filled exactly as in the insertion adapter; adding or
        // reordering a column means changing both bind methods together with their SQL.
        stmt.bindLong(1, value.getShiftid());
        if (value.getEmployeeid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeid());
        }
        if (value.getJobclassid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobclassid());
        }
        if (value.getMb_employee_lat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMb_employee_lat());
        }
        if (value.getMb_employee_lng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMb_employee_lng());
        }
        if (value.getMb_employee_lat_clockout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMb_employee_lat_clockout());
        }
        if (value.getMb_employee_lng_clockout() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMb_employee_lng_clockout());
        }
        if (value.getMb_enddatetime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMb_enddatetime());
        }
        if (value.getMb_startdatetime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMb_startdatetime());
        }
        if (value.getMb_utcoffset() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMb_utcoffset());
        }
        if (value.getSchedulein() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchedulein());
        }
        if (value.getScheduleout() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScheduleout());
        }
        if (value.getLocationname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationname());
        }
        if (value.getEmployeename() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmployeename());
        }
        if (value.getJobclassname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJobclassname());
        }
        // Placeholder 16 receives the same shiftid as placeholder 1, so the key column is
        // rewritten to its own value. Example: an object with shiftid 7 overwrites the row whose
        // shiftid is 7, and if no such row exists nothing changes.
        stmt.bindLong(16, value.getShiftid());
      }
    };
    this.__updateAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the four clock-in columns, leaving clock-out and schedule columns as they
        // were; arguments go in as latitude, longitude, start time, offset, then shiftid.
        final String _query = "UPDATE MySchedule SET mb_employee_lat =?, mb_employee_lng =?, mb_startdatetime =?, mb_utcoffset =? WHERE shiftid = ?";
        return _query;
      }
    };
    this.__updateAdapterone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the three clock-out columns, leaving the clock-in values intact; arguments
        // go in as latitude, longitude, end time, then shiftid.
        final String _query = "UPDATE MySchedule SET mb_employee_lat_clockout =?, mb_employee_lng_clockout =?, mb_enddatetime =? WHERE shiftid = ?";
        return _query;
      }
    };
    this.__updateAdaptertwo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a bare id instead of a MySchedule
        // object.
        final String _query = "DELETE FROM MySchedule WHERE shiftid = ?";
        return _query;
      }
    };
    this.__updateAdapterthree = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed while the table itself stays.
        final String _query = "DELETE FROM MySchedule";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back before the error reaches the caller.
  @Override
  public void insert(MySchedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMySchedule.insert(schedule);
      // Reached only when the write did not throw; this mark is what lets endTransaction commit
      // instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count that handle returns is discarded, so a caller cannot tell whether a matching row
  // existed.
  @Override
  public void delete(MySchedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMySchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces the stored row that has the same shiftid with every current field value of the
  // object, nulls included.
  @Override
  public void update(MySchedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMySchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound before the transaction begins, and only the execute step runs inside it;
  // null text arguments are bound as SQL NULL and clear the column.
  @Override
  public void updateClockIn(String lat, String longitude, String startDateTime, String utcOffset,
      int shiftId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a separate one if it is already in use;
    // the finally block below must release it.
    final SupportSQLiteStatement _stmt = __updateAdapter.acquire();
    int _argIndex = 1;
    if (lat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lat);
    }
    _argIndex = 2;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 3;
    if (startDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startDateTime);
    }
    _argIndex = 4;
    if (utcOffset == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, utcOffset);
    }
    _argIndex = 5;
    // shiftId is the WHERE key; an id with no matching row makes the update change zero rows
    // without any error.
    _stmt.bindLong(_argIndex, shiftId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs even when the update throws, returning the
      // statement for the next call.
      __updateAdapter.release(_stmt);
    }
  }

  // Same flow as updateClockIn with four arguments. Nothing checks that clock-in columns were set
  // first, so this also succeeds on a row whose clock-in values are still null.
  @Override
  public void updateClockOut(String lat, String longitude, String endDateTime, int shiftId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAdapterone.acquire();
    int _argIndex = 1;
    if (lat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lat);
    }
    _argIndex = 2;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 3;
    if (endDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endDateTime);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, shiftId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterone.release(_stmt);
    }
  }

  // Removes at most the row whose shiftid matches; an unknown id leaves the table unchanged.
  @Override
  public void deleteSchedule(int shiftId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAdaptertwo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shiftId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdaptertwo.release(_stmt);
    }
  }

  // There is nothing to bind, but the shared statement is still acquired and released so its
  // compiled form is reused across calls.
  @Override
  public void deleteMyScheduleTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAdapterthree.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterthree.release(_stmt);
    }
  }

  // Returns every row in the order SQLite yields them, since the query has no ORDER BY; an empty
  // table gives an empty list, not null.
  @Override
  public List<MySchedule> getAll() {
    final String _sql = "SELECT * FROM MySchedule";
    // Pooled query object declared with zero arguments; it goes back to the pool in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfShiftid = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftid");
      final int _cursorIndexOfEmployeeid = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeid");
      final int _cursorIndexOfJobclassid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobclassid");
      final int _cursorIndexOfMbEmployeeLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lat");
      final int _cursorIndexOfMbEmployeeLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lng");
      final int _cursorIndexOfMbEmployeeLatClockout = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lat_clockout");
      final int _cursorIndexOfMbEmployeeLngClockout = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lng_clockout");
      final int _cursorIndexOfMbEnddatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_enddatetime");
      final int _cursorIndexOfMbStartdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_startdatetime");
      final int _cursorIndexOfMbUtcoffset = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_utcoffset");
      final int _cursorIndexOfSchedulein = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulein");
      final int _cursorIndexOfScheduleout = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleout");
      final int _cursorIndexOfLocationname = CursorUtil.getColumnIndexOrThrow(_cursor, "locationname");
      final int _cursorIndexOfEmployeename = CursorUtil.getColumnIndexOrThrow(_cursor, "employeename");
      final int _cursorIndexOfJobclassname = CursorUtil.getColumnIndexOrThrow(_cursor, "jobclassname");
      // The list is sized from the cursor's row count so it does not grow while being filled.
      final List<MySchedule> _result = new ArrayList<MySchedule>(_cursor.getCount());
      // Each read method maps the columns in its own loop, so any change to MySchedule's columns
      // must be made in all three loops and in both bind methods.
      while(_cursor.moveToNext()) {
        final MySchedule _item;
        _item = new MySchedule();
        // shiftid is read with getInt and no null check, while every other column is checked with
        // isNull first so that SQL NULL becomes a null field.
        _item.setShiftid(_cursor.getInt(_cursorIndexOfShiftid));
        _item.setEmployeeid(_cursor.isNull(_cursorIndexOfEmployeeid) ? null : _cursor.getString(_cursorIndexOfEmployeeid));
        _item.setJobclassid(_cursor.isNull(_cursorIndexOfJobclassid) ? null : _cursor.getString(_cursorIndexOfJobclassid));
        _item.setMb_employee_lat(_cursor.isNull(_cursorIndexOfMbEmployeeLat) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLat));
        _item.setMb_employee_lng(_cursor.isNull(_cursorIndexOfMbEmployeeLng) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLng));
        _item.setMb_employee_lat_clockout(_cursor.isNull(_cursorIndexOfMbEmployeeLatClockout) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLatClockout));
        _item.setMb_employee_lng_clockout(_cursor.isNull(_cursorIndexOfMbEmployeeLngClockout) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLngClockout));
        _item.setMb_enddatetime(_cursor.isNull(_cursorIndexOfMbEnddatetime) ? null : _cursor.getString(_cursorIndexOfMbEnddatetime));
        _item.setMb_startdatetime(_cursor.isNull(_cursorIndexOfMbStartdatetime) ? null : _cursor.getString(_cursorIndexOfMbStartdatetime));
        _item.setMb_utcoffset(_cursor.isNull(_cursorIndexOfMbUtcoffset) ? null : _cursor.getString(_cursorIndexOfMbUtcoffset));
        _item.setSchedulein(_cursor.isNull(_cursorIndexOfSchedulein) ? null : _cursor.getString(_cursorIndexOfSchedulein));
        _item.setScheduleout(_cursor.isNull(_cursorIndexOfScheduleout) ? null : _cursor.getString(_cursorIndexOfScheduleout));
        _item.setLocationname(_cursor.isNull(_cursorIndexOfLocationname) ? null : _cursor.getString(_cursorIndexOfLocationname));
        _item.setEmployeename(_cursor.isNull(_cursorIndexOfEmployeename) ? null : _cursor.getString(_cursorIndexOfEmployeename));
        _item.setJobclassname(_cursor.isNull(_cursorIndexOfJobclassname) ? null : _cursor.getString(_cursorIndexOfJobclassname));
        _result.add(_item);
      }
      // A fresh list is built on each call; changing its items does not change the database until
      // they are passed to update.
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, and both steps run
      // whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the whole MySchedule row whose shiftid matches, not a number: null when no row
  // matches, and only the first row is mapped if several match.
  @Override
  public MySchedule getDownloadCount(int shiftid) {
    final String _sql = "SELECT * FROM MySchedule WHERE shiftid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the only bound argument, matching the argument count of 1 given to acquire.
    _statement.bindLong(_argIndex, shiftid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShiftid = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftid");
      final int _cursorIndexOfEmployeeid = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeid");
      final int _cursorIndexOfJobclassid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobclassid");
      final int _cursorIndexOfMbEmployeeLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lat");
      final int _cursorIndexOfMbEmployeeLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lng");
      final int _cursorIndexOfMbEmployeeLatClockout = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lat_clockout");
      final int _cursorIndexOfMbEmployeeLngClockout = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lng_clockout");
      final int _cursorIndexOfMbEnddatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_enddatetime");
      final int _cursorIndexOfMbStartdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_startdatetime");
      final int _cursorIndexOfMbUtcoffset = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_utcoffset");
      final int _cursorIndexOfSchedulein = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulein");
      final int _cursorIndexOfScheduleout = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleout");
      final int _cursorIndexOfLocationname = CursorUtil.getColumnIndexOrThrow(_cursor, "locationname");
      final int _cursorIndexOfEmployeename = CursorUtil.getColumnIndexOrThrow(_cursor, "employeename");
      final int _cursorIndexOfJobclassname = CursorUtil.getColumnIndexOrThrow(_cursor, "jobclassname");
      final MySchedule _result;
      // moveToFirst picks the branch: true maps the first row and leaves the cursor there, false
      // means no row matched.
      if(_cursor.moveToFirst()) {
        _result = new MySchedule();
        _result.setShiftid(_cursor.getInt(_cursorIndexOfShiftid));
        _result.setEmployeeid(_cursor.isNull(_cursorIndexOfEmployeeid) ? null : _cursor.getString(_cursorIndexOfEmployeeid));
        _result.setJobclassid(_cursor.isNull(_cursorIndexOfJobclassid) ? null : _cursor.getString(_cursorIndexOfJobclassid));
        _result.setMb_employee_lat(_cursor.isNull(_cursorIndexOfMbEmployeeLat) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLat));
        _result.setMb_employee_lng(_cursor.isNull(_cursorIndexOfMbEmployeeLng) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLng));
        _result.setMb_employee_lat_clockout(_cursor.isNull(_cursorIndexOfMbEmployeeLatClockout) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLatClockout));
        _result.setMb_employee_lng_clockout(_cursor.isNull(_cursorIndexOfMbEmployeeLngClockout) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLngClockout));
        _result.setMb_enddatetime(_cursor.isNull(_cursorIndexOfMbEnddatetime) ? null : _cursor.getString(_cursorIndexOfMbEnddatetime));
        _result.setMb_startdatetime(_cursor.isNull(_cursorIndexOfMbStartdatetime) ? null : _cursor.getString(_cursorIndexOfMbStartdatetime));
        _result.setMb_utcoffset(_cursor.isNull(_cursorIndexOfMbUtcoffset) ? null : _cursor.getString(_cursorIndexOfMbUtcoffset));
        _result.setSchedulein(_cursor.isNull(_cursorIndexOfSchedulein) ? null : _cursor.getString(_cursorIndexOfSchedulein));
        _result.setScheduleout(_cursor.isNull(_cursorIndexOfScheduleout) ? null : _cursor.getString(_cursorIndexOfScheduleout));
        _result.setLocationname(_cursor.isNull(_cursorIndexOfLocationname) ? null : _cursor.getString(_cursorIndexOfLocationname));
        _result.setEmployeename(_cursor.isNull(_cursorIndexOfEmployeename) ? null : _cursor.getString(_cursorIndexOfEmployeename));
        _result.setJobclassname(_cursor.isNull(_cursorIndexOfJobclassname) ? null : _cursor.getString(_cursorIndexOfJobclassname));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring search on the schedulein column; it returns a fresh list, which is empty when
  // nothing matches.
  @Override
  public List<MySchedule> getScheduleByDate(String schedulein) {
    // The pattern is '%', then the argument, then a space and '%', so the argument must be
    // followed by a space somewhere in the column. Example: argument abc matches a stored value of
    // abc 10 or x abc 9, but not abc alone or abcd 10. Percent signs and underscores in the
    // argument also act as wildcards, because the argument is not escaped.
    final String _sql = "SELECT * FROM MySchedule WHERE schedulein LIKE '%' || ? || ' %' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Concatenating with NULL yields NULL, so LIKE matches
    // no row and the list comes back empty.
    if (schedulein == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schedulein);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShiftid = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftid");
      final int _cursorIndexOfEmployeeid = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeid");
      final int _cursorIndexOfJobclassid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobclassid");
      final int _cursorIndexOfMbEmployeeLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lat");
      final int _cursorIndexOfMbEmployeeLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lng");
      final int _cursorIndexOfMbEmployeeLatClockout = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lat_clockout");
      final int _cursorIndexOfMbEmployeeLngClockout = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lng_clockout");
      final int _cursorIndexOfMbEnddatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_enddatetime");
      final int _cursorIndexOfMbStartdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_startdatetime");
      final int _cursorIndexOfMbUtcoffset = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_utcoffset");
      final int _cursorIndexOfSchedulein = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulein");
      final int _cursorIndexOfScheduleout = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleout");
      final int _cursorIndexOfLocationname = CursorUtil.getColumnIndexOrThrow(_cursor, "locationname");
      final int _cursorIndexOfEmployeename = CursorUtil.getColumnIndexOrThrow(_cursor, "employeename");
      final int _cursorIndexOfJobclassname = CursorUtil.getColumnIndexOrThrow(_cursor, "jobclassname");
      final List<MySchedule> _result = new ArrayList<MySchedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MySchedule _item;
        _item = new MySchedule();
        _item.setShiftid(_cursor.getInt(_cursorIndexOfShiftid));
        _item.setEmployeeid(_cursor.isNull(_cursorIndexOfEmployeeid) ? null : _cursor.getString(_cursorIndexOfEmployeeid));
        _item.setJobclassid(_cursor.isNull(_cursorIndexOfJobclassid) ? null : _cursor.getString(_cursorIndexOfJobclassid));
        _item.setMb_employee_lat(_cursor.isNull(_cursorIndexOfMbEmployeeLat) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLat));
        _item.setMb_employee_lng(_cursor.isNull(_cursorIndexOfMbEmployeeLng) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLng));
        _item.setMb_employee_lat_clockout(_cursor.isNull(_cursorIndexOfMbEmployeeLatClockout) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLatClockout));
        _item.setMb_employee_lng_clockout(_cursor.isNull(_cursorIndexOfMbEmployeeLngClockout) ? null : _cursor.getString(_cursorIndexOfMbEmployeeLngClockout));
        _item.setMb_enddatetime(_cursor.isNull(_cursorIndexOfMbEnddatetime) ? null : _cursor.getString(_cursorIndexOfMbEnddatetime));
        _item.setMb_startdatetime(_cursor.isNull(_cursorIndexOfMbStartdatetime) ? null : _cursor.getString(_cursorIndexOfMbStartdatetime));
        _item.setMb_utcoffset(_cursor.isNull(_cursorIndexOfMbUtcoffset) ? null : _cursor.getString(_cursorIndexOfMbUtcoffset));
        _item.setSchedulein(_cursor.isNull(_cursorIndexOfSchedulein) ? null : _cursor.getString(_cursorIndexOfSchedulein));
        _item.setScheduleout(_cursor.isNull(_cursorIndexOfScheduleout) ? null : _cursor.getString(_cursorIndexOfScheduleout));
        _item.setLocationname(_cursor.isNull(_cursorIndexOfLocationname) ? null : _cursor.getString(_cursorIndexOfLocationname));
        _item.setEmployeename(_cursor.isNull(_cursorIndexOfEmployeename) ? null : _cursor.getString(_cursorIndexOfEmployeename));
        _item.setJobclassname(_cursor.isNull(_cursorIndexOfJobclassname) ? null : _cursor.getString(_cursorIndexOfJobclassname));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column is bound and read as plain text or an integer and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
