/*
 * Stores and reads RatingDetail rows through a Room database, turning each RatingDetail model into
 * ten columns and back again. Writes go through two statements built once and then reused: an
 * insertion adapter that runs INSERT OR IGNORE, and a DELETE that clears the whole table. Each
 * read borrows a pooled RoomSQLiteQuery, binds any argument and runs inside
 * CoroutinesRoom.execute, which suspends the caller; the cursor is closed and the query released
 * in finally blocks. Each coroutine write runs inside its own transaction, so a failure rolls back
 * all of that call's changes. deleteRatingTable1 is the one blocking method.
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

import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds the database and the two reusable write statements, all built once in the constructor and
 * shared by every call on this instance.
 */
public final class RatingDao_Impl implements RatingDao {
    private final RoomDatabase __db;
    /**
     * Keeps one compiled INSERT that is re-bound for each entity, so bulk inserts avoid parsing
     * the SQL again for every row.
     */
    private final EntityInsertionAdapter<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> __insertionAdapterOfRatingDetail;
    /**
     * Acquired and released around each delete; the release must happen even when the delete
     * throws, or the shared statement is never returned.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRatingTable;

    public RatingDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Bind positions 1 to 10 must follow the column order in createQuery below; swapping two
        // would silently write values into the wrong columns.
        this.__insertionAdapterOfRatingDetail = new EntityInsertionAdapter<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail ratingDetail) {
                // ratingID and stepID come from non-null getters and are always bound as numbers,
                // never as NULL.
                supportSQLiteStatement.bindLong(1, ratingDetail.getRatingID());
                // A null title is stored as SQL NULL, not as an empty string, and the read path
                // turns it back into null.
                if (ratingDetail.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ratingDetail.getTitle());
                }
                if (ratingDetail.getValue() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ratingDetail.getValue());
                }
                supportSQLiteStatement.bindLong(4, ratingDetail.getStepID());
                // clientID is a boxed Integer, so it is checked for null before intValue(); a null
                // clientID becomes NULL in column 5 instead of throwing.
                if (ratingDetail.getClientID() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, ratingDetail.getClientID().intValue());
                }
                if (ratingDetail.getInspectionID() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, ratingDetail.getInspectionID().intValue());
                }
                // The three status flags are bound as plain integers, with no null case.
                supportSQLiteStatement.bindLong(7, ratingDetail.isDownloaded());
                supportSQLiteStatement.bindLong(8, ratingDetail.isCompleted());
                supportSQLiteStatement.bindLong(9, ratingDetail.isSynced());
                if (ratingDetail.getUserID() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, ratingDetail.getUserID());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE skips any row that breaks a key or unique constraint. If a row with
                // ratingID 5 already exists, inserting another ratingID 5 keeps the old title and
                // value rather than updating them.
                return "INSERT OR IGNORE INTO `RatingDetail` (`ratingID`,`title`,`value`,`stepID`,`clientID`,`inspectionID`,`isDownloaded`,`isCompleted`,`isSynced`,`userID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteRatingTable = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Has no WHERE clause, so every rating row is removed.
                return "DELETE FROM RatingDetail";
            }
        };
    }

    /**
     * Returns an empty list because every column maps straight to an int, Integer or String, so no
     * type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public Object deleteRatingTable(Continuation<? super Unit> continuation) {
        // The true argument asks CoroutinesRoom to treat the callable as a write inside a
        // transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is taken before the transaction opens and is released in the
                // finally block, after endTransaction.
                SupportSQLiteStatement acquire = RatingDao_Impl.this.__preparedStmtOfDeleteRatingTable.acquire();
                RatingDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows is returned by executeUpdateDelete but ignored
                    // here.
                    acquire.executeUpdateDelete();
                    RatingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful was never reached because of an exception,
                    // endTransaction rolls the delete back.
                    RatingDao_Impl.this.__db.endTransaction();
                    RatingDao_Impl.this.__preparedStmtOfDeleteRatingTable.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public void deleteRatingTable1() {
        // Throws when called from a thread that is inside a suspending Room transaction, because
        // running a blocking transaction there can deadlock.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteRatingTable.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteRatingTable.release(acquire);
        }
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public Object getRatingListByStepID(Integer num, Continuation<? super List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> continuation) {
        // Borrows a pooled query with one argument slot. It must be released once, in the
        // callable's finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RatingDetail WHERE stepID = ?", 1);
        // A null step ID is bound as NULL. Because "stepID = NULL" is never true in SQL, this
        // returns an empty list rather than the rows whose stepID is null.
        if (num == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, num.intValue());
        }
        // false means no wrapping transaction is needed. The cancellation signal lets a cancelled
        // coroutine stop a query that is still running.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>>() {
            @Override // java.util.concurrent.Callable
            public List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> call() throws Exception {
                Cursor query = DBUtil.query(RatingDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so the SELECT * column
                    // order does not matter. A missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ratingID");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "value");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stepID");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "clientID");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "inspectionID");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isDownloaded");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isCompleted");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "userID");
                    // The list is sized to the row count, so it does not need to grow while rows
                    // are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor arguments are positional and follow the same ten-column
                        // order as the insert. Only the nullable columns (title, value, clientID,
                        // inspectionID, userID) are checked with isNull before they are read.
                        arrayList.add(new GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query goes back to the pool, because a
                    // released query may be handed to another caller at once.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public Object getRatingTitleByID(final int i, Continuation<? super String> continuation) {
        // SQLite matches column names without regard to case, so TITLE and RatingID refer to the
        // title and ratingID columns.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT TITLE FROM RatingDetail WHERE RatingID = ?", 1);
        acquire.bindLong(1, i);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                Cursor query = DBUtil.query(RatingDao_Impl.this.__db, acquire, false, null);
                String str = null;
                try {
                    // Returns null both when no row matches and when the stored title is NULL. For
                    // example, an absent ID 42 makes moveToFirst false and returns null.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        str = query.getString(0);
                    }
                    return str;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public Object insertRatingList(final ArrayList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> arrayList, Continuation<? super Unit> continuation) {
        // The whole list is inserted in one transaction, so an exception on any element rolls back
        // every row added before it.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                RatingDao_Impl.this.__db.beginTransaction();
                try {
                    // Binds and runs the shared INSERT once per element in iteration order. Rows
                    // with a clashing key are skipped rather than failing the batch, and an empty
                    // list commits an empty transaction.
                    RatingDao_Impl.this.__insertionAdapterOfRatingDetail.insert(arrayList);
                    RatingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RatingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public Object insertRatings(final GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail ratingDetail, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                RatingDao_Impl.this.__db.beginTransaction();
                try {
                    // Inserts one entity through the same OR IGNORE statement, so a duplicate key
                    // leaves the existing row unchanged.
                    RatingDao_Impl.this.__insertionAdapterOfRatingDetail.insert(ratingDetail);
                    RatingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RatingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public Object loadAllRatings(Continuation<? super List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> continuation) {
        // Takes no arguments, so the pooled query is acquired with zero slots.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RatingDetail", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>>() {
            @Override // java.util.concurrent.Callable
            public List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> call() throws Exception {
                Cursor query = DBUtil.query(RatingDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ratingID");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "value");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stepID");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "clientID");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "inspectionID");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isDownloaded");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isCompleted");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "userID");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Uses the same row mapping as getRatingListByStepID. Without ORDER BY,
                        // the order of the returned list is not fixed.
                        arrayList.add(new GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.zenlalix.jmmessage.data.db.dao.RatingDao
    public Object totalRatingCount(Continuation<? super Long> continuation) {
        // COUNT(*) returns exactly one row even when the table is empty.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM RatingDetail", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor query = DBUtil.query(RatingDao_Impl.this.__db, acquire, false, null);
                Long l = null;
                try {
                    // For an empty table this yields 0L, not null. Null is returned only if the
                    // cursor has no first row or the value is NULL.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            l = Long.valueOf(query.getLong(0));
                        }
                    }
                    return l;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
