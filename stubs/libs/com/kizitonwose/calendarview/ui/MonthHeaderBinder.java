// Stands in for com.kizitonwose CalendarView 1.x (not served by Maven Central).
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarMonth;

public interface MonthHeaderBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarMonth month);
}
