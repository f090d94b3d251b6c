/*
 * Carries the result of a face-recognition punch check: a status object created at construction,
 * and a punch ID.
 */
package com.zenlalix.jmmessage.FaceRecognization;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class CheckFRForEmployeePunchResult {
    public ResultStatus resultStatus = new ResultStatus();
    public String EmployeePunchID;
}
