/*
 * Declares the Room queries for `MySchedule` rows, keyed by `shiftid`. Besides listing, inserting,
 * updating and deleting, it records clock-in and clock-out location and time for one shift, and
 * finds schedules by a substring of `schedulein`.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenlalix.jmmessage.RoomDB.model.MySchedule;

import java.util.List;

@Dao
public interface MyScheduleDao {
    @Query("SELECT * FROM MySchedule")
    List<MySchedule> getAll();

    @Query("DELETE FROM MySchedule WHERE shiftid = :schduleId")
    void deleteSchedule(int schduleId);

    @Query("DELETE FROM MySchedule")
    void deleteMyScheduleTable();


    /**
     * Clock-in also stores the UTC offset; clock-out below writes its own location columns and the
     * end time, but no offset.
     */
    @Query("UPDATE MySchedule SET mb_employee_lat =:lat, mb_employee_lng =:lon, mb_startdatetime =:startDateTime, mb_utcoffset =:offset WHERE shiftid = :scheduleId")
    void updateClockIn(String lat, String lon, String startDateTime, String offset, int scheduleId);

    @Query("UPDATE MySchedule SET mb_employee_lat_clockout =:lat, mb_employee_lng_clockout =:lon, mb_enddatetime =:endDateTime WHERE shiftid = :scheduleId")
    void updateClockOut(String lat, String lon, String endDateTime,int scheduleId);


    /**
     * Matches `startDate` followed by a space anywhere in `schedulein`. With "X", "X 09:00"
     * matches but a value ending in "X" does not; `%` or `_` inside `startDate` act as LIKE
     * wildcards.
     */
    @Query("SELECT * FROM MySchedule WHERE schedulein LIKE '%' || :startDate || ' %' ")
    List<MySchedule> getScheduleByDate(String startDate);


    /**
     * Returns the whole row for that shift, or null if there is none.
     */
    @Query("SELECT * FROM MySchedule WHERE shiftid = :shiftId")
    MySchedule getDownloadCount(int shiftId);

    /**
     * Uses Room's default ABORT conflict strategy, so a duplicate key throws.
     */
    @Insert
    void insert(MySchedule mySchedule);

    @Delete
    void delete(MySchedule mySchedule);

    @Update
    void update(MySchedule mySchedule);


}
