/*
 * Holds one page of employee messages: a page number, a result status and a list of message
 * records, both starting empty rather than null.
 */
package com.zenlalix.jmmessage.OneToOneChat.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetEmployeeMessageResult {
    public String PageNumber;
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<records> records = new ArrayList<>();
}
