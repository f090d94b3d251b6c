/*
 * Combines client detail rows, user detail, a status, company detail and a TotalClients string.
 * That count is stored separately and is not derived from the list's size.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetClientsResult {

    public ArrayList<GetclientdetailResult> getclientdetailResult = new ArrayList<com.zenlalix.jmmessage.Modal.GetclientdetailResult>();
    public GetUserdetail getUserdetail = new GetUserdetail();
    public ResultStatus resultStatus = new ResultStatus();
    public GetCompantDetailResult getCompantDetailResult = new GetCompantDetailResult();
    public String TotalClients;
}
