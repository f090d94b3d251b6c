/*
 * Holds an area's title, scan id, start and end text and its SyncTask list.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import java.util.ArrayList;

public class SyncArea {
    public String mb_enddatetime;
    public String mb_startdatetime;
    public int scanid;
    public String title;
    public ArrayList<SyncTask> taskrecords=new ArrayList<>();
}
