/*
 * Plain public fields; record is null until assigned, so check it before reading userid.
 */
package com.zenlalix.jmmessage.Kisok.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Reply of GetEmployeeDetailByFR: the user whose face matched the kiosk photo.
 */
public class GetEmployeeDetailByFRResult {
    public ResultStatus resultStatus;
    public Record record;

    public static class Record {
        public String userid;
    }
}
