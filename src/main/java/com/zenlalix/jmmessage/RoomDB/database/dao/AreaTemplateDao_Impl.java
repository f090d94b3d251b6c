/*
 * Stores, changes and reads AreaTemplate rows in a Room database, mapping each row's 22 columns to
 * and from an AreaTemplate object. Writes reuse statement holders built once in the constructor:
 * insert replaces a whole row, updateAreaTemplate changes nine status and date columns of one row
 * by Id, and the delete methods remove one row or every row. Each write runs alone in its own
 * transaction, and its statement is released in a finally block even when execution throws. Reads
 * use a new pooled query each call, look up column indexes by name once, then copy each column
 * into a setter, turning SQL NULL into Java null.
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

import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only compiler warnings are silenced here; runtime behavior is unaffected.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaTemplateDao_Impl implements AreaTemplateDao {
  // Shared by every method: it opens and closes the transactions, runs the read queries and backs
  // the four statement holders below.
  private final RoomDatabase __db;

  // Owns the INSERT OR REPLACE statement and knows how to bind a whole AreaTemplate to it; insert
  // is its only caller in this class.
  private final EntityInsertionAdapter<AreaTemplate> __insertionAdapterOfAreaTemplate;

  // Reusable UPDATE statement for updateAreaTemplate; it must be acquired before binding and
  // released after execution, or later callers cannot reuse the cached copy.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAreaTemplate;

  // Reusable statement that empties the table; it takes no arguments, so nothing is bound before
  // it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaTemplateTable;

  // Reusable statement that deletes by Id; deleteAreaTemplate binds the Id as its only argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaTemplate;

  // Only defines the SQL for each holder; Room asks a holder for its SQL through createQuery when
  // a statement is first needed, so building this object runs no query.
  public AreaTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaTemplate = new EntityInsertionAdapter<AreaTemplate>(__db) {
      @Override
      public String createQuery() {
        // The 22 column names and the 22 placeholders line up one to one, and bind below must fill
        // index N with the Nth column. Adding or reordering a column means changing this list and
        // the bind indexes together. Under REPLACE, a row that conflicts on a unique key is
        // removed and the new row written in its place, so re-inserting an existing area
        // overwrites all of its columns.
        return "INSERT OR REPLACE INTO `AreaTemplate` (`Id`,`AreaName`,`CleaningStatusName`,`ClientID`,`ClientName`,`EmployeeName`,`IsCleaningNotification`,`PushMessage`,`QRCode`,`QRCodeImageUrl`,`Sqft`,`TotalUsed`,`Type`,`mb_DateModified`,`mb_DateModifiedUTC`,`mb_CleaningStatus`,`mb_InUseStatus`,`mb_LastCleanDate`,`mb_LastCleanedBy`,`mb_LastUsageDate`,`mb_LastUsedBy`,`publicscanurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaTemplate value) {
        // Id is bound with no null check, so a number is always written for it.
        stmt.bindLong(1, value.getId());
        // Each text field is tested for null first because Android's bindString rejects a null
        // value; a null field is stored as SQL NULL instead.
        if (value.getAreaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaName());
        }
        if (value.getCleaningStatusName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCleaningStatusName());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientID());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientName());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmployeeName());
        }
        if (value.getIsCleaningNotification() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsCleaningNotification());
        }
        if (value.getPushMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPushMessage());
        }
        if (value.getQRCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQRCode());
        }
        if (value.getQRCodeImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQRCodeImageUrl());
        }
        if (value.getSqft() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSqft());
        }
        if (value.getTotalUsed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTotalUsed());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        // Indexes 14 to 21 carry the mb_ status and date columns, which are the same ones
        // updateAreaTemplate can later change without touching the rest of the row.
        if (value.getMb_DateModified() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMb_DateModified());
        }
        if (value.getMb_DateModifiedUTC() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMb_DateModifiedUTC());
        }
        if (value.getMb_CleaningStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMb_CleaningStatus());
        }
        if (value.getMb_InUseStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMb_InUseStatus());
        }
        if (value.getMb_LastCleanDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMb_LastCleanDate());
        }
        if (value.getMb_LastCleanedBy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMb_LastCleanedBy());
        }
        if (value.getMb_LastUsageDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMb_LastUsageDate());
        }
        if (value.getMb_LastUsedBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMb_LastUsedBy());
        }
        // Index 22 is the last placeholder; binding a 23rd index would fail because the SQL has
        // only 22.
        if (value.getPublicscanurl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPublicscanurl());
        }
      }
    };
    this.__preparedStmtOfUpdateAreaTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine columns are set and Id is the tenth placeholder, so binding follows this order:
        // mb_CleaningStatus, CleaningStatusName, mb_InUseStatus, mb_DateModified,
        // mb_DateModifiedUTC, mb_LastCleanDate, mb_LastCleanedBy, mb_LastUsageDate, mb_LastUsedBy,
        // then Id. AreaName, QRCode and the other columns keep their stored values.
        final String _query = "UPDATE AreaTemplate SET mb_CleaningStatus =?, CleaningStatusName =? , mb_InUseStatus =?, mb_DateModified =?, mb_DateModifiedUTC =?, mb_LastCleanDate =?, mb_LastCleanedBy =?, mb_LastUsageDate =?, mb_LastUsedBy =?  WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAreaTemplateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes but the table itself stays.
        final String _query = "DELETE FROM AreaTemplate";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAreaTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches at most the rows whose Id equals the bound value; an unknown Id deletes nothing
        // and raises no error.
        final String _query = "DELETE FROM AreaTemplate WHERE Id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AreaTemplate user) {
    // Every method begins with this Room check, which guards against making a blocking call from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction only commits if setTransactionSuccessful runs; if the insert throws,
    // endTransaction in finally rolls it back and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the entity through bind above, executes it and
      // releases the statement itself.
      __insertionAdapterOfAreaTemplate.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAreaTemplate(final String cleaningStatus, final String cleaningStatusName,
      final String inUseStatus, final String dataModified, final String dateModifiedUTC,
      final String lastCleanDate, final String lastCleanedBy, final String lastUsageDate,
      final String lastUsedBy, final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement, so its bindings must all be set again on
    // every call, which the steps below do for all ten indexes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAreaTemplate.acquire();
    // The index is set explicitly before each argument, so each value lands at the fixed position
    // listed in the UPDATE text regardless of the steps before it.
    int _argIndex = 1;
    if (cleaningStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cleaningStatus);
    }
    _argIndex = 2;
    if (cleaningStatusName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cleaningStatusName);
    }
    _argIndex = 3;
    if (inUseStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inUseStatus);
    }
    _argIndex = 4;
    if (dataModified == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataModified);
    }
    _argIndex = 5;
    if (dateModifiedUTC == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateModifiedUTC);
    }
    _argIndex = 6;
    if (lastCleanDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastCleanDate);
    }
    _argIndex = 7;
    if (lastCleanedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastCleanedBy);
    }
    _argIndex = 8;
    if (lastUsageDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUsageDate);
    }
    _argIndex = 9;
    if (lastUsedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUsedBy);
    }
    _argIndex = 10;
    // The int Id widens to a long for binding; no row matching it simply changes zero rows.
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a caller cannot tell whether any row had the
      // given Id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement returns to the
      // holder even when the update throws.
      __preparedStmtOfUpdateAreaTemplate.release(_stmt);
    }
  }

  @Override
  public void deleteAreaTemplateTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaTemplateTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire so the holder can hand the same statement to the next
      // call.
      __preparedStmtOfDeleteAreaTemplateTable.release(_stmt);
    }
  }

  @Override
  public void deleteAreaTemplate(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaTemplate.acquire();
    int _argIndex = 1;
    // The only argument is the Id at index 1, widened from int to long.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAreaTemplate.release(_stmt);
    }
  }

  @Override
  public List<AreaTemplate> getAll() {
    final String _sql = "SELECT * FROM AreaTemplate";
    // A pooled query object sized for zero arguments; it must be released once the cursor is done,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so column order in the table
      // does not matter; a missing column makes getColumnIndexOrThrow throw before any row is
      // read.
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
      final int _cursorIndexOfPublicscanurl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicscanurl");
      // getCount presizes the list to the row count, so adding rows never grows it.
      final List<AreaTemplate> _result = new ArrayList<AreaTemplate>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited and a cursor with no rows
      // skips the loop.
      while(_cursor.moveToNext()) {
        final AreaTemplate _item;
        _item = new AreaTemplate();
        final int _tmpId;
        // Id is read as an int with no null check, unlike the text columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAreaName;
        // Each text column is checked with isNull so that SQL NULL always becomes Java null in the
        // object.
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
        // From here the mb_ columns pass straight into their setters without a temporary variable;
        // the null handling is the same.
        if (_cursor.isNull(_cursorIndexOfMbDateModified)) {
          _item.setMb_DateModified(null);
        } else {
          _item.setMb_DateModified(_cursor.getString(_cursorIndexOfMbDateModified));
        }
        if (_cursor.isNull(_cursorIndexOfMbDateModifiedUTC)) {
          _item.setMb_DateModifiedUTC(null);
        } else {
          _item.setMb_DateModifiedUTC(_cursor.getString(_cursorIndexOfMbDateModifiedUTC));
        }
        if (_cursor.isNull(_cursorIndexOfMbCleaningStatus)) {
          _item.setMb_CleaningStatus(null);
        } else {
          _item.setMb_CleaningStatus(_cursor.getString(_cursorIndexOfMbCleaningStatus));
        }
        if (_cursor.isNull(_cursorIndexOfMbInUseStatus)) {
          _item.setMb_InUseStatus(null);
        } else {
          _item.setMb_InUseStatus(_cursor.getString(_cursorIndexOfMbInUseStatus));
        }
        if (_cursor.isNull(_cursorIndexOfMbLastCleanDate)) {
          _item.setMb_LastCleanDate(null);
        } else {
          _item.setMb_LastCleanDate(_cursor.getString(_cursorIndexOfMbLastCleanDate));
        }
        if (_cursor.isNull(_cursorIndexOfMbLastCleanedBy)) {
          _item.setMb_LastCleanedBy(null);
        } else {
          _item.setMb_LastCleanedBy(_cursor.getString(_cursorIndexOfMbLastCleanedBy));
        }
        if (_cursor.isNull(_cursorIndexOfMbLastUsageDate)) {
          _item.setMb_LastUsageDate(null);
        } else {
          _item.setMb_LastUsageDate(_cursor.getString(_cursorIndexOfMbLastUsageDate));
        }
        if (_cursor.isNull(_cursorIndexOfMbLastUsedBy)) {
          _item.setMb_LastUsedBy(null);
        } else {
          _item.setMb_LastUsedBy(_cursor.getString(_cursorIndexOfMbLastUsedBy));
        }
        if (_cursor.isNull(_cursorIndexOfPublicscanurl)) {
          _item.setPublicscanurl(null);
        } else {
          _item.setPublicscanurl(_cursor.getString(_cursorIndexOfPublicscanurl));
        }
        _result.add(_item);
      }
      // Returned before the finally block runs, which still closes the cursor and releases the
      // query.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AreaTemplate getScanAreaById(final int id) {
    final String _sql = "SELECT * FROM AreaTemplate WHERE Id = ?";
    // The pooled query is sized for one argument, the Id bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based index lookup as in getAll; it runs even when no row comes back.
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
      final int _cursorIndexOfPublicscanurl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicscanurl");
      final AreaTemplate _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new AreaTemplate();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        // The mb_ columns use a conditional expression for the same NULL-to-null rule as the text
        // columns above.
        _result.setMb_DateModified(_cursor.isNull(_cursorIndexOfMbDateModified) ? null : _cursor.getString(_cursorIndexOfMbDateModified));
        _result.setMb_DateModifiedUTC(_cursor.isNull(_cursorIndexOfMbDateModifiedUTC) ? null : _cursor.getString(_cursorIndexOfMbDateModifiedUTC));
        _result.setMb_CleaningStatus(_cursor.isNull(_cursorIndexOfMbCleaningStatus) ? null : _cursor.getString(_cursorIndexOfMbCleaningStatus));
        _result.setMb_InUseStatus(_cursor.isNull(_cursorIndexOfMbInUseStatus) ? null : _cursor.getString(_cursorIndexOfMbInUseStatus));
        _result.setMb_LastCleanDate(_cursor.isNull(_cursorIndexOfMbLastCleanDate) ? null : _cursor.getString(_cursorIndexOfMbLastCleanDate));
        _result.setMb_LastCleanedBy(_cursor.isNull(_cursorIndexOfMbLastCleanedBy) ? null : _cursor.getString(_cursorIndexOfMbLastCleanedBy));
        _result.setMb_LastUsageDate(_cursor.isNull(_cursorIndexOfMbLastUsageDate) ? null : _cursor.getString(_cursorIndexOfMbLastUsageDate));
        _result.setMb_LastUsedBy(_cursor.isNull(_cursorIndexOfMbLastUsedBy) ? null : _cursor.getString(_cursorIndexOfMbLastUsedBy));
        _result.setPublicscanurl(_cursor.isNull(_cursorIndexOfPublicscanurl) ? null : _cursor.getString(_cursorIndexOfPublicscanurl));
      } else {
        // No matching row yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs for both the found and the not-found paths, so the cursor and query are always freed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AreaTemplate getScanAreaByQrCode(final String qrCode) {
    final String _sql = "SELECT * FROM AreaTemplate WHERE QRCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code goes through bindNull because bindString rejects null.
    if (qrCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrCode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction, the same way as the other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfPublicscanurl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicscanurl");
      final AreaTemplate _result;
      // Only the first row is mapped; any further rows with the same code are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AreaTemplate();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        _result.setMb_DateModified(_cursor.isNull(_cursorIndexOfMbDateModified) ? null : _cursor.getString(_cursorIndexOfMbDateModified));
        _result.setMb_DateModifiedUTC(_cursor.isNull(_cursorIndexOfMbDateModifiedUTC) ? null : _cursor.getString(_cursorIndexOfMbDateModifiedUTC));
        _result.setMb_CleaningStatus(_cursor.isNull(_cursorIndexOfMbCleaningStatus) ? null : _cursor.getString(_cursorIndexOfMbCleaningStatus));
        _result.setMb_InUseStatus(_cursor.isNull(_cursorIndexOfMbInUseStatus) ? null : _cursor.getString(_cursorIndexOfMbInUseStatus));
        _result.setMb_LastCleanDate(_cursor.isNull(_cursorIndexOfMbLastCleanDate) ? null : _cursor.getString(_cursorIndexOfMbLastCleanDate));
        _result.setMb_LastCleanedBy(_cursor.isNull(_cursorIndexOfMbLastCleanedBy) ? null : _cursor.getString(_cursorIndexOfMbLastCleanedBy));
        _result.setMb_LastUsageDate(_cursor.isNull(_cursorIndexOfMbLastUsageDate) ? null : _cursor.getString(_cursorIndexOfMbLastUsageDate));
        _result.setMb_LastUsedBy(_cursor.isNull(_cursorIndexOfMbLastUsedBy) ? null : _cursor.getString(_cursorIndexOfMbLastUsedBy));
        _result.setPublicscanurl(_cursor.isNull(_cursorIndexOfPublicscanurl) ? null : _cursor.getString(_cursorIndexOfPublicscanurl));
      } else {
        // Null here means no row has this exact code.
        _result = null;
      }
      return _result;
    } finally {
      // Always reached, so the cursor is closed and the pooled query returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is either text or the int Id, so no type converters are needed and an empty list
  // is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
