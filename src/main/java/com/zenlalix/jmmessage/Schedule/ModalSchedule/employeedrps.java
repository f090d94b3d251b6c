/*
 * Pairs an int id with a name; both are public fields without Gson annotations.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

public class employeedrps {
    public int id;
    public String name;
}
