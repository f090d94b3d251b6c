/*
 * Returns a status and a list of WorkOrderServiceTypeList entries; the list is created empty at
 * construction, not null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetWorkOrderServiceType_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<WorkOrderServiceTypeList> WorkOrderServiceTypeList = new ArrayList<>();

}
