/*
 * Callback from a row's button to the screen, giving the record and its position.
 */
package com.zenlalix.jmmessage.QCTagEmp.model;

public interface onAssignClickListner {
    void onAssign(EmpRecords empRecords,int pos);
}
