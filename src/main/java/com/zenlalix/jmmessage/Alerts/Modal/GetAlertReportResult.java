/*
 * Holds four alert totals as String fields, one per category, with no logic of its own.
 */
package com.zenlalix.jmmessage.Alerts.Modal;

public class GetAlertReportResult {
    public String Total_LateIn;
    public String Total_EarlyOut;
    public String Total_In_Punch_Missing;
    public String Total_Out_Punch_Missing;
}
