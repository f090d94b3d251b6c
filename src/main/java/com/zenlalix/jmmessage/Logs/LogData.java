/*
 * Plain holder for one Logs table row; LogViewer fills its fields by column index in table order.
 */
package com.zenlalix.jmmessage.Logs;

public class LogData {
    public String Id;
    public String UserId;
    public String DateTime;
    public String DeviceName;
    public String Brand;
    public String Version;
    public String OS;
    public String Message;
    public String ErrorMSg;
    public String ErrorFlag;
    public String URL;

}
