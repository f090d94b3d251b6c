/*
 * Returns a status and a list of SupplyCostList entries under the field records, created empty at
 * construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class SupplyCostList_WO_SupplyCostResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<SupplyCostList> records = new ArrayList<>();
}
