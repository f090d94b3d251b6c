/*
 * Declares Room access to the AreaActions table: reading all rows or the rows with one Id, finding
 * a single row by QRCode, inserting, and deleting by Id or entirely.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zenlalix.jmmessage.RoomDB.model.AreaActions;

import java.util.List;

@Dao
public interface AreaActionDao {

    @Query("SELECT * FROM AreaActions")
    public List<AreaActions> getAll();

    @Query("SELECT * FROM AreaActions WHERE Id = :Id")
    public List<AreaActions> getAreaRecordById(int Id);

    /**
     * Returns one object, which is null when no row has this QRCode.
     */
    @Query("SELECT * FROM AreaActions WHERE QRCode = :qrcode")
    public AreaActions getScanAreaByQrCode(String qrcode);

    /**
     * The returned Long is the row id of the inserted row.
     */
    @Insert
    public Long insert(AreaActions areaActions);

    @Query("DELETE FROM AreaActions WHERE Id = :areaId")
    void deleteAreaActions(int areaId);

    @Query("DELETE FROM AreaActions")
    void deleteAreaActionsTable();

}
