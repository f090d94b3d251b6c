/*
 * Returns a status and a list of JobTypeList entries, which starts empty instead of null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetJobTypeList_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<JobTypeList> JobTypeList = new ArrayList<>();
}
