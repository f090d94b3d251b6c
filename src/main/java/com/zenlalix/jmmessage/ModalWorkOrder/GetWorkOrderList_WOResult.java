/*
 * Returns a status and two WorkOrderList lists, one named for open orders, both starting empty,
 * plus an open-order total and an email URL as strings that start null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetWorkOrderList_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<WorkOrderList> workderList = new ArrayList<>();
    public ArrayList<WorkOrderList> openworkderList = new ArrayList<>();
    public String TotalOpenWO;
    public String sendemailurl;
}
