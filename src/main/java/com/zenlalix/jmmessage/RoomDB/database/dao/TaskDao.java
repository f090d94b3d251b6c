/*
 * Declares the Room queries for `Task` rows: listing all tasks or those of one `scanid`,
 * inserting, updating and deleting, and changing a task's status alone or together with its
 * location and end time.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenlalix.jmmessage.RoomDB.model.Task;

import java.util.List;

@Dao
public interface TaskDao {

    @Query("SELECT * FROM task")
    List<Task> getAll();

    /**
     * Deletes every task whose `scanid` matches, not one task.
     */
    @Query("DELETE FROM task WHERE scanid = :AreaId")
    void deleteTask(int AreaId);

    @Query("DELETE FROM Task")
    void deleteTaskTable();


    @Query("SELECT * FROM task WHERE scanid=:scanid  ")
    List<Task> getTaskByArea(int scanid);


    @Insert
    void insert(Task task);

    @Delete
    void delete(Task task);

    @Update
    void update(Task taskModel);

    /**
     * Targets one task by `scantaskid` and changes only its status.
     */
    @Query("UPDATE task SET mb_status= :status WHERE scantaskid = :taskid")
    void updateTaskStatus(int taskid, String status);

    /**
     * Also writes location and end time in the same statement, so those fields and the status
     * change together.
     */
    @Query("UPDATE task SET  mb_status= :status, mb_employee_lat= :lat, mb_employee_lng= :lng, mb_enddatetime= :enddatetime  WHERE scantaskid = :taskid")
    void updateTaskDateTime(int taskid, String status, String lat, String lng, String enddatetime);

}
