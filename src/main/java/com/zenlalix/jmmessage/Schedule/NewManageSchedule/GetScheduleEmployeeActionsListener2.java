/*
 * Passes EmployeeAdapter's remove and job class callbacks on to the activity's
 * SelectedEmpArrayList, reached through the GetSchedule it holds. That list therefore follows the
 * adapter's rows by index.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule;

import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;

class GetScheduleEmployeeActionsListener2 implements EmployeeAdapter.AddEditActionsListener {
    final AddEditManageScheduleActivity.GetSchedule getSchedule;

    GetScheduleEmployeeActionsListener2(AddEditManageScheduleActivity.GetSchedule schedule) {
        this.getSchedule = schedule;
    }

    @Override
    public void onRemove(int index) {
        // The int argument removes by position, not by element.
        getSchedule.activity.SelectedEmpArrayList.remove(index);
    }

    @Override
    public void onSet(Integer position, EmployeeList list) {
        getSchedule.activity.SelectedEmpArrayList.set(position, list);
    }
}
