/*
 * Callbacks a PTO request row uses to report approve, reject or show-reason actions by adapter
 * position.
 */
package com.zenlalix.jmmessage.pto.request;

import org.json.JSONException;

public interface PTORequestActionListner {
    void onApprove(int position) throws JSONException;
    void onReject(int position) throws JSONException;
    void showReason(int position) throws JSONException;
}
