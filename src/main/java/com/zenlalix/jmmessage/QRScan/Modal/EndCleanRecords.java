/*
 * Gson model of an area visit summary. The area name, start and end times, duration and
 * completed-task count are all kept as unparsed strings, alongside a list of EndTask entries.
 */
package com.zenlalix.jmmessage.QRScan.Modal;

import com.google.gson.annotations.Expose;
import com.zenlalix.jmmessage.ClockInMedia.Model.EndTask;

import java.util.List;

public class EndCleanRecords
{
    @Expose
    public String areaname;
    @Expose
    public String starttime;
    @Expose
    public String endtime;
    @Expose
    public String duration;
    /**
     * Starts as null and stays null if the reply has no tasks key, so getTasks can return null and
     * callers must check.
     */
    @Expose
    private List<EndTask> tasks = null;
    @Expose
    public String totalcompletedtask;

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTotalcompletedtask() {
        return totalcompletedtask;
    }

    public void setTotalcompletedtask(String totalcompletedtask) {
        this.totalcompletedtask = totalcompletedtask;
    }

    public List<EndTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<EndTask> tasks) {
        this.tasks = tasks;
    }


}
