/* Stands in for com.nabinbhandari.android.permissions.PermissionHandler (not served by Maven Central): only the members the app calls. */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/** Hears whether the permissions asked for through Permissions.check were granted. */
public abstract class PermissionHandler {

    public abstract void onGranted();

    /**
     * Empty here, while the library's default shows a short denial toast.
     */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
