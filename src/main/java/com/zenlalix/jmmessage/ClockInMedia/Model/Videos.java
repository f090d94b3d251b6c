/*
 * Gson model of one instructional file, with public fields that callers read directly.
 */
package com.zenlalix.jmmessage.ClockInMedia.Model;

import com.google.gson.annotations.Expose;

/**
 * One instructional file of a location (an image or a video): its name and where it is stored.
 */
public class Videos {
    @Expose
    public String Name;
    @Expose
    public String FileUrl;
}
