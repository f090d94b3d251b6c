package com.zenlalix.jmmessage.Modal;

public class ScheduledWO {

    /**
     * Id : dbafe77d-70c7-477c-936a-d187b595c20a
     * Client_id : 477e6ce8-a8e4-4043-ad52-de777347e846
     * CustomerId : 00000000-0000-0000-0000-000000000000
     * CustomerName : Client C
     * DueDate : 01/26/2017 5:06:00 PM
     * EarliestStartDate : 01/26/2017 5:06:00 PM
     * CompletedDateTime :
     * Instruction : WO Tests 1/26/2017 5:05:44 PM
     * Status : Pending
     * CreateDate : 01/26/2017 5:06:08 PM
     * CreateUser_id : 520188b2-bf46-4507-8a6a-005dd8ef07d8
     */

    public String Id;
    public String Client_id;
    public String CustomerId;
    public String CustomerName;
    /**
     * Due and start dates use the "01/26/2017 5:06:00 PM" form, month first with AM/PM, not the
     * ISO form used elsewhere.
     */
    public String DueDate;
    public String EarliestStartDate;
    /**
     * An empty string, not null, in the pending sample.
     */
    public String CompletedDateTime;
    public String Instruction;
    public String Status;
    public String CreateDate;
    public String CreateUser_id;
}
