package com.zenlalix.jmmessage.Modal;

/**
 * In the sample, 9.9666666666666662 HoursWorked at an HourlyWage of 30.0 gives a GrossPay of
 * 299.0. Local times use a space separator while the _UTC fields use "T". IsApproved is "1", not a
 * boolean.
 */
public class getTimecarddetailResult {

    /**
     * Id : c389111b-a360-4a87-8d49-786d5b4a9c72
     * HoursWorked : 9.9666666666666662
     * Client_id : 7f76baf7-09de-4bd8-aee5-4292444ab9b1
     * ClientName : ""
     * GrossPay : 299.0
     * HourlyWage : 30.0
     * EndTime : 2016-08-25 11:34:27
     * StartTime : 2016-08-25 01:32:16
     * EndTime_UTC : 2016-08-25T06:04:27
     * StartTime_UTC : 2016-08-25T06:01:16
     * IsApproved : 1
     * Date : 2016-08-24
     */

    public String Id;
    public String HoursWorked;
    public String Client_id;
    public String ClientName;
    public String GrossPay;
    public String HourlyWage;
    public String EndTime;
    public String StartTime;
    public String EndTime_UTC;
    public String StartTime_UTC;
    public String IsApproved;
    public String Date;
}
