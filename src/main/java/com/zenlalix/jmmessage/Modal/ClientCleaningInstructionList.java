/*
 * One client instruction row whose IDs, IsActive flag and create, update and deactivation dates
 * are all Strings that start as null.
 */
package com.zenlalix.jmmessage.Modal;

public class ClientCleaningInstructionList {

    public String Id;
    public String Client_id;
    public String Cleaninginstruction;
    public String Instruction;
    public String IsActive;
    public String CreateUser_id;
    public String CreateDate;
    public String CreateDateTime;
    public String UpdateUser_id;
    public String UpdateDate;
    public String DeactivationDate;

}
