/*
 * Pairs user detail with a status and creates both eagerly on construction.
 */
package com.zenlalix.jmmessage.Modal;

public class EmployeeUpdateDeviceTokenResult {

    public GetUserdetail getUserdetail = new GetUserdetail();
    public ResultStatus resultStatus = new ResultStatus();


}
