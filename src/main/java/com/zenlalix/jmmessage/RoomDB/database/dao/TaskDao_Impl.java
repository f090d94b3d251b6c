/*
 * This implements TaskDao over Room for the task table. Entity adapters insert, delete and update
 * whole Task objects, and shared prepared statements handle the bulk and single-column writes.
 * Every write opens a transaction that commits only when setTransactionSuccessful is reached, so
 * an exception rolls the write back. Reads run a pooled RoomSQLiteQuery, and readTasks maps each
 * cursor row to a Task. All calls block the calling thread; DatabaseClient permits that on the
 * main thread.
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

import com.zenlalix.jmmessage.RoomDB.model.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Every statement in this class is compiled against this database, and every transaction is
  // opened on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskDateTime;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert uses OR ABORT, so inserting a Task whose scantaskid already exists fails with a
    // constraint exception and its transaction is rolled back. scantaskid is the key that the
    // delete and update adapters match on.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `task` (`scantaskid`,`scanid`,`desc`,`ismandatory`,`mb_employee_lat`,`mb_employee_lng`,`mb_enddatetime`,`mb_status`,`title`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        bindTask(stmt, value);
      }
    };
    // The delete matches on scantaskid alone, so the other fields of the passed Task are ignored.
    // If no row matches, nothing happens and no error is raised.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task` WHERE `scantaskid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getScantaskid());
      }
    };
    // The update binds the nine columns through bindTask, then binds the key again at index 10.
    // Both values come from the same Task, so the key never changes. A Task with no stored row
    // updates nothing.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `task` SET `scantaskid` = ?,`scanid` = ?,`desc` = ?,`ismandatory` = ?,`mb_employee_lat` = ?,`mb_employee_lng` = ?,`mb_enddatetime` = ?,`mb_status` = ?,`title` = ? WHERE `scantaskid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        bindTask(stmt, value);
        stmt.bindLong(10, value.getScantaskid());
      }
    };
    // This removes every task of one scanid in a single statement. In deleteTask the parameter is
    // named AreaId.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE scanid = ?";
        return _query;
      }
    };
    // This empties the whole table. SQLite table names are case-insensitive, so Task and task name
    // the same table.
    this.__preparedStmtOfDeleteTaskTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Task";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET mb_status= ? WHERE scantaskid = ?";
        return _query;
      }
    };
    // The four SET columns come first and the key last. Positions 1 to 4 are status, lat, lng and
    // end time, and position 5 is scantaskid.
    this.__preparedStmtOfUpdateTaskDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET  mb_status= ?, mb_employee_lat= ?, mb_employee_lng= ?, mb_enddatetime= ?  WHERE scantaskid = ?";
        return _query;
      }
    };
  }

  // A null string is stored as SQL NULL, because Android's bindString rejects null.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Indexes 1 to 9 follow the column order of both the INSERT text and the UPDATE text. Moving a
  // column in one query without the other would write values into the wrong columns. The two ids
  // are bound as longs, and the rest go through bindString.
  private static void bindTask(SupportSQLiteStatement stmt, Task value) {
    stmt.bindLong(1, value.getScantaskid());
    stmt.bindLong(2, value.getScanid());
    bindString(stmt, 3, value.getDesc());
    bindString(stmt, 4, value.getIsmandatory());
    bindString(stmt, 5, value.getMb_employee_lat());
    bindString(stmt, 6, value.getMb_employee_lng());
    bindString(stmt, 7, value.getMb_enddatetime());
    bindString(stmt, 8, value.getMb_status());
    bindString(stmt, 9, value.getTitle());
  }

  @Override
  public void insert(final Task consumables) {
    // This is Room's check that the blocking call is not made while a suspending transaction holds
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the values and runs the compiled INSERT. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
      __insertionAdapterOfTask.insert(consumables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Task consumables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTask.handle(consumables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Task taskModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTask.handle(taskModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(final int AreaId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one compiled statement that all calls share. The release in finally
    // returns it even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, AreaId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  @Override
  public void deleteTaskTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskTable.release(_stmt);
    }
  }

  // The binding order mirrors the SQL: status at 1 and taskid at 2. A null status clears
  // mb_status.
  @Override
  public void updateTaskStatus(final int taskid, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatus.acquire();
    int _argIndex = 1;
    bindString(_stmt, _argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskStatus.release(_stmt);
    }
  }

  // For example, taskid 7 with status S, lat A, lng B and end time E binds S, A, B and E at
  // positions 1 to 4 and 7 at position 5. Only the row whose scantaskid is 7 changes, and an
  // unknown taskid changes nothing.
  @Override
  public void updateTaskDateTime(final int taskid, final String status, final String lat,
      final String lng, final String enddatetime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskDateTime.acquire();
    int _argIndex = 1;
    bindString(_stmt, _argIndex, status);
    _argIndex = 2;
    bindString(_stmt, _argIndex, lat);
    _argIndex = 3;
    bindString(_stmt, _argIndex, lng);
    _argIndex = 4;
    bindString(_stmt, _argIndex, enddatetime);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, taskid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskDateTime.release(_stmt);
    }
  }

  @Override
  public List<Task> getAll() {
    final String _sql = "SELECT * FROM task";
    // The query has zero bind arguments. The query object comes from Room's pool, and the release
    // in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for a plain cursor rather than a copied one, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readTasks(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Task> getTaskByArea(final int scanid) {
    // The query takes one argument, the scanid. An area with no tasks yields an empty list.
    final String _sql = "SELECT * FROM task WHERE scanid=?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scanid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readTasks(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static String readString(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  // Each column is looked up by name once, before the loop, so SELECT * works whatever order the
  // columns are in. A missing column makes getColumnIndexOrThrow throw. The ids are read with
  // getInt, so a NULL scanid would read as 0.
  private static List<Task> readTasks(Cursor _cursor) {
    final int _cursorIndexOfScantaskid = CursorUtil.getColumnIndexOrThrow(_cursor, "scantaskid");
    final int _cursorIndexOfScanid = CursorUtil.getColumnIndexOrThrow(_cursor, "scanid");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
    final int _cursorIndexOfIsmandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "ismandatory");
    final int _cursorIndexOfMbEmployeeLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lat");
    final int _cursorIndexOfMbEmployeeLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_employee_lng");
    final int _cursorIndexOfMbEnddatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_enddatetime");
    final int _cursorIndexOfMbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mb_status");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    // The list is sized to the row count, so it never grows while filling. An empty cursor gives
    // an empty list, never null.
    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Task _item = new Task();
      _item.setScantaskid(_cursor.getInt(_cursorIndexOfScantaskid));
      _item.setScanid(_cursor.getInt(_cursorIndexOfScanid));
      _item.setDesc(readString(_cursor, _cursorIndexOfDesc));
      _item.setIsmandatory(readString(_cursor, _cursorIndexOfIsmandatory));
      _item.setMb_employee_lat(readString(_cursor, _cursorIndexOfMbEmployeeLat));
      _item.setMb_employee_lng(readString(_cursor, _cursorIndexOfMbEmployeeLng));
      _item.setMb_enddatetime(readString(_cursor, _cursorIndexOfMbEnddatetime));
      _item.setMb_status(readString(_cursor, _cursorIndexOfMbStatus));
      _item.setTitle(readString(_cursor, _cursorIndexOfTitle));
      _result.add(_item);
    }
    return _result;
  }

  // The Task columns need no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
