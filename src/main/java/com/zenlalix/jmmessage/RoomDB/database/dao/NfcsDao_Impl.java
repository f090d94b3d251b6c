/*
 * Runs the `NfcsReccord` queries against `__db`. Inserts go through an adapter that lets a zero
 * `index` be stored as NULL. Deletes reuse compiled statements inside transactions. The NFC lookup
 * reads at most the first matching row and returns its `QRCode`, or null.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalix.jmmessage.RoomDB.model.NfcsReccord;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NfcsDao_Impl implements NfcsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NfcsReccord> __insertionAdapterOfNfcsReccord;

  // Each shared statement is acquired before use and released in finally, so the same compiled
  // statement can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNfcsReccordTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNfcsReccord;

  public NfcsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNfcsReccord = new EntityInsertionAdapter<NfcsReccord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL, so an entity whose `index` is still 0 leaves
        // that column to SQLite, which for an integer primary key assigns a fresh value. Any other
        // `index` is stored as given, and OR ABORT throws if it clashes.
        return "INSERT OR ABORT INTO `NfcsReccord` (`index`,`AreaId`,`NFC`,`QRCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NfcsReccord value) {
        stmt.bindLong(1, value.getIndex());
        // Each nullable string column binds NULL, because bindString does not take null.
        if (value.getAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaId());
        }
        if (value.getNFC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNFC());
        }
        if (value.getQRCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQRCode());
        }
      }
    };
    this.__preparedStmtOfDeleteNfcsReccordTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NfcsReccord";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNfcsReccord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NfcsReccord WHERE AreaId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NfcsReccord info) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if it returns normally; an exception rolls it back and
    // propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNfcsReccord.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNfcsReccordTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNfcsReccordTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNfcsReccordTable.release(_stmt);
    }
  }

  @Override
  public void deleteNfcsReccord(final int areaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNfcsReccord.acquire();
    int _argIndex = 1;
    // Removes every record whose `AreaId` equals the bound value, which may be none.
    _stmt.bindLong(_argIndex, areaId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNfcsReccord.release(_stmt);
    }
  }

  @Override
  public String getQRByNFC(final String nfc) {
    final String _sql = "SELECT QRCode FROM NfcsReccord WHERE NFC=?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null NFC binds NULL, and `NFC = NULL` is never true in SQL, so the lookup then finds no
    // row and returns null.
    if (nfc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nfc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. No match and a stored NULL `QRCode` both give null, so callers
      // can't tell the two apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
