/*
 * Keeps inspection records in two SQLite tables through Room and offers them as Kotlin suspend
 * calls. Inspection is filtered mostly by its isDownloaded, userID and status columns.
 * Offline_Inspection is a separate table whose client list is stored as converter text. Each
 * suspending method wraps its work in a Callable, hands it with the caller's continuation to
 * CoroutinesRoom.execute, and returns whatever that call returns. Date ordering and date ranges
 * never parse dates; they rearrange the inspectionDate text so that string comparison puts its
 * last part first. Two deletes block the caller's thread instead of suspending.
 */
package com.zenlalix.jmmessage.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalix.jmmessage.data.db.typeconverter.ClientTypeConverter;
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList;
import com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for MyInspectionDao's tables. Writes run in their own transaction; reads map the columns
 * a query returns by name onto a new row object, so a query that selects fewer columns leaves the
 * others at their defaults.
 */
public final class MyInspectionDao_Impl implements MyInspectionDao {
  /**
   * The database every query, statement and transaction in this class runs on. Both insertion
   * adapters are built on it too, so their INSERT statements run against the same database as the
   * reads.
   */
  private final RoomDatabase __db;

  /**
   * One converter shared by both sides of Offline_Inspection: listToString produces the text bound
   * into the client column, and stringToList rebuilds the list from that text in
   * getOfflineInspections. Both directions go through this one object, so any change to its text
   * format must still read rows saved in the old format.
   */
  private final ClientTypeConverter __clientTypeConverter = new ClientTypeConverter();
  /**
   * Adapter behind insertMyInspection and insertMyInspectionList, built once in the constructor.
   * Its statement uses INSERT OR IGNORE. An incoming row that would violate a uniqueness
   * constraint of Inspection is dropped with no error, and the stored row keeps all its columns,
   * including ones changed locally such as isDownloaded or completionPecentage.
   */
  private final EntityInsertionAdapter<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> __insertionAdapterOfInspectionIGNORE;
  /**
   * Adapter behind insertOfflineInspection. Its statement uses INSERT OR REPLACE, so on a
   * uniqueness conflict SQLite deletes the stored Offline_Inspection row and inserts the new one.
   * Nothing is merged: a field that is null in the new object becomes NULL in the table.
   */
  private final EntityInsertionAdapter<com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection> __insertionAdapterOfOffline_InspectionREPLACE;

  /**
   * Stores the database and creates both insertion adapters once, so every insert call reuses
   * them. Each adapter pairs a fixed SQL text with a bind method, and the position of a column in
   * that SQL's column list is the index its value must be bound at.
   */
  public MyInspectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionIGNORE = new EntityInsertionAdapter<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(__db) {
      // The column list and the placeholder list must have the same length, twenty-three here, and
      // the nth ? receives the value for the nth named column. Adding a column means extending
      // both lists and adding a bind call with the new index. OR IGNORE is checked by SQLite on
      // each execution, so a list insert applies it separately to every element.
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Inspection` (`iD`,`clientName`,`companyName`,`completionPecentage`,`inspectionDate`,`isDownloadable`,`isDynamicQC`,`ratingMaximumNumber`,`ratingMinimumNumber`,`ratingOptionType`,`ratingTitle`,`ratingType`,`score`,`scoringResult`,`scoringResultColor`,`status`,`totalCompletedSteps`,`totalSignatures`,`totalSteps`,`type`,`isDownloaded`,`isCompleted`,`userID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per object being inserted, with a statement compiled from the SQL above. Every
      // index below matches a column position in that SQL. Reordering the column list without
      // renumbering these calls would put values into the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection value) {
        // Nullable object fields are tested before binding because bindLong and bindString take
        // concrete values; a null reference becomes SQL NULL. Integer fields are widened to long
        // by bindLong, so any int value fits.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
        // Strings are bound as text exactly as held. The status queries below later compare this
        // text with =, so the case and spacing stored here must match what callers pass to those
        // filters.
        if (value.getClientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        // In this table completionPecentage is written as text with bindString.
        // updateCompletePercentageInInspection later writes the same column with bindLong, so a
        // row can hold text after an insert and an integer after an update. The reads use
        // getString, which returns either one as text.
        if (value.getCompletionPecentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompletionPecentage());
        }
        if (value.getInspectionDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspectionDate());
        }
        // SQLite has no boolean type, so a true flag is stored as 1 and false as 0, with null kept
        // as NULL. The reads convert back with != 0, so any non-zero integer found in these
        // columns reads as true.
        if (value.isDownloadable() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.isDownloadable() ? 1 : 0);
        }
        if (value.isDynamicQC() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.isDynamicQC() ? 1 : 0);
        }
        if (value.getRatingMaximumNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRatingMaximumNumber());
        }
        if (value.getRatingMinimumNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRatingMinimumNumber());
        }
        if (value.getRatingOptionType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRatingOptionType());
        }
        if (value.getRatingTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRatingTitle());
        }
        if (value.getRatingType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRatingType());
        }
        if (value.getScore() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScore());
        }
        if (value.getScoringResult() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScoringResult());
        }
        if (value.getScoringResultColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getScoringResultColor());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        // The step and signature counts are nullable and stored as NULL when absent.
        // fetchInspectionCompletePercentage divides by totalSteps, so a row saved with a NULL
        // totalSteps makes that method resolve to 0.
        if (value.getTotalCompletedSteps() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTotalCompletedSteps());
        }
        if (value.getTotalSignatures() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTotalSignatures());
        }
        if (value.getTotalSteps() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTotalSteps());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getType());
        }
        // isDownloaded and isCompleted are bound without a null test, so their getters must yield
        // a plain number here; the reads mirror this by calling getInt without isNull. The
        // isDownloaded value written here is what the download-filtered queries below compare with
        // = 0 or = 1.
        stmt.bindLong(21, value.isDownloaded());
        stmt.bindLong(22, value.isCompleted());
        // userID is the column that getInspectionListByIsDownload and
        // getInspectionListByIsDownloadWithFilter match with =. A row inserted with a null userID
        // is never returned by them until updateUserId fills it in, and updateUserId does that
        // only for rows flagged 0.
        if (value.getUserID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserID());
        }
      }
    };
    // Adapter for Offline_Inspection, with seventeen columns. Compared with Inspection it has no
    // isDownloadable, isDynamicQC, totalSignatures, type, isDownloaded, isCompleted or userID
    // column. It adds client, which holds the converted client list.
    this.__insertionAdapterOfOffline_InspectionREPLACE = new EntityInsertionAdapter<com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here, whereas the Inspection adapter uses OR IGNORE: saving an offline record
        // again overwrites it, but inserting an Inspection row again does not.
        return "INSERT OR REPLACE INTO `Offline_Inspection` (`iD`,`clientName`,`companyName`,`completionPecentage`,`inspectionDate`,`ratingMaximumNumber`,`ratingMinimumNumber`,`ratingOptionType`,`ratingTitle`,`ratingType`,`score`,`scoringResult`,`scoringResultColor`,`status`,`totalCompletedSteps`,`totalSteps`,`client`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one offline object in the column order of the SQL above. Positions differ from the
      // Inspection adapter: ratingMaximumNumber is index 6 here but 8 there, so code copied
      // between the two must be renumbered.
      @Override
      public void bind(SupportSQLiteStatement stmt, com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        // completionPecentage is bound as an integer in this table, while the Inspection adapter
        // binds the field of the same name as text. getOfflineInspections reads it back with
        // getInt to match.
        if (value.getCompletionPecentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCompletionPecentage());
        }
        if (value.getInspectionDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspectionDate());
        }
        if (value.getRatingMaximumNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRatingMaximumNumber());
        }
        if (value.getRatingMinimumNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRatingMinimumNumber());
        }
        if (value.getRatingOptionType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRatingOptionType());
        }
        if (value.getRatingTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRatingTitle());
        }
        if (value.getRatingType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRatingType());
        }
        if (value.getScore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScore());
        }
        if (value.getScoringResult() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScoringResult());
        }
        if (value.getScoringResultColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScoringResultColor());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getTotalCompletedSteps() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalCompletedSteps());
        }
        if (value.getTotalSteps() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTotalSteps());
        }
        // The client list is turned into text by the shared converter before binding. If the
        // converter returns null the column gets NULL. The stored value goes back through
        // stringToList when getOfflineInspections reads the row.
        final String _tmp17 = __clientTypeConverter.listToString(value.getClient());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
      }
    };
  }

  /**
   * Returns an empty list on every call. The ClientTypeConverter used by this class is the
   * instance it creates in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads every Inspection row regardless of download flag or userID, ordered by status text
   * descending. The comparison is plain string order. SQLite treats NULL as smaller than any
   * value, so rows with a NULL status come last. Rows that share a status have no defined order
   * among themselves. An empty table yields an empty list, never null.
   */
  @Override
  public Object getInspectionList(final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    // With no placeholders, this query needs no binding. It is taken from Room's pool here, before
    // execute, and is only handed back by release in the callable's finally block, so each call
    // uses its own query object exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection ORDER BY status DESC", 0);

    // false means the read runs without a transaction. CoroutinesRoom.execute normally runs the
    // Callable on Room's query executor and resumes continuation with its result. The value
    // returned here is either that result or the marker Kotlin uses for a call that suspended.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        // The cursor is opened inside call, on the thread that runs it. The false argument asks
        // for the cursor as returned rather than a copy, and null passes no cancellation signal to
        // the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from getCount so that adding rows never needs to grow it.
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          // moveToNext starts before the first row, so with no rows the loop body never runs and
          // the empty list is returned.
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      // Each column index is looked up by name inside the loop, once per row and column. Because
      // the mapping goes by name, the physical order of columns in the table does not affect it;
      // only the names do.
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      // Nullable integer fields are tested with isNull first, because getInt alone returns a
      // number for NULL, which could not be told apart from a stored 0.
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      // Flags come back as Boolean: NULL stays null, 0 becomes false and any other integer becomes
      // true, matching the 1 or 0 the adapter wrote.
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      // These two columns skip the isNull test, the counterpart of the insert binding them with no
      // null check.
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
            // Objects are added in cursor order, so the list keeps exactly the ORDER BY of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query both happen in finally, so they run whether
          // mapping succeeds or throws. After release the query object belongs to the pool again
          // and must not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the Inspection row whose iD equals inspId only if its isDownloaded column is exactly
   * 1; otherwise it returns null. A row with that iD but a flag of 0, or any value other than 1,
   * also gives null, as does a missing row. If more than one row matches, only the first row the
   * cursor yields is mapped.
   */
  @Override
  public Object getInspectionDownloadedList(final int inspId, final Continuation<? super com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> continuation) {
    // One placeholder, for iD. The argument is bound right away on the caller's side, before
    // execute schedules the callable, so call always sees a fully bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE isDownloaded =1 AND iD=?", 1);
    _statement.bindLong(1, inspId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>() {
      @Override
      public com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _result = null;
          // moveToFirst is false for an empty result, which leaves _result null. There is no loop
          // because at most one row is wanted.
          if (_cursor.moveToFirst()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
            // _result is assigned only after every setter has run, so an exception during mapping
            // propagates out of call instead of returning a half-filled object.
            _result = _item;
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
   * Counterpart of getInspectionDownloadedList that requires isDownloaded to be exactly 0. For one
   * iD, at most one of the two methods can return a row. A row with any other flag value is
   * returned by neither, while getInspections returns it regardless.
   */
  @Override
  public Object getOnlineInspectionList(final int inspId, final Continuation<? super com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> continuation) {
    // The 0 in the WHERE clause is literal SQL, not a parameter, so only inspId is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE isDownloaded =0 AND iD=?", 1);
    _statement.bindLong(1, inspId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>() {
      @Override
      public com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _result = null;
          // As in the downloaded variant, the result is null both when the iD is absent and when
          // its row is flagged as downloaded, so a null on its own does not say which case
          // occurred.
          if (_cursor.moveToFirst()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
            _result = _item;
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
   * Returns rows that are not downloaded and have exactly the given status, largest rebuilt date
   * key first. The key is the text from character 7 to the end, then characters 1–2, then
   * characters 4–5: for a value shaped like ab/cd/efgh it is efghabcd. Keys are compared as
   * strings, so the part after the second separator decides first.
   */
  @Override
  public Object getInspectionListByFilter(final String status, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    // SQLite substr counts from 1, and substr(x,7) with no length runs to the end of the text. A
    // NULL inspectionDate makes the whole key NULL, and such rows sort after all others in this
    // descending order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE status =? AND isDownloaded =0 ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC", 1);
    // A null status binds NULL, and status = NULL is never true in SQL, so passing null returns an
    // empty list rather than all rows.
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    // The callable runs later on Room's executor but only reads the statement as it is already
    // bound; status is not read again after this point.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Same status and not-downloaded filter as getInspectionListByFilter, with the date direction
   * chosen by sort. Each ORDER BY term is a CASE that yields the rebuilt date key only for its own
   * sort value and NULL otherwise. With sort 0, the first term orders keys descending and the
   * second is NULL for every row; with sort 1 the roles swap and keys run ascending. Any other
   * value leaves both terms NULL, so row order is then undefined.
   */
  @Override
  public Object getInspectionListByFilterByDate(final String status, final int sort, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE status =? AND isDownloaded =0 ORDER BY CASE WHEN ? = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN ? = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC", 3);
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    // sort is bound at both 2 and 3 because every ? is a separate parameter, even when it carries
    // the same value. Index 2 belongs to the descending CASE and index 3 to the ascending one.
    _statement.bindLong(2, sort);
    _statement.bindLong(3, sort);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Adds an inclusive date range to getInspectionListByFilterByDate. Both bounds are rebuilt with
   * the same substr pattern as the column, so a row passes when its key lies between the two
   * rebuilt bounds in string order. For bounds ab/cd/efgh and ij/kl/mnop, the row key must satisfy
   * efghabcd <= key <= mnopijkl. If the lower bound's key sorts after the upper one, BETWEEN
   * matches nothing.
   */
  @Override
  public Object getInspectionListByFilterByDateDateBetweenDates(final String status, final int sort, final String fromDate, final String toDate, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    // Nine placeholders in SQL order: 1 is status; 2 to 4 are fromDate, one per substr call in the
    // lower bound; 5 to 7 are toDate for the upper bound; 8 and 9 are sort for the two CASE terms.
    // Any edit to the SQL text must keep the bind indices below in step with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE status =? AND isDownloaded =0 AND substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) BETWEEN substr(?,7)||substr(?,1,2)||substr(?,4,2) AND substr(?,7)||substr(?,1,2)||substr(?,4,2) ORDER BY CASE WHEN ? = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN ? = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC", 9);
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    // fromDate is bound three times, once per substr in the lower bound. When it is null, every
    // substr is NULL, so the concatenation is NULL and BETWEEN yields NULL. The method then
    // returns an empty list; a null toDate has the same effect.
    if (fromDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDate);
    }
    if (fromDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, fromDate);
    }
    if (fromDate == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, fromDate);
    }
    if (toDate == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, toDate);
    }
    if (toDate == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, toDate);
    }
    if (toDate == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, toDate);
    }
    // 8 feeds the descending CASE and 9 the ascending one, exactly as 2 and 3 do in
    // getInspectionListByFilterByDate.
    _statement.bindLong(8, sort);
    _statement.bindLong(9, sort);
    // A row whose inspectionDate is NULL gets a NULL key, fails the BETWEEN test, and never
    // appears in this result.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Lists rows with the given download flag that belong to userID, largest rebuilt date key first.
   * Both tests use =, so passing 1 matches only rows storing exactly 1, and a null userID matches
   * no row. Unlike getInspectionList, status plays no part in filtering or ordering here.
   */
  @Override
  public Object getInspectionListByIsDownload(final int isDownloaded, final String userID, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    // Sorting uses the same rebuilt key as getInspectionListByFilter. Rows with a NULL
    // inspectionDate have a NULL key and come last.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE isDownloaded =? AND userID =? ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC", 2);
    // isDownloaded goes to index 1 and userID to index 2, following the order of the ? marks in
    // the WHERE clause.
    _statement.bindLong(1, isDownloaded);
    if (userID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userID);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Selects rows by download flag alone, across every userID and status, and still orders them by
   * the rebuilt date key, largest first. It is the same query as getInspectionListByIsDownload
   * without the userID condition, so rows with a NULL userID are included here.
   */
  @Override
  public Object getInspectionListByIsDownloadWithoutOrder(final int isDownloaded, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    // Only the flag is a parameter; the descending direction is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE isDownloaded =? ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC", 1);
    _statement.bindLong(1, isDownloaded);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Narrows getInspectionListByIsDownload with an exact status match. All three conditions must
   * hold at once, and = NULL is never true, so a null userID or a null status gives an empty list.
   */
  @Override
  public Object getInspectionListByIsDownloadWithFilter(final int isDownloaded, final String userID, final String status, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE isDownloaded =? AND userID =? AND status=? ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC", 3);
    // Bind order follows the WHERE clause: isDownloaded at 1, userID at 2, status at 3.
    _statement.bindLong(1, isDownloaded);
    if (userID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userID);
    }
    if (status == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, status);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Selects by download flag only and lets sort choose the direction of the rebuilt date key: 0
   * means descending, 1 means ascending. With keys efghabcd and mnopijkl, sort 0 returns the
   * mnopijkl row first and sort 1 the efghabcd row first. Any other sort value gives no defined
   * order.
   */
  @Override
  public Object getInspectionListByIsDownloadWithoutOrderSortByDate(final int isDownloaded, final int sort, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE isDownloaded =? ORDER BY CASE WHEN ? = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN ? = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC", 3);
    // Three parameters: the flag at 1, and sort at 2 and 3, one copy for each CASE expression.
    _statement.bindLong(1, isDownloaded);
    _statement.bindLong(2, sort);
    _statement.bindLong(3, sort);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Flag-only counterpart of getInspectionListByFilterByDateDateBetweenDates: isDownloaded
   * replaces status at index 1, and the range and sort logic are the same. Every row of every
   * userID with that flag whose rebuilt date key lies inclusively between the rebuilt bounds is
   * returned, ordered as sort selects.
   */
  @Override
  public Object getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(final int isDownloaded, final int sort, final String fromDate, final String toDate, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>> continuation) {
    // The WHERE clause applies the flag and the range together before ordering, so sort only
    // decides the order of the rows that remain.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE isDownloaded =? AND substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) BETWEEN substr(?,7)||substr(?,1,2)||substr(?,4,2) AND substr(?,7)||substr(?,1,2)||substr(?,4,2) ORDER BY CASE WHEN ? = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN ? = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC", 9);
    _statement.bindLong(1, isDownloaded);
    // Indices 2 to 4 carry fromDate and 5 to 7 carry toDate. A null in either group empties the
    // result, because the rebuilt bound becomes NULL.
    if (fromDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDate);
    }
    if (fromDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, fromDate);
    }
    if (fromDate == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, fromDate);
    }
    if (toDate == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, toDate);
    }
    if (toDate == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, toDate);
    }
    if (toDate == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, toDate);
    }
    // The same sort value fills both CASE parameters, so exactly one of the two terms is active
    // when sort is 0 or 1.
    _statement.bindLong(8, sort);
    _statement.bindLong(9, sort);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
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
   * Writes the whole list inside one transaction. OR IGNORE skips conflicting rows one by one
   * without stopping the rest, while an exception from any row rolls the entire batch back. An
   * empty list commits an empty transaction and changes nothing.
   */
  @Override
  public Object insertMyInspectionList(final ArrayList<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> inspectionList, final Continuation<? super Unit> continuation) {
    // true marks this as a transactional run, so Room dispatches the callable to its transaction
    // dispatcher. Unlike the reads, no cancellation signal is created for writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction begins before the insert so that all rows commit together or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionIGNORE.insert(inspectionList);
          // Success is marked only after insert returns, so an exception skips this line and
          // endTransaction in finally rolls the batch back.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function with no result resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-object form of insertMyInspectionList, using the same OR IGNORE adapter. On a conflict
   * the call still completes normally and the stored row is untouched, so the caller cannot tell
   * from the outcome whether a row was written; isRowIsExist can answer that beforehand.
   */
  @Override
  public Object insertMyInspection(final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection inspection, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, success and end framing as the list insert, so a throw from bind or insert
        // leaves the table as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionIGNORE.insert(inspection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Counts all Inspection rows, whatever their flags, status or userID; for example, five rows of
   * which two are downloaded give 5. COUNT(*) always yields one row, and an empty table gives 0
   * from SQLite itself. The 0L default only covers an empty cursor or a NULL value.
   */
  @Override
  public Object totalMyInspectionCount(final Continuation<? super Long> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Inspection", 0);

    // A read like the list queries: it runs with no transaction, and the pooled query is released
    // in finally.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Long _result = 0L;
          // Column 0 is the count. Reading it with getLong means large tables need no narrowing.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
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
   * Deletes every Inspection row inside a transaction, downloaded or not. Offline_Inspection is
   * not touched, so offline records remain after their Inspection rows are gone.
   */
  @Override
  public Object deleteInspectionTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The DELETE is compiled afresh inside call on every run, so it belongs to the thread
        // executing it and is not shared between calls.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Inspection");

        __db.beginTransaction();
        try {
          // The number of deleted rows that executeUpdateDelete returns is discarded here; this
          // method resolves to Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes only rows whose isDownloaded is exactly 0, keeping rows flagged 1 or any other value.
   * Because inserts use OR IGNORE, a later insert that conflicts with a kept row leaves that row
   * exactly as stored.
   */
  @Override
  public Object deleteOnlineInspectionTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A NULL flag is kept too, since NULL = 0 is not true.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Inspection WHERE isDownloaded=0");

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with that iD only while its isDownloaded is 1, and resolves to the number of
   * rows removed. A result of 0 means either that no row has the iD or that its flag holds
   * something else. deleteOfflineInspection resets a downloaded row's flag to 0 instead of
   * deleting it.
   */
  @Override
  public Object deleteDownloadedInspection(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Both conditions are written into the SQL, so a row with a NULL flag is never deleted by
        // this statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Inspection WHERE iD = ? AND isDownloaded=1");
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the DELETE removed, and that count is what
          // the suspend call resumes with.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets userID on every row whose isDownloaded is 0, replacing whatever owner those rows had, and
   * resolves to the number of rows changed. Rows flagged 1 keep their userID. With three rows
   * flagged 0 and two flagged 1, the call resolves to 3. Passing null writes NULL, after which the
   * userID-filtered queries no longer return those rows.
   */
  @Override
  public Object updateUserId(final String userID, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Inspection SET userID= ? WHERE isDownloaded=0");
        // A null userID must go through bindNull, because bindString needs a concrete string.
        if (userID == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userID);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the given isDownloaded value on the rows whose iD equals inspId and resolves to the
   * count changed, which is 0 when no row has that iD. Setting 1 moves a row from the results of
   * getOnlineInspectionList to those of getInspectionDownloadedList, and setting 0 does the
   * reverse.
   */
  @Override
  public Object updateDownloadColumn(final int isDownloaded, final int inspId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The subquery reads iD from the same table where iD equals inspId, so the set it yields
        // is at most that one value, and the rows updated are exactly those with it.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Inspection SET isDownloaded= ? where iD IN (SELECT iD FROM Inspection WHERE iD = ?)");
        // The new flag value is index 1 and inspId is index 2, following the SET clause and then
        // the inner WHERE.
        _stmt.bindLong(1, isDownloaded);
        _stmt.bindLong(2, inspId);
        __db.beginTransaction();
        try {
          // SQLite counts every row the UPDATE matched, including a row that already held the same
          // flag, so a repeated call still resolves to 1 for an existing iD.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking form of deleteInspectionTable. It runs on the caller's thread, holds that thread
   * until the delete commits, and returns nothing, so failures show only as a thrown exception.
   */
  @Override
  public void deleteInspectionTable1() {
    // Throws if the call is made from within a suspending Room transaction. It comes before the
    // statement is compiled, so such a call fails without any database work.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Inspection");

        // Same begin, success and end framing as the suspending deletes, but run on the calling
        // thread.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          
        } finally {
          __db.endTransaction();
        }
  }

  /**
   * Saves one offline record through the OR REPLACE adapter, in its own transaction. When the
   * record's key conflicts with a stored one, only the new version remains, with every column
   * taken from the new object, nulls included.
   */
  @Override
  public Object insertOfflineInspection(final com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection inspection, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert runs the REPLACE statement once for this object inside the open transaction, so
          // a failure also undoes the delete half of a replace.
          __insertionAdapterOfOffline_InspectionREPLACE.insert(inspection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Works on the Inspection table, not Offline_Inspection: it sets isDownloaded back to 0 for the
   * given iD and resolves to the number of rows changed. Any Offline_Inspection record with that
   * iD stays in place; deleteOfflineInspectionTable(int) is what removes it, so a caller wanting
   * both effects needs both calls.
   */
  @Override
  public Object deleteOfflineInspection(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // After this update the row is returned by getOnlineInspectionList and the flag-0 list
        // queries, and deleteOnlineInspectionTable would now remove it.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Inspection SET isDownloaded=0 WHERE iD = ?");
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // The count covers only Inspection rows; 0 means no such row exists, whether or not an
          // Offline_Inspection record with that iD does.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads one Offline_Inspection record by iD, or null when there is none. The mapping follows the
   * Inspection reads, with two differences: completionPecentage is read with getInt, matching how
   * its adapter binds it, and the client text is turned back into a list.
   */
  @Override
  public Object getOfflineInspections(final int id, final Continuation<? super com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection> continuation) {
    // Reads from Offline_Inspection only, so a record exists here only if insertOfflineInspection
    // saved it; the Inspection flags play no part.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Offline_Inspection WHERE iD = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection>() {
      @Override
      public com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection _result = null;
          if (_cursor.moveToFirst()) {
            final com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      // getInt here, against getString for the same-named column of Inspection, because this
      // table's adapter stores the value as an integer.
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getInt(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_client = CursorUtil.getColumnIndex(_cursor, "client");
      // For a NULL column, stringToList receives null, so what the client field holds for a
      // missing list is whatever the converter returns for null.
      if (_c_client != -1) _item.setClient(__clientTypeConverter.stringToList(_cursor.isNull(_c_client) ? null : _cursor.getString(_c_client)));
            _result = _item;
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
   * Deletes the Offline_Inspection record with the given iD and resolves to how many rows were
   * removed, 0 if none. Only the argument separates this from the overload below, which empties
   * the whole table.
   */
  @Override
  public Object deleteOfflineInspectionTable(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Offline_Inspection WHERE iD = ?");
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties Offline_Inspection. The Inspection table and its isDownloaded flags stay as they are,
   * so rows may remain flagged 1 with no offline record behind them.
   */
  @Override
  public Object deleteOfflineInspectionTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement has no WHERE clause, so every record goes. The row count is dropped and
        // the call resolves to Unit.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Offline_Inspection");

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Tells whether any Inspection row has the given iD, whatever its flags or userID. EXISTS always
   * produces exactly one row holding 0 or 1, which becomes false or true. The false default only
   * covers an empty or NULL result.
   */
  @Override
  public Object isRowIsExist(final int id, final Continuation<? super Boolean> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM Inspection WHERE iD = ?)", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Boolean _result = false;
          // getInt(0) is 1 when a matching row was found and 0 otherwise.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0) != 0;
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
   * Blocking counterpart of deleteOfflineInspectionTable(), with the same guard against use inside
   * a suspending transaction. It returns nothing, so the only sign of failure is an exception on
   * the caller's thread.
   */
  @Override
  public void deleteOfflineInspectionTable1() {
    __db.assertNotSuspendingTransaction();
    // Compiled on the caller's thread right after the guard; the transaction below commits or
    // rolls back the delete as a whole.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Offline_Inspection");

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          
        } finally {
          __db.endTransaction();
        }
  }

  /**
   * Fetches the Inspection row with the given iD whatever its download flag, or null if there is
   * none. getInspectionDownloadedList and getOnlineInspectionList are this query with an added
   * flag test. If several rows share the iD, SQLite decides which one comes first.
   */
  @Override
  public Object getInspections(final int id, final Continuation<? super com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inspection WHERE iD = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>() {
      @Override
      public com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _result = null;
          if (_cursor.moveToFirst()) {
            final com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection _item = new com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection();
      final int _c_iD = CursorUtil.getColumnIndex(_cursor, "iD");
      if (_c_iD != -1) _item.setID(_cursor.isNull(_c_iD) ? null : _cursor.getInt(_c_iD));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPecentage = CursorUtil.getColumnIndex(_cursor, "completionPecentage");
      if (_c_completionPecentage != -1) _item.setCompletionPecentage(_cursor.isNull(_c_completionPecentage) ? null : _cursor.getString(_c_completionPecentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_isDownloadable = CursorUtil.getColumnIndex(_cursor, "isDownloadable");
      if (_c_isDownloadable != -1) _item.setDownloadable(_cursor.isNull(_c_isDownloadable) ? null : _cursor.getInt(_c_isDownloadable) != 0);
      final int _c_isDynamicQC = CursorUtil.getColumnIndex(_cursor, "isDynamicQC");
      if (_c_isDynamicQC != -1) _item.setDynamicQC(_cursor.isNull(_c_isDynamicQC) ? null : _cursor.getInt(_c_isDynamicQC) != 0);
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingTitle = CursorUtil.getColumnIndex(_cursor, "ratingTitle");
      if (_c_ratingTitle != -1) _item.setRatingTitle(_cursor.isNull(_c_ratingTitle) ? null : _cursor.getString(_c_ratingTitle));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_scoringResult = CursorUtil.getColumnIndex(_cursor, "scoringResult");
      if (_c_scoringResult != -1) _item.setScoringResult(_cursor.isNull(_c_scoringResult) ? null : _cursor.getString(_c_scoringResult));
      final int _c_scoringResultColor = CursorUtil.getColumnIndex(_cursor, "scoringResultColor");
      if (_c_scoringResultColor != -1) _item.setScoringResultColor(_cursor.isNull(_c_scoringResultColor) ? null : _cursor.getString(_c_scoringResultColor));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_totalCompletedSteps = CursorUtil.getColumnIndex(_cursor, "totalCompletedSteps");
      if (_c_totalCompletedSteps != -1) _item.setTotalCompletedSteps(_cursor.isNull(_c_totalCompletedSteps) ? null : _cursor.getInt(_c_totalCompletedSteps));
      final int _c_totalSignatures = CursorUtil.getColumnIndex(_cursor, "totalSignatures");
      if (_c_totalSignatures != -1) _item.setTotalSignatures(_cursor.isNull(_c_totalSignatures) ? null : _cursor.getInt(_c_totalSignatures));
      final int _c_totalSteps = CursorUtil.getColumnIndex(_cursor, "totalSteps");
      if (_c_totalSteps != -1) _item.setTotalSteps(_cursor.isNull(_c_totalSteps) ? null : _cursor.getInt(_c_totalSteps));
      final int _c_type = CursorUtil.getColumnIndex(_cursor, "type");
      if (_c_type != -1) _item.setType(_cursor.isNull(_c_type) ? null : _cursor.getInt(_c_type));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
            _result = _item;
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
   * Writes completePercentage into completionPecentage for the row with that iD and resolves to
   * the count changed, 0 if the iD is absent. The value is bound as an integer, while the
   * Inspection reads fetch this column with getString, so 40 stored here reads back as the text
   * 40.
   */
  @Override
  public Object updateCompletePercentageInInspection(final int completePercentage, final int inspId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The new value goes to index 1 and the iD to index 2, the same order as the method's
        // parameters.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Inspection SET completionPecentage= ? where iD = ?");
        _stmt.bindLong(1, completePercentage);
        _stmt.bindLong(2, inspId);
        __db.beginTransaction();
        try {
          // A result of 0 means no row had that iD. Nothing is inserted in that case, so the
          // percentage is simply not stored.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets totalCompletedSteps on the row with that iD and resolves to the count changed.
   * completionPecentage is left as it was; updateTotalStepAndCompletePercentageInInspection writes
   * both columns in one statement when they must move together.
   */
  @Override
  public Object updateTotalCompleteSteps(final int totalCompleteStepCount, final int inspId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Inspection SET totalCompletedSteps= ? where iD = ?");
        _stmt.bindLong(1, totalCompleteStepCount);
        _stmt.bindLong(2, inspId);
        __db.beginTransaction();
        try {
          // As with the percentage update, an absent iD changes nothing and resolves to 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates both progress columns of one row in a single UPDATE, so a reader never sees one
   * changed without the other. Binding order is percentage at 1, completed steps at 2 and iD at 3.
   * Both values are ints, so swapping the first two arguments would store each in the other's
   * column with no error.
   */
  @Override
  public Object updateTotalStepAndCompletePercentageInInspection(final int completePercentage, final int totalCompleteStep, final int inspId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Inspection SET completionPecentage= ?,totalCompletedSteps=? where iD = ?");
        _stmt.bindLong(1, completePercentage);
        _stmt.bindLong(2, totalCompleteStep);
        _stmt.bindLong(3, inspId);
        __db.beginTransaction();
        try {
          // The count is of rows, not columns: one matching row resolves to 1 even though two
          // columns changed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Computes a percentage in SQL from the passed completed-step count and the row's stored
   * totalSteps. Both operands are integers, so SQLite divides before ROUND sees the value: 3 of 8
   * steps gives 300/8 = 37, not 37.5. A totalSteps of 0 or NULL makes the division NULL, and a
   * missing iD returns no row; both cases resolve to 0.
   */
  @Override
  public Object fetchInspectionCompletePercentage(final int totalCompleteStep, final int inspId, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ROUND((?*100)/(totalSteps)) as percentage FROM Inspection where iD=?", 2);
    // The completed count comes from the argument at index 1, not from the stored
    // totalCompletedSteps column; iD is index 2.
    _statement.bindLong(1, totalCompleteStep);
    _statement.bindLong(2, inspId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = 0;
          // moveToFirst is false when no row has that iD, and isNull catches the NULL produced by
          // a zero or NULL totalSteps.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            // ROUND returns a real such as 37.0, and getInt turns it into the integer 37.
            _result = _cursor.getInt(0);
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
   * Returns the stored totalSteps for the iD. A missing row and a NULL totalSteps both give 0, so
   * the result alone cannot separate them; isRowIsExist answers whether the row exists.
   */
  @Override
  public Object fetchTotalStepsInInspection(final int id, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT totalSteps FROM Inspection WHERE iD = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = 0;
          // Only one column is selected, so it is read by position 0 instead of by name.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
