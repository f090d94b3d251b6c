/*
 * Stands in for com.nambimobile.widgets.efab.ExpandableFab (the expandable floating action button),
 * which Maven Central does not serve. The app only places it in a layout and shows or hides it.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A plain FloatingActionButton here, with none of the library's expand and collapse behaviour.
 */
public class ExpandableFab extends FloatingActionButton {

    public ExpandableFab(Context context) {
        super(context);
    }

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
