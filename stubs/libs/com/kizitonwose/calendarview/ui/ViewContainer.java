// Stands in for com.kizitonwose CalendarView 1.x (not served by Maven Central): holds the view of
// one day cell or month header.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
