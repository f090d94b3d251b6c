/*
 * Row callback giving the tapped position and the view that anchors the menu.
 */
package com.zenlalix.jmmessage.pto.request;

import android.view.View;

import org.json.JSONException;

public interface PTOScheduleListner {
   void selectOptions(int position, View v) throws JSONException;
}
