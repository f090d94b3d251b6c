/*
 * Callback that reports a new status string for the item at a position.
 */
package com.zenlalix.jmmessage.pto.request;

import org.json.JSONException;

public interface PTOViewListner {

    void onStatusChange(int position,String Status) throws JSONException;

}
