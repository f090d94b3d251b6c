/*
 * Callback receiving the group id of a tapped schedule row.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

public interface OnListClickListener {
    void onClick(Integer groupId);
}
