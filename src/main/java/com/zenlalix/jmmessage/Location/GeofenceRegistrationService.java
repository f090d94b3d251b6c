/*
 * Logs geofence transitions and does nothing else: events that are null, failed or without
 * triggering fences are dropped, and each triggering fence gets one line under the tag
 * GeoIntentService. Transitions other than ENTER, DWELL and EXIT log nothing.
 */
package com.zenlalix.jmmessage.Location;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Receives the transitions of the fence that AddActivities registers while it is open, and logs
 * each entering, dwelling or leaving with the fence ids.
 */
public class GeofenceRegistrationService extends IntentService {

    private static final String TAG = "GeoIntentService";

    /**
     * The name given to IntentService labels its worker thread and is the same tag used for
     * logging.
     */
    public GeofenceRegistrationService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null || geofencingEvent.hasError()) {
            return;
        }
        int transition = geofencingEvent.getGeofenceTransition();
        // Checked before the loop, because iterating a null list would throw.
        if (geofencingEvent.getTriggeringGeofences() == null) {
            return;
        }
        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                Log.d(TAG, "Entered " + geofence.getRequestId());
            } else if (transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                Log.d(TAG, "Dwelling in " + geofence.getRequestId());
            } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                Log.d(TAG, "Left " + geofence.getRequestId());
            }
        }
    }
}
