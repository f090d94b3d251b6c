/*
 * Declares Room access to the area table: reads of every row or of one shiftid, entity insert,
 * update and delete, deletes by shiftid or of all rows, and setting start and end times. Both date
 * updates touch only rows whose date column is still NULL, so a later call never overwrites a time
 * already stored.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenlalix.jmmessage.RoomDB.model.Area;

import java.util.List;

@Dao
public interface AreaDao {

    @Query("SELECT * FROM area")
    public List<Area> getAll();

    @Insert
    public void insert(Area area);

    @Delete
    public void delete(Area area);

    @Query("DELETE FROM Area")
    void deleteAreaTable();

    @Update
    void update(Area area);

    /**
     * Deletes every row whose shiftid equals the argument.
     */
    @Query("DELETE FROM area WHERE shiftid = :schduleId")
    void deleteArea(int schduleId);

    /**
     * Matches on scanid, not shiftid. For example, setEndDate(5, t) fills mb_enddatetime only on
     * rows with scanid 5 that have none yet.
     */
    @Query("UPDATE area SET mb_enddatetime = :endDate WHERE scanid = :areaId AND mb_enddatetime IS NULL")
    void setEndDate(int areaId, String endDate);

    @Query("UPDATE area SET mb_startdatetime = :startDate WHERE scanid = :areaId AND mb_startdatetime IS NULL")
    void setStartDate(int areaId, String startDate);

    @Query("SELECT * FROM area WHERE shiftid=:shiftId  ")
    public List<Area> getAreaByShift(int shiftId);


}
