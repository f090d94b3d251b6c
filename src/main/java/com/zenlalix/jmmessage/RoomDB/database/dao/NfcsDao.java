/*
 * Declares the Room queries for `NfcsReccord` rows: looking up a QR code by NFC value, deleting
 * rows by area or all rows, and inserting.
 */
package com.zenlalix.jmmessage.RoomDB.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zenlalix.jmmessage.RoomDB.model.NfcsReccord;

@Dao
public interface NfcsDao {

    /**
     * Returns null when no row carries that NFC value.
     */
    @Query("SELECT QRCode FROM NfcsReccord WHERE NFC=:nfc  ")
    String getQRByNFC(String nfc);

    @Query("DELETE FROM NfcsReccord WHERE AreaId = :areaId")
    void deleteNfcsReccord(int areaId);

    @Query("DELETE FROM NfcsReccord")
    void deleteNfcsReccordTable();

    @Insert
    void insert(NfcsReccord nfcsReccord);


}
