/*
 * Response holder with a ResultStatus and two lists of records. Both lists start empty rather than
 * null.
 */
package com.zenlalix.jmmessage.Schedule;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetMySchedules_ScheduleResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<records> records = new ArrayList<>();
    public ArrayList<records> openscheudlesrecords=new ArrayList<>();

}
