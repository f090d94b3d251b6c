/*
 * Pairs a result status with a list of image URL strings, both allocated up front so neither
 * starts out null.
 */
package com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetRegisteredEmployeeFRImagesResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<String> ImageURL = new ArrayList<String>();
}
