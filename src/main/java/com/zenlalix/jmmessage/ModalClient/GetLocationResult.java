/*
 * Returns a list of client detail results with a result status; the list starts empty, not null,
 * at construction.
 */
package com.zenlalix.jmmessage.ModalClient;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetLocationResult
{
    public ArrayList<getclientdetailResult> getclientdetailResult = new ArrayList<getclientdetailResult>();
    public ResultStatus resultStatus = new ResultStatus();
}
