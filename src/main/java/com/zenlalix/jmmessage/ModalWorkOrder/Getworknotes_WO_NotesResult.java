/*
 * Returns a status and a list of Notes entries, which starts empty instead of null.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class Getworknotes_WO_NotesResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<Notes> Notes = new ArrayList<>();
}
