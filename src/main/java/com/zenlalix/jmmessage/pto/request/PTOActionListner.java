/*
 * Callbacks that a list of leave-request rows raises so the host screen can add, delete or edit
 * the entry at a given position.
 */
package com.zenlalix.jmmessage.pto.request;

public interface PTOActionListner {
    void onAddMore(int pos);

    void onDateTimeClick(int pos, String type,String flagTime);

    void onTypeChange(int pos, String type);

    void onDelete(int pos);

    void onReasonChange(int position, String s);

    void onHoursChange(int position, String s);

    void onDateClick(int pos, boolean isRequestAtStat);

}
