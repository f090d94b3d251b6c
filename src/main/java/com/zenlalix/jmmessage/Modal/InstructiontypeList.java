package com.zenlalix.jmmessage.Modal;

/**
 * Type holds the same text as InstructionType in the samples, "comment".
 */
public class InstructiontypeList {

    /**
     * Id : 138bcceb-7a12-4191-a1cc-5dffa23c9312
     * Type : comment
     * Company_id : 72de4099-ce63-4ffb-b4c9-a39782fae88a
     */

    public String Id;
    public String Type;
    public String Company_id;
}
