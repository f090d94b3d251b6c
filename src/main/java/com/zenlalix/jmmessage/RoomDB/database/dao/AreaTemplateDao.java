/*
 * Declares the Room queries for `AreaTemplate` rows: listing them, finding one by `Id` or
 * `QRCode`, deleting one or all, inserting with replacement, and updating the cleaning and usage
 * status fields of one row.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;

import java.util.List;

@Dao
public interface AreaTemplateDao {
    @Query("SELECT * FROM AreaTemplate")
    List<AreaTemplate> getAll();

    @Query("DELETE FROM AreaTemplate WHERE Id = :Id")
    void deleteAreaTemplate(int Id);

    @Query("DELETE FROM AreaTemplate")
    void deleteAreaTemplateTable();

    /**
     * REPLACE means an incoming row whose key clashes with a stored one removes the old row and
     * stores the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AreaTemplate areaTemplate);


    /**
     * Overwrites exactly these nine columns on the row with the given `Id`; the other columns stay
     * as they are, and an unknown `Id` changes nothing.
     */
    @Query("UPDATE AreaTemplate SET mb_CleaningStatus =:cleaningStatus, CleaningStatusName =:cleaningStatusName , mb_InUseStatus =:inUseStatus, mb_DateModified =:modifiedDate, mb_DateModifiedUTC =:modifiedDateUTC, mb_LastCleanDate =:lastCleanDate, mb_LastCleanedBy =:lastCleanBy, mb_LastUsageDate =:lastUsedDate, mb_LastUsedBy =:lastUsedBy  WHERE Id = :Id")
    void updateAreaTemplate(String cleaningStatus,
                            String cleaningStatusName,
                            String inUseStatus,
                            String modifiedDate,
                            String modifiedDateUTC,
                            String lastCleanDate,
                            String lastCleanBy,
                            String lastUsedDate,
                            String lastUsedBy,
                            int Id);

    /**
     * Returns null when no row has that `Id`.
     */
    @Query("SELECT * FROM AreaTemplate WHERE Id = :Id")
    AreaTemplate getScanAreaById(int Id);

    /**
     * If several rows share the code, only one of them is returned; if none do, the result is
     * null.
     */
    @Query("SELECT * FROM AreaTemplate WHERE QRCode = :qrcode")
    AreaTemplate getScanAreaByQrCode(String qrcode);

}
