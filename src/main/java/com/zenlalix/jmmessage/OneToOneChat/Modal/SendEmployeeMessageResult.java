/*
 * Holds the result of sending a message: status, thread ID and a list of message records.
 */
package com.zenlalix.jmmessage.OneToOneChat.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class SendEmployeeMessageResult {
    public ResultStatus resultStatus = new ResultStatus();
    public String ThreadID;
    public ArrayList<records> records = new ArrayList<>();
}
