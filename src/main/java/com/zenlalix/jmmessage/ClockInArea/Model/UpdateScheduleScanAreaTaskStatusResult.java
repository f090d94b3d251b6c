/*
 * Holds only the result status returned for a task status update.
 */
package com.zenlalix.jmmessage.ClockInArea.Model;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class UpdateScheduleScanAreaTaskStatusResult {

    public ResultStatus resultStatus = new ResultStatus();
}
