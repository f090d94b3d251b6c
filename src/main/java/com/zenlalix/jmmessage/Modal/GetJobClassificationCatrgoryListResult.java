/*
 * Has the same shape as GetJobClassByClientIDResult plus employeeJobTypeID, which defaults to an
 * empty string rather than null.
 */
package com.zenlalix.jmmessage.Modal;

import com.zenlalix.jmmessage.ModalClient.records;

import java.util.ArrayList;

public class GetJobClassificationCatrgoryListResult {

    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.ModalClient.records> records = new ArrayList<records>();
    public String employeeJobTypeID = "";

}
