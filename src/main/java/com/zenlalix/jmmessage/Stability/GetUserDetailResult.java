/*
 * Groups a result status with the user's details, default settings, work-order security, language
 * setting and GPS tracking details.
 */
package com.zenlalix.jmmessage.Stability;

import com.zenlalix.jmmessage.Modal.GetUserdetail;
import com.zenlalix.jmmessage.Modal.defaultsetting;
import com.zenlalix.jmmessage.Modal.employeeGPSTrackingDetail;
import com.zenlalix.jmmessage.Modal.userLanguageSetting;
import com.zenlalix.jmmessage.ModalWorkOrder.UserWOSecurity;

public class GetUserDetailResult {
    public ResultStatus resultStatus = new ResultStatus();
    public GetUserdetail getUserdetail = new GetUserdetail();
    public defaultsetting defaultsetting = new defaultsetting();
    public UserWOSecurity UserWOSecurity = new UserWOSecurity();
    public userLanguageSetting userLanguageSetting = new userLanguageSetting();
    /**
     * The only field not created up front, so it may be null.
     */
    public employeeGPSTrackingDetail employeeGPSTrackingDetail;
}
