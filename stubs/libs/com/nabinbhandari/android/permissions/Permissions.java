/* Stands in for com.nabinbhandari.android.permissions.Permissions (not served by Maven Central): only the members the app calls. */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Checks runtime permissions and asks for the missing ones. Granted at once: onGranted. Otherwise,
 * after a dialog with the rationale, the system asks the user (through a view-less fragment on
 * the calling activity) and the handler hears the outcome.
 */
public final class Permissions {

    public static final class Options {
        String rationaleDialogTitle = "Permissions Required";
        /**
         * Stored but never shown: this stub offers no settings dialog for permissions denied for
         * good, unlike the library, which does by default.
         */
        String settingsDialogTitle = "Permissions Required";

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }

    private Permissions() {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // A context that is not a FragmentActivity is denied at once here, whereas the library
        // starts its own activity to ask from any context.
        if (!(context instanceof FragmentActivity)) {
            handler.onDenied(context, missing);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        Options shown = options == null ? new Options() : options;
        new AlertDialog.Builder(activity)
                .setTitle(shown.rationaleDialogTitle)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Requester requester = new Requester();
                    requester.permissions = missing.toArray(new String[0]);
                    requester.handler = handler;
                    activity.getSupportFragmentManager().beginTransaction().add(requester, "permissions").commitAllowingStateLoss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.onDenied(activity, missing))
                .show();
    }

    /** Asks the system for the permissions once it is attached, then removes itself. */
    public static final class Requester extends Fragment {
        String[] permissions;
        PermissionHandler handler;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, 7251);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < asked.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(asked[i]);
                }
            }
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            permissions = null;
            if (denied.isEmpty()) {
                handler.onGranted();
            } else {
                handler.onDenied(context, denied);
            }
        }
    }
}
