package com.zenlalix.jmmessage.RoomDB.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Entity()
public class NfcsReccord implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int index ;

    @ColumnInfo(name = "NFC")
    private String NFC;
    /**
     * Held as text with no foreign key, unlike the int area ids elsewhere. Any value is therefore
     * accepted, and nothing removes these rows when an area is deleted.
     */
    @ColumnInfo(name = "AreaId")
    private String AreaId;
    @ColumnInfo(name = "QRCode")
    private String QRCode;

    public String getAreaId() {
        return AreaId;
    }

    public int getIndex() {
        return index;
    }

    public String getNFC() {
        return NFC;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNFC(String NFC) {
        this.NFC = NFC;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }
}
