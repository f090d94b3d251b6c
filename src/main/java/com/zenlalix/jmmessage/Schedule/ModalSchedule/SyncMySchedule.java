/*
 * Plain public-field holder for one schedule entry, with employee, job class and location names,
 * start and end text, positions as text, and a list of SyncArea entries, each holding its own
 * SyncTask list.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import java.util.ArrayList;

public class SyncMySchedule {
    public String mb_utcoffset;
    public String jobclassname;
    public String locationname;
    public String jobclassid;
    public String employeeid;
    public int shiftid;
    public String mb_enddatetime;
    public String mb_employee_lng_clockout;
    public String mb_employee_lng;
    public String mb_employee_lat_clockout;
    public String mb_employee_lat;
    public String schedulein;
    public String scheduleout;
    public String employeename;
    public String mb_startdatetime;
    public ArrayList<SyncArea> arearecords=new ArrayList<>();

}
