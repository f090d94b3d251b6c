/*
 * Reply listing client areas; the status and the records list start non-null, the list empty.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetClientAreaListResult
{
    public ResultStatus resultStatus=new ResultStatus();
    public ArrayList<Records> records=new ArrayList<>();
}
