/*
 * Implements ActivityActionDao over one RoomDatabase: the constructor prepares an insertion
 * adapter and three reusable write statements, and each method binds its arguments, runs the SQL
 * and maps rows back into ActivityActions objects. Writes run inside a transaction that is
 * committed only when the statement finishes without throwing. Reads use pooled query objects and
 * a cursor, and both reads and writes give back their statement or query in a finally block. The
 * order of the SQL placeholders, the bind indexes and the cursor column names must stay aligned
 * with the ActivityActions table, or inserts and reads break.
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

import com.zenlalix.jmmessage.RoomDB.model.ActivityActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityActionDao_Impl implements ActivityActionDao {
  // Every method goes through this handle for its transactions and queries, and it is the handle
  // passed in when each statement below is built.
  private final RoomDatabase __db;

  // Compiles the INSERT once and copies one ActivityActions object into its twelve placeholders
  // for each insert call.
  private final EntityInsertionAdapter<ActivityActions> __insertionAdapterOfActivityActions;

  // Each shared statement keeps a single compiled statement: acquire hands it out and release must
  // be called afterwards, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAactivityByActivityId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityActionTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityActions;

  public ActivityActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityActions = new EntityInsertionAdapter<ActivityActions>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matches the bind indexes 1 to 12 below. nullif turns an index of 0
        // into NULL, so an object whose index was never set is stored with NULL rather than 0 in
        // that column.
        return "INSERT OR ABORT INTO `ActivityActions` (`index`,`id`,`areaId`,`initid`,`ordernumber`,`areaActionId`,`name`,`description`,`ismandatory`,`mb_status`,`mb_DateModified`,`mb_DateModifiedUTC`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityActions value) {
        // The six numeric fields are bound with no null test, while the six string fields that
        // follow are each checked first.
        stmt.bindLong(1, value.getIndex());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getAreaId());
        stmt.bindLong(4, value.getInitid());
        stmt.bindLong(5, value.getOrdernumber());
        stmt.bindLong(6, value.getAreaActionId());
        // A null string is sent through bindNull so the column is stored as SQL NULL instead of
        // being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getIsmandatory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsmandatory());
        }
        if (value.getMb_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMb_status());
        }
        if (value.getMb_DateModified() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMb_DateModified());
        }
        if (value.getMb_DateModifiedUTC() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMb_DateModifiedUTC());
        }
      }
    };
    // The placeholders follow the SQL order (status, date, UTC date, initid, areaActionId), which
    // is not the order of the Java parameters.
    this.__preparedStmtOfUpdateAactivityByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ActivityActions SET mb_status =?, mb_DateModified =?, mb_DateModifiedUTC =?  WHERE initid = ? AND areaActionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivityActionTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityActions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivityActions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityActions WHERE areaId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityActions activityActions) {
    // Rejects calls made while a suspending transaction is open, before any work starts.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back; the exception still reaches the caller.
    __db.beginTransaction();
    try {
      // With INSERT OR ABORT a duplicate key throws here instead of overwriting the existing row.
      __insertionAdapterOfActivityActions.insert(activityActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAactivityByActivityId(final String cleaningStatus, final String dateModified,
      final String dateModifiedUTC, final int areaActionId, final int initId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and is released only in the finally block once the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAactivityByActivityId.acquire();
    int _argIndex = 1;
    // Each nullable string is bound as NULL or as its text, so passing null clears that column on
    // the matched rows.
    if (cleaningStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cleaningStatus);
    }
    _argIndex = 2;
    if (dateModified == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateModified);
    }
    _argIndex = 3;
    if (dateModifiedUTC == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateModifiedUTC);
    }
    // Example: updateAactivityByActivityId("done", d, u, 7, 3) binds initId 3 to slot 4 and
    // areaActionId 7 to slot 5, matching WHERE initid = ? AND areaActionId = ?.
    _argIndex = 4;
    _stmt.bindLong(_argIndex, initId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, areaActionId);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so when no row matches nothing changes and no error is
      // raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction means the statement stays held until the commit or rollback
      // has finished.
      __preparedStmtOfUpdateAactivityByActivityId.release(_stmt);
    }
  }

  @Override
  public void deleteActivityActionTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityActionTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table with a single statement, and the transaction is committed
      // only if that statement does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityActionTable.release(_stmt);
    }
  }

  @Override
  public void deleteActivityActions(final int areaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityActions.acquire();
    int _argIndex = 1;
    // Only rows whose areaId equals this value are deleted; an area with no rows leaves the table
    // unchanged.
    _stmt.bindLong(_argIndex, areaId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityActions.release(_stmt);
    }
  }

  @Override
  public List<ActivityActions> getAll() {
    final String _sql = "SELECT * FROM ActivityActions";
    // Takes a query object from a shared pool with zero arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, and no cancellation signal is passed, so the
    // query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws, so
      // renaming an entity field without changing these names breaks the read.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfInitid = CursorUtil.getColumnIndexOrThrow(_cursor, "initid");
      final int _cursorIndexOfOrdernumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
      final int _cursorIndexOfAreaActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaActionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsmandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "ismandatory");
      final int _cursorIndexOfMbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_status");
      final int _cursorIndexOfMbDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModified");
      final int _cursorIndexOfMbDateModifiedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModifiedUTC");
      // The list is sized from the cursor's row count, so filling it never grows the array; an
      // empty table gives an empty list, not null.
      final List<ActivityActions> _result = new ArrayList<ActivityActions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityActions _item;
        _item = new ActivityActions();
        // Numeric columns go straight into the setters with no null test.
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
        _item.setInitid(_cursor.getInt(_cursorIndexOfInitid));
        _item.setOrdernumber(_cursor.getInt(_cursorIndexOfOrdernumber));
        _item.setAreaActionId(_cursor.getInt(_cursorIndexOfAreaActionId));
        final String _tmpName;
        // String columns are checked with isNull first, so a stored NULL reaches the object as
        // null.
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
      // Closes the cursor and then returns the query to the pool, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityActions> getActivityRecordById(final int areaActionId, final int areaId) {
    final String _sql = "SELECT * FROM ActivityActions WHERE areaActionId = ? AND areaId = ?";
    // The pooled query is taken with room for two bound arguments, one for each placeholder in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding order follows the SQL: areaActionId fills slot 1 and areaId fills slot 2. Example:
    // (7, 3) returns only rows with areaActionId 7 in area 3.
    _statement.bindLong(_argIndex, areaActionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfInitid = CursorUtil.getColumnIndexOrThrow(_cursor, "initid");
      final int _cursorIndexOfOrdernumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
      final int _cursorIndexOfAreaActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaActionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsmandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "ismandatory");
      final int _cursorIndexOfMbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_status");
      final int _cursorIndexOfMbDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModified");
      final int _cursorIndexOfMbDateModifiedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModifiedUTC");
      // Rows are mapped exactly as in getAll; any change to the column handling has to be made in
      // both methods.
      final List<ActivityActions> _result = new ArrayList<ActivityActions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityActions _item;
        _item = new ActivityActions();
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
        _item.setInitid(_cursor.getInt(_cursorIndexOfInitid));
        _item.setOrdernumber(_cursor.getInt(_cursorIndexOfOrdernumber));
        _item.setAreaActionId(_cursor.getInt(_cursorIndexOfAreaActionId));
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column in this DAO needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
