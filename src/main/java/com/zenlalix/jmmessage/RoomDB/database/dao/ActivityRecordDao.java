/*
 * Declares the queries on the ActivityRecord table: read every row or the rows of one area, add or
 * overwrite a single row, set the status and two modification times for one record or for a whole
 * area, and delete rows by area or the entire table.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenlalix.jmmessage.RoomDB.model.ActivityRecord;

import java.util.List;

@Dao
public interface ActivityRecordDao {
    @Query("SELECT * FROM ActivityRecord")
    List<ActivityRecord> getAll();

    @Query("SELECT * FROM ActivityRecord WHERE areaId = :Id")
    List<ActivityRecord> getActivityRecordById(int Id);

    /**
     * REPLACE removes any row that clashes on a unique or primary key and then writes this one, so
     * inserting the same record again overwrites it instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ActivityRecord activityRecord);

    /**
     * Matches both initid and areaId, so only that record within the area is updated.
     */
    @Query("UPDATE ActivityRecord SET mb_status =:cleaningStatus, mb_DateModified =:dateModified, mb_DateModifiedUTC =:dateModifiedUTC  WHERE initid = :initId AND areaId = :areaId")
    void updateAactivity(String cleaningStatus, String dateModified, String dateModifiedUTC, int initId, int areaId);

    /**
     * Filters on areaId alone, so every record in that area gets the same status and times.
     */
    @Query("UPDATE ActivityRecord SET mb_status =:cleaningStatus, mb_DateModified =:dateModified, mb_DateModifiedUTC =:dateModifiedUTC  WHERE areaId = :areaId")
    void updateAactivityByActivityId(String cleaningStatus, String dateModified, String dateModifiedUTC, int areaId);

    @Query("DELETE FROM ActivityRecord WHERE areaId = :areaId")
    void deleteActivityRecord(int areaId);

    @Query("DELETE FROM ActivityRecord")
    void deleteActivityRecordTable();
}
