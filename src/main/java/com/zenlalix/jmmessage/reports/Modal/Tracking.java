/*
 * One tracked position, with latitude and longitude as text, stored in a tracking record's
 * trackings list.
 */
package com.zenlalix.jmmessage.reports.Modal;

public class Tracking {
    public String lat;
    public String lng;
}
