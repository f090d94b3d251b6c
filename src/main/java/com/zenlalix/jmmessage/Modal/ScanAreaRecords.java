/*
 * Holds one scan area's title, id, status and task counts, as text.
 */
package com.zenlalix.jmmessage.Modal;

public class ScanAreaRecords {
    public String title;
    public String scanid;
    public String scanstatus;
    public String pendingtask;
    public String completedtask;
}
