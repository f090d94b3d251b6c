/*
 * Carries a status code, a message and a list of app status strings.
 */
package com.zenlalix.jmmessage.Stability;

import java.util.ArrayList;

public class ResultStatus {

    public ArrayList<String> AppStatus=new ArrayList<>();
    public String Status;
    public String Message;
}
