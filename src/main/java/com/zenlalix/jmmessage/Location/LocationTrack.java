/*
 * Reads the device position from the GPS or network provider and keeps listening for changes.
 * getLocation asks GPS first and falls back to the network provider only while no fix is known,
 * registering this object as the listener for each provider it asks; onLocationChanged then
 * refreshes the stored fix and the static Dashboard coordinates. The class is used both through
 * its Context constructor and as a started service, and updates end only when stopListener runs,
 * which onDestroy also calls.
 */
package com.zenlalix.jmmessage.Location;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;

/**
 * The device position over the platform LocationManager. Made with a Context, it reads the last known fix of
 * the GPS or network provider (canGetLocation, getLatitude, getLongitude). Started as a service, it keeps
 * listening and copies each new fix into Dashboard's coordinates, which every request sends.
 */
public class LocationTrack extends Service implements LocationListener {

    /**
     * Minimum distance between updates, in metres as requestLocationUpdates takes it.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * 60 * 1000 = 60000 ms, a one-minute minimum interval between updates.
     */
    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;

    /**
     * Null when the system creates the service with the no-argument constructor, until
     * onStartCommand sets it.
     */
    private Context mContext;
    /**
     * True once either provider is enabled, even with no fix yet; latitude and longitude then stay
     * 0.0.
     */
    private boolean canGetLocation = false;
    private Location location;
    private double latitude;
    private double longitude;
    protected LocationManager locationManager;

    public LocationTrack() {
    }

    public LocationTrack(Context mContext) {
        this.mContext = mContext;
        getLocation();
    }

    @SuppressLint("MissingPermission")
    private Location getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
            boolean checkGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean checkNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (checkGPS || checkNetwork) {
                canGetLocation = true;
                // GPS comes first; once it gives a last known fix, the network provider is neither
                // registered nor read. Example: GPS enabled with no cached fix and network enabled
                // registers both and keeps the network fix.
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (location == null && locationManager.isProviderEnabled(provider)) {
                        // Needs a thread with a Looper, such as the main thread, since updates are
                        // delivered on the calling thread's looper.
                        locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        location = locationManager.getLastKnownLocation(provider);
                    }
                }
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return location;
    }

    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    public double getLatitude() {
        if (location != null) {
            latitude = location.getLatitude();
        }
        return latitude;
    }

    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

    /** Location is switched off: offers the system's location settings. */
    public void showSettingsAlert() {
        // mContext must be an Activity for the dialog to show.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(mContext.getString(R.string.str_gps_disabled));
        alertDialog.setMessage(mContext.getString(R.string.str_gps_enable));
        alertDialog.setPositiveButton(mContext.getString(R.string.settings), (dialog, which) ->
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        alertDialog.setNegativeButton(mContext.getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    public void stopListener() {
        if (locationManager != null) {
            locationManager.removeUpdates(LocationTrack.this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a service created by the system lacks a Context; the service itself then serves as
        // one and getLocation registers the listeners.
        if (mContext == null) {
            mContext = this;
            getLocation();
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, so a restart with a null intent takes the same path.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopListener();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Every listening instance writes the static Dashboard fields; 51.5 becomes "51.5".
        Dashboard.Latitude = Double.toString(latitude);
        Dashboard.Longitude = Double.toString(longitude);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }
}
