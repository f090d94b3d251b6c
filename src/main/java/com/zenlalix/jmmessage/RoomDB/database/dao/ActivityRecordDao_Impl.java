/*
 * Implements ActivityRecordDao over a RoomDatabase. The constructor builds one insertion adapter
 * and four reusable statements, which stay in final fields and are shared by every call. Each
 * write method acquires its statement, binds arguments, runs it inside a transaction and then
 * releases it, so acquire and release must stay paired. The two read methods run a SELECT and map
 * each cursor row into a new ActivityRecord. Every public method first asserts it is not inside a
 * suspending transaction, and a write commits only if it reaches setTransactionSuccessful before
 * endTransaction.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalix.jmmessage.RoomDB.model.ActivityRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityRecordDao_Impl implements ActivityRecordDao {
  /**
   * Database handle. Every method uses it for its transaction and its assertion, and each
   * statement holder is built against it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert. It binds one ActivityRecord to the INSERT OR REPLACE statement built
   * below.
   */
  private final EntityInsertionAdapter<ActivityRecord> __insertionAdapterOfActivityRecord;

  /**
   * Statement shared across calls to updateAactivity. acquire hands out a compiled statement, and
   * release returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAactivity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAactivityByActivityId;

  /**
   * Holds the area-scoped delete. The whole-table delete in the next field binds no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityRecordTable;

  public ActivityRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityRecord = new EntityInsertionAdapter<ActivityRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into the index column when the record's index is 0; any other
        // index is written as is. With OR REPLACE, a row that clashes on a unique or primary key
        // is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `ActivityRecord` (`index`,`id`,`initid`,`areaId`,`ordernumber`,`name`,`description`,`ismandatory`,`mb_status`,`mb_DateModified`,`mb_DateModifiedUTC`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityRecord value) {
        // Placeholder positions follow the column list. The five int fields use bindLong; each
        // String field is bound with bindNull when it is null, because bindString is only given
        // non-null values.
        stmt.bindLong(1, value.getIndex());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getInitid());
        stmt.bindLong(4, value.getAreaId());
        stmt.bindLong(5, value.getOrdernumber());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getIsmandatory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsmandatory());
        }
        if (value.getMb_status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMb_status());
        }
        if (value.getMb_DateModified() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMb_DateModified());
        }
        if (value.getMb_DateModifiedUTC() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMb_DateModifiedUTC());
        }
      }
    };
    this.__preparedStmtOfUpdateAactivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the status and the two modified-date columns change. A row is hit only when both
        // initid and areaId match.
        final String _query = "UPDATE ActivityRecord SET mb_status =?, mb_DateModified =?, mb_DateModifiedUTC =?  WHERE initid = ? AND areaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAactivityByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE tests areaId alone, so one call changes every row of that area, whatever its
        // initid.
        final String _query = "UPDATE ActivityRecord SET mb_status =?, mb_DateModified =?, mb_DateModifiedUTC =?  WHERE areaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivityRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityRecord WHERE areaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivityRecordTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityRecord";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column of this entity maps directly to an int or a String,
   * so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ActivityRecord activityRecord) {
    // Checks, before any database work, that the caller is not inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in a transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityRecord.insert(activityRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAactivity(final String status, final String lastupdate,
      final String lastupdateUTC, final int initid, final int areaid) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder. It is released in finally, after
    // endTransaction, so it goes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAactivity.acquire();
    // Positions 1 to 3 are the SET values, and a null argument stores NULL. Positions 4 and 5 are
    // the WHERE values. For example, updateAactivity("x", d, u, 7, 3) changes all rows with initid
    // 7 and areaId 3. Matching zero rows is not an error.
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (lastupdate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastupdate);
    }
    _argIndex = 3;
    if (lastupdateUTC == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastupdateUTC);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, initid);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, areaid);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, and that count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAactivity.release(_stmt);
    }
  }

  @Override
  public void updateAactivityByActivityId(final String status, final String lastupdate,
      final String lastupdateUTC, final int activityid) {
    __db.assertNotSuspendingTransaction();
    // Binding follows updateAactivity, but the statement has four placeholders instead of five.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAactivityByActivityId.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (lastupdate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastupdate);
    }
    _argIndex = 3;
    if (lastupdateUTC == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastupdateUTC);
    }
    _argIndex = 4;
    // activityid fills the areaId placeholder of the WHERE clause.
    _stmt.bindLong(_argIndex, activityid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAactivityByActivityId.release(_stmt);
    }
  }

  @Override
  public void deleteActivityRecord(final int areaid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityRecord.acquire();
    int _argIndex = 1;
    // Removes every row with this areaId. If none match, the table is left unchanged and no error
    // is raised.
    _stmt.bindLong(_argIndex, areaid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityRecord.release(_stmt);
    }
  }

  @Override
  public void deleteActivityRecordTable() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound. Every row is removed, but the table itself stays.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityRecordTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityRecordTable.release(_stmt);
    }
  }

  @Override
  public List<ActivityRecord> getActivityRecordById(final int areaid) {
    // Columns are looked up by name afterwards, so the column order returned by SELECT * does not
    // matter.
    final String _sql = "SELECT * FROM ActivityRecord WHERE areaId = ?";
    // Takes a query object sized for one argument. It is released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these
      // eleven columns fails before a single row is read.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInitid = CursorUtil.getColumnIndexOrThrow(_cursor, "initid");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfOrdernumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsmandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "ismandatory");
      final int _cursorIndexOfMbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_status");
      final int _cursorIndexOfMbDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModified");
      final int _cursorIndexOfMbDateModifiedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModifiedUTC");
      // The list is sized from the row count. When no rows match, the method returns an empty
      // list, not null.
      final List<ActivityRecord> _result = new ArrayList<ActivityRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityRecord _item;
        _item = new ActivityRecord();
        final int _tmpIndex;
        // The integer columns are read with getInt and no null check, unlike the String columns
        // below.
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpInitid;
        _tmpInitid = _cursor.getInt(_cursorIndexOfInitid);
        _item.setInitid(_tmpInitid);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final int _tmpOrdernumber;
        _tmpOrdernumber = _cursor.getInt(_cursorIndexOfOrdernumber);
        _item.setOrdernumber(_tmpOrdernumber);
        final String _tmpName;
        // Each String column is tested with isNull first, so a NULL in the database becomes a null
        // field in the record.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIsmandatory;
        if (_cursor.isNull(_cursorIndexOfIsmandatory)) {
          _tmpIsmandatory = null;
        } else {
          _tmpIsmandatory = _cursor.getString(_cursorIndexOfIsmandatory);
        }
        _item.setIsmandatory(_tmpIsmandatory);
        final String _tmpMb_status;
        if (_cursor.isNull(_cursorIndexOfMbStatus)) {
          _tmpMb_status = null;
        } else {
          _tmpMb_status = _cursor.getString(_cursorIndexOfMbStatus);
        }
        _item.setMb_status(_tmpMb_status);
        final String _tmpMb_DateModified;
        if (_cursor.isNull(_cursorIndexOfMbDateModified)) {
          _tmpMb_DateModified = null;
        } else {
          _tmpMb_DateModified = _cursor.getString(_cursorIndexOfMbDateModified);
        }
        _item.setMb_DateModified(_tmpMb_DateModified);
        final String _tmpMb_DateModifiedUTC;
        if (_cursor.isNull(_cursorIndexOfMbDateModifiedUTC)) {
          _tmpMb_DateModifiedUTC = null;
        } else {
          _tmpMb_DateModifiedUTC = _cursor.getString(_cursorIndexOfMbDateModifiedUTC);
        }
        _item.setMb_DateModifiedUTC(_tmpMb_DateModifiedUTC);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityRecord> getAll() {
    // Uses the same row mapping as getActivityRecordById, but with no WHERE clause and zero bound
    // arguments.
    final String _sql = "SELECT * FROM ActivityRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInitid = CursorUtil.getColumnIndexOrThrow(_cursor, "initid");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfOrdernumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsmandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "ismandatory");
      final int _cursorIndexOfMbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_status");
      final int _cursorIndexOfMbDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModified");
      final int _cursorIndexOfMbDateModifiedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModifiedUTC");
      // Returns an empty list when the table has no rows.
      final List<ActivityRecord> _result = new ArrayList<ActivityRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityRecord _item;
        _item = new ActivityRecord();
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpInitid;
        _tmpInitid = _cursor.getInt(_cursorIndexOfInitid);
        _item.setInitid(_tmpInitid);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final int _tmpOrdernumber;
        _tmpOrdernumber = _cursor.getInt(_cursorIndexOfOrdernumber);
        _item.setOrdernumber(_tmpOrdernumber);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIsmandatory;
        if (_cursor.isNull(_cursorIndexOfIsmandatory)) {
          _tmpIsmandatory = null;
        } else {
          _tmpIsmandatory = _cursor.getString(_cursorIndexOfIsmandatory);
        }
        _item.setIsmandatory(_tmpIsmandatory);
        final String _tmpMb_status;
        if (_cursor.isNull(_cursorIndexOfMbStatus)) {
          _tmpMb_status = null;
        } else {
          _tmpMb_status = _cursor.getString(_cursorIndexOfMbStatus);
        }
        _item.setMb_status(_tmpMb_status);
        final String _tmpMb_DateModified;
        if (_cursor.isNull(_cursorIndexOfMbDateModified)) {
          _tmpMb_DateModified = null;
        } else {
          _tmpMb_DateModified = _cursor.getString(_cursorIndexOfMbDateModified);
        }
        _item.setMb_DateModified(_tmpMb_DateModified);
        final String _tmpMb_DateModifiedUTC;
        if (_cursor.isNull(_cursorIndexOfMbDateModifiedUTC)) {
          _tmpMb_DateModifiedUTC = null;
        } else {
          _tmpMb_DateModifiedUTC = _cursor.getString(_cursorIndexOfMbDateModifiedUTC);
        }
        _item.setMb_DateModifiedUTC(_tmpMb_DateModifiedUTC);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in finally whether or not the loop completes.
      _cursor.close();
      _statement.release();
    }
  }
}
