/*
 * One point, with latitude and longitude as text, stored in a tracking record's polygones list.
 */
package com.zenlalix.jmmessage.reports.Modal;

public class Polygone {
    public String lat;
    public String lng;
}
