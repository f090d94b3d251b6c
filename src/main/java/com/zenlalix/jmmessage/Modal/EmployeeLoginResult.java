/*
 * Bundles user detail, status, device detail, company and default settings, a setting list,
 * work-order security and a language setting, all created eagerly. It adds GPS tracking detail,
 * fence alert texts, manual punch and kiosk switches, and the company name and mobile logo.
 */
package com.zenlalix.jmmessage.Modal;

import com.zenlalix.jmmessage.ModalWorkOrder.UserWOSecurity;

import java.util.ArrayList;

public class EmployeeLoginResult {


    public GetUserdetail getUserdetail = new GetUserdetail();
    public ResultStatus resultStatus = new ResultStatus();
    public DeviceDetail DeviceDetails = new DeviceDetail();
    public com.zenlalix.jmmessage.Modal.companysetting companysetting = new com.zenlalix.jmmessage.Modal.companysetting();
    public com.zenlalix.jmmessage.Modal.defaultsetting defaultsetting = new com.zenlalix.jmmessage.Modal.defaultsetting();
    public ArrayList<com.zenlalix.jmmessage.Modal.settingDetail> settingDetail = new ArrayList<settingDetail>();
    public com.zenlalix.jmmessage.ModalWorkOrder.UserWOSecurity UserWOSecurity = new UserWOSecurity();
    public userLanguageSetting userLanguageSetting = new userLanguageSetting();
    /**
     * This object, unlike those above, is not created here, so it stays null unless assigned.
     */
    public employeeGPSTrackingDetail employeeGPSTrackingDetail;
    /**
     * The alert texts and the switches below are Strings, so callers compare text rather than test
     * booleans.
     */
    public String ClockInOutsideFence_Alert;
    public String ClockOutOutsideFence_Alert;
    public String ClockInWithInFence_Alert;
    public String ClockOutWithInFence_Alert ;
    public String IsEmployeeManualPunchEnable ;
    public String KioskEnabled ;
    public String CompanyName ;
    public String CompanyMobileLogo ;


}
