/*
 * Declares one confirm callback that may throw JSONException.
 */
package com.zenlalix.jmmessage.bidmodule.interfaces;

import org.json.JSONException;

public interface DialogActionListener {
    void onConfirm() throws JSONException;
}
