/*
 * Has the same fields as GetClientTotalUnreadMessagesCountResult: two unread totals as strings, a
 * status and an unread message list that starts empty.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetTotalUnreadMessagesCountResult {
    public String TotalPrivateUnreadMessages;
    public String TotalPublicUnreadMessages;
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.Modal.UnreadPushMessageList> UnreadPushMessageList = new ArrayList<UnreadPushMessageList>();


}
