/*
 * Describes one time card's location data as strings: names, total hours, a center point, clock-in
 * and clock-out coordinates with their fence flags, start and end times, a message and a status.
 * It also holds two pairs of lists, points with their details for the polygon and for the tracked
 * path, all starting empty. Nothing here keeps the two lists of a pair the same length.
 */
package com.zenlalix.jmmessage.reports.Modal;

import java.util.ArrayList;

public class TrackingRecords {
    public String timecardid;
    public String customername;
    public String clientname;
    public String employeename;
    public String totalhours;
    public String center_lat;
    public String center_lng;
    public String clockin_lat;
    public String clockin_lng;
    public String clockout_lat;
    public String clockout_lng;
    public String Is_In_Withinfence;
    public String Is_Out_Withinfence;
    public String starttime;
    public String endtime;
    public String message;
    public String status;
    public ArrayList<Polygone> polygones=new ArrayList<>();
    public ArrayList<PolygoneDetails> polygonesdetails=new ArrayList<>();

    public ArrayList<Tracking> trackings=new ArrayList<>();
    public ArrayList<TrackingDetails> trackingsdetails=new ArrayList<>();

}
