/*
 * Holds a status plus an InventoryList list, both non-null on a new instance, with the list empty.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetInventoryResult {

    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.Modal.InventoryList> InventoryList = new ArrayList<InventoryList>();
}
