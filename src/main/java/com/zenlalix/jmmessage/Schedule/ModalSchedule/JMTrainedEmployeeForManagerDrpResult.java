/*
 * Pairs a result status with a list of employeedrps entries, and creates both up front rather than
 * leaving them null.
 */
package com.zenlalix.jmmessage.Schedule.ModalSchedule;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class JMTrainedEmployeeForManagerDrpResult {

    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<employeedrps> employeedrps = new ArrayList<>();
}
