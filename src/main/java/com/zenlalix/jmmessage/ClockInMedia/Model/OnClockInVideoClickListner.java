/*
 * Callback for a play action, given a data string and its type.
 */
package com.zenlalix.jmmessage.ClockInMedia.Model;

public interface OnClockInVideoClickListner {
    void onPlay(String Data, String type);
}
