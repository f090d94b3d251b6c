/*
 * Shows one timecard on a map: the geofence, the clock-in and clock-out points, and the tracked
 * positions, each colored by whether it fell inside the fence. onCreate reads the TimecardID extra
 * and starts GetTimeCardActivityDetail. That task posts the id with device details from
 * preferences to the service and maps the nested result object with Gson into a shared field.
 * onPostExecute then sets the title and requests the map. The map callback onMapReady reads that
 * shared field to draw the fence, markers and paths, then centers the camera. The map is only
 * requested after the task ends, so drawing never starts before the data has been loaded.
 */
package com.zenlalix.jmmessage.reports;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.reports.Modal.GetEmployeeTimeCardFenceDetailResult;
import com.zenlalix.jmmessage.utils.Utility;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class TimeActivityMap extends AppCompatActivity implements OnMapReadyCallback {


    /**
     * Set in onCreate before the task starts; the background task reads it when it posts.
     */
    String url = "";
    /**
     * Read from the intent extras in onCreate. If the extras are missing, the exception is caught
     * there and neither the spinner nor the request is started.
     */
    String TimecardID;
    public SharedPreferences.Editor editor;
    public SharedPreferences sp;
    JSONParser jParser = new JSONParser();

    ProgressBar pb;
    LinearLayout linearMain;
    private GoogleMap mMap;

    /**
     * Holds the parsed response and shares it between the background task and the map callback. It
     * stays null if the request fails or returns null.
     */
    GetEmployeeTimeCardFenceDetailResult GetEmployeeTimeCardFenceDetailResult;

    /**
     * Both arguments must be numeric strings. An IOException or no address found gives "". Any
     * other failure reaches the caller's catch, which then stops the rest of the drawing.
     */
    public String getAddress(String lat,String lng)
    {
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lng);
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        try
        {
            // Asks for at most one match. This call is synchronous, and the result is used to
            // build marker titles while onMapReady draws.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty())
            {
                return  "";
            }
            Address address = addresses.get(0);
            String add = address.getAddressLine(0);
            add = add + "\n" + address.getCountryName();
            add = add + "\n" + address.getCountryCode();
            add = add + "\n" + address.getAdminArea();
            add = add + "\n" + address.getPostalCode();
            add = add + "\n" + address.getSubAdminArea();
            add = add + "\n" + address.getLocality();
            add = add + "\n" + address.getSubThoroughfare();
            Timber.e("Address%s", add);
            return  add;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return  "";
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timecard_map);


        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            sp= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor=this.sp.edit();


            linearMain=(LinearLayout)this.findViewById(R.id.linearMain);

            pb = (ProgressBar) this.findViewById(R.id.pb);

            // Endpoint that the task posts to with the POST method.
            url = "https://api.service-host.example/Version29/Mobile.svc/GetEmployeeTimeCardFenceDetail";

            TimecardID=this.getIntent().getExtras().getString("TimecardID");

            // The spinner stays visible until onPostExecute hides it.
            pb.setVisibility(View.VISIBLE);
            // Runs with no arguments; doInBackground ignores its parameters and reads the
            // activity's fields instead.
            new GetTimeCardActivityDetail().execute();

            // Temporary title, replaced by the client name in onPostExecute once a response has
            // been parsed.
            getSupportActionBar().setTitle("TimeCard");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * An inner class, so it reads the activity's url, TimecardID and sp and writes the shared
     * result field. doInBackground always returns null, so the outcome reaches onPostExecute only
     * through that field.
     */
    public class GetTimeCardActivityDetail extends AsyncTask<String, String, String>
    {
        /**
         * Holds the server's result message; onPreExecute clears it before each run.
         */
        String msg="";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            msg="";
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson jsonConverter= new Gson();

                JSONObject jsonRequestObject = new JSONObject();
                // On a key that is not yet present, accumulate stores the value just as put would.
                jsonRequestObject.accumulate("TimecardID",TimecardID);
                /*((start))Enter into requestObject the Device Info*/
                JSONObject jsonObjectDetailU = new JSONObject();
                // A missing preference sends its default, either "0" or an empty string, rather
                // than leaving the key out.
                jsonObjectDetailU.put("UserID",sp.getString("Id", "0"));
                jsonObjectDetailU.put("UserDeviceTokenID",sp.getString("UserDeviceTokenID", "0"));
                jsonObjectDetailU.put("UserToken", sp.getString("UserToken", "0"));
                jsonObjectDetailU.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Coordinates come from static fields on Dashboard, not from preferences.
                jsonObjectDetailU.put("Latitude", Dashboard.Latitude);
                jsonObjectDetailU.put("Longitude",Dashboard.Longitude);
                jsonObjectDetailU.put("DeviceName", sp.getString("DeviceName", ""));
                jsonObjectDetailU.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonObjectDetailU.put("DeviceType", sp.getString("DeviceType", ""));
                jsonObjectDetailU.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonObjectDetailU.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonObjectDetailU.put("AppStatus","");
                jsonObjectDetailU.put("AppVersionName",sp.getString("AppVersionName", "0"));
                jsonObjectDetailU.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsonObjectDetailU.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObjectDetailU.put("CompanyID", sp.getString("CompanyID", "0"));
                /*((end))Enter into requestObject the Device Info*/
                jsonRequestObject.accumulate("DeviceDetail",jsonObjectDetailU);
                JSONObject responseOBJ = jParser.makeHttpRequest(url,"POST",jsonRequestObject);
                Timber.d("URL: %s",url);
                // Only the timecard id is logged; the request also carries user and device tokens
                Timber.d("Request TimecardID: %s",TimecardID);
                // A null response skips parsing and leaves the result field unset, which
                // onPostExecute then runs into.
                if (responseOBJ!=null)
                {
                    // Re-parses the response text and unwraps the
                    // GetEmployeeTimeCardFenceDetailResult object, so Gson maps only the inner
                    // object.
                    JSONObject json=new JSONObject(responseOBJ.toString());
                    json= json.getJSONObject("GetEmployeeTimeCardFenceDetailResult");
                    GetEmployeeTimeCardFenceDetailResult = jsonConverter.fromJson(json.toString(), GetEmployeeTimeCardFenceDetailResult.class);
                    // Gson leaves absent lists null, so a missing list throws here. The result
                    // field has already been assigned, but msg and AppStatus are then not updated.
                    Timber.d("polygones count: %s",GetEmployeeTimeCardFenceDetailResult.record.polygones.size());
                    Timber.d("polygonesdetails count: %s",GetEmployeeTimeCardFenceDetailResult.record.polygonesdetails.size());
                    Timber.d("trackings count: %s",GetEmployeeTimeCardFenceDetailResult.record.trackings.size());
                    Timber.d("trackingsdetails count: %s",GetEmployeeTimeCardFenceDetailResult.record.trackingsdetails.size());
                    msg=GetEmployeeTimeCardFenceDetailResult.resultStatus.Message;
                    // Copies the server's app status into Dashboard's shared static state.
                    Dashboard.AppStatus=GetEmployeeTimeCardFenceDetailResult.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Runs on the UI thread after doInBackground, whether or not it succeeded.
                pb.setVisibility(View.GONE);
                // If the result field is null, this throws and the catch ends the method. The map
                // is then not requested and linearMain stays hidden, leaving an empty screen.
                getSupportActionBar().setTitle(GetEmployeeTimeCardFenceDetailResult.record.clientname);
                SupportMapFragment smp = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
                // The map is requested only now, so onMapReady always sees the data from this run.
                smp.getMapAsync(TimeActivityMap.this::onMapReady);
                linearMain.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        try
        {
            this.mMap=googleMap;

            LatLng center;
            try
            {
                // The center is parsed first. An unparsable value skips all drawing and the final
                // camera move, because everything below sits in the same try.
                double startlatitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.center_lat);
                double startlongitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.center_lng);
                center = new LatLng(startlatitude, startlongitude);

                PolygonOptions polygonOptions  = new PolygonOptions().fillColor(0xFFF57F17).strokeColor(Color.RED);

                // Each fence vertex also gets a marker whose title comes from polygonesdetails at
                // the same index. polygonesdetails must therefore have at least as many entries as
                // polygones, or the loop throws partway through.
                for (int i=0; i < GetEmployeeTimeCardFenceDetailResult.record.polygones.size(); i++)
                {
                    double latitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.polygones.get(i).lat);
                    double longitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.polygones.get(i).lng);
                    LatLng vertex = new LatLng(latitude, longitude);
                    polygonOptions.add(vertex);

                    mMap.addMarker(new MarkerOptions()
                            .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(),R.drawable.yellow_place))
                                    .position(vertex)
                            .title(GetEmployeeTimeCardFenceDetailResult.record.polygonesdetails.get(i).address));
                }
                // With any vertices the fence is drawn as a polygon; with none it becomes a 500 m
                // circle around the center. For example, an empty polygones list and a center of
                // 12.5, 77.6 gives a red-edged circle of radius 500 m there.
                if (GetEmployeeTimeCardFenceDetailResult.record.polygones.size()!=0)
                {
                    Polygon polygon = mMap.addPolygon(polygonOptions);
                    polygon.setStrokeWidth(4);
                    polygon.setStrokeColor(Color.RED);
                    // An ARGB color whose alpha byte is 0x25, about 15% opacity, so the map stays
                    // visible under the fence.
                    polygon.setFillColor(0x25F90000);
                }
                else
                {
                    // Instantiates a new CircleOptions object and defines the center and radius
                    CircleOptions circleOptions = new CircleOptions()
                            .center(center)
                            .radius(500)
                            .fillColor(0x25F90000)
                            .strokeColor(Color.RED)
                            .strokeWidth(1.5f);

                    mMap.addCircle(circleOptions);

                  }


                    Timber.d("In: %s",GetEmployeeTimeCardFenceDetailResult.record.clockin_lat);
                    Timber.d("Out: %s",GetEmployeeTimeCardFenceDetailResult.record.clockout_lat);
                    // The exact string "0" marks a missing clock-in location; any other text, such
                    // as "0.0", is parsed and drawn. A non-numeric value throws and stops the rest
                    // of the drawing.
                    if (!GetEmployeeTimeCardFenceDetailResult.record.clockin_lat.equals("0"))
                    {
                        double latitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.clockin_lat);
                        double longitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.clockin_lng);
                        LatLng latlngInside = new LatLng(latitude, longitude);
                        // The flags are strings compared exactly with "true"; anything else,
                        // including "True" or an empty string, gives the red marker.
                        if (GetEmployeeTimeCardFenceDetailResult.record.Is_In_Withinfence.equals("true"))
                        {
                            mMap.addMarker(new MarkerOptions()
                                    .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_baseline_place_green_24))
                                    .position(latlngInside)
                                    .title("Clock In "+getAddress(GetEmployeeTimeCardFenceDetailResult.record.clockin_lat,GetEmployeeTimeCardFenceDetailResult.record.clockin_lng)));
                        }
                        else
                        {
                            mMap.addMarker(new MarkerOptions()
                                    .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_baseline_place_red_24))
                                    .position(latlngInside)
                                    .title("Clock In "+getAddress(GetEmployeeTimeCardFenceDetailResult.record.clockin_lat,GetEmployeeTimeCardFenceDetailResult.record.clockin_lng)));
                        }
                    }
                    // Clock-out follows the same rules as clock-in: "0" skips it, green means
                    // inside the fence and red means outside.
                    if (!GetEmployeeTimeCardFenceDetailResult.record.clockout_lat.equals("0"))
                    {
                        double latitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.clockout_lat);
                        double longitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.clockout_lng);
                        LatLng latlngoutside = new LatLng(latitude, longitude);
                        if (GetEmployeeTimeCardFenceDetailResult.record.Is_Out_Withinfence.equals("true"))
                        {
                            mMap.addMarker(new MarkerOptions()
                                    .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_baseline_place_green_24))
                                    .position(latlngoutside)
                                    .title("Clock Out "+getAddress(GetEmployeeTimeCardFenceDetailResult.record.clockout_lat,GetEmployeeTimeCardFenceDetailResult.record.clockout_lng)));
                        }
                        else
                        {
                            mMap.addMarker(new MarkerOptions()
                                    .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_baseline_place_red_24))
                                    .position(latlngoutside)
                                    .title("Clock Out "+getAddress(GetEmployeeTimeCardFenceDetailResult.record.clockout_lat,GetEmployeeTimeCardFenceDetailResult.record.clockout_lng)));
                        }
                    }



                // Tracking points are split by side, keeping their order. pathOther holds either
                // nothing or the two endpoints of one connecting segment.
                ArrayList<LatLng> pathIn = new ArrayList<LatLng>();
                ArrayList<LatLng> pathOut = new ArrayList<LatLng>();
                ArrayList<LatLng> pathOther = new ArrayList<LatLng>();

                // trackingsdetails is indexed with the same i as trackings, so it must have at
                // least as many entries.
                for (int i=0; i < GetEmployeeTimeCardFenceDetailResult.record.trackings.size(); i++)
                {
                    double latitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.trackings.get(i).lat);
                    double longitude = Double.parseDouble(GetEmployeeTimeCardFenceDetailResult.record.trackings.get(i).lng);
                    LatLng latlng = new LatLng(latitude, longitude);
                    // Inside points get blue markers and outside points get red markers. Each
                    // marker title is a geocoder lookup, so each point costs one geocoder call.
                    if (GetEmployeeTimeCardFenceDetailResult.record.trackingsdetails.get(i).IsWithinFence.equals("true"))
                    {
                        pathIn.add(latlng);

                        mMap.addMarker(new MarkerOptions()
                                .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(),R.drawable.ic_baseline_place_blue_24))
                                .position(latlng)
                                .title(getAddress(GetEmployeeTimeCardFenceDetailResult.record.trackings.get(i).lat,GetEmployeeTimeCardFenceDetailResult.record.trackings.get(i).lng)));
                    }
                    else
                    {
                        pathOut.add(latlng);

                        mMap.addMarker(new MarkerOptions()
                                .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(),R.drawable.ic_baseline_place_red_24))
                                .position(latlng)
                                .title(getAddress(GetEmployeeTimeCardFenceDetailResult.record.trackings.get(i).lat,GetEmployeeTimeCardFenceDetailResult.record.trackings.get(i).lng)));
                    }
                }

                // A connecting segment is added only when the clock-in and clock-out flags differ.
                // It links the last point of the first side to the first point of the other side.
                // Both branches also index pathIn, so both paths must have at least one point.
                if (pathOut.size()>0 && pathIn.size()>0)
                {
                    Timber.d("In: %s",GetEmployeeTimeCardFenceDetailResult.record.Is_In_Withinfence);
                    Timber.d("Out: %s",GetEmployeeTimeCardFenceDetailResult.record.Is_Out_Withinfence);

                    if (GetEmployeeTimeCardFenceDetailResult.record.Is_In_Withinfence.equals("true")
                            && GetEmployeeTimeCardFenceDetailResult.record.Is_Out_Withinfence.equals("false"))
                    {
                        Timber.d("IF");
                        pathOther.add(pathIn.get(pathIn.size()-1));
                        pathOther.add(pathOut.get(0));
                    }
                    else if (GetEmployeeTimeCardFenceDetailResult.record.Is_In_Withinfence.equals("false")
                            && GetEmployeeTimeCardFenceDetailResult.record.Is_Out_Withinfence.equals("true"))
                    {
                        Timber.d("ELSE");
                        pathOther.add(pathOut.get(pathOut.size()-1));
                        pathOther.add(pathIn.get(0));
                    }
                }

                // Each side is drawn as a single polyline in tracking order. Points on one side
                // are therefore joined even when points from the other side came between them:
                // with in, out, in, the blue line runs straight from the first in point to the
                // last.
                if (GetEmployeeTimeCardFenceDetailResult.record.trackings.size()>0)
                {

                    if (pathIn.size()>0)
                    {
                        PolylineOptions polylineIn = new PolylineOptions()
                                .addAll(pathIn)
                                .color(Color.BLUE)
                                .width(5);
                        mMap.addPolyline(polylineIn);
                    }
                    if (pathOut.size()>0)
                    {
                        PolylineOptions polylineOut = new PolylineOptions()
                                .addAll(pathOut)
                                .color(Color.RED)
                                .width(5);
                        mMap.addPolyline(polylineOut);
                    }
                    Timber.d("pathOther: %s",pathOther.size());
                    // Draws the connecting segment in the same red as the outside path.
                    if (pathOther.size()>0)
                    {
                        PolylineOptions polylineOut = new PolylineOptions()
                                .addAll(pathOther)
                                .color(Color.RED)
                                .width(5);
                        mMap.addPolyline(polylineOut);
                    }
                }
                // Zoom controls and camera placement are reached only when every step above
                // finished without throwing.
                googleMap.getUiSettings().setZoomControlsEnabled(true);
                // Centers on the fence center at zoom level 15, regardless of where the tracked
                // points lie.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center,15));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        catch (Exception e)
        {
            // Catches anything that escapes the inner block, such as a failure while storing the
            // map reference.
            e.printStackTrace();
        }
    }
}
