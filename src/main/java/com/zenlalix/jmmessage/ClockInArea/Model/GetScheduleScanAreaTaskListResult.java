/*
 * Holds a scan area's task list reply: its task records, a result status, and the scan's id, title
 * and status as strings.
 */
package com.zenlalix.jmmessage.ClockInArea.Model;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetScheduleScanAreaTaskListResult {
    public ArrayList<TaskListResultRecord> records =new ArrayList<>() ;
    public ResultStatus resultStatus = new ResultStatus();
    public String scanid;
    public String title;
    public String scanstatus;

}
