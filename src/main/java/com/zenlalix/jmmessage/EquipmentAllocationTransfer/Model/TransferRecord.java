/*
 * Holds one equipment transfer entry as read from JSON by Gson. Each field is matched to the JSON
 * key of the same name. The pre_ fields hold the prior customer, location and stock area, shown
 * beside the current ones. Being Serializable lets a record be put into Intent extras or a Bundle.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TransferRecord implements Serializable {

    /**
     * Used as the id in approve and reject calls, and sent as String.valueOf of this int.
     */
    @Expose
    public int tranferid;
    @Expose
    public int etsid;
    @Expose
    public String name;
    /**
     * Shown under the "Location:" label, not "Customer:"; customername fills that one.
     */
    @Expose
    public String clientname;
    @Expose
    public String customername;
    /**
     * Shown as "Location:" in the row's previous-location field.
     */
    @Expose
    public String pre_clientname;
    @Expose
    public String pre_customername;
    @Expose
    public String stockarea;
    @Expose
    public String pre_stockarea;
    /**
     * Only the exact value "Pending" makes EquipmentTransferAdapter show the approve/reject panel.
     */
    @Expose
    public String status;
    /**
     * Displayed as received, with no date parsing, so its format is whatever the JSON sends.
     */
    @Expose
    public String createdat;

    public String getClientname() {
        return clientname;
    }

    public String getCreatedat() {
        return createdat;
    }

    public String getCustomername() {
        return customername;
    }

    public int getEtsid() {
        return etsid;
    }

    public String getName() {
        return name;
    }

    public String getPre_clientname() {
        return pre_clientname;
    }

    public String getPre_customername() {
        return pre_customername;
    }

    public String getPre_stockarea() {
        return pre_stockarea;
    }

    public String getStatus() {
        return status;
    }

    public String getStockarea() {
        return stockarea;
    }

    public int getTranferid() {
        return tranferid;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setEtsid(int etsid) {
        this.etsid = etsid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPre_clientname(String pre_clientname) {
        this.pre_clientname = pre_clientname;
    }

    public void setPre_customername(String pre_customername) {
        this.pre_customername = pre_customername;
    }

    public void setPre_stockarea(String pre_stockarea) {
        this.pre_stockarea = pre_stockarea;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockarea(String stockarea) {
        this.stockarea = stockarea;
    }

    public void setTranferid(int tranferid) {
        this.tranferid = tranferid;
    }
}
