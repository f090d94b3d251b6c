package com.zenlalix.jmmessage.Modal;

/**
 * A punch record with every value held as text. isprocessed and Client_Name are absent from the
 * sample and may stay null.
 */
public class Getemployeepunchs {


    /**
     * id : 56639009-ff9a-4195-ab14-1fba856b2259
     * type : ClockOut
     * timestamp : 2016-04-12T10:56:08.065Z
     * timestampInUTC : 2016-04-12T13:56:08.065Z
     * Mode : Online
     * latitude : 0.0
     * longitude : 0.0
     * source : android
     * Remarks : sdfistsss
     * phone : Samsung Galaxy Ace 2
     * Employee_id : 8450f5fc-6011-4664-99d2-dcb8f3970f45
     * Client_id :
     * CreateDate : 2016-04-12T10:56:08.065Z
     * UpdateDate : 2016-04-12T10:56:08.065Z
     * DeactivationDate : 2016-04-11T18:30:00Z
     * CreateUser_id : 8450f5fc-6011-4664-99d2-dcb8f3970f45
     * UpdateUser_id : 8450f5fc-6011-4664-99d2-dcb8f3970f45
     * IsActive : true
     */

    public String id;
    public String type;
    public String timestamp;
    /**
     * Not a copy of timestamp. In the sample it is three hours later, so pick the one that matches
     * the clock being compared.
     */
    public String timestampInUTC;
    public String Mode;
    public String latitude;
    public String longitude;
    public String source;
    public String Remarks;
    public String phone;
    public String Employee_id;
    public String Client_id;
    public String CreateDate;
    public String UpdateDate;
    public String DeactivationDate;
    public String CreateUser_id;
    public String UpdateUser_id;
    public String IsActive;
    public String isprocessed;
    public String Client_Name;
}
