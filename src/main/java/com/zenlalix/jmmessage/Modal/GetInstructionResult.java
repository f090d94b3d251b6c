/*
 * Holds a status plus an InstructionList list, both created on construction, so neither is null on
 * a new instance.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetInstructionResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.Modal.InstructionList> InstructionList = new ArrayList<InstructionList>();
}
