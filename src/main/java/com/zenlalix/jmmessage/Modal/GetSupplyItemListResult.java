/*
 * Holds a status plus a Records list, and the field and its element type share the name Records.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetSupplyItemListResult {

    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.Modal.Records> Records = new ArrayList<Records>();
}
