/*
 * Carries only a status object, created at construction, for the result of an employee image save.
 */
package com.zenlalix.jmmessage.FaceRecognization;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class SaveEmployeeImageForFaceRecognitionResult {
    public ResultStatus resultStatus = new ResultStatus();
}
