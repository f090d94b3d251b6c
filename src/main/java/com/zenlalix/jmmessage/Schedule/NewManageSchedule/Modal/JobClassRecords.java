/*
 * One job class option as a value and text pair, both kept as Strings.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal;

public class JobClassRecords {

    /**
     * Value : 0
     * Text :
     */

    public String Value;
    public String Text;
}
