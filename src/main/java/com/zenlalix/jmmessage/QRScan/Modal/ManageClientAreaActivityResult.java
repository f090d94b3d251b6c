/*
 * Reply for managing area activities; the status is non-null and records is an empty
 * activityrecords list until filled.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class ManageClientAreaActivityResult
{
    public ResultStatus resultStatus=new ResultStatus();
    public ArrayList<activityrecords> records=new ArrayList<>();
}
