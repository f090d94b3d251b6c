/*
 * Carries only a result status, allocated at construction rather than left null.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class ManageAttendanceDetailResult {

    public ResultStatus resultStatus = new ResultStatus();
}
