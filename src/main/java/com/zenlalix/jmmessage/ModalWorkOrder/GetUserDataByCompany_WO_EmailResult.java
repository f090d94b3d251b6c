/*
 * Returns a status and a list of WO_email_users under the field name records, created empty at
 * construction.
 */
package com.zenlalix.jmmessage.ModalWorkOrder;

import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class GetUserDataByCompany_WO_EmailResult
{
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<WO_email_users> records = new ArrayList<>();
}
