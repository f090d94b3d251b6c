/*
 * Declares one callback that is handed a MotionEvent.
 */
package com.zenlalix.jmmessage.bidmodule.interfaces;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    void getTouchCoordinates(MotionEvent ev);
}
