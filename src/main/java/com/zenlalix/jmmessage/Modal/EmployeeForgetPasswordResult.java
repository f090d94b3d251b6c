/*
 * Bundles user detail, status, device detail, company and default settings, a settingDetail list,
 * work-order security and a language setting. Every field is created eagerly, so each is non-null
 * on a new instance and settingDetail starts as an empty list. These are the same first eight
 * fields as EmployeeLoginResult.
 */
package com.zenlalix.jmmessage.Modal;

import com.zenlalix.jmmessage.ModalWorkOrder.UserWOSecurity;

import java.util.ArrayList;

public class EmployeeForgetPasswordResult {

    public GetUserdetail getUserdetail = new GetUserdetail();
    public ResultStatus resultStatus = new ResultStatus();
    public DeviceDetail DeviceDetails = new DeviceDetail();
    public com.zenlalix.jmmessage.Modal.companysetting companysetting = new com.zenlalix.jmmessage.Modal.companysetting();
    public com.zenlalix.jmmessage.Modal.defaultsetting defaultsetting = new com.zenlalix.jmmessage.Modal.defaultsetting();
    public ArrayList<com.zenlalix.jmmessage.Modal.settingDetail> settingDetail = new ArrayList<settingDetail>();
    public com.zenlalix.jmmessage.ModalWorkOrder.UserWOSecurity UserWOSecurity = new UserWOSecurity();
    public userLanguageSetting userLanguageSetting = new userLanguageSetting();


}
