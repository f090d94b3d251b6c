/*
 * Stores and reads AreaActions records in the AreaActions table through Room, using the
 * RoomDatabase passed to the constructor. The constructor builds one insertion adapter and two
 * reusable delete statements, which the write methods share across calls. Each write runs in its
 * own transaction. That transaction commits only when the statement finishes without throwing.
 * Each of the three reads binds its argument into a pooled query and maps each of the 22 columns,
 * looked up by name, onto a new AreaActions object. Each read then closes its cursor and releases
 * its query in a finally block, and returns a list (possibly empty), or one object or null.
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

import com.zenlalix.jmmessage.RoomDB.model.AreaActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AreaActionDao over a single RoomDatabase. Every method that touches the database
 * first calls assertNotSuspendingTransaction, which makes Room throw if a blocking call is made
 * inside one of its suspending (coroutine) transactions. The SuppressWarnings annotation silences
 * unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaActionDao_Impl implements AreaActionDao {
  // Database handle that runs all SQL in this class. It also supplies the beginTransaction,
  // setTransactionSuccessful and endTransaction calls that the write methods wrap around their
  // statements.
  private final RoomDatabase __db;

  // Holds the compiled insert statement and binds one AreaActions into it per call; insert reuses
  // this single adapter for every row it writes.
  private final EntityInsertionAdapter<AreaActions> __insertionAdapterOfAreaActions;

  // Shared statement that deletes every row. It is acquired and released around each call of
  // deleteAreaActionsTable so that one compiled copy is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaActionsTable;

  // Shared statement with a single Id parameter. deleteAreaActions binds that parameter after
  // acquiring the statement and before executing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaActions;

  // Only builds the adapter and statements; no SQL runs here. Room compiles each createQuery text
  // when the statement is first acquired, so a malformed query would fail on first use rather than
  // at construction.
  public AreaActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaActions = new EntityInsertionAdapter<AreaActions>(__db) {
      // The column list and the 22 placeholders must stay in the same order as the bind indices
      // below. nullif(?, 0) turns a bound index of 0 into NULL, and if index is an INTEGER PRIMARY
      // KEY column SQLite then assigns a new rowid; index 7 is stored as 7. OR ABORT makes a
      // constraint conflict, such as a repeated key, throw instead of replacing the existing row.
      // Backticks stop the column name index from being read as the SQL keyword.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AreaActions` (`index`,`Id`,`AreaName`,`CleaningStatusName`,`ClientID`,`ClientName`,`EmployeeName`,`IsCleaningNotification`,`PushMessage`,`QRCode`,`QRCodeImageUrl`,`Sqft`,`TotalUsed`,`Type`,`mb_DateModified`,`mb_DateModifiedUTC`,`mb_CleaningStatus`,`mb_InUseStatus`,`mb_LastCleanDate`,`mb_LastCleanedBy`,`mb_LastUsageDate`,`mb_LastUsedBy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list: 1 is index, 2 is Id, and 3 to 22 are
      // the string columns in the same order. Each string field binds SQL NULL when its getter
      // returns null, because bindString does not accept a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, AreaActions value) {
        // This value passes through nullif in the query, so 0 is stored as NULL while any other
        // number is stored unchanged.
        stmt.bindLong(1, value.getIndex());
        // Id is bound exactly as given, including 0; only the first placeholder is wrapped in
        // nullif, so an Id of 0 is stored as 0.
        stmt.bindLong(2, value.getId());
        // A null AreaName is stored as SQL NULL, not as an empty string. Each string column
        // through placeholder 22 repeats this same null check.
        if (value.getAreaName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAreaName());
        }
        if (value.getCleaningStatusName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCleaningStatusName());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientID());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientName());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployeeName());
        }
        if (value.getIsCleaningNotification() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsCleaningNotification());
        }
        if (value.getPushMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPushMessage());
        }
        if (value.getQRCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQRCode());
        }
        if (value.getQRCodeImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQRCodeImageUrl());
        }
        if (value.getSqft() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSqft());
        }
        if (value.getTotalUsed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotalUsed());
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        // The mb_ columns take placeholders 15 to 22, in the same order they appear in the column
        // list of the query.
        if (value.getMb_DateModified() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMb_DateModified());
        }
        if (value.getMb_DateModifiedUTC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMb_DateModifiedUTC());
        }
        if (value.getMb_CleaningStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMb_CleaningStatus());
        }
        if (value.getMb_InUseStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMb_InUseStatus());
        }
        if (value.getMb_LastCleanDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMb_LastCleanDate());
        }
        if (value.getMb_LastCleanedBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMb_LastCleanedBy());
        }
        if (value.getMb_LastUsageDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMb_LastUsageDate());
        }
        // Placeholder 22 is the last. Adding a column means extending the query text, this bind
        // sequence and the cursor mapping in all three read methods together.
        if (value.getMb_LastUsedBy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMb_LastUsedBy());
        }
      }
    };
    // DELETE with no WHERE clause removes every row but leaves the table and its schema in place.
    this.__preparedStmtOfDeleteAreaActionsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AreaActions";
        return _query;
      }
    };
    // Deletes by the Id column, not by index, so every row sharing that Id is removed in one call.
    this.__preparedStmtOfDeleteAreaActions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AreaActions WHERE Id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to an int or a String, so this DAO needs no
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Insert an areaAction and return its row id.
   */
  @Override
  public Long insert(AreaActions areaActions) {
    // Makes Room throw if this blocking insert is called inside one of its suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction lets a failed insert roll back: endTransaction in the finally block
    // commits only when setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row. A conflict under OR ABORT throws here, which
      // skips setTransactionSuccessful; the finally block then rolls the transaction back and the
      // exception reaches the caller.
      long _result = __insertionAdapterOfAreaActions.insertAndReturnId(areaActions);
      __db.setTransactionSuccessful();
      // The primitive long is boxed into the Long return type. The return value is computed before
      // the finally block ends the transaction, which then commits because it was marked
      // successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAreaActionsTable() {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the one shared compiled statement. If it is not released, later calls
    // compile a fresh statement each time instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaActionsTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is discarded here.
      // An already empty table simply deletes nothing and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the shared statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteAreaActionsTable.release(_stmt);
    }
  }

  @Override
  public void deleteAreaActions(final int intAreaId) {
    __db.assertNotSuspendingTransaction();
    // Binding is done on the shared statement, so the statement must stay with this call from
    // acquire until release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaActions.acquire();
    int _argIndex = 1;
    // The int argument is widened to long for binding. For example, intAreaId 12 removes every row
    // whose Id is 12; if no row has that Id, zero rows go and nothing is thrown.
    _stmt.bindLong(_argIndex, intAreaId);
    __db.beginTransaction();
    try {
      // The bound delete and the commit share one transaction, so a failure here leaves the table
      // unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The finally block returns the shared statement to the pool on both the success and failure
      // paths.
      __preparedStmtOfDeleteAreaActions.release(_stmt);
    }
  }

  /**
   * Select all areaActions.
   *
   * @return A {@link List} of all areaActions.
   */
  @Override
  public List<AreaActions> getAll() {
    // The query has no ORDER BY, so callers get the rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM AreaActions";
    // Takes a pooled query with zero argument slots. The finally block releases it so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal, so rows
    // are read from the live cursor until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than letting a field read from the wrong position.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaName");
      final int _cursorIndexOfCleaningStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "CleaningStatusName");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeName");
      final int _cursorIndexOfIsCleaningNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCleaningNotification");
      final int _cursorIndexOfPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PushMessage");
      final int _cursorIndexOfQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "QRCode");
      final int _cursorIndexOfQRCodeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "QRCodeImageUrl");
      final int _cursorIndexOfSqft = CursorUtil.getColumnIndexOrThrow(_cursor, "Sqft");
      final int _cursorIndexOfTotalUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalUsed");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfMbDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModified");
      final int _cursorIndexOfMbDateModifiedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModifiedUTC");
      final int _cursorIndexOfMbCleaningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_CleaningStatus");
      final int _cursorIndexOfMbInUseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_InUseStatus");
      final int _cursorIndexOfMbLastCleanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastCleanDate");
      final int _cursorIndexOfMbLastCleanedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastCleanedBy");
      final int _cursorIndexOfMbLastUsageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastUsageDate");
      final int _cursorIndexOfMbLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastUsedBy");
      // The list is sized to the row count so it does not need to grow while being filled. An
      // empty table gives an empty list, never null.
      final List<AreaActions> _result = new ArrayList<AreaActions>(_cursor.getCount());
      // Builds one new AreaActions per row, filling each field from the column positions found
      // above.
      while(_cursor.moveToNext()) {
        final AreaActions _item;
        _item = new AreaActions();
        final int _tmpIndex;
        // index and Id are read with getInt and, unlike the string columns, have no null check.
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAreaName;
        // isNull is checked before getString so a NULL column sets the field to null. The same
        // pattern covers each string column through mb_LastUsedBy.
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        _item.setAreaName(_tmpAreaName);
        final String _tmpCleaningStatusName;
        if (_cursor.isNull(_cursorIndexOfCleaningStatusName)) {
          _tmpCleaningStatusName = null;
        } else {
          _tmpCleaningStatusName = _cursor.getString(_cursorIndexOfCleaningStatusName);
        }
        _item.setCleaningStatusName(_tmpCleaningStatusName);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpEmployeeName;
        if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
          _tmpEmployeeName = null;
        } else {
          _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        }
        _item.setEmployeeName(_tmpEmployeeName);
        final String _tmpIsCleaningNotification;
        if (_cursor.isNull(_cursorIndexOfIsCleaningNotification)) {
          _tmpIsCleaningNotification = null;
        } else {
          _tmpIsCleaningNotification = _cursor.getString(_cursorIndexOfIsCleaningNotification);
        }
        _item.setIsCleaningNotification(_tmpIsCleaningNotification);
        final String _tmpPushMessage;
        if (_cursor.isNull(_cursorIndexOfPushMessage)) {
          _tmpPushMessage = null;
        } else {
          _tmpPushMessage = _cursor.getString(_cursorIndexOfPushMessage);
        }
        _item.setPushMessage(_tmpPushMessage);
        final String _tmpQRCode;
        if (_cursor.isNull(_cursorIndexOfQRCode)) {
          _tmpQRCode = null;
        } else {
          _tmpQRCode = _cursor.getString(_cursorIndexOfQRCode);
        }
        _item.setQRCode(_tmpQRCode);
        final String _tmpQRCodeImageUrl;
        if (_cursor.isNull(_cursorIndexOfQRCodeImageUrl)) {
          _tmpQRCodeImageUrl = null;
        } else {
          _tmpQRCodeImageUrl = _cursor.getString(_cursorIndexOfQRCodeImageUrl);
        }
        _item.setQRCodeImageUrl(_tmpQRCodeImageUrl);
        final String _tmpSqft;
        if (_cursor.isNull(_cursorIndexOfSqft)) {
          _tmpSqft = null;
        } else {
          _tmpSqft = _cursor.getString(_cursorIndexOfSqft);
        }
        _item.setSqft(_tmpSqft);
        final String _tmpTotalUsed;
        if (_cursor.isNull(_cursorIndexOfTotalUsed)) {
          _tmpTotalUsed = null;
        } else {
          _tmpTotalUsed = _cursor.getString(_cursorIndexOfTotalUsed);
        }
        _item.setTotalUsed(_tmpTotalUsed);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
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
        final String _tmpMb_CleaningStatus;
        if (_cursor.isNull(_cursorIndexOfMbCleaningStatus)) {
          _tmpMb_CleaningStatus = null;
        } else {
          _tmpMb_CleaningStatus = _cursor.getString(_cursorIndexOfMbCleaningStatus);
        }
        _item.setMb_CleaningStatus(_tmpMb_CleaningStatus);
        final String _tmpMb_InUseStatus;
        if (_cursor.isNull(_cursorIndexOfMbInUseStatus)) {
          _tmpMb_InUseStatus = null;
        } else {
          _tmpMb_InUseStatus = _cursor.getString(_cursorIndexOfMbInUseStatus);
        }
        _item.setMb_InUseStatus(_tmpMb_InUseStatus);
        final String _tmpMb_LastCleanDate;
        if (_cursor.isNull(_cursorIndexOfMbLastCleanDate)) {
          _tmpMb_LastCleanDate = null;
        } else {
          _tmpMb_LastCleanDate = _cursor.getString(_cursorIndexOfMbLastCleanDate);
        }
        _item.setMb_LastCleanDate(_tmpMb_LastCleanDate);
        final String _tmpMb_LastCleanedBy;
        if (_cursor.isNull(_cursorIndexOfMbLastCleanedBy)) {
          _tmpMb_LastCleanedBy = null;
        } else {
          _tmpMb_LastCleanedBy = _cursor.getString(_cursorIndexOfMbLastCleanedBy);
        }
        _item.setMb_LastCleanedBy(_tmpMb_LastCleanedBy);
        final String _tmpMb_LastUsageDate;
        if (_cursor.isNull(_cursorIndexOfMbLastUsageDate)) {
          _tmpMb_LastUsageDate = null;
        } else {
          _tmpMb_LastUsageDate = _cursor.getString(_cursorIndexOfMbLastUsageDate);
        }
        _item.setMb_LastUsageDate(_tmpMb_LastUsageDate);
        final String _tmpMb_LastUsedBy;
        if (_cursor.isNull(_cursorIndexOfMbLastUsedBy)) {
          _tmpMb_LastUsedBy = null;
        } else {
          _tmpMb_LastUsedBy = _cursor.getString(_cursorIndexOfMbLastUsedBy);
        }
        _item.setMb_LastUsedBy(_tmpMb_LastUsedBy);
        // Each item is fully populated before it is added, so the list holds complete objects.
        _result.add(_item);
      }
      // The list is returned from inside try, but the finally block still closes the cursor before
      // the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even if a column lookup throws,
      // so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Select areaActions by id.
   *
   * @return A {@link List} of areaActions by id.
   */
  @Override
  public List<AreaActions> getAreaRecordById(final int id) {
    // Matches on Id, the same column deleteAreaActions uses, and returns every matching row in one
    // list.
    final String _sql = "SELECT * FROM AreaActions WHERE Id = ?";
    // One argument slot; the id is bound into it at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, id 5 runs the query with Id = 5 bound as a long. If no row has that Id, the
    // result is an empty list.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Reads from the live cursor with no cancellation signal, the same way getAll does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same by-name column lookup as getAll; a column added to the entity must be mapped
      // in both places.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaName");
      final int _cursorIndexOfCleaningStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "CleaningStatusName");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeName");
      final int _cursorIndexOfIsCleaningNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCleaningNotification");
      final int _cursorIndexOfPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PushMessage");
      final int _cursorIndexOfQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "QRCode");
      final int _cursorIndexOfQRCodeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "QRCodeImageUrl");
      final int _cursorIndexOfSqft = CursorUtil.getColumnIndexOrThrow(_cursor, "Sqft");
      final int _cursorIndexOfTotalUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalUsed");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfMbDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModified");
      final int _cursorIndexOfMbDateModifiedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModifiedUTC");
      final int _cursorIndexOfMbCleaningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_CleaningStatus");
      final int _cursorIndexOfMbInUseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_InUseStatus");
      final int _cursorIndexOfMbLastCleanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastCleanDate");
      final int _cursorIndexOfMbLastCleanedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastCleanedBy");
      final int _cursorIndexOfMbLastUsageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastUsageDate");
      final int _cursorIndexOfMbLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastUsedBy");
      // Sized to the number of matching rows; with no match the list is empty rather than null.
      final List<AreaActions> _result = new ArrayList<AreaActions>(_cursor.getCount());
      // Every matching row becomes its own AreaActions, so rows that share an Id each appear
      // separately in the list.
      while(_cursor.moveToNext()) {
        final AreaActions _item;
        _item = new AreaActions();
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAreaName;
        // The string columns repeat the isNull-then-getString pattern so that a NULL column maps
        // to null.
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        _item.setAreaName(_tmpAreaName);
        final String _tmpCleaningStatusName;
        if (_cursor.isNull(_cursorIndexOfCleaningStatusName)) {
          _tmpCleaningStatusName = null;
        } else {
          _tmpCleaningStatusName = _cursor.getString(_cursorIndexOfCleaningStatusName);
        }
        _item.setCleaningStatusName(_tmpCleaningStatusName);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpEmployeeName;
        if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
          _tmpEmployeeName = null;
        } else {
          _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        }
        _item.setEmployeeName(_tmpEmployeeName);
        final String _tmpIsCleaningNotification;
        if (_cursor.isNull(_cursorIndexOfIsCleaningNotification)) {
          _tmpIsCleaningNotification = null;
        } else {
          _tmpIsCleaningNotification = _cursor.getString(_cursorIndexOfIsCleaningNotification);
        }
        _item.setIsCleaningNotification(_tmpIsCleaningNotification);
        final String _tmpPushMessage;
        if (_cursor.isNull(_cursorIndexOfPushMessage)) {
          _tmpPushMessage = null;
        } else {
          _tmpPushMessage = _cursor.getString(_cursorIndexOfPushMessage);
        }
        _item.setPushMessage(_tmpPushMessage);
        final String _tmpQRCode;
        if (_cursor.isNull(_cursorIndexOfQRCode)) {
          _tmpQRCode = null;
        } else {
          _tmpQRCode = _cursor.getString(_cursorIndexOfQRCode);
        }
        _item.setQRCode(_tmpQRCode);
        final String _tmpQRCodeImageUrl;
        if (_cursor.isNull(_cursorIndexOfQRCodeImageUrl)) {
          _tmpQRCodeImageUrl = null;
        } else {
          _tmpQRCodeImageUrl = _cursor.getString(_cursorIndexOfQRCodeImageUrl);
        }
        _item.setQRCodeImageUrl(_tmpQRCodeImageUrl);
        final String _tmpSqft;
        if (_cursor.isNull(_cursorIndexOfSqft)) {
          _tmpSqft = null;
        } else {
          _tmpSqft = _cursor.getString(_cursorIndexOfSqft);
        }
        _item.setSqft(_tmpSqft);
        final String _tmpTotalUsed;
        if (_cursor.isNull(_cursorIndexOfTotalUsed)) {
          _tmpTotalUsed = null;
        } else {
          _tmpTotalUsed = _cursor.getString(_cursorIndexOfTotalUsed);
        }
        _item.setTotalUsed(_tmpTotalUsed);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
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
        final String _tmpMb_CleaningStatus;
        if (_cursor.isNull(_cursorIndexOfMbCleaningStatus)) {
          _tmpMb_CleaningStatus = null;
        } else {
          _tmpMb_CleaningStatus = _cursor.getString(_cursorIndexOfMbCleaningStatus);
        }
        _item.setMb_CleaningStatus(_tmpMb_CleaningStatus);
        final String _tmpMb_InUseStatus;
        if (_cursor.isNull(_cursorIndexOfMbInUseStatus)) {
          _tmpMb_InUseStatus = null;
        } else {
          _tmpMb_InUseStatus = _cursor.getString(_cursorIndexOfMbInUseStatus);
        }
        _item.setMb_InUseStatus(_tmpMb_InUseStatus);
        final String _tmpMb_LastCleanDate;
        if (_cursor.isNull(_cursorIndexOfMbLastCleanDate)) {
          _tmpMb_LastCleanDate = null;
        } else {
          _tmpMb_LastCleanDate = _cursor.getString(_cursorIndexOfMbLastCleanDate);
        }
        _item.setMb_LastCleanDate(_tmpMb_LastCleanDate);
        final String _tmpMb_LastCleanedBy;
        if (_cursor.isNull(_cursorIndexOfMbLastCleanedBy)) {
          _tmpMb_LastCleanedBy = null;
        } else {
          _tmpMb_LastCleanedBy = _cursor.getString(_cursorIndexOfMbLastCleanedBy);
        }
        _item.setMb_LastCleanedBy(_tmpMb_LastCleanedBy);
        final String _tmpMb_LastUsageDate;
        if (_cursor.isNull(_cursorIndexOfMbLastUsageDate)) {
          _tmpMb_LastUsageDate = null;
        } else {
          _tmpMb_LastUsageDate = _cursor.getString(_cursorIndexOfMbLastUsageDate);
        }
        _item.setMb_LastUsageDate(_tmpMb_LastUsageDate);
        final String _tmpMb_LastUsedBy;
        if (_cursor.isNull(_cursorIndexOfMbLastUsedBy)) {
          _tmpMb_LastUsedBy = null;
        } else {
          _tmpMb_LastUsedBy = _cursor.getString(_cursorIndexOfMbLastUsedBy);
        }
        _item.setMb_LastUsedBy(_tmpMb_LastUsedBy);
        _result.add(_item);
      }
      // The finally block below still runs before this list reaches the caller.
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AreaActions getScanAreaByQrCode(final String qrcode) {
    // Matches on the QRCode column, but this method returns a single object, so only the first
    // matching row is read even if several rows share the code.
    final String _sql = "SELECT * FROM AreaActions WHERE QRCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL. Since QRCode = NULL is never true in SQL, a null argument always
    // yields a null result.
    if (qrcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrcode);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor reads from the database directly and stays open until the finally block closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 22 by-name column lookups as the list queries; a missing column throws before any
      // row is read.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaName");
      final int _cursorIndexOfCleaningStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "CleaningStatusName");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeName");
      final int _cursorIndexOfIsCleaningNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCleaningNotification");
      final int _cursorIndexOfPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PushMessage");
      final int _cursorIndexOfQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "QRCode");
      final int _cursorIndexOfQRCodeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "QRCodeImageUrl");
      final int _cursorIndexOfSqft = CursorUtil.getColumnIndexOrThrow(_cursor, "Sqft");
      final int _cursorIndexOfTotalUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalUsed");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfMbDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModified");
      final int _cursorIndexOfMbDateModifiedUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_DateModifiedUTC");
      final int _cursorIndexOfMbCleaningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_CleaningStatus");
      final int _cursorIndexOfMbInUseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_InUseStatus");
      final int _cursorIndexOfMbLastCleanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastCleanDate");
      final int _cursorIndexOfMbLastCleanedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastCleanedBy");
      final int _cursorIndexOfMbLastUsageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastUsageDate");
      final int _cursorIndexOfMbLastUsedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_LastUsedBy");
      // _result is final and each branch assigns it exactly once, either to a filled object or to
      // null.
      final AreaActions _result;
      // moveToFirst returns false when nothing matched, which takes the else branch. For example,
      // a code stored in no row returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new AreaActions();
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Id is read without a null check, like index above, while every string column below
        // checks isNull first.
        _result.setId(_tmpId);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        _result.setAreaName(_tmpAreaName);
        final String _tmpCleaningStatusName;
        if (_cursor.isNull(_cursorIndexOfCleaningStatusName)) {
          _tmpCleaningStatusName = null;
        } else {
          _tmpCleaningStatusName = _cursor.getString(_cursorIndexOfCleaningStatusName);
        }
        _result.setCleaningStatusName(_tmpCleaningStatusName);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _result.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _result.setClientName(_tmpClientName);
        final String _tmpEmployeeName;
        if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
          _tmpEmployeeName = null;
        } else {
          _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        }
        _result.setEmployeeName(_tmpEmployeeName);
        final String _tmpIsCleaningNotification;
        if (_cursor.isNull(_cursorIndexOfIsCleaningNotification)) {
          _tmpIsCleaningNotification = null;
        } else {
          _tmpIsCleaningNotification = _cursor.getString(_cursorIndexOfIsCleaningNotification);
        }
        _result.setIsCleaningNotification(_tmpIsCleaningNotification);
        final String _tmpPushMessage;
        if (_cursor.isNull(_cursorIndexOfPushMessage)) {
          _tmpPushMessage = null;
        } else {
          _tmpPushMessage = _cursor.getString(_cursorIndexOfPushMessage);
        }
        _result.setPushMessage(_tmpPushMessage);
        final String _tmpQRCode;
        if (_cursor.isNull(_cursorIndexOfQRCode)) {
          _tmpQRCode = null;
        } else {
          _tmpQRCode = _cursor.getString(_cursorIndexOfQRCode);
        }
        // Read from the row like any other column; when the argument was non-null, this equals the
        // bound code.
        _result.setQRCode(_tmpQRCode);
        final String _tmpQRCodeImageUrl;
        if (_cursor.isNull(_cursorIndexOfQRCodeImageUrl)) {
          _tmpQRCodeImageUrl = null;
        } else {
          _tmpQRCodeImageUrl = _cursor.getString(_cursorIndexOfQRCodeImageUrl);
        }
        _result.setQRCodeImageUrl(_tmpQRCodeImageUrl);
        final String _tmpSqft;
        if (_cursor.isNull(_cursorIndexOfSqft)) {
          _tmpSqft = null;
        } else {
          _tmpSqft = _cursor.getString(_cursorIndexOfSqft);
        }
        _result.setSqft(_tmpSqft);
        final String _tmpTotalUsed;
        if (_cursor.isNull(_cursorIndexOfTotalUsed)) {
          _tmpTotalUsed = null;
        } else {
          _tmpTotalUsed = _cursor.getString(_cursorIndexOfTotalUsed);
        }
        _result.setTotalUsed(_tmpTotalUsed);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpMb_DateModified;
        if (_cursor.isNull(_cursorIndexOfMbDateModified)) {
          _tmpMb_DateModified = null;
        } else {
          _tmpMb_DateModified = _cursor.getString(_cursorIndexOfMbDateModified);
        }
        _result.setMb_DateModified(_tmpMb_DateModified);
        final String _tmpMb_DateModifiedUTC;
        if (_cursor.isNull(_cursorIndexOfMbDateModifiedUTC)) {
          _tmpMb_DateModifiedUTC = null;
        } else {
          _tmpMb_DateModifiedUTC = _cursor.getString(_cursorIndexOfMbDateModifiedUTC);
        }
        _result.setMb_DateModifiedUTC(_tmpMb_DateModifiedUTC);
        final String _tmpMb_CleaningStatus;
        if (_cursor.isNull(_cursorIndexOfMbCleaningStatus)) {
          _tmpMb_CleaningStatus = null;
        } else {
          _tmpMb_CleaningStatus = _cursor.getString(_cursorIndexOfMbCleaningStatus);
        }
        _result.setMb_CleaningStatus(_tmpMb_CleaningStatus);
        final String _tmpMb_InUseStatus;
        if (_cursor.isNull(_cursorIndexOfMbInUseStatus)) {
          _tmpMb_InUseStatus = null;
        } else {
          _tmpMb_InUseStatus = _cursor.getString(_cursorIndexOfMbInUseStatus);
        }
        _result.setMb_InUseStatus(_tmpMb_InUseStatus);
        final String _tmpMb_LastCleanDate;
        if (_cursor.isNull(_cursorIndexOfMbLastCleanDate)) {
          _tmpMb_LastCleanDate = null;
        } else {
          _tmpMb_LastCleanDate = _cursor.getString(_cursorIndexOfMbLastCleanDate);
        }
        _result.setMb_LastCleanDate(_tmpMb_LastCleanDate);
        final String _tmpMb_LastCleanedBy;
        if (_cursor.isNull(_cursorIndexOfMbLastCleanedBy)) {
          _tmpMb_LastCleanedBy = null;
        } else {
          _tmpMb_LastCleanedBy = _cursor.getString(_cursorIndexOfMbLastCleanedBy);
        }
        _result.setMb_LastCleanedBy(_tmpMb_LastCleanedBy);
        final String _tmpMb_LastUsageDate;
        if (_cursor.isNull(_cursorIndexOfMbLastUsageDate)) {
          _tmpMb_LastUsageDate = null;
        } else {
          _tmpMb_LastUsageDate = _cursor.getString(_cursorIndexOfMbLastUsageDate);
        }
        _result.setMb_LastUsageDate(_tmpMb_LastUsageDate);
        final String _tmpMb_LastUsedBy;
        if (_cursor.isNull(_cursorIndexOfMbLastUsedBy)) {
          _tmpMb_LastUsedBy = null;
        } else {
          _tmpMb_LastUsedBy = _cursor.getString(_cursorIndexOfMbLastUsedBy);
        }
        // The last of the 22 columns; any further rows in the cursor are never visited.
        _result.setMb_LastUsedBy(_tmpMb_LastUsedBy);
      } else {
        // Nothing matched, so the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths, and also when a lookup throws.
      _cursor.close();
      // Returns the pooled query so a later call can reuse it.
      _statement.release();
    }
  }
}
