/*
 * Per-point tracking data as text: id, order, distance, a fence flag and a timestamp.
 */
package com.zenlalix.jmmessage.reports.Modal;

public class TrackingDetails {
    public String id;
    public String order;
    public String distance;
    public String IsWithinFence;
    public String Date;
}
