/*
 * Holds a call's outcome text. The case-sensitive status and Status are separate fields, and
 * AppStatus starts as an empty list.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class ResultStatus {

    /**
     * Status : Success
     * Message : Successful
     */

    public String Status;
    public String Message;

    public ArrayList<String> AppStatus = new ArrayList<>();

    public String status;


}
