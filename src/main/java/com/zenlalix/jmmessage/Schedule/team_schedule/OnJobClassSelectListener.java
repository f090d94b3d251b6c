/*
 * Callback reporting that an employee's job class selection was changed.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

public interface OnJobClassSelectListener {
    void onSet(Integer position, GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records.Employee emp);
}
