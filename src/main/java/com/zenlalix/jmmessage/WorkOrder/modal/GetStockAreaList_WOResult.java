/*
 * Stock area records plus a shared-model status; both start non-null, with the list empty.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import java.util.ArrayList;

public class GetStockAreaList_WOResult {
    public ArrayList<Stockarealist> Stockarealist =new ArrayList<>();
    public com.zenlalix.jmmessage.Modal.ResultStatus resultStatus = new com.zenlalix.jmmessage.Modal.ResultStatus();
}
