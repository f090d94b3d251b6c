/*
 * Holds a PushMessages list and a status, both created eagerly, which are the same fields as
 * GetMessagesResult.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetMessagesByUserIDResult {

    public ArrayList<com.zenlalix.jmmessage.Modal.PushMessages> PushMessages = new ArrayList<com.zenlalix.jmmessage.Modal.PushMessages>();
    public ResultStatus resultStatus = new ResultStatus();

}
