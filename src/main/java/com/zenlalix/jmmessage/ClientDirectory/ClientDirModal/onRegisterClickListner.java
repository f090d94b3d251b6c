/*
 * Callback that passes a scanned code, its location id and a list index to the listener.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

public interface onRegisterClickListner {
    void onRegister(String scanCode, String location_id, int index);
}
