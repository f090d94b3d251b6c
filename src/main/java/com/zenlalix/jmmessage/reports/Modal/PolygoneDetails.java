/*
 * Carries one address string; TrackingRecords keeps a list of these beside its point list.
 */
package com.zenlalix.jmmessage.reports.Modal;

public class PolygoneDetails {
    public String address;
}
