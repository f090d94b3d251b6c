/*
 * Callbacks keyed by maintenance id; onQuote takes its type as text, while onWorkOrder takes it as
 * an int.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.model;

public interface MaintenanceRequestOptionListner {
    void onUpdateStatus(int maintenanceid, String status);
    void onQuote(int maintenanceid, int equipmentid, String type, String status);
    void onWorkOrder(int maintenanceid, int equipmentid, int type);
}
