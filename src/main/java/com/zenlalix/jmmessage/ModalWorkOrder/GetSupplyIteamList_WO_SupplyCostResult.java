/*
 * Returns a status and a list of SupplyItems under the field name records, created empty at
 * construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetSupplyIteamList_WO_SupplyCostResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<SupplyItems> records = new ArrayList<>();
}
