/*
 * Returns a status and a list of records entries under the field records, created empty at
 * construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class ServiceWorkOrderEmployeeTagList_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<records> records = new ArrayList<>();
}
