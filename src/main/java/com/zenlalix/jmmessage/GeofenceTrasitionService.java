/*
 * Turns each geofence event into a call on ClockInForgot: null or failed events are dropped, ENTER
 * and EXIT pass all triggering fence ids as one comma-separated string, and a transition of -1
 * leads to ClockInForgot.ToastCall. Other transitions, such as DWELL, are ignored.
 */
package com.zenlalix.jmmessage;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;

/**
 * Receives the geofence transitions that ClockInForgot registers for the mapped locations, and the
 * plain start that ClockInForgot makes when no transition came in time. An ENTER or EXIT hands the
 * ids of the triggering fences to ClockInForgot.setClient; a start without a transition tells the
 * user that no location was found.
 */
public class GeofenceTrasitionService extends IntentService {

    /**
     * IntentService needs a no-argument constructor; the name labels its worker thread.
     */
    public GeofenceTrasitionService() {
        super("GeofenceTrasitionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null || geofencingEvent.hasError()) {
            return;
        }
        int transition = geofencingEvent.getGeofenceTransition();
        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            ArrayList<String> ids = new ArrayList<>();
            for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                ids.add(geofence.getRequestId());
            }
            // Two fences with ids "A" and "B" arrive as "A,B".
            ClockInForgot.setClient(TextUtils.join(",", ids));
        } else if (transition == -1) {
            ClockInForgot.ToastCall();
        }
    }
}
