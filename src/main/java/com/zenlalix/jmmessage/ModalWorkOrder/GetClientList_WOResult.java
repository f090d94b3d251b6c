/*
 * Returns a status and a list of ClientList entries, which starts empty instead of null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetClientList_WOResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<ClientList> ClientList = new ArrayList<>();
}
