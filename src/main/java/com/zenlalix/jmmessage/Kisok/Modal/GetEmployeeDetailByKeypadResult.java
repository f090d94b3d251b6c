/*
 * Plain public fields; record holds both ids, and it or either id may be null when not assigned.
 */
package com.zenlalix.jmmessage.Kisok.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Reply of GetEmployeeDetailByKeypad: the user and employee that the PIN belongs to.
 */
public class GetEmployeeDetailByKeypadResult {
    public ResultStatus resultStatus;
    public Record record;

    public static class Record {
        public String userid;
        public String employeeid;
    }
}
