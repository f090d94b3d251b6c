/*
 * Carries a result status and three unread counts held as text: total, alert and other-alert.
 */
package com.zenlalix.jmmessage.OneToOneChat.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetUnreadEmployeeMessageCountResult {
    public ResultStatus resultStatus = new ResultStatus();
    public String TotalUnreadCount;
    public String TotalAlertUnreadCount;
    public String TotalOtherAlertUnreadCount;
}
