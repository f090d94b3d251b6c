/*
 * Sets a fixed width for the buttons SwipeHelper reveals and leaves all other swipe behaviour to
 * SwipeHelper.
 */
package com.zenlalix.jmmessage;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The swipe-to-reveal buttons of the checklist and schedule lists: as SwipeHelper, with wider buttons for longer labels. */
public abstract class SwipeOption extends SwipeHelper {

    public SwipeOption(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
    }

    @Override
    protected int buttonWidth() {
        // Constant, so every revealed button in these lists gets the same width, whatever its
        // label.
        return 300;
    }
}
