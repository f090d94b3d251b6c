// Stands in for com.kizitonwose CalendarView 1.x (not served by Maven Central): where a day of a
// month grid lies relative to the month shown.
package com.kizitonwose.calendarview.model;

public enum DayPosition {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
