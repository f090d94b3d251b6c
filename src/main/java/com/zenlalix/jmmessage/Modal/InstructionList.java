package com.zenlalix.jmmessage.Modal;

public class InstructionList {

    /**
     * InstructionMessage : how would like my feet cleaned
     * InstructionType : comment
     * ID : a92185eb-8be9-4273-9d7a-0102e0d578c3
     * InstructionTypeID : 98B59790-957B-4025-813A-86075B679412
     * LocationID : 0eb088bc-9c80-47aa-805a-1a0f7bbc5392
     */

    public String InstructionMessage;
    public String InstructionType;
    public String ID;
    /**
     * In the sample this GUID is upper case while ID is lower case, so compare ids without regard
     * to case.
     */
    public String InstructionTypeID;
    public String LocationName;
    public String LocationID;
}
