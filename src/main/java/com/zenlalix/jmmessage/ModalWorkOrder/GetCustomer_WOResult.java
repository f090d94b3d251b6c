/*
 * Returns a status and a list of Customers entries, which starts empty instead of null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetCustomer_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<Customers> Customers = new ArrayList<>();
}
