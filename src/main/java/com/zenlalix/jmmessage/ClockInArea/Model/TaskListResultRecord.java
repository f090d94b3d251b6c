/*
 * Holds one task entry of a scan area's list, with every field kept as a string.
 */
package com.zenlalix.jmmessage.ClockInArea.Model;

public class TaskListResultRecord {
    public String status;
    public String scantaskid;
    public String scanid;
    public String title;
    public String desc;
    public String modifiedat;
    public String ismandatory;

}
