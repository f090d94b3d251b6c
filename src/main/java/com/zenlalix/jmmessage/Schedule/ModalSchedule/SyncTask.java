/*
 * Holds one task of a SyncArea: its ids as ints, title, description, status, mandatory flag and
 * end text.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

public class SyncTask {
    public String mb_status;
    public String ismandatory;
    public String mb_enddatetime;
    public String mb_employee_lng;
    public String mb_employee_lat;
    public int scanid;
    public String title;
    public String desc;
    public int scantaskid;
}
