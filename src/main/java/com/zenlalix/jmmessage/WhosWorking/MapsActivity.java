/*
 * Shows one site on a map with a pin and a circle whose radius is the search distance passed in
 * miles through the intent. onCreate reads the extras, converts the radius to meters, builds the
 * center Location and requests the map. onMapReady stores the map and draws the center pin and the
 * circle. In advance GPS mode it also starts a chain of calls: getNearByLocation adds blue pins
 * for sites inside the circle, and only after its success callback does getNearByEmployee add red
 * or green pins for employees. The callbacks depend on mMap, locationA and radiusInMeter already
 * being set, which is why the chain starts from onMapReady.
 */
package com.zenlalix.jmmessage.WhosWorking;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import network.client.api.callback.ApiCallback;
import network.client.api.callback.ApiError;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.NetworkURL;
import com.zenlalix.jmmessage.Retrofit.services.NetworkServices;
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByEmpLocModel;
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByEmployeeResponse;
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByLocationResult;
import com.zenlalix.jmmessage.utils.Utility;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import retrofit2.Response;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs. Both network callbacks draw onto it.
     */
    private GoogleMap mMap;
    double latitude, longitude;
    String lat, lon, Name, empID;
    /**
     * Search distance in whole miles, taken from the "distanceInMiles" extra. It is also sent to
     * the server as the search range.
     */
    private int radius = 0;
    /**
     * The same radius in meters, used for the distance tests in both callbacks.
     */
    private double radiusInMeter;
    /**
     * Fixed center point built from the intent's coordinates. Every nearby record is measured from
     * it.
     */
    private Location locationA;
    /**
     * Scratch Location that is replaced for each record measured.
     */
    private Location locationB;
    private SharedPreferences preferences;
    private boolean isAdvanceGps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // This overwrites a static base address shared through NetworkURL, so it applies to every
        // request made after this point in the process, not just to this screen.
        NetworkURL.TIMEKEEPER_URL = "https://api.service-host.example/Version29/Timekeeper.svc/";
        try {
            ExpandableFab efab = findViewById(R.id.efab);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Missing extras fall back to "", 0 and false. An empty lat or long still throws when
            // it is parsed below.
            lat = getIntent().getExtras().getString("lat", "");
            lon = getIntent().getExtras().getString("long", "");
            Name = getIntent().getExtras().getString("Name", "");
            empID = getIntent().getExtras().getString("empID", "");
            radius = getIntent().getExtras().getInt("distanceInMiles", 0);
            isAdvanceGps = getIntent().getExtras().getBoolean("isAdvance", false);
            Timber.d("Is Advance GPS Enabled : %s", isAdvanceGps);
            Timber.d("Radius in Miles : %s", radius);
            getSupportActionBar().setTitle(Name);
            // Converts miles to meters at 1609.34 meters per mile, so a radius of 3 gives 4828.02.
            radiusInMeter = radius * 1609.34;
            // If parsing fails, the catch is reached before getMapAsync, so the map is never
            // requested and onMapReady never runs.
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lon);
            locationA = new Location("");
            locationA.setLatitude(latitude);
            locationA.setLongitude(longitude);
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
            // The expandable button appears only in advance GPS mode.
            if (isAdvanceGps) {
                efab.setVisibility(View.VISIBLE);
            } else efab.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            // The center pin is purple in advance mode and red otherwise, so it can be told apart
            // from the blue site pins and the red or green employee pins.
            int drawable = isAdvanceGps ? R.drawable.ic_baseline_place_purple_24 : R.drawable.ic_baseline_place_red_24;
            mMap = googleMap;
            // The nearby lookup starts only now, because its callbacks add markers to mMap.
            if (isAdvanceGps) {
                getNearByLocation();
            }
            LatLng sydney = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions().icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), drawable))
                    .position(sydney).title(Name));
            mMap.addCircle(new CircleOptions()
                    .center(sydney)
                    .radius((double) radius * 1609.34)
                    .fillColor(0x25F90000)
                    .strokeColor(Color.RED)
                    .strokeWidth(1.5f));

            // Zoom level 12 centered on the site.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNearByLocation() {
        try {
            GetNearByEmpLocModel model = new GetNearByEmpLocModel();
            // The request identifies the company and the employee, and uses radius in miles as the
            // search range.
            model.setCompanyID(preferences.getString("CompanyID", ""));
            model.setEmployeeID(empID);
            model.setSearchRange(radius);

            GetNearByEmpLocModel.DeviceDetail deviceDetail = new GetNearByEmpLocModel.DeviceDetail();
            // Integer.valueOf throws if a stored value is not numeric. The outer catch then ends
            // the method without sending a request, so no site or employee pins are added.
            deviceDetail.setUserID(Integer.valueOf(preferences.getString("Id", "0")));
            deviceDetail.setUserDeviceTokenID(Integer.valueOf(preferences.getString("UserDeviceTokenID", "0")));
            deviceDetail.setUserToken(preferences.getString("UserToken", "0"));
            deviceDetail.setDeviceToken(preferences.getString("DeviceToken", "0"));
            // The device position is read from Dashboard's static coordinates at the moment this
            // request is built.
            deviceDetail.setLatitude(Double.valueOf(Dashboard.Latitude));
            deviceDetail.setLongitude(Double.valueOf(Dashboard.Longitude));
            deviceDetail.setDeviceName(preferences.getString("DeviceName", ""));
            deviceDetail.setDeviceBrand(preferences.getString("DeviceBrand", ""));
            deviceDetail.setDeviceType(preferences.getString("DeviceType", ""));
            deviceDetail.setDeviceOS(preferences.getString("DeviceOS", ""));
            deviceDetail.setDeviceVersion(preferences.getString("DeviceVersion", ""));
            deviceDetail.setAppStatus("");
            deviceDetail.setAppVersionName(preferences.getString("AppVersionName", "0"));
            deviceDetail.setAppVersionID(preferences.getString("AppVersionID", "0"));
            // Only a stored "false" maps to 0. A missing key reads as "0", which is not "false",
            // so it maps to 1, as does any other value.
            deviceDetail.setAccessToAllEmployee(Objects.equals(preferences.getString("IsAccessToAllEmployee", "0"), "false") ? 0 : 1);
            deviceDetail.setAdvanceSegmentation(Objects.equals(preferences.getString("IsAdvanceSegmentation", "0"), "false") ? 0 : 1);
            List<String> ReprtingEmployeeIDs = new ArrayList<>();
            // The ID list is stored flat as "ReprtingEmployeeIDs0", "ReprtingEmployeeIDs1" and so
            // on, with its length under "ReprtingEmployeeIDsSize". A missing length gives an empty
            // list.
            for (int i = 0; i < preferences.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                ReprtingEmployeeIDs.add(preferences.getString("ReprtingEmployeeIDs" + i, ""));
            }
            deviceDetail.setReprtingEmployeeIDs(ReprtingEmployeeIDs);

            model.setDeviceDetail(deviceDetail);
            NetworkServices.Companion.getInstance().getNearByLocation(model, new ApiCallback<GetNearByLocationResult>() {
                @Override
                public void onSuccess(int code, String message, Response<GetNearByLocationResult> response, Headers headers) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<GetNearByLocationResult.GetNearByLocationResult.Record> records =
                                response.body().getGetNearByLocationResult().getRecords();
                        if (records != null && records.size() > 0) {
                            for (GetNearByLocationResult.GetNearByLocationResult.Record record : records) {
                                LatLng nearbySite = new LatLng(record.getLatitude(), record.getLongitude());
                                locationB = new Location("");
                                locationB.setLatitude(record.getLatitude());
                                locationB.setLongitude(record.getLongitude());
                                // distanceTo returns meters as a float. Casting radiusInMeter to
                                // float below compares both at the same precision. For example, a
                                // 2-mile radius is 3218.68 m, so a site 3218.68 m away is still
                                // pinned.
                                double distance = locationA.distanceTo(locationB);
                                Timber.d("Distance : %s", distance);
                                Timber.d("Double compare : %s", Double.compare(distance, radiusInMeter));
                                if ((float) distance <= (float) radiusInMeter) {
                                    mMap.addMarker(new MarkerOptions()
                                            .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_baseline_place_blue_24))
                                            .position(nearbySite).title(record.getName()));
                                }
                            }
                        }
                    }
                    // Runs after every success callback, even when the body was unusable or empty,
                    // so the employee lookup always follows the site lookup. The empty onFailed
                    // does not start it.
                    getNearByEmployee();
                }

                @Override
                public void onFailed(ApiError apiError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same request as getNearByLocation but sends it to the nearby-employee service.
     * Its only caller is the site lookup's success callback.
     */
    private void getNearByEmployee() {
        try {
            GetNearByEmpLocModel model = new GetNearByEmpLocModel();
            model.setCompanyID(preferences.getString("CompanyID", ""));
            model.setEmployeeID(empID);
            model.setSearchRange(radius);

            GetNearByEmpLocModel.DeviceDetail deviceDetail = new GetNearByEmpLocModel.DeviceDetail();
            deviceDetail.setUserID(Integer.valueOf(preferences.getString("Id", "0")));
            deviceDetail.setUserDeviceTokenID(Integer.valueOf(preferences.getString("UserDeviceTokenID", "0")));
            deviceDetail.setUserToken(preferences.getString("UserToken", "0"));
            deviceDetail.setDeviceToken(preferences.getString("DeviceToken", "0"));
            deviceDetail.setLatitude(Double.valueOf(Dashboard.Latitude));
            deviceDetail.setLongitude(Double.valueOf(Dashboard.Longitude));
            deviceDetail.setDeviceName(preferences.getString("DeviceName", ""));
            deviceDetail.setDeviceBrand(preferences.getString("DeviceBrand", ""));
            deviceDetail.setDeviceType(preferences.getString("DeviceType", ""));
            deviceDetail.setDeviceOS(preferences.getString("DeviceOS", ""));
            deviceDetail.setDeviceVersion(preferences.getString("DeviceVersion", ""));
            deviceDetail.setAppStatus("");
            deviceDetail.setAppVersionName(preferences.getString("AppVersionName", "0"));
            deviceDetail.setAppVersionID(preferences.getString("AppVersionID", "0"));
            deviceDetail.setAccessToAllEmployee(Objects.equals(preferences.getString("IsAccessToAllEmployee", "0"), "false") ? 0 : 1);
            deviceDetail.setAdvanceSegmentation(Objects.equals(preferences.getString("IsAdvanceSegmentation", "0"), "false") ? 0 : 1);
            List<String> ReprtingEmployeeIDs = new ArrayList<>();
            for (int i = 0; i < preferences.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                ReprtingEmployeeIDs.add(preferences.getString("ReprtingEmployeeIDs" + i, ""));
            }
            deviceDetail.setReprtingEmployeeIDs(ReprtingEmployeeIDs);

            model.setDeviceDetail(deviceDetail);
            NetworkServices.Companion.getInstance().getNearByEmployee(model, new ApiCallback<GetNearByEmployeeResponse>() {
                @Override
                public void onSuccess(int code, String message, Response<GetNearByEmployeeResponse> response, Headers headers) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<GetNearByEmployeeResponse.GetNearByEmployeeResult.Record> records =
                                response.body().getGetNearByEmployeeResult().getRecords();
                        if (records.size() > 0) {
                            for (GetNearByEmployeeResponse.GetNearByEmployeeResult.Record result : records) {
                                LatLng nearbySite = new LatLng(result.getLatitude(), result.getLongitude());
                                locationB = new Location("");
                                locationB.setLatitude(result.getLatitude());
                                locationB.setLongitude(result.getLongitude());
                                double distance = locationA.distanceTo(locationB);
                                Timber.d("Distance : %s", distance);
                                // A case-insensitive "out" status gets a red pin. Every other
                                // status gets a green pin.
                                int drawable = result.getClockinstatus().equalsIgnoreCase("out") ? R.drawable.ic_baseline_place_red_24
                                        : R.drawable.ic_baseline_place_green_24;
                                // Unlike the site check, this skips a distance of exactly 0, so an
                                // employee located exactly at the center gets no pin of their own.
                                // The center already carries its own marker.
                                if (distance > 0 && distance <= radiusInMeter) {
                                    mMap.addMarker(new MarkerOptions()
                                            .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), drawable))
                                            .position(nearbySite).title(result.getName())
                                            .snippet(Utility.getStartDateTime(result.getPunchtime())));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailed(ApiError apiError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
