/*
 * Callback that reports the id of an area chosen for removal.
 */
package com.zenlalix.jmmessage.manage_inspection;

public interface RemoveAreaListener {
    void onRemove(String areaId);
}
