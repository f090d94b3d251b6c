// Stands in for com.kizitonwose CalendarView 1.x (not served by Maven Central): one cell of a
// month grid.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public class CalendarDay {
    private final LocalDate date;
    private final DayPosition position;

    public CalendarDay(LocalDate date, DayPosition position) {
        this.date = date;
        this.position = position;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayPosition getPosition() {
        return position;
    }
}
