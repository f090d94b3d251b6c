/*
 * Plain public fields with no setters; record and kioskid stay null until assigned, so readers
 * must check both.
 */
package com.zenlalix.jmmessage.Kisok.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Reply of AddKioskDetail: the status and the id of the kiosk that was set up.
 */
public class AddKioskDetailResult {
    public ResultStatus resultStatus;
    public Record record;

    public static class Record {
        public String kioskid;
    }
}
