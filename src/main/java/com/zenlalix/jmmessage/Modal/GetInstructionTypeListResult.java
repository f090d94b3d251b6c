/*
 * Holds a status plus a list of InstructiontypeList entries, and the lowercase field name differs
 * from the element type's name.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetInstructionTypeListResult {

    public ArrayList<com.zenlalix.jmmessage.Modal.InstructiontypeList> instructiontypeList = new ArrayList<InstructiontypeList>();
    public ResultStatus resultStatus = new ResultStatus();
}
