/*
 * Stores and queries inspection step rows in the Stpe table through a RoomDatabase handle. Each
 * read acquires a pooled RoomSQLiteQuery, binds its arguments, and runs through
 * CoroutinesRoom.execute, which suspends the caller. It then maps the cursor into new Stpe objects
 * or a single value, and finally closes the cursor and releases the statement. Each write compiles
 * a statement inside its Callable and runs it between beginTransaction and endTransaction, then
 * reports the changed row count or Unit. All methods share one database handle and one
 * AreaTypeConverter, which turns the media list and rating details into text on the way in and
 * back on the way out. Several updates depend on each other's results: the skip updates write
 * ratingID 0, and the completion updates and the completed-step counts then match on that value.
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

import com.zenlalix.jmmessage.data.db.typeconverter.AreaTypeConverter;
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
 * Data access for AreaDao's tables. Writes run in their own transaction; reads map the columns
 * a query returns by name onto a new row object, so a query that selects fewer columns leaves the
 * others at their defaults.
 */
public final class AreaDao_Impl implements AreaDao {
  /**
   * The single database handle that every query, statement and transaction here uses; the
   * insertion adapter is built on the same handle, so inserts and the hand-written statements take
   * part in the same transactions.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: bind and updateMediaFileInSteps turn lists into
   * text with listToString and ratingsToString, and every read turns the text back with
   * stringToList and stringToRatings, so the two directions must stay matched for stored rows to
   * round-trip.
   */
  private final AreaTypeConverter __areaTypeConverter = new AreaTypeConverter();
  /**
   * Insert helper used by insertArea and insertAreaList; its statement is INSERT OR IGNORE, so a
   * row that breaks a key or unique constraint is skipped without an error and the row already
   * stored is left as it was.
   */
  private final EntityInsertionAdapter<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> __insertionAdapterOfStpeIGNORE;

  /**
   * Builds the insertion adapter once, so both insert methods reuse the same statement text and
   * binding logic for every call.
   */
  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStpeIGNORE = new EntityInsertionAdapter<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>(__db) {
      // The 25 column names and the 25 placeholders are positional: the Nth name receives whatever
      // bind places at index N, so adding or reordering a column means changing this list and bind
      // together.
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Stpe` (`stepID`,`stepName`,`clientName`,`companyName`,`completionPercentage`,`inspectionDate`,`score`,`status`,`clientID`,`inspectionID`,`ratingMaximumNumber`,`ratingMinimumNumber`,`ratingOptionType`,`ratingType`,`comment`,`description`,`mediaFIles`,`isRated`,`ratingDetails`,`ratingID`,`ratingNumberValue`,`isDownloaded`,`isCompleted`,`isSynced`,`userID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 25 placeholders from one Stpe in column order, using 1-based indexes as SQLite
      // statements require. Nullable object fields bind SQL NULL when unset. isDownloaded,
      // isCompleted and isSynced are bound directly as numbers with no null branch, so those
      // columns always get a value on insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe value) {
        if (value.getStepID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStepID());
        }
        if (value.getStepName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStepName());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyName());
        }
        if (value.getCompletionPercentage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletionPercentage());
        }
        if (value.getInspectionDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInspectionDate());
        }
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScore());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getClientID());
        }
        if (value.getInspectionID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInspectionID());
        }
        if (value.getRatingMaximumNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRatingMaximumNumber());
        }
        if (value.getRatingMinimumNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRatingMinimumNumber());
        }
        if (value.getRatingOptionType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRatingOptionType());
        }
        if (value.getRatingType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRatingType());
        }
        if (value.getComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComment());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        // The media list is stored as one text column made by the converter; when the converter
        // returns null the column becomes NULL, and fetchMediaFilesFromSteps then also leaves the
        // row out, because a comparison with NULL is never true in SQL.
        final String _tmp17 = __areaTypeConverter.listToString(value.getMediaFIles());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        // The nullable Boolean keeps three states: true is stored as 1, false as 0 and unset as
        // NULL. Reads restore it with getInt != 0, so true→1→true, false→0→false and NULL→null.
        if (value.isRated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.isRated() ? 1 : 0);
        }
        // Rating details are flattened to text the same way as the media list, and the column is
        // set to NULL when the converter gives null.
        final String _tmp19 = __areaTypeConverter.ratingsToString(value.getRatingDetails());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        if (value.getRatingID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRatingID());
        }
        if (value.getRatingNumberValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRatingNumberValue());
        }
        // The three flag columns are written as plain numbers every time; the filters isDownloaded
        // = 1, isDownloaded = 0 and isCompleted=1 used below all compare against these stored
        // numbers.
        stmt.bindLong(22, value.isDownloaded());
        stmt.bindLong(23, value.isCompleted());
        stmt.bindLong(24, value.isSynced());
        if (value.getUserID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserID());
        }
      }
    };
  }

  /**
   * Returns an empty list, so no converter has to be supplied from outside; the AreaTypeConverter
   * this class needs is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads every Stpe whose stepID matches the given text and returns a list, which is empty, never
   * null, when nothing matches. A null id binds SQL NULL, and stepID = NULL is never true, so a
   * null id always yields an empty list.
   */
  @Override
  public Object fetchAreaById(final String id, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> continuation) {
    // The second argument of acquire is the placeholder count and must equal the number of ? marks
    // in the SQL; the statement comes from a shared pool and goes back to it through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stpe WHERE stepID = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Passing false runs the read outside a transaction; execute suspends the caller until the
    // Callable finishes, and the cancellation signal lets a cancelled coroutine abort a query that
    // is still running.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> call() throws Exception {
        // The cursor is opened inside call, on the thread that runs the query; the finally block
        // closes it and releases the statement whether the mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sizing with getCount only avoids regrowth of the list; the loop still adds exactly
          // one item per row.
          final List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A fresh Stpe is built for each row, so rows never share state; a field whose column
            // is missing from the cursor keeps whatever the no-argument constructor gave it.
            final com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe _item = new com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe();
      // getColumnIndex returns -1 when the result has no column of that name, and each assignment
      // below is then skipped instead of throwing; with SELECT * the check matters only if the
      // table lacks a column.
      final int _c_stepID = CursorUtil.getColumnIndex(_cursor, "stepID");
      if (_c_stepID != -1) _item.setStepID(_cursor.isNull(_c_stepID) ? null : _cursor.getInt(_c_stepID));
      final int _c_stepName = CursorUtil.getColumnIndex(_cursor, "stepName");
      if (_c_stepName != -1) _item.setStepName(_cursor.isNull(_c_stepName) ? null : _cursor.getString(_c_stepName));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPercentage = CursorUtil.getColumnIndex(_cursor, "completionPercentage");
      if (_c_completionPercentage != -1) _item.setCompletionPercentage(_cursor.isNull(_c_completionPercentage) ? null : _cursor.getString(_c_completionPercentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_clientID = CursorUtil.getColumnIndex(_cursor, "clientID");
      if (_c_clientID != -1) _item.setClientID(_cursor.isNull(_c_clientID) ? null : _cursor.getInt(_c_clientID));
      final int _c_inspectionID = CursorUtil.getColumnIndex(_cursor, "inspectionID");
      if (_c_inspectionID != -1) _item.setInspectionID(_cursor.isNull(_c_inspectionID) ? null : _cursor.getInt(_c_inspectionID));
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_comment = CursorUtil.getColumnIndex(_cursor, "comment");
      if (_c_comment != -1) _item.setComment(_cursor.isNull(_c_comment) ? null : _cursor.getString(_c_comment));
      final int _c_description = CursorUtil.getColumnIndex(_cursor, "description");
      if (_c_description != -1) _item.setDescription(_cursor.isNull(_c_description) ? null : _cursor.getString(_c_description));
      final int _c_mediaFIles = CursorUtil.getColumnIndex(_cursor, "mediaFIles");
      // The mediaFIles text goes back through stringToList; a NULL column hands null to the
      // converter, and whatever it returns for null becomes the item's list.
      if (_c_mediaFIles != -1) _item.setMediaFIles(__areaTypeConverter.stringToList(_cursor.isNull(_c_mediaFIles) ? null : _cursor.getString(_c_mediaFIles)));
      final int _c_isRated = CursorUtil.getColumnIndex(_cursor, "isRated");
      // Any non-zero stored number reads as true, so 1 and 2 both give true, while a NULL column
      // gives null rather than false.
      if (_c_isRated != -1) _item.setRated(_cursor.isNull(_c_isRated) ? null : _cursor.getInt(_c_isRated) != 0);
      final int _c_ratingDetails = CursorUtil.getColumnIndex(_cursor, "ratingDetails");
      if (_c_ratingDetails != -1) _item.setRatingDetails(__areaTypeConverter.stringToRatings(_cursor.isNull(_c_ratingDetails) ? null : _cursor.getString(_c_ratingDetails)));
      final int _c_ratingID = CursorUtil.getColumnIndex(_cursor, "ratingID");
      if (_c_ratingID != -1) _item.setRatingID(_cursor.isNull(_c_ratingID) ? null : _cursor.getInt(_c_ratingID));
      final int _c_ratingNumberValue = CursorUtil.getColumnIndex(_cursor, "ratingNumberValue");
      if (_c_ratingNumberValue != -1) _item.setRatingNumberValue(_cursor.isNull(_c_ratingNumberValue) ? null : _cursor.getString(_c_ratingNumberValue));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      // The three flags are read with getInt and no isNull check, matching bind, which never
      // writes NULL for them.
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_isSynced = CursorUtil.getColumnIndex(_cursor, "isSynced");
      if (_c_isSynced != -1) _item.setSynced(_cursor.getInt(_c_isSynced));
      final int _c_userID = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_c_userID != -1) _item.setUserID(_cursor.isNull(_c_userID) ? null : _cursor.getString(_c_userID));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // release hands the statement back to the RoomSQLiteQuery pool, so it comes after the
          // cursor is closed, and _statement must not be touched after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every step of one inspection, mapped exactly as in fetchAreaById. The int id is bound
   * as a long, so there is no null case. With no ORDER BY, the list follows whatever order SQLite
   * returns the rows in.
   */
  @Override
  public Object fetchAreaByInspectionId(final int id, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stpe WHERE inspectionID = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe _item = new com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe();
      // The per-row column mapping is the same as in fetchAreaById; any change to the Stpe row
      // shape has to be repeated in every method here that builds Stpe items.
      final int _c_stepID = CursorUtil.getColumnIndex(_cursor, "stepID");
      if (_c_stepID != -1) _item.setStepID(_cursor.isNull(_c_stepID) ? null : _cursor.getInt(_c_stepID));
      final int _c_stepName = CursorUtil.getColumnIndex(_cursor, "stepName");
      if (_c_stepName != -1) _item.setStepName(_cursor.isNull(_c_stepName) ? null : _cursor.getString(_c_stepName));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPercentage = CursorUtil.getColumnIndex(_cursor, "completionPercentage");
      if (_c_completionPercentage != -1) _item.setCompletionPercentage(_cursor.isNull(_c_completionPercentage) ? null : _cursor.getString(_c_completionPercentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_clientID = CursorUtil.getColumnIndex(_cursor, "clientID");
      if (_c_clientID != -1) _item.setClientID(_cursor.isNull(_c_clientID) ? null : _cursor.getInt(_c_clientID));
      final int _c_inspectionID = CursorUtil.getColumnIndex(_cursor, "inspectionID");
      if (_c_inspectionID != -1) _item.setInspectionID(_cursor.isNull(_c_inspectionID) ? null : _cursor.getInt(_c_inspectionID));
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_comment = CursorUtil.getColumnIndex(_cursor, "comment");
      if (_c_comment != -1) _item.setComment(_cursor.isNull(_c_comment) ? null : _cursor.getString(_c_comment));
      final int _c_description = CursorUtil.getColumnIndex(_cursor, "description");
      if (_c_description != -1) _item.setDescription(_cursor.isNull(_c_description) ? null : _cursor.getString(_c_description));
      final int _c_mediaFIles = CursorUtil.getColumnIndex(_cursor, "mediaFIles");
      if (_c_mediaFIles != -1) _item.setMediaFIles(__areaTypeConverter.stringToList(_cursor.isNull(_c_mediaFIles) ? null : _cursor.getString(_c_mediaFIles)));
      final int _c_isRated = CursorUtil.getColumnIndex(_cursor, "isRated");
      if (_c_isRated != -1) _item.setRated(_cursor.isNull(_c_isRated) ? null : _cursor.getInt(_c_isRated) != 0);
      final int _c_ratingDetails = CursorUtil.getColumnIndex(_cursor, "ratingDetails");
      if (_c_ratingDetails != -1) _item.setRatingDetails(__areaTypeConverter.stringToRatings(_cursor.isNull(_c_ratingDetails) ? null : _cursor.getString(_c_ratingDetails)));
      final int _c_ratingID = CursorUtil.getColumnIndex(_cursor, "ratingID");
      if (_c_ratingID != -1) _item.setRatingID(_cursor.isNull(_c_ratingID) ? null : _cursor.getInt(_c_ratingID));
      final int _c_ratingNumberValue = CursorUtil.getColumnIndex(_cursor, "ratingNumberValue");
      if (_c_ratingNumberValue != -1) _item.setRatingNumberValue(_cursor.isNull(_c_ratingNumberValue) ? null : _cursor.getString(_c_ratingNumberValue));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_isSynced = CursorUtil.getColumnIndex(_cursor, "isSynced");
      if (_c_isSynced != -1) _item.setSynced(_cursor.getInt(_c_isSynced));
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
   * Like fetchAreaByInspectionId but also filtered by clientID. The extra inspectionID>0 term
   * makes any id of 0 or below return an empty list. Example: id 12 with clientId 3 returns that
   * client's rows of inspection 12, while id 0 returns nothing even if rows with inspectionID 0
   * are stored.
   */
  @Override
  public Object fetchOfflineAreas(final int id, final int clientId, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> continuation) {
    // Two placeholders, bound in the order they appear: the inspection id first, then the client
    // id; swapping the two bind calls would query the wrong pair without any error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stpe WHERE inspectionID = ? AND inspectionID>0 AND clientID = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, clientId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe _item = new com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe();
      final int _c_stepID = CursorUtil.getColumnIndex(_cursor, "stepID");
      if (_c_stepID != -1) _item.setStepID(_cursor.isNull(_c_stepID) ? null : _cursor.getInt(_c_stepID));
      final int _c_stepName = CursorUtil.getColumnIndex(_cursor, "stepName");
      if (_c_stepName != -1) _item.setStepName(_cursor.isNull(_c_stepName) ? null : _cursor.getString(_c_stepName));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPercentage = CursorUtil.getColumnIndex(_cursor, "completionPercentage");
      if (_c_completionPercentage != -1) _item.setCompletionPercentage(_cursor.isNull(_c_completionPercentage) ? null : _cursor.getString(_c_completionPercentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_clientID = CursorUtil.getColumnIndex(_cursor, "clientID");
      if (_c_clientID != -1) _item.setClientID(_cursor.isNull(_c_clientID) ? null : _cursor.getInt(_c_clientID));
      final int _c_inspectionID = CursorUtil.getColumnIndex(_cursor, "inspectionID");
      if (_c_inspectionID != -1) _item.setInspectionID(_cursor.isNull(_c_inspectionID) ? null : _cursor.getInt(_c_inspectionID));
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_comment = CursorUtil.getColumnIndex(_cursor, "comment");
      if (_c_comment != -1) _item.setComment(_cursor.isNull(_c_comment) ? null : _cursor.getString(_c_comment));
      final int _c_description = CursorUtil.getColumnIndex(_cursor, "description");
      if (_c_description != -1) _item.setDescription(_cursor.isNull(_c_description) ? null : _cursor.getString(_c_description));
      final int _c_mediaFIles = CursorUtil.getColumnIndex(_cursor, "mediaFIles");
      if (_c_mediaFIles != -1) _item.setMediaFIles(__areaTypeConverter.stringToList(_cursor.isNull(_c_mediaFIles) ? null : _cursor.getString(_c_mediaFIles)));
      final int _c_isRated = CursorUtil.getColumnIndex(_cursor, "isRated");
      if (_c_isRated != -1) _item.setRated(_cursor.isNull(_c_isRated) ? null : _cursor.getInt(_c_isRated) != 0);
      final int _c_ratingDetails = CursorUtil.getColumnIndex(_cursor, "ratingDetails");
      if (_c_ratingDetails != -1) _item.setRatingDetails(__areaTypeConverter.stringToRatings(_cursor.isNull(_c_ratingDetails) ? null : _cursor.getString(_c_ratingDetails)));
      final int _c_ratingID = CursorUtil.getColumnIndex(_cursor, "ratingID");
      if (_c_ratingID != -1) _item.setRatingID(_cursor.isNull(_c_ratingID) ? null : _cursor.getInt(_c_ratingID));
      final int _c_ratingNumberValue = CursorUtil.getColumnIndex(_cursor, "ratingNumberValue");
      if (_c_ratingNumberValue != -1) _item.setRatingNumberValue(_cursor.isNull(_c_ratingNumberValue) ? null : _cursor.getString(_c_ratingNumberValue));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_isSynced = CursorUtil.getColumnIndex(_cursor, "isSynced");
      if (_c_isSynced != -1) _item.setSynced(_cursor.getInt(_c_isSynced));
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
   * Returns one step of the inspection, or null through the continuation when none matches. LIMIT
   * 1 without ORDER BY leaves it unspecified which matching row comes back, so only fields that
   * are equal across the inspection's rows can be relied on.
   */
  @Override
  public Object fetchAreaByInspectionIdByLimit1(final int id, final Continuation<? super com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stpe WHERE inspectionID = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>() {
      @Override
      public com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe _result = null;
          // moveToFirst is false for an empty result, which leaves _result null; otherwise the
          // single row is mapped the same way as in the list fetches.
          if (_cursor.moveToFirst()) {
            final com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe _item = new com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe();
      final int _c_stepID = CursorUtil.getColumnIndex(_cursor, "stepID");
      if (_c_stepID != -1) _item.setStepID(_cursor.isNull(_c_stepID) ? null : _cursor.getInt(_c_stepID));
      final int _c_stepName = CursorUtil.getColumnIndex(_cursor, "stepName");
      if (_c_stepName != -1) _item.setStepName(_cursor.isNull(_c_stepName) ? null : _cursor.getString(_c_stepName));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPercentage = CursorUtil.getColumnIndex(_cursor, "completionPercentage");
      if (_c_completionPercentage != -1) _item.setCompletionPercentage(_cursor.isNull(_c_completionPercentage) ? null : _cursor.getString(_c_completionPercentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_clientID = CursorUtil.getColumnIndex(_cursor, "clientID");
      if (_c_clientID != -1) _item.setClientID(_cursor.isNull(_c_clientID) ? null : _cursor.getInt(_c_clientID));
      final int _c_inspectionID = CursorUtil.getColumnIndex(_cursor, "inspectionID");
      if (_c_inspectionID != -1) _item.setInspectionID(_cursor.isNull(_c_inspectionID) ? null : _cursor.getInt(_c_inspectionID));
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_comment = CursorUtil.getColumnIndex(_cursor, "comment");
      if (_c_comment != -1) _item.setComment(_cursor.isNull(_c_comment) ? null : _cursor.getString(_c_comment));
      final int _c_description = CursorUtil.getColumnIndex(_cursor, "description");
      if (_c_description != -1) _item.setDescription(_cursor.isNull(_c_description) ? null : _cursor.getString(_c_description));
      final int _c_mediaFIles = CursorUtil.getColumnIndex(_cursor, "mediaFIles");
      if (_c_mediaFIles != -1) _item.setMediaFIles(__areaTypeConverter.stringToList(_cursor.isNull(_c_mediaFIles) ? null : _cursor.getString(_c_mediaFIles)));
      final int _c_isRated = CursorUtil.getColumnIndex(_cursor, "isRated");
      if (_c_isRated != -1) _item.setRated(_cursor.isNull(_c_isRated) ? null : _cursor.getInt(_c_isRated) != 0);
      final int _c_ratingDetails = CursorUtil.getColumnIndex(_cursor, "ratingDetails");
      if (_c_ratingDetails != -1) _item.setRatingDetails(__areaTypeConverter.stringToRatings(_cursor.isNull(_c_ratingDetails) ? null : _cursor.getString(_c_ratingDetails)));
      final int _c_ratingID = CursorUtil.getColumnIndex(_cursor, "ratingID");
      if (_c_ratingID != -1) _item.setRatingID(_cursor.isNull(_c_ratingID) ? null : _cursor.getInt(_c_ratingID));
      final int _c_ratingNumberValue = CursorUtil.getColumnIndex(_cursor, "ratingNumberValue");
      if (_c_ratingNumberValue != -1) _item.setRatingNumberValue(_cursor.isNull(_c_ratingNumberValue) ? null : _cursor.getString(_c_ratingNumberValue));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_isSynced = CursorUtil.getColumnIndex(_cursor, "isSynced");
      if (_c_isSynced != -1) _item.setSynced(_cursor.getInt(_c_isSynced));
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
   * Reads only the ratingType text of the first row for an inspection and client. The result is
   * null both when no row matches and when the stored ratingType is NULL, and the caller cannot
   * tell these two cases apart.
   */
  @Override
  public Object fetchRatingType(final int id, final int clientId, final Continuation<? super String> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ratingType FROM Stpe WHERE inspectionID = ? AND clientID = ? LIMIT 1", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, clientId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          String _result = null;
          // Index 0 is the only selected column; isNull is checked first, so a NULL cell keeps the
          // null default.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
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
   * Returns the downloaded steps of one inspection whose mediaFIles text is not exactly '[]'. Rows
   * whose mediaFIles is NULL are left out too, because NULL != '[]' evaluates to NULL, not true.
   * Example: three downloaded rows of inspection 5 holding '[]', NULL and any other text give a
   * list with only the third row.
   */
  @Override
  public Object fetchMediaFilesFromSteps(final int id, final Continuation<? super List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stpe WHERE isDownloaded=1 AND inspectionID=? AND mediaFIles!='[]'", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>>() {
      @Override
      public List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> _result = new ArrayList<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe _item = new com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe();
      final int _c_stepID = CursorUtil.getColumnIndex(_cursor, "stepID");
      if (_c_stepID != -1) _item.setStepID(_cursor.isNull(_c_stepID) ? null : _cursor.getInt(_c_stepID));
      final int _c_stepName = CursorUtil.getColumnIndex(_cursor, "stepName");
      if (_c_stepName != -1) _item.setStepName(_cursor.isNull(_c_stepName) ? null : _cursor.getString(_c_stepName));
      final int _c_clientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      if (_c_clientName != -1) _item.setClientName(_cursor.isNull(_c_clientName) ? null : _cursor.getString(_c_clientName));
      final int _c_companyName = CursorUtil.getColumnIndex(_cursor, "companyName");
      if (_c_companyName != -1) _item.setCompanyName(_cursor.isNull(_c_companyName) ? null : _cursor.getString(_c_companyName));
      final int _c_completionPercentage = CursorUtil.getColumnIndex(_cursor, "completionPercentage");
      if (_c_completionPercentage != -1) _item.setCompletionPercentage(_cursor.isNull(_c_completionPercentage) ? null : _cursor.getString(_c_completionPercentage));
      final int _c_inspectionDate = CursorUtil.getColumnIndex(_cursor, "inspectionDate");
      if (_c_inspectionDate != -1) _item.setInspectionDate(_cursor.isNull(_c_inspectionDate) ? null : _cursor.getString(_c_inspectionDate));
      final int _c_score = CursorUtil.getColumnIndex(_cursor, "score");
      if (_c_score != -1) _item.setScore(_cursor.isNull(_c_score) ? null : _cursor.getString(_c_score));
      final int _c_status = CursorUtil.getColumnIndex(_cursor, "status");
      if (_c_status != -1) _item.setStatus(_cursor.isNull(_c_status) ? null : _cursor.getString(_c_status));
      final int _c_clientID = CursorUtil.getColumnIndex(_cursor, "clientID");
      if (_c_clientID != -1) _item.setClientID(_cursor.isNull(_c_clientID) ? null : _cursor.getInt(_c_clientID));
      final int _c_inspectionID = CursorUtil.getColumnIndex(_cursor, "inspectionID");
      if (_c_inspectionID != -1) _item.setInspectionID(_cursor.isNull(_c_inspectionID) ? null : _cursor.getInt(_c_inspectionID));
      final int _c_ratingMaximumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMaximumNumber");
      if (_c_ratingMaximumNumber != -1) _item.setRatingMaximumNumber(_cursor.isNull(_c_ratingMaximumNumber) ? null : _cursor.getInt(_c_ratingMaximumNumber));
      final int _c_ratingMinimumNumber = CursorUtil.getColumnIndex(_cursor, "ratingMinimumNumber");
      if (_c_ratingMinimumNumber != -1) _item.setRatingMinimumNumber(_cursor.isNull(_c_ratingMinimumNumber) ? null : _cursor.getInt(_c_ratingMinimumNumber));
      final int _c_ratingOptionType = CursorUtil.getColumnIndex(_cursor, "ratingOptionType");
      if (_c_ratingOptionType != -1) _item.setRatingOptionType(_cursor.isNull(_c_ratingOptionType) ? null : _cursor.getString(_c_ratingOptionType));
      final int _c_ratingType = CursorUtil.getColumnIndex(_cursor, "ratingType");
      if (_c_ratingType != -1) _item.setRatingType(_cursor.isNull(_c_ratingType) ? null : _cursor.getString(_c_ratingType));
      final int _c_comment = CursorUtil.getColumnIndex(_cursor, "comment");
      if (_c_comment != -1) _item.setComment(_cursor.isNull(_c_comment) ? null : _cursor.getString(_c_comment));
      final int _c_description = CursorUtil.getColumnIndex(_cursor, "description");
      if (_c_description != -1) _item.setDescription(_cursor.isNull(_c_description) ? null : _cursor.getString(_c_description));
      final int _c_mediaFIles = CursorUtil.getColumnIndex(_cursor, "mediaFIles");
      if (_c_mediaFIles != -1) _item.setMediaFIles(__areaTypeConverter.stringToList(_cursor.isNull(_c_mediaFIles) ? null : _cursor.getString(_c_mediaFIles)));
      final int _c_isRated = CursorUtil.getColumnIndex(_cursor, "isRated");
      if (_c_isRated != -1) _item.setRated(_cursor.isNull(_c_isRated) ? null : _cursor.getInt(_c_isRated) != 0);
      final int _c_ratingDetails = CursorUtil.getColumnIndex(_cursor, "ratingDetails");
      if (_c_ratingDetails != -1) _item.setRatingDetails(__areaTypeConverter.stringToRatings(_cursor.isNull(_c_ratingDetails) ? null : _cursor.getString(_c_ratingDetails)));
      final int _c_ratingID = CursorUtil.getColumnIndex(_cursor, "ratingID");
      if (_c_ratingID != -1) _item.setRatingID(_cursor.isNull(_c_ratingID) ? null : _cursor.getInt(_c_ratingID));
      final int _c_ratingNumberValue = CursorUtil.getColumnIndex(_cursor, "ratingNumberValue");
      if (_c_ratingNumberValue != -1) _item.setRatingNumberValue(_cursor.isNull(_c_ratingNumberValue) ? null : _cursor.getString(_c_ratingNumberValue));
      final int _c_isDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      if (_c_isDownloaded != -1) _item.setDownloaded(_cursor.getInt(_c_isDownloaded));
      final int _c_isCompleted = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      if (_c_isCompleted != -1) _item.setCompleted(_cursor.getInt(_c_isCompleted));
      final int _c_isSynced = CursorUtil.getColumnIndex(_cursor, "isSynced");
      if (_c_isSynced != -1) _item.setSynced(_cursor.getInt(_c_isSynced));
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
   * IFNULL turns a NULL ratingID into -1 inside SQL, which gives three different outcomes: a
   * stored id comes back as it is, a step without a rating gives -1, and an unknown stepID gives 0
   * from the default, because then the cursor has no row.
   */
  @Override
  public Object fetchRatingIdById(final String id, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(ratingID,-1) FROM Stpe WHERE stepID = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // 0 stays the result only when no row matches; because of IFNULL the selected value is
          // never NULL, so the isNull check guards only the empty-cursor case.
          Integer _result = 0;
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

  /**
   * Reads the ratingNumberValue text of the step with this integer stepID. The result is null for
   * an unknown step, for a NULL column, or for a null id, since stepID = NULL matches nothing.
   */
  @Override
  public Object fetchRatingNumberById(final Integer id, final Continuation<? super String> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ratingNumberValue FROM Stpe WHERE stepID = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          String _result = null;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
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
   * Returns the comment of the step with this stepID, or null when the step is missing or has no
   * comment; if several rows shared a stepID, only the first row's comment would come back.
   */
  @Override
  public Object fetchCommentById(final int id, final Continuation<? super String> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT comment FROM Stpe WHERE stepID = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          String _result = null;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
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
   * Unlike fetchRatingIdById there is no IFNULL here. A NULL ratingID and an unknown stepID both
   * give 0, which is also the value that updateRatingIDForSkipRemainingSteps writes. A result of 0
   * can therefore mean a skipped step, an unrated step or a missing step.
   */
  @Override
  public Object fetchRatingServerIdById(final String id, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ratingID FROM Stpe WHERE stepID = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = 0;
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

  /**
   * Sets ratingID on one step and resolves with the number of rows changed, for example 1 for a
   * single matching step and 0 when the stepID is unknown. A null rating writes NULL, which
   * fetchRatingIdById then reports as -1.
   */
  @Override
  public Object updateAreaRating(final Integer rating, final String id, final Continuation<? super Integer> continuation) {
    // Passing true makes execute run the Callable as a write inside Room's transaction handling;
    // the statement is compiled inside call, on the thread that then runs it.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET ratingID= ? WHERE stepID = ?");
        if (rating == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, rating);
        }
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        // The update runs between beginTransaction and endTransaction. setTransactionSuccessful is
        // reached only if executeUpdateDelete returns, so an exception lets endTransaction roll
        // the change back.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the UPDATE changed, and that count becomes
          // the coroutine's result.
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
   * Stores a number-style rating as text and clears ratingID in the same statement, so after this
   * the step holds only the number kind. Example: a step with ratingID 4 updated to '7' ends with
   * ratingNumberValue '7' and ratingID NULL. updateRatingIDForSkipRemainingStepsForNumberRating
   * then leaves it alone because its ratingNumberValue is set.
   */
  @Override
  public Object updateAreaRatingNumber(final String rating, final String id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET ratingNumberValue= ?, ratingID = NULL WHERE stepID = ?");
        if (rating == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, rating);
        }
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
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
   * Replaces the comment of one step, binding cmment as given; a null cmment clears the column to
   * NULL. The result is the count of changed rows.
   */
  @Override
  public Object updateAreaComment(final String cmment, final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET comment = ? WHERE stepID = ?");
        if (cmment == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, cmment);
        }
        _stmt.bindLong(2, id);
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
   * Writes the rating text and the comment in one statement, so both change or neither does;
   * unlike updateAreaRatingNumber, it leaves ratingID as it was.
   */
  @Override
  public Object updateRatingNumberAndComment(final String rating, final String cmment, final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET ratingNumberValue = ?,comment = ? WHERE stepID = ?");
        if (rating == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, rating);
        }
        if (cmment == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, cmment);
        }
        _stmt.bindLong(3, id);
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
   * Sets the same ratingID on every step of a client, across all inspections, because the only
   * filter is clientID. The result is how many rows changed, for example 8 when the client has
   * eight stored steps.
   */
  @Override
  public Object updateAllAreaRating(final int rating, final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET ratingID= ? WHERE clientID = ?");
        _stmt.bindLong(1, rating);
        _stmt.bindLong(2, id);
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
   * Gives ratingID 0 to every downloaded step of the inspection that has no ratingID yet, leaving
   * steps that already have one unchanged. Because 0 IS NOT NULL, these steps then count in
   * getInspectionsTotalCompleteStep for ratingType '2'. They also match updateStepsByInspectionID,
   * which looks for ratingID = 0.
   */
  @Override
  public Object updateRatingIDForSkipRemainingSteps(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // ISNULL is SQLite's postfix form of IS NULL; a plain ratingID = NULL would never match
        // any row.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET ratingID= 0 WHERE ratingID ISNULL AND isDownloaded = 1 AND inspectionID = ?");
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
   * A step is touched here only when both ratingID and ratingNumberValue are NULL, so a step that
   * holds a number value keeps ratingID NULL. Example: of two steps with (ratingID,
   * ratingNumberValue) equal to (NULL, '5') and (NULL, NULL), only the second gets ratingID 0.
   */
  @Override
  public Object updateRatingIDForSkipRemainingStepsForNumberRating(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET ratingID= 0 WHERE ratingID ISNULL AND ratingNumberValue ISNULL AND isDownloaded = 1 AND inspectionID = ?");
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
   * Replaces one step's media list with the converter's text form of mediaFile. A null converter
   * result writes NULL, and the result counts the changed rows.
   */
  @Override
  public Object updateMediaFileInSteps(final List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle> mediaFile, final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET mediaFIles = ? WHERE stepID = ?");
        // The conversion happens before the transaction opens, so an exception from the converter
        // leaves nothing to roll back.
        final String _conv1 = __areaTypeConverter.listToString(mediaFile);
        if (_conv1 == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _conv1);
        }
        _stmt.bindLong(2, id);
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
   * Inserts one step. Because of INSERT OR IGNORE, a conflicting row is skipped and the call still
   * completes with Unit, so the caller gets no sign of whether a row was added.
   */
  @Override
  public Object insertArea(final com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe area, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStpeIGNORE.insert(area);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list inside one transaction, so if an exception escapes, none of the rows
   * are kept. Conflicting rows are skipped one by one without stopping the rest, and an empty list
   * just commits an empty transaction.
   */
  @Override
  public Object insertAreaList(final ArrayList<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> areaList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStpeIGNORE.insert(areaList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Counts every stored step across all inspections and clients. COUNT(*) always yields one row,
   * so an empty table gives 0 from SQLite itself, and the 0L default applies only to a cursor with
   * no row.
   */
  @Override
  public Object totalAreaCount(final Continuation<? super Long> continuation) {
    // The placeholder count is 0, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Stpe", 0);

    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Long _result = 0L;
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
   * Removes every Stpe row, downloaded or not, inside a write transaction; unlike
   * deleteAreaTable1, it suspends the caller instead of blocking it.
   */
  @Override
  public Object deleteAreaTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Stpe");

        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded, and the caller only receives Unit.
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
   * Deletes only the downloaded steps of one inspection. Steps of that inspection with
   * isDownloaded 0 are kept, and deleteOnlineAreaTable is the method that removes those.
   */
  @Override
  public Object deleteDownloadedAreaTable(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Stpe Where inspectionID =? AND isDownloaded = 1");
        _stmt.bindLong(1, id);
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
   * Deletes every row with isDownloaded 0 across all inspections and keeps the downloaded steps.
   */
  @Override
  public Object deleteOnlineAreaTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Stpe Where isDownloaded = 0");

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
   * Blocking form of deleteAreaTable: it runs on the calling thread and returns only after the
   * delete has committed or rolled back.
   */
  @Override
  public void deleteAreaTable1() {
    // Fails when a suspending transaction is open, since this blocking statement would run outside
    // that transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Stpe");

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          
        } finally {
          __db.endTransaction();
        }
  }

  /**
   * Marks the downloaded steps of one inspection completed when their ratingID is 0, the value the
   * skip update writes; steps holding any other ratingID are not touched. Order matters: if this
   * runs before updateRatingIDForSkipRemainingSteps, steps still at NULL are not marked. The
   * returned count includes rows that were already completed, since isCompleted is not part of the
   * filter.
   */
  @Override
  public Object updateStepsByInspectionID(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET isCompleted= 1 WHERE ratingID = 0 AND isDownloaded = 1 AND inspectionID = ?");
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
   * Marks steps completed when their ratingID is 0 or their ratingNumberValue is set. The
   * parentheses keep the OR inside, so isDownloaded and inspectionID still apply to both branches.
   * Example: steps (0, NULL) and (NULL, '3') both become completed, while (NULL, NULL) does not.
   */
  @Override
  public Object updateStepsByInspectionIDForNumberRating(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET isCompleted= 1 WHERE (ratingID = 0 OR ratingNumberValue IS NOT NULL)  AND isDownloaded = 1 AND inspectionID = ?");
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
   * Marks one step completed by stepID, whatever its ratings or download flag. The result is 1
   * when the step exists, more if several rows share the stepID, and 0 otherwise.
   */
  @Override
  public Object updateStepByStepID(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Stpe SET isCompleted= 1 WHERE stepID = ?");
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
   * Counts the completed steps of one inspection over all clients. It reads isCompleted, so it
   * counts only steps that one of the completion updates has already marked.
   */
  @Override
  public Object fetchTotalCompleteStepsByInspectionId(final int id, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Stpe WHERE isCompleted=1 AND inspectionID = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Stays 0 only if the cursor has no row; a COUNT over no matching rows also yields 0.
          Integer _result = 0;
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

  /**
   * The same count narrowed to one client; an inspection with no rows for that client gives 0.
   */
  @Override
  public Object fetchTotalCompleteStepsByInsIdAndClientId(final int id, final int clientId, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Stpe WHERE isCompleted=1 AND inspectionID = ? AND clientID = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, clientId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = 0;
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

  /**
   * Returns the ratingType of an arbitrary row of the inspection, with no client filter, unlike
   * fetchRatingType. The lowercase stpe names the same table, since SQLite matches table names
   * without regard to case.
   */
  @Override
  public Object getRatingTypeOfStep(final int id, final Continuation<? super String> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ratingType FROM stpe WHERE inspectionID = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          String _result = null;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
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
   * Counts a client's downloaded steps that hold a rating fitting their ratingType: type '1' needs
   * ratingNumberValue and type '2' needs ratingID. Steps of any other ratingType never count.
   * Example: rows (type, value, ratingID) of ('1','4',NULL), ('2',NULL,0) and ('2',NULL,NULL) give
   * 2. The second row counts because a skipped ratingID of 0 is not NULL.
   */
  @Override
  public Object getClientsTotalCompleteStep(final String clientId, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM Stpe WHERE isDownloaded='1' AND ((ratingType='1' AND ratingNumberValue IS NOT NULL) OR (ratingType='2' AND ratingID IS NOT NULL)) AND  clientID = ?", 1);
    if (clientId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, clientId);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = 0;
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

  /**
   * Applies the same rule as getClientsTotalCompleteStep but for one inspection, with the id
   * passed as text. It does not read isCompleted, so its count can differ from
   * fetchTotalCompleteStepsByInspectionId for the same inspection.
   */
  @Override
  public Object getInspectionsTotalCompleteStep(final String inspectionID, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM Stpe WHERE isDownloaded='1' AND ((ratingType='1' AND ratingNumberValue IS NOT NULL) OR (ratingType='2' AND ratingID IS NOT NULL)) AND  inspectionID = ?", 1);
    if (inspectionID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, inspectionID);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = 0;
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
