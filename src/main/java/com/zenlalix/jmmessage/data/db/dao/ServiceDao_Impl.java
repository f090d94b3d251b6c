/*
 * Stores and reads inspection-area rows of the Client table through a RoomDatabase, converting
 * each row to and from a GetInspectionDetail.GetInspectionDetailResult.Client object with 23
 * columns. Writes go through one insertion adapter and seven shared prepared statements, all built
 * in the constructor. Each write method acquires its statement, binds arguments, runs it inside
 * its own transaction and releases the statement in a finally block. Each read method takes a
 * pooled RoomSQLiteQuery and binds it on the calling thread, then does the cursor work inside a
 * Callable handed to CoroutinesRoom with a cancellation signal, closing the cursor and releasing
 * the query afterwards. Every DAO method except deleteServiceTable1 is suspend-style and returns
 * its result through the Continuation.
 */
package com.zenlalix.jmmessage.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ServiceDao by pairing fixed SQL text with hand-written binding and cursor mapping.
 * The INSERT column order and the Client constructor argument order used by the readers must stay
 * in step with each other and with the Client type, because positions are matched by index and not
 * by name.
 */
public final class ServiceDao_Impl implements ServiceDao {
  /**
   * The database that runs every statement, query and transaction in this class. It is set once in
   * the constructor and never replaced, so all the prepared statements below are tied to this one
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR IGNORE text once and binds one Client per execution. insertService and
   * insertServiceList both use it, each inside its own transaction.
   */
  private final EntityInsertionAdapter<GetInspectionDetail.GetInspectionDetailResult.Client> __insertionAdapterOfClient;

  /**
   * Empties the whole Client table. deleteServiceTable and deleteServiceTable1 share this one
   * field, so both acquire and release the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceTable;

  /**
   * Removes only rows whose isDownloaded column equals 0. Used by deleteOnlineServiceTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnlineServiceTable;

  /**
   * Removes downloaded rows for one inspection ID, which is bound at placeholder 1 by
   * deleteDownloadedServiceTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedServiceTable;

  /**
   * Sets totalCompletedSteps for one inspection and area pair. The placeholders are filled in the
   * order count, inspection ID, area ID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalCompleteSteps;

  /**
   * Sets completionPecentage for one inspection and area pair. It uses the same placeholder order
   * as the totalCompletedSteps update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompletePercentageInArea;

  /**
   * Sets stepCompletionPercentage and totalCompletedSteps together, matched on the area ID alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalStepAndCompletePercentageInArea;

  /**
   * Writes the Comment column for every row with a given area ID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOverAllCommentInArea;

  /**
   * Builds the adapter and all seven shared statements up front. Each createQuery only supplies
   * the SQL text; a statement is compiled when it is first acquired. Nothing here touches the
   * database contents.
   */
  public ServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<GetInspectionDetail.GetInspectionDetailResult.Client>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 23 follow this column list exactly, and bind below fills them
        // in the same order. Position 5 is inspectionWorkOrderAreaID, filled from getClientID.
        // With OR IGNORE, a row that would break a uniqueness or key constraint is skipped with no
        // error, and the existing row keeps its old values; an insert therefore never updates an
        // existing row.
        return "INSERT OR IGNORE INTO `Client` (`_id`,`areaName`,`areaScoringResult`,`areaScoringResultColor`,`inspectionWorkOrderAreaID`,`stepCompletionPercentage`,`areaCompletedPercentage`,`totalCompletedSteps`,`isNewArea`,`newAreaID`,`totalSteps`,`clientName`,`companyName`,`completionPecentage`,`inspectionDate`,`score`,`status`,`inspectionID`,`isDownloaded`,`isCompleted`,`isSynced`,`userID`,`Comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps one Client onto the compiled statement. Each nullable wrapper field is checked first,
      // so a null getter result becomes SQL NULL and a present value goes through bindLong or
      // bindString. Integer values widen to long without loss.
      @Override
      public void bind(SupportSQLiteStatement statement, GetInspectionDetail.GetInspectionDetailResult.Client value) {
        // _id is bound like any other nullable column. When it is null, the key definition of the
        // table decides what value the row gets.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getAreaName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAreaName());
        }
        if (value.getAreaScoringResult() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAreaScoringResult());
        }
        if (value.getAreaScoringResultColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAreaScoringResultColor());
        }
        // getClientID is the source for column 5, inspectionWorkOrderAreaID. Every reader maps
        // that column back into the same constructor slot, so the round trip is symmetric even
        // though the names differ.
        if (value.getClientID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getClientID());
        }
        if (value.getStepCompletionPercentage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getStepCompletionPercentage());
        }
        if (value.getAreaCompletedPercentage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getAreaCompletedPercentage());
        }
        if (value.getTotalCompletedSteps() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getTotalCompletedSteps());
        }
        // The nullable Boolean is stored as a number: true becomes 1, false becomes 0, and null
        // stays NULL. The readers turn any nonzero value back into true, so a stored 2 would also
        // read as true.
        final Integer _tmp;
        if (value.isNewArea() == null) {
          _tmp = null;
        } else {
          _tmp = value.isNewArea() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (value.getNewAreaID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getNewAreaID());
        }
        if (value.getTotalSteps() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getTotalSteps());
        }
        if (value.getClientName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getClientName());
        }
        if (value.getCompanyName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCompanyName());
        }
        // completionPecentage comes from a String getter and is bound as text here.
        // updateCompletePercentageInArea later writes the same column with bindLong, so SQLite
        // stores whichever type the last write supplied, subject to the column's affinity.
        if (value.getCompletionPecentage() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCompletionPecentage());
        }
        if (value.getInspectionDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getInspectionDate());
        }
        if (value.getScore() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getScore());
        }
        if (value.getStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getStatus());
        }
        // inspectionID is an Integer here. Several readers bind their inspection ID parameter as
        // text against this column instead.
        if (value.getInspectionID() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getInspectionID());
        }
        // isDownloaded, isCompleted and isSynced are primitive ints with no null branch, so they
        // are always bound as numbers and never as NULL. Any int value passes through unchanged;
        // nothing limits them to 0 or 1.
        statement.bindLong(19, value.isDownloaded());
        statement.bindLong(20, value.isCompleted());
        statement.bindLong(21, value.isSynced());
        if (value.getUserID() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getUserID());
        }
        // The overall comment goes to the Comment column at the last placeholder, 23.
        // updateOverAllCommentInArea and fetchOverAllCommentInArea use the same column.
        if (value.getOverAllComment() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getOverAllComment());
        }
      }
    };
    this.__preparedStmtOfDeleteServiceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row whatever its flags or IDs.
        final String _query = "DELETE FROM Client";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnlineServiceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps every row whose isDownloaded is not 0, such as 1. Rows whose isDownloaded is NULL
        // also stay, because NULL=0 does not evaluate to true.
        final String _query = "DELETE FROM Client WHERE isDownloaded=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedServiceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. With inspection 42 bound, rows of inspection 42 that have
        // isDownloaded 0 survive, and so do downloaded rows of other inspections.
        final String _query = "DELETE FROM Client WHERE isDownloaded=1 AND inspectionID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalCompleteSteps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If no row matches both IDs, nothing changes and the update reports 0 rows.
        final String _query = "UPDATE Client SET totalCompletedSteps= ? where inspectionID = ? AND inspectionWorkOrderAreaID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompletePercentageInArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // completionPecentage is the column name as spelled in the table. Renaming it here without
        // changing the schema would make every execution fail.
        final String _query = "UPDATE Client SET completionPecentage= ? where inspectionID = ? AND inspectionWorkOrderAreaID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalStepAndCompletePercentageInArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No inspectionID condition, so every row sharing the bound inspectionWorkOrderAreaID is
        // updated, whichever inspection it belongs to.
        final String _query = "UPDATE Client SET stepCompletionPercentage= ?,totalCompletedSteps=? where inspectionWorkOrderAreaID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOverAllCommentInArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the update above, this matches on the area ID alone. A null comment bound here
        // clears the column to NULL.
        final String _query = "UPDATE Client SET Comment= ? where inspectionWorkOrderAreaID = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this class needs no TypeConverter classes. The Boolean and
   * primitive fields are mapped inline by the binding and reading code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one Client in its own write transaction and returns Unit.INSTANCE once committed. A row that
   * conflicts with an existing one is skipped silently.
   */
  @Override
  public Object insertService(final GetInspectionDetail.GetInspectionDetailResult.Client service,
      Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the Callable as a write on the database's transaction
    // path. The explicit begin and end pair below still wraps the insert, so it commits as a
    // single unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after the insert returns. If the insert throws,
        // endTransaction in the finally block rolls the change back, and the exception reaches the
        // caller through the Continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClient.insert(service);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list inside one transaction. Either every non-conflicting row commits
   * together, or an exception rolls all of them back. An empty list commits a transaction that
   * changes nothing.
   */
  @Override
  public Object insertServiceList(
      final ArrayList<GetInspectionDetail.GetInspectionDetailResult.Client> services,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter walks the list and binds each element to the same compiled statement in
          // turn. Conflicting elements are skipped one by one because of OR IGNORE, while the rest
          // still go in.
          __insertionAdapterOfClient.insert(services);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes all Client rows in a write transaction and returns Unit.INSTANCE.
   */
  @Override
  public Object deleteServiceTable(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. The finally block releases it
        // only after endTransaction, so no other caller can rebind it while this delete is
        // running. If release were skipped, later acquires could not reuse this compiled
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceTable.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed. This method discards that
          // count and reports Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteServiceTable.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking counterpart of deleteServiceTable. It runs on the caller's thread and returns
   * nothing.
   */
  @Override
  public void deleteServiceTable1() {
    // Fails fast with an exception when the current thread is inside a suspending Room
    // transaction, where a blocking transaction must not start.
    __db.assertNotSuspendingTransaction();
    // Uses the same shared statement as deleteServiceTable and follows the same rule: acquire, run
    // inside a transaction, then release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServiceTable.release(_stmt);
    }
  }

  /**
   * Clears the isDownloaded=0 rows of all inspections at once. No ID is bound.
   */
  @Override
  public Object deleteOnlineServiceTable(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire happens before the transaction and release happens in the finally block, so the
        // compiled statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnlineServiceTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOnlineServiceTable.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * id is compared with the inspectionID column. Only rows of that inspection whose isDownloaded
   * is exactly 1 are removed.
   */
  @Override
  public Object deleteDownloadedServiceTable(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedServiceTable.acquire();
        int _argIndex = 1;
        // Binding happens before beginTransaction. Argument indexes start at 1, matching the
        // single placeholder in the DELETE text.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDownloadedServiceTable.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes completePercentage to the row that matches both inspId and clientId. The returned
   * Integer is the number of rows changed, so 0 means no row matched.
   */
  @Override
  public Object updateCompletePercentageInArea(final int completePercentage, final int inspId,
      final int clientId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompletePercentageInArea.acquire();
        int _argIndex = 1;
        // Binding order has to follow the placeholders: percentage, inspection ID, area ID.
        // Swapping inspId and clientId would update the wrong row, or none at all.
        _stmt.bindLong(_argIndex, completePercentage);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, inspId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clientId);
        __db.beginTransaction();
        try {
          // The row count is captured before the commit and returned after endTransaction. If the
          // update throws, the change rolls back and no count is returned.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCompletePercentageInArea.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same pattern as updateCompletePercentageInArea, but it writes totalCompletedSteps. It returns
   * the number of rows changed.
   */
  @Override
  public Object updateTotalCompleteSteps(final int totalCompleteStepCount, final int inspId,
      final int clientId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalCompleteSteps.acquire();
        int _argIndex = 1;
        // totalCompleteStepCount goes to placeholder 1, inspId to 2 and clientId to 3, in the
        // order of the UPDATE text.
        _stmt.bindLong(_argIndex, totalCompleteStepCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, inspId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clientId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTotalCompleteSteps.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * clientID is matched against inspectionWorkOrderAreaID only. The returned count can therefore
   * exceed 1 when several inspections share that area ID.
   */
  @Override
  public Object updateTotalStepAndCompletePercentageInArea(final int completePercentage,
      final int totalCompleteStep, final int clientID, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalStepAndCompletePercentageInArea.acquire();
        int _argIndex = 1;
        // completePercentage fills stepCompletionPercentage, and totalCompleteStep fills
        // totalCompletedSteps. Both columns change in the same statement and therefore commit
        // together.
        _stmt.bindLong(_argIndex, completePercentage);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, totalCompleteStep);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clientID);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTotalStepAndCompletePercentageInArea.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Replaces the Comment of every row with the given area ID and returns how many rows changed. A
   * null comment is bound as NULL rather than as text.
   */
  @Override
  public Object updateOverAllCommentInArea(final String comment, final int clientID,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOverAllCommentInArea.acquire();
        int _argIndex = 1;
        // The explicit null check is needed because bindString requires a non-null value. A null
        // comment instead clears the column.
        if (comment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, comment);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, clientID);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOverAllCommentInArea.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows of one inspection whose area ID is greater than 0. Rows with area ID 0, a
   * negative value or NULL are left out, because NULL>0 is not true. No matching row gives an
   * empty list, not null.
   */
  @Override
  public Object fetchServiceByInspectionId(final String inspectionId,
      Continuation<? super List<GetInspectionDetail.GetInspectionDetailResult.Client>> continuation) {
    final String _sql = "SELECT * FROM Client WHERE inspectionID = ? AND inspectionWorkOrderAreaID>0";
    // Takes a pooled query sized for one argument. It is bound here on the caller's thread and
    // released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // inspectionId is a String, so it is bound as text. A null argument binds NULL, and since
    // inspectionID = NULL is never true, the result is an empty list.
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    // The signal goes to CoroutinesRoom.execute so that cancelling the calling coroutine can stop
    // the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read outside a transaction. The Callable then runs off the caller's
    // thread, and its list is delivered through the Continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GetInspectionDetail.GetInspectionDetailResult.Client>>() {
      @Override
      public List<GetInspectionDetail.GetInspectionDetailResult.Client> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A renamed or missing
          // column throws here, before any row is read. Because of SELECT *, the physical column
          // order of the table does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfAreaScoringResult = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResult");
          final int _cursorIndexOfAreaScoringResultColor = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResultColor");
          // The inspectionWorkOrderAreaID index is stored under a ClientID name and feeds the
          // fifth constructor argument, mirroring how bind took it from getClientID.
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionWorkOrderAreaID");
          final int _cursorIndexOfStepCompletionPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCompletionPercentage");
          final int _cursorIndexOfAreaCompletedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCompletedPercentage");
          final int _cursorIndexOfTotalCompletedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCompletedSteps");
          final int _cursorIndexOfIsNewArea = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewArea");
          final int _cursorIndexOfNewAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "newAreaID");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompletionPecentage = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPecentage");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionDate");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionID");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          // The list is sized from the cursor's row count, so an empty cursor yields an empty
          // list. With no ORDER BY, the row order is whatever SQLite returns.
          final List<GetInspectionDetail.GetInspectionDetailResult.Client> _result = new ArrayList<GetInspectionDetail.GetInspectionDetailResult.Client>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GetInspectionDetail.GetInspectionDetailResult.Client _item;
            // Each nullable column is tested with isNull before reading, because getInt on a NULL
            // column can return 0 and would hide the missing value.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final String _tmpAreaScoringResult;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResult)) {
              _tmpAreaScoringResult = null;
            } else {
              _tmpAreaScoringResult = _cursor.getString(_cursorIndexOfAreaScoringResult);
            }
            final String _tmpAreaScoringResultColor;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResultColor)) {
              _tmpAreaScoringResultColor = null;
            } else {
              _tmpAreaScoringResultColor = _cursor.getString(_cursorIndexOfAreaScoringResultColor);
            }
            final Integer _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getInt(_cursorIndexOfClientID);
            }
            final Integer _tmpStepCompletionPercentage;
            if (_cursor.isNull(_cursorIndexOfStepCompletionPercentage)) {
              _tmpStepCompletionPercentage = null;
            } else {
              _tmpStepCompletionPercentage = _cursor.getInt(_cursorIndexOfStepCompletionPercentage);
            }
            final Integer _tmpAreaCompletedPercentage;
            if (_cursor.isNull(_cursorIndexOfAreaCompletedPercentage)) {
              _tmpAreaCompletedPercentage = null;
            } else {
              _tmpAreaCompletedPercentage = _cursor.getInt(_cursorIndexOfAreaCompletedPercentage);
            }
            final Integer _tmpTotalCompletedSteps;
            if (_cursor.isNull(_cursorIndexOfTotalCompletedSteps)) {
              _tmpTotalCompletedSteps = null;
            } else {
              _tmpTotalCompletedSteps = _cursor.getInt(_cursorIndexOfTotalCompletedSteps);
            }
            // isNewArea is read as a nullable Integer first, then converted: 0 becomes false, any
            // other number becomes true, and NULL stays null.
            final Boolean _tmpIsNewArea;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsNewArea)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsNewArea);
            }
            if (_tmp == null) {
              _tmpIsNewArea = null;
            } else {
              _tmpIsNewArea = _tmp != 0;
            }
            final Integer _tmpNewAreaID;
            if (_cursor.isNull(_cursorIndexOfNewAreaID)) {
              _tmpNewAreaID = null;
            } else {
              _tmpNewAreaID = _cursor.getInt(_cursorIndexOfNewAreaID);
            }
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompletionPecentage;
            if (_cursor.isNull(_cursorIndexOfCompletionPecentage)) {
              _tmpCompletionPecentage = null;
            } else {
              _tmpCompletionPecentage = _cursor.getString(_cursorIndexOfCompletionPecentage);
            }
            final String _tmpInspectionDate;
            if (_cursor.isNull(_cursorIndexOfInspectionDate)) {
              _tmpInspectionDate = null;
            } else {
              _tmpInspectionDate = _cursor.getString(_cursorIndexOfInspectionDate);
            }
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpInspectionID;
            if (_cursor.isNull(_cursorIndexOfInspectionID)) {
              _tmpInspectionID = null;
            } else {
              _tmpInspectionID = _cursor.getInt(_cursorIndexOfInspectionID);
            }
            // The three flag columns are read with getInt and no null test, matching the primitive
            // int fields they fill.
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final int _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpOverAllComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpOverAllComment = null;
            } else {
              _tmpOverAllComment = _cursor.getString(_cursorIndexOfComment);
            }
            // The argument order here has to match the Client constructor. If that constructor is
            // reordered, this call and the two matching calls below must change with it.
            _item = new GetInspectionDetail.GetInspectionDetailResult.Client(_tmp_id,_tmpAreaName,_tmpAreaScoringResult,_tmpAreaScoringResultColor,_tmpClientID,_tmpStepCompletionPercentage,_tmpAreaCompletedPercentage,_tmpTotalCompletedSteps,_tmpIsNewArea,_tmpNewAreaID,_tmpTotalSteps,_tmpClientName,_tmpCompanyName,_tmpCompletionPecentage,_tmpInspectionDate,_tmpScore,_tmpStatus,_tmpInspectionID,_tmpIsDownloaded,_tmpIsCompleted,_tmpIsSynced,_tmpUserID,_tmpOverAllComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool in the finally block, so both
          // happen even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every Client row with no filter, so unlike fetchServiceByInspectionId it includes rows
   * whose area ID is 0 or NULL. An empty table gives an empty list.
   */
  @Override
  public Object loadAllService(Continuation<? super List<GetInspectionDetail.GetInspectionDetailResult.Client>> continuation) {
    final String _sql = "SELECT * FROM Client";
    // A pooled query with zero arguments. Nothing is bound before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GetInspectionDetail.GetInspectionDetailResult.Client>>() {
      @Override
      public List<GetInspectionDetail.GetInspectionDetailResult.Client> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per call, the same way as in
          // fetchServiceByInspectionId.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfAreaScoringResult = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResult");
          final int _cursorIndexOfAreaScoringResultColor = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResultColor");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionWorkOrderAreaID");
          final int _cursorIndexOfStepCompletionPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCompletionPercentage");
          final int _cursorIndexOfAreaCompletedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCompletedPercentage");
          final int _cursorIndexOfTotalCompletedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCompletedSteps");
          final int _cursorIndexOfIsNewArea = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewArea");
          final int _cursorIndexOfNewAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "newAreaID");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompletionPecentage = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPecentage");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionDate");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionID");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          // Sized from the row count; the rows follow the table's natural order because there is
          // no ORDER BY.
          final List<GetInspectionDetail.GetInspectionDetailResult.Client> _result = new ArrayList<GetInspectionDetail.GetInspectionDetailResult.Client>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GetInspectionDetail.GetInspectionDetailResult.Client _item;
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final String _tmpAreaScoringResult;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResult)) {
              _tmpAreaScoringResult = null;
            } else {
              _tmpAreaScoringResult = _cursor.getString(_cursorIndexOfAreaScoringResult);
            }
            final String _tmpAreaScoringResultColor;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResultColor)) {
              _tmpAreaScoringResultColor = null;
            } else {
              _tmpAreaScoringResultColor = _cursor.getString(_cursorIndexOfAreaScoringResultColor);
            }
            final Integer _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getInt(_cursorIndexOfClientID);
            }
            final Integer _tmpStepCompletionPercentage;
            if (_cursor.isNull(_cursorIndexOfStepCompletionPercentage)) {
              _tmpStepCompletionPercentage = null;
            } else {
              _tmpStepCompletionPercentage = _cursor.getInt(_cursorIndexOfStepCompletionPercentage);
            }
            final Integer _tmpAreaCompletedPercentage;
            if (_cursor.isNull(_cursorIndexOfAreaCompletedPercentage)) {
              _tmpAreaCompletedPercentage = null;
            } else {
              _tmpAreaCompletedPercentage = _cursor.getInt(_cursorIndexOfAreaCompletedPercentage);
            }
            final Integer _tmpTotalCompletedSteps;
            if (_cursor.isNull(_cursorIndexOfTotalCompletedSteps)) {
              _tmpTotalCompletedSteps = null;
            } else {
              _tmpTotalCompletedSteps = _cursor.getInt(_cursorIndexOfTotalCompletedSteps);
            }
            // The same nullable Integer to Boolean step as above: any nonzero value reads as true.
            final Boolean _tmpIsNewArea;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsNewArea)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsNewArea);
            }
            if (_tmp == null) {
              _tmpIsNewArea = null;
            } else {
              _tmpIsNewArea = _tmp != 0;
            }
            final Integer _tmpNewAreaID;
            if (_cursor.isNull(_cursorIndexOfNewAreaID)) {
              _tmpNewAreaID = null;
            } else {
              _tmpNewAreaID = _cursor.getInt(_cursorIndexOfNewAreaID);
            }
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompletionPecentage;
            if (_cursor.isNull(_cursorIndexOfCompletionPecentage)) {
              _tmpCompletionPecentage = null;
            } else {
              _tmpCompletionPecentage = _cursor.getString(_cursorIndexOfCompletionPecentage);
            }
            final String _tmpInspectionDate;
            if (_cursor.isNull(_cursorIndexOfInspectionDate)) {
              _tmpInspectionDate = null;
            } else {
              _tmpInspectionDate = _cursor.getString(_cursorIndexOfInspectionDate);
            }
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpInspectionID;
            if (_cursor.isNull(_cursorIndexOfInspectionID)) {
              _tmpInspectionID = null;
            } else {
              _tmpInspectionID = _cursor.getInt(_cursorIndexOfInspectionID);
            }
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final int _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpOverAllComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpOverAllComment = null;
            } else {
              _tmpOverAllComment = _cursor.getString(_cursorIndexOfComment);
            }
            // Uses the same constructor order as the other readers, so all three list readers
            // produce identical objects for the same row.
            _item = new GetInspectionDetail.GetInspectionDetailResult.Client(_tmp_id,_tmpAreaName,_tmpAreaScoringResult,_tmpAreaScoringResultColor,_tmpClientID,_tmpStepCompletionPercentage,_tmpAreaCompletedPercentage,_tmpTotalCompletedSteps,_tmpIsNewArea,_tmpNewAreaID,_tmpTotalSteps,_tmpClientName,_tmpCompanyName,_tmpCompletionPecentage,_tmpInspectionDate,_tmpScore,_tmpStatus,_tmpInspectionID,_tmpIsDownloaded,_tmpIsCompleted,_tmpIsSynced,_tmpUserID,_tmpOverAllComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor and releases the pooled query whether or not
          // mapping succeeds.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose inspectionWorkOrderAreaID equals areaId, across all inspections. It
   * returns a list because several rows may share that area ID.
   */
  @Override
  public Object fetchServiceById(final String areaId,
      Continuation<? super List<GetInspectionDetail.GetInspectionDetailResult.Client>> continuation) {
    final String _sql = "SELECT * FROM Client WHERE inspectionWorkOrderAreaID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // areaId is a String, so it is bound as text against the area ID column. A null areaId binds
    // NULL and matches nothing, which yields an empty list.
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GetInspectionDetail.GetInspectionDetailResult.Client>>() {
      @Override
      public List<GetInspectionDetail.GetInspectionDetailResult.Client> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by column name once before iterating, the same as in the other list readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfAreaScoringResult = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResult");
          final int _cursorIndexOfAreaScoringResultColor = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResultColor");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionWorkOrderAreaID");
          final int _cursorIndexOfStepCompletionPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCompletionPercentage");
          final int _cursorIndexOfAreaCompletedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCompletedPercentage");
          final int _cursorIndexOfTotalCompletedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCompletedSteps");
          final int _cursorIndexOfIsNewArea = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewArea");
          final int _cursorIndexOfNewAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "newAreaID");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompletionPecentage = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPecentage");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionDate");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionID");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          // Presized list; an empty cursor produces an empty list, never null.
          final List<GetInspectionDetail.GetInspectionDetailResult.Client> _result = new ArrayList<GetInspectionDetail.GetInspectionDetailResult.Client>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GetInspectionDetail.GetInspectionDetailResult.Client _item;
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final String _tmpAreaScoringResult;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResult)) {
              _tmpAreaScoringResult = null;
            } else {
              _tmpAreaScoringResult = _cursor.getString(_cursorIndexOfAreaScoringResult);
            }
            final String _tmpAreaScoringResultColor;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResultColor)) {
              _tmpAreaScoringResultColor = null;
            } else {
              _tmpAreaScoringResultColor = _cursor.getString(_cursorIndexOfAreaScoringResultColor);
            }
            final Integer _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getInt(_cursorIndexOfClientID);
            }
            final Integer _tmpStepCompletionPercentage;
            if (_cursor.isNull(_cursorIndexOfStepCompletionPercentage)) {
              _tmpStepCompletionPercentage = null;
            } else {
              _tmpStepCompletionPercentage = _cursor.getInt(_cursorIndexOfStepCompletionPercentage);
            }
            final Integer _tmpAreaCompletedPercentage;
            if (_cursor.isNull(_cursorIndexOfAreaCompletedPercentage)) {
              _tmpAreaCompletedPercentage = null;
            } else {
              _tmpAreaCompletedPercentage = _cursor.getInt(_cursorIndexOfAreaCompletedPercentage);
            }
            final Integer _tmpTotalCompletedSteps;
            if (_cursor.isNull(_cursorIndexOfTotalCompletedSteps)) {
              _tmpTotalCompletedSteps = null;
            } else {
              _tmpTotalCompletedSteps = _cursor.getInt(_cursorIndexOfTotalCompletedSteps);
            }
            // A NULL isNewArea stays null instead of defaulting to false.
            final Boolean _tmpIsNewArea;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsNewArea)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsNewArea);
            }
            if (_tmp == null) {
              _tmpIsNewArea = null;
            } else {
              _tmpIsNewArea = _tmp != 0;
            }
            final Integer _tmpNewAreaID;
            if (_cursor.isNull(_cursorIndexOfNewAreaID)) {
              _tmpNewAreaID = null;
            } else {
              _tmpNewAreaID = _cursor.getInt(_cursorIndexOfNewAreaID);
            }
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompletionPecentage;
            if (_cursor.isNull(_cursorIndexOfCompletionPecentage)) {
              _tmpCompletionPecentage = null;
            } else {
              _tmpCompletionPecentage = _cursor.getString(_cursorIndexOfCompletionPecentage);
            }
            final String _tmpInspectionDate;
            if (_cursor.isNull(_cursorIndexOfInspectionDate)) {
              _tmpInspectionDate = null;
            } else {
              _tmpInspectionDate = _cursor.getString(_cursorIndexOfInspectionDate);
            }
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpInspectionID;
            if (_cursor.isNull(_cursorIndexOfInspectionID)) {
              _tmpInspectionID = null;
            } else {
              _tmpInspectionID = _cursor.getInt(_cursorIndexOfInspectionID);
            }
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final int _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpOverAllComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpOverAllComment = null;
            } else {
              _tmpOverAllComment = _cursor.getString(_cursorIndexOfComment);
            }
            // The mapping is identical to the other list readers, so a change to Client has to be
            // made in all three places.
            _item = new GetInspectionDetail.GetInspectionDetailResult.Client(_tmp_id,_tmpAreaName,_tmpAreaScoringResult,_tmpAreaScoringResultColor,_tmpClientID,_tmpStepCompletionPercentage,_tmpAreaCompletedPercentage,_tmpTotalCompletedSteps,_tmpIsNewArea,_tmpNewAreaID,_tmpTotalSteps,_tmpClientName,_tmpCompanyName,_tmpCompletionPecentage,_tmpInspectionDate,_tmpScore,_tmpStatus,_tmpInspectionID,_tmpIsDownloaded,_tmpIsCompleted,_tmpIsSynced,_tmpUserID,_tmpOverAllComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads the Comment of the first row that has the given area ID. It returns null both when no
   * row matches and when that row's Comment is NULL, so a caller cannot tell the two cases apart.
   */
  @Override
  public Object fetchOverAllCommentInArea(final int clientId, Continuation<? super String> continuation) {
    final String _sql = "SELECT Comment FROM Client WHERE inspectionWorkOrderAreaID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // clientId is bound as a number here, unlike fetchServiceById, which binds its area ID as
    // text.
    _statement.bindLong(_argIndex, clientId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is used. Because only Comment is selected, it is read from column
          // index 0.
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
    }, continuation);
  }

  /**
   * Returns the areaName of the first row of the given inspection, or null when there is no row or
   * the name is NULL. With no ORDER BY, which row comes first among several is not fixed.
   */
  @Override
  public Object fetchServiceNameById(final String inspectionId,
      Continuation<? super String> continuation) {
    final String _sql = "SELECT areaName FROM Client WHERE inspectionID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst returns false for an empty result, which leads to a null result instead of
          // an exception.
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
    }, continuation);
  }

  /**
   * LIMIT 1 yields at most one Client or null. Unlike fetchServiceByInspectionId there is no area
   * ID filter, so a row whose area ID is 0 or NULL can be the one returned.
   */
  @Override
  public Object fetchServiceByInspectionIdByLimit1(final String inspectionId,
      Continuation<? super GetInspectionDetail.GetInspectionDetailResult.Client> continuation) {
    final String _sql = "SELECT * FROM Client WHERE inspectionID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GetInspectionDetail.GetInspectionDetailResult.Client>() {
      @Override
      public GetInspectionDetail.GetInspectionDetailResult.Client call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 23 column indexes are looked up even though only one row is read. The mapping
          // below matches the list readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfAreaScoringResult = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResult");
          final int _cursorIndexOfAreaScoringResultColor = CursorUtil.getColumnIndexOrThrow(_cursor, "areaScoringResultColor");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionWorkOrderAreaID");
          final int _cursorIndexOfStepCompletionPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCompletionPercentage");
          final int _cursorIndexOfAreaCompletedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCompletedPercentage");
          final int _cursorIndexOfTotalCompletedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCompletedSteps");
          final int _cursorIndexOfIsNewArea = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewArea");
          final int _cursorIndexOfNewAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "newAreaID");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompletionPecentage = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPecentage");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionDate");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionID");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final GetInspectionDetail.GetInspectionDetailResult.Client _result;
          // When there is no row the result is null, and no constructor call is made.
          if(_cursor.moveToFirst()) {
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final String _tmpAreaScoringResult;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResult)) {
              _tmpAreaScoringResult = null;
            } else {
              _tmpAreaScoringResult = _cursor.getString(_cursorIndexOfAreaScoringResult);
            }
            final String _tmpAreaScoringResultColor;
            if (_cursor.isNull(_cursorIndexOfAreaScoringResultColor)) {
              _tmpAreaScoringResultColor = null;
            } else {
              _tmpAreaScoringResultColor = _cursor.getString(_cursorIndexOfAreaScoringResultColor);
            }
            final Integer _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getInt(_cursorIndexOfClientID);
            }
            final Integer _tmpStepCompletionPercentage;
            if (_cursor.isNull(_cursorIndexOfStepCompletionPercentage)) {
              _tmpStepCompletionPercentage = null;
            } else {
              _tmpStepCompletionPercentage = _cursor.getInt(_cursorIndexOfStepCompletionPercentage);
            }
            final Integer _tmpAreaCompletedPercentage;
            if (_cursor.isNull(_cursorIndexOfAreaCompletedPercentage)) {
              _tmpAreaCompletedPercentage = null;
            } else {
              _tmpAreaCompletedPercentage = _cursor.getInt(_cursorIndexOfAreaCompletedPercentage);
            }
            final Integer _tmpTotalCompletedSteps;
            if (_cursor.isNull(_cursorIndexOfTotalCompletedSteps)) {
              _tmpTotalCompletedSteps = null;
            } else {
              _tmpTotalCompletedSteps = _cursor.getInt(_cursorIndexOfTotalCompletedSteps);
            }
            // The same 1, 0 or NULL to Boolean conversion as in the list readers.
            final Boolean _tmpIsNewArea;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsNewArea)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsNewArea);
            }
            if (_tmp == null) {
              _tmpIsNewArea = null;
            } else {
              _tmpIsNewArea = _tmp != 0;
            }
            final Integer _tmpNewAreaID;
            if (_cursor.isNull(_cursorIndexOfNewAreaID)) {
              _tmpNewAreaID = null;
            } else {
              _tmpNewAreaID = _cursor.getInt(_cursorIndexOfNewAreaID);
            }
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompletionPecentage;
            if (_cursor.isNull(_cursorIndexOfCompletionPecentage)) {
              _tmpCompletionPecentage = null;
            } else {
              _tmpCompletionPecentage = _cursor.getString(_cursorIndexOfCompletionPecentage);
            }
            final String _tmpInspectionDate;
            if (_cursor.isNull(_cursorIndexOfInspectionDate)) {
              _tmpInspectionDate = null;
            } else {
              _tmpInspectionDate = _cursor.getString(_cursorIndexOfInspectionDate);
            }
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpInspectionID;
            if (_cursor.isNull(_cursorIndexOfInspectionID)) {
              _tmpInspectionID = null;
            } else {
              _tmpInspectionID = _cursor.getInt(_cursorIndexOfInspectionID);
            }
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            final int _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
            final int _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpOverAllComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpOverAllComment = null;
            } else {
              _tmpOverAllComment = _cursor.getString(_cursorIndexOfComment);
            }
            // The same constructor argument order as the list readers; this builds the single row.
            _result = new GetInspectionDetail.GetInspectionDetailResult.Client(_tmp_id,_tmpAreaName,_tmpAreaScoringResult,_tmpAreaScoringResultColor,_tmpClientID,_tmpStepCompletionPercentage,_tmpAreaCompletedPercentage,_tmpTotalCompletedSteps,_tmpIsNewArea,_tmpNewAreaID,_tmpTotalSteps,_tmpClientName,_tmpCompanyName,_tmpCompletionPecentage,_tmpInspectionDate,_tmpScore,_tmpStatus,_tmpInspectionID,_tmpIsDownloaded,_tmpIsCompleted,_tmpIsSynced,_tmpUserID,_tmpOverAllComment);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in the finally block, as in every reader: close the cursor, then release the
          // pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * SQLite computes the percentage from a step count passed in by the caller and the stored
   * totalSteps of the row with the given area ID. The result is read back as an Integer, or null.
   */
  @Override
  public Object fetchClientCompletePercentage(final int completedSteps, final int clientId,
      Continuation<? super Integer> continuation) {
    // With whole numbers SQLite divides as integers before ROUND. For 3 of 8 steps, 300/8 gives
    // 37, ROUND gives 37.0, and getInt gives 37. For 7 of 8, 700/8 gives 87, not 88, because the
    // division truncates first. A totalSteps of 0 or NULL makes the division NULL. SQLite matches
    // table names case-insensitively, so client refers to the Client table.
    final String _sql = "SELECT ROUND((?*100)/(totalSteps)) as percentage FROM client where inspectionWorkOrderAreaID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // completedSteps fills the first placeholder, inside the multiplication. clientId fills the
    // second placeholder, the area ID in the WHERE clause.
    _statement.bindLong(_argIndex, completedSteps);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // A NULL percentage, from a zero or NULL totalSteps, becomes null, as does a missing
            // row. Otherwise the single column at index 0 is read with getInt.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, continuation);
  }

  /**
   * Looks up totalSteps for one inspection and area pair, with both IDs bound as numbers. It
   * returns null when no row matches or when the stored value is NULL.
   */
  @Override
  public Object fetchTotalStepsInClient(final int inspectionId, final int clientId,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT totalSteps FROM Client WHERE inspectionID = ? AND inspectionWorkOrderAreaID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first matching row is used; more than one row for the pair would be ignored
          // after the first.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, continuation);
  }

  /**
   * Counts every row in Client, whatever its flags.
   */
  @Override
  public Object totalServiceCount(Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(*) FROM Client";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) always produces exactly one row, so an empty table gives 0L. The null
          // branches are reached only if no row comes back.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
    }, continuation);
  }
}
