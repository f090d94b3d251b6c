/*
 * Returns a status and a list of schedule rows; the list is created empty rather than starting
 * null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class DetailWorkOrderSchedule_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<RecordList> RecordList = new ArrayList<>();
}
