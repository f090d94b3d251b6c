/*
 * Shows one client location on a Google map and lets the user navigate to any marker. onCreate
 * reads the lat, long and Name extras, parses the coordinates into fields and locationA, and asks
 * the map fragment for the map. onMapReady then adds the client marker and, only when
 * ClientDirDetailM.IsAdvanceGPS is "true", adds nearby location markers, their geofence polygons,
 * the client's own geofence polygon or a fallback circle, and employee markers, all taken from
 * static lists on ClientDirDetailM. Tapping a marker shows the direction button and stores a
 * navigation URI in geoUri, which the button later opens.
 */
package com.zenlalix.jmmessage.ClientDirectory;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.nearbyemployees;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.utils.Utility;

import timber.log.Timber;

public class MapsDir extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Raw extras and their parsed values; onMapReady relies on onCreate having set latitude and
     * longitude first.
     */
    String lat,lon,Name;
    double latitude,longitude;
    private GoogleMap mMap;
    Button btnDirection;
    private int radius = 0;
    /**
     * Empty until a marker is tapped; the direction button parses whatever is here when it is
     * clicked.
     */
    public String geoUri = "";
    /**
     * Client point used as the origin for employee distances; locationB is overwritten for each
     * employee.
     */
    private Location locationA;
    private Location locationB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // One try covers all setup, so a failure such as an empty lat extra throwing
        // NumberFormatException skips locationA and the map request, and the map never loads.
        try {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            btnDirection = findViewById(R.id.btnDirection);

            // Missing keys default to an empty string; the longitude arrives under the key long.
            lat = getIntent().getExtras().getString("lat","");
            lon =  getIntent().getExtras().getString("long","");
            Name =  getIntent().getExtras().getString("Name","");
            getSupportActionBar().setTitle(Name);

            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lon);

            // Empty provider name; this Location exists only for distanceTo.
            locationA = new Location("");
            locationA.setLatitude(latitude);
            locationA.setLongitude(longitude);

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // The map arrives later in onMapReady, after the coordinate fields above are set.
            mapFragment.getMapAsync(this);

            btnDirection.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                    // Pins the intent to the Google Maps activity; if that app is missing,
                    // startActivity throws and the catch below only prints the exception.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try{

            mMap = googleMap;

            // Add a marker at the client location and move the camera
            LatLng clientLatLng = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions()
                    .position(clientLatLng)
                    .title(Name));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(clientLatLng,10));

            // Every extra layer depends on this string flag; any other value, including false,
            // leaves only the client marker.
            if(ClientDirDetailM.IsAdvanceGPS.equals("true")) {

                for(int i=0; i < ClientDirDetailM.nearbylists.size(); i++){

                    // These locals shadow the latitude and longitude fields, which keep the client
                    // point.
                    double latitude = Double.parseDouble(ClientDirDetailM.nearbylists.get(i).latitude);
                    double longitude = Double.parseDouble(ClientDirDetailM.nearbylists.get(i).longitude);
                    LatLng latLng = new LatLng(latitude, longitude);

                    mMap.addMarker(new MarkerOptions()
                            .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_baseline_place_blue_24))
                            .position(latLng)
                            .title(ClientDirDetailM.nearbylists.get(i).name));

                }

                // A second pass over the same list draws each location's geofence, skipping
                // locations that have no vertices.
                for(int i=0; i < ClientDirDetailM.nearbylists.size(); i++){

                    if(ClientDirDetailM.nearbylists.get(i).geofencedetails.size() == 0){}
                    else{

                        // setFillColor replaces this options fill once the polygon exists, so the
                        // later value is the one shown.
                        PolygonOptions opt = new PolygonOptions().fillColor(-688361).strokeColor(Color.RED);

                        // Vertices join in list order and the outline closes back to the first, so
                        // a wrong order yields a self-crossing shape.
                        for(int j=0; j<ClientDirDetailM.nearbylists.get(i).geofencedetails.size();j++){

                            double latitude = Double.parseDouble(ClientDirDetailM.nearbylists.get(i).geofencedetails.get(j).lat);
                            double longitude = Double.parseDouble(ClientDirDetailM.nearbylists.get(i).geofencedetails.get(j).lang);
                            LatLng latLng = new LatLng(latitude, longitude);

                            opt.add(latLng);
                        }

                        Polygon polygon1 = mMap.addPolygon(opt);
                        polygon1.setStrokeWidth(4);
                        polygon1.setStrokeColor(Color.RED);
                        polygon1.setFillColor(637075456);

                    }

                }


                // With no client geofence vertices the client gets a circle instead, its radius
                // given in meters as CircleOptions expects.
                if(ClientDirDetailM.geofencelists.size() == 0){

                    mMap.addCircle(new CircleOptions().center(clientLatLng)
                    .radius(804670).fillColor(637075456)
                            .strokeColor(Color.RED)
                            .strokeWidth(1.5f));

                }else {

                    PolygonOptions opt = new PolygonOptions().fillColor(-688361).strokeColor(Color.RED);

                    for(int i=0; i<ClientDirDetailM.geofencelists.size();i++){

                        double latitude = Double.parseDouble(ClientDirDetailM.geofencelists.get(i).lat);
                        double longitude = Double.parseDouble(ClientDirDetailM.geofencelists.get(i).lang);
                        LatLng latLng = new LatLng(latitude, longitude);

                        opt.add(latLng);

                    }

                    Polygon polygon1 = mMap.addPolygon(opt);
                    polygon1.setStrokeWidth(4);
                    polygon1.setStrokeColor(Color.RED);
                    polygon1.setFillColor(637075456);

                }

                if(ClientDirDetailM.nearbyemployeeslist.size() == 0){}
                else{

                    for(nearbyemployees empList : ClientDirDetailM.nearbyemployeeslist) {

                        double latitude = Double.parseDouble(empList.latitude);
                        double longitude = Double.parseDouble(empList.longitude);

                        LatLng latLng = new LatLng(latitude, longitude);

                        locationB = new Location("");
                        locationB.setLatitude(latitude);
                        locationB.setLongitude(longitude);

                        // distanceTo returns meters as a float; the value is only logged and does
                        // not change the marker.
                        double distance = locationA.distanceTo(locationB);
                        Timber.i("Distance : %s", distance);

                        int icon = 0;
                        // Case-insensitive match: OUT or out gives a red pin, while in or any
                        // other text gives green.
                        if(empList.clockinstatus.equalsIgnoreCase("out"))
                            icon = R.drawable.ic_baseline_place_red_24;
                        else
                            icon = R.drawable.ic_baseline_place_green_24;
                        mMap.addMarker(new MarkerOptions()
                                .icon(Utility.bitmapDescriptorFromVector(getApplicationContext(), icon))
                                .position(latLng)
                                .title(empList.name));

                    }
                }

            }

            // Returning true consumes the tap, so the map skips its default centering and info
            // window; showInfoWindow is therefore called here.
            mMap.setOnMarkerClickListener(cameraPosition -> {

                cameraPosition.showInfoWindow();
                btnDirection.setVisibility(View.VISIBLE);
                double lat = cameraPosition.getPosition().latitude;
                double lon = cameraPosition.getPosition().longitude;
                cameraPosition.isInfoWindowShown();

                // For a marker at 12.5, 77.6 this gives google.navigation:q=12.5,77.6.
                geoUri = "google.navigation:q=" + lat + "," + lon;

                return true;

            });


        }catch (Exception e){
            // Any exception ends drawing here: one unparsable employee latitude skips that marker,
            // every later marker and the registration of the click listener.
            e.printStackTrace();
        }
    }


}
