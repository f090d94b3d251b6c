/*
 * Holds a status and a list of ClientCleaningInstructionList rows. The field shares its type's
 * name, and in Java an unqualified use of that name in an expression refers to the field.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetClientCleaningInstructionResult {

    public ArrayList<ClientCleaningInstructionList> ClientCleaningInstructionList = new ArrayList<ClientCleaningInstructionList>();
    public ResultStatus resultStatus = new ResultStatus();
}
