/*
 * Keeps an id and a visible name, and toString returns the name for the spinner to draw.
 */
package com.zenlalix.jmmessage.reports.Modal;

/**
 * One choice of the time card report's filter list; the spinner shows its name.
 */
public class JobclassDrop {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
