/*
 * Declares the queries on the ActivityActions table: read every row or the rows matching one area
 * action inside one area, add a single row, stamp a status and two modification times on matching
 * rows, and clear rows for one area or the whole table.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zenlalix.jmmessage.RoomDB.model.ActivityActions;

import java.util.List;

@Dao
public interface ActivityActionDao {
    @Query("SELECT * FROM ActivityActions")
    List<ActivityActions> getAll();

    @Query("SELECT * FROM ActivityActions WHERE areaActionId = :areaActionId AND areaId = :areaId")
    List<ActivityActions> getActivityRecordById(int areaActionId, int areaId);

    /**
     * No conflict strategy is set, so a key clash aborts the insert and throws, unlike
     * ActivityRecordDao.insert, which replaces the row.
     */
    @Insert
    void insert(ActivityActions activityActions);

    @Query("UPDATE ActivityActions SET mb_status =:cleaningStatus, mb_DateModified =:dateModified, mb_DateModifiedUTC =:dateModifiedUTC  WHERE initid = :initId AND areaActionId = :areaActionId")
    void updateAactivityByActivityId(String cleaningStatus, String dateModified, String dateModifiedUTC, int areaActionId, int initId);

    @Query("DELETE FROM ActivityActions")
    void deleteActivityActionTable();

    @Query("DELETE FROM ActivityActions WHERE areaId = :areaId")
    void deleteActivityActions(int areaId);
}
