/*
 * Turns geofence broadcasts into a comma-joined list of geofence IDs and hands that list to
 * ClockInForgot. onReceive reads a GeofencingEvent from the intent and stops early when the event
 * reports an error. Otherwise an enter or exit transition sends the triggering geofence request
 * IDs through sendNotification to ClockInForgot.setClient, and a transition of -1 calls
 * ClockInForgot.ToastCall. The receiving Context is kept in a public field, which getContext and
 * createNotification read, so both depend on onReceive having run first.
 */
package com.zenlalix.jmmessage;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceReceiver extends BroadcastReceiver {

    private static final String TAG = "Broadcast";
    public static final int GEOFENCE_NOTIFICATION_ID = 0;
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Stored so that createNotification, which runs outside onReceive, has a Context for its
        // builder.
        this.context = context;
        String msg = "";
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An event with an error goes no further, so no transition is read and nothing reaches
        // ClockInForgot.
        if (geofencingEvent.hasError()) {
            String errorMessage = getErrorString(geofencingEvent.getErrorCode());
            return;
        }

        int geoFenceTransition = geofencingEvent.getGeofenceTransition();
        msg = "Transaction: " + geoFenceTransition;
        // This check is separate from the enter/exit branch below, so it runs whether or not that
        // branch does.
        if (geoFenceTransition == -1) {
            ClockInForgot.ToastCall();
        }
        // Any other transition value, such as dwell, falls through both checks and sends nothing.
        if (geoFenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER
                || geoFenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Send notification details as a String
            sendNotification(getGeofenceTrasitionDetails(geoFenceTransition,
                    geofencingEvent.getTriggeringGeofences()));
        }
    }

    /**
     * Despite the name, no Android notification is posted here. The text is logged under TAG and
     * passed to ClockInForgot.setClient.
     */
    private void sendNotification(String msg) {
        Log.i(TAG, "sendNotification: " + msg);
        ClockInForgot.setClient(msg);
    }


    /**
     * Builds a red, auto-cancelling notification with default sound, vibration and lights. It uses
     * the Context saved by onReceive, which is null until a broadcast has arrived.
     */
    private Notification createNotification(String taskTitle, PendingIntent pendingIntent) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)

                .setColor(Color.RED)
                .setContentTitle(taskTitle)

                .setContentText("Geofence Notification!")

                .setContentIntent(pendingIntent)

                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)

                // Dismiss notification once the user touches it.
                .setAutoCancel(true);

        return notificationBuilder.build();
    }


    public Context getContext() {
        return context;
    }

    /**
     * Maps three GeofenceStatusCodes to short messages, and any other code to "Unknown error.".
     */
    private static String getErrorString(int errorCode) {


        switch (errorCode) {

            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "GeoFence not available";

            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too many GeoFences";

            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too many pending intents";

            default:
                return "Unknown error.";
        }
    }

    /**
     * Only the request IDs go into the result, not the transition code. For example, geofences "A"
     * and "B" give "A,B", and an empty list gives "".
     */
    private String getGeofenceTrasitionDetails(
            int geoFenceTransition,
            List<Geofence> triggeredGeofences) {

        ArrayList<String> triggeringGeofencesList = new ArrayList();
        for (Geofence geofence : triggeredGeofences) {
            triggeringGeofencesList.add(geofence.getRequestId());
        }

        // Join the triggered geofence ids with ','
        return TextUtils.join(",", triggeringGeofencesList);

    }

}
