/*
 * Holds the dashboard settings for a user: a result status, unread-message counters, clock-in and
 * geofence alert options, the company name and logo, and GPS tracking details. It has no methods;
 * it only carries data. Almost every flag and count is kept as a String, and ScanToInspect is the
 * one boolean.
 */
package com.zenlalix.jmmessage.Stability;

import com.zenlalix.jmmessage.Modal.employeeGPSTrackingDetail;
import com.zenlalix.jmmessage.Modal.settingDetail;

import java.util.ArrayList;

public class GetUserDashboardSettingsResult {
    /**
     * Starts as an empty ResultStatus, so it is never null on a freshly created object.
     */
    public ResultStatus resultStatus = new ResultStatus();
    public String IsDoubleLocationScan;
    public String IsDoubleEmployeeScan;
    public String IsEmployeeManualPunchEnable;
    public String IsBreakEnable;
    public String TotalUnreadCount;
    public String TotalPublicUnreadMessages;
    public String TotalPrivateUnreadMessages;
    public String TotalAlertUnreadCount;
    public String TotalOtherAlertUnreadCount;
    public String TotalPTOOtherAlertUnreadCount;

    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
    public String DevEnviromentMode;
    public String IsClockInByQRCode;
    public String IsClockInByNFC;
    public String IsOnDemandQC;
    public String isClockoutNFCScanEnabled;
    public String EmployeeInAppOutsideGeoFenceAlert;
    public String EmployeeInAppOutsideGeoFenceAlert_EnteredFence;
    public String ClockInOutsideFence_Alert;
    public String ClockInWithInFence_Alert;
    public String ClockOutOutsideFence_Alert;
    public String ClockOutWithInFence_Alert;
    /**
     * Starts empty, like the other list fields.
     */
    public ArrayList<settingDetail> settingDetail = new ArrayList<>();

    /**
     * The only flag typed as boolean; the other flags are Strings and must be compared as text.
     */
    public boolean ScanToInspect;
    public String IsEndCleaningConfirm;
    public String IsInstructionalMediaEnabled;

    public String CompanyMobileLogo;
    public String CompanyName;
    public String KioskEnabled;
    public String IsAdvanceSegmentation;
    public String IsAccessToAllEmployee;
    public String IsNFCEnabled;

    /**
     * Not initialised, so it stays null unless a value is assigned.
     */
    public employeeGPSTrackingDetail employeeGPSTrackingDetail;
}
