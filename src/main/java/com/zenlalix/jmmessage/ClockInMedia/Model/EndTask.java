/*
 * Read-only Gson model of one summary task; all three values, the completion time included, are
 * kept as the server's text with no parsing.
 */
package com.zenlalix.jmmessage.ClockInMedia.Model;

import com.google.gson.annotations.Expose;

/**
 * One task of an area clean as the end-of-clean summary lists it: its title, status and the time it
 * was completed.
 */
public class EndTask {
    @Expose
    private String title;
    @Expose
    private String status;
    @Expose
    private String completedat;

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getCompletedat() {
        return completedat;
    }
}
