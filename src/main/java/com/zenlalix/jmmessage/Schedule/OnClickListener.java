/*
 * Callback that receives a row position together with an action string chosen by the caller.
 */
package com.zenlalix.jmmessage.Schedule;

public interface OnClickListener {

    void onClick(int position, String action);


}
