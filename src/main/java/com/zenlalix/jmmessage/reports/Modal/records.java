/*
 * One customer and client row of schedule status, with completion percentage, window, shift total
 * and punch total, all as text.
 */
package com.zenlalix.jmmessage.reports.Modal;

public class records {
    public String CustomerId;
    public String CompletionPercentage;
    public String CustomerName;
    public String ClientId;
    public String ClientName;
    public String Window;
    public String TotalShift;
    public String TotalPunches;
}
