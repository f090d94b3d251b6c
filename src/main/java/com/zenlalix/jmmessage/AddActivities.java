/*
 * Manual clock-in and clock-out screen: the user picks a date, a time and, for a clock-in, a
 * location from a spinner, and the punch is posted to the timekeeping service. Submit starts a
 * chain of background tasks: GetCheckinResponse reads the current clock status, and FRCheck either
 * sends an NFC clock-out to ClockInNFCActivity or asks CheckFRPermission whether a photo is
 * required. A required photo goes through captureImage, onActivityResult and UploadImage before
 * AddTimeStamp posts the punch. Many values live in static fields (client list, photo file, S3
 * credentials, image name, punch id, saved date and time) so static helpers and tasks can reach
 * them, and they hold whatever the last instance wrote. GetClient and GetS3Credentials start from
 * onCreate, and their results must be in place before a submit uses them.
 */
package com.zenlalix.jmmessage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.ClockInNFC.ClockInNFCActivity;
import com.zenlalix.jmmessage.FaceRecognization.CheckFRForEmployeePunchResult;
import com.zenlalix.jmmessage.FaceRecognization.CheckFRPermissionResult;
import com.zenlalix.jmmessage.FaceRecognization.GetS3FRCredentialResult;
import com.zenlalix.jmmessage.Location.GeofenceRegistrationService;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeClockInStatusResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.utils.Utility;

import timber.log.Timber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Google API client callbacks: onConnected starts geofencing and the location request,
 * onConnectionFailed only clears isMonitoring, and a suspension is ignored.
 */
public class AddActivities extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Hidden in onCreate, so Type normally comes from the launching intent; the listener still
	 * maps RGIn to "In" and RGOut to "Out" if the group is ever shown.
	 */
	RadioGroup rGInOut;

	/**
	 * One parser shared by every request task here; each task posts a JSON body and treats a null
	 * reply as a failed call, leaving its own defaults in place.
	 */
	public static JSONParser jParser = new JSONParser();
	/**
	 * These endpoints and the static ones below are assigned in onCreate, so no request task may
	 * run before onCreate has set them.
	 */
	String url, urlStatus;
	Spinner spp;
	public static String s3URL = "";
	public static String urlEmpPunch = "";
	public static String urlPermission = "";
	/**
	 * Default shared preferences, opened in onCreate. Every request reads the user id, tokens and
	 * device details from it, and the spinner and AddTimeStamp write tracking keys into it through
	 * the single shared editor.
	 */
	public static SharedPreferences sp;
	public static SharedPreferences.Editor editor;
	/**
	 * Static and shared by GetClient, GetOfflineClients and the spinner listener. Entry i backs
	 * spinner row i+1, because row 0 is always the "Select Location" prompt, so both loaders clear
	 * it together with categories before refilling.
	 */
	public static ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<GetclientdetailResult>();
	/**
	 * Spinner labels kept parallel to ClientsArray: the prompt first, then each client's Name in
	 * the same order.
	 */
	List<String> categories = new ArrayList<String>();
	/**
	 * The texts of txtDate and txtTime are the punch's date (MM/dd/yyyy) and time (HH:mm:ss),
	 * which AddTimeStamp joins with a space; the resource placeholders for date and time mean
	 * nothing has been picked yet.
	 */
	public static TextView txtDate, txtTime, txtName;

	Calendar myCalendar;
	/**
	 * An empty ClientId means no location is chosen, and Submit stops with a toast. The spinner
	 * sets both values for a clock-in; for any other type they are copied from ClockInForgot in
	 * onCreate.
	 */
	String ClientId = "", ClientName = "";
	Button btnSubmit;
	EditText edtRemark;
	/**
	 * Punch direction read from the "TypeE" extra. It is compared case-insensitively with "in" and
	 * "out" everywhere and sent lowercased, so "In" and "in" behave the same.
	 */
	String Type = "";
	/**
	 * Application context set in onCreate; static helpers such as CheckInternet use it, so they
	 * must not run before the first onCreate.
	 */
	public static Context ctx;
	public LinearLayout linearBack;
	private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
	public static final int MY_PERMISSIONS_REQUEST_CAMERA = 123;
	/**
	 * ImageName is the S3 key of the uploaded photo and is sent with the punch; EmployeePunchID is
	 * copied from each punch reply; dateFR and TimeFR carry the picked date and time across the
	 * camera round trip.
	 */
	public static String ImageName,EmployeePunchID,TimeFR,dateFR;
	static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	/**
	 * Photo target. GetS3Credentials points it at a file named "pic" in the app's files directory,
	 * captureImage replaces it with a fresh temp file before the camera writes, and UploadImage
	 * compresses whatever it names at that moment.
	 */
	public static File mFileTemp;
	public static final int PIC_CROP = 900;
	/**
	 * Built in GetS3Credentials only when both keys arrived; otherwise it keeps its previous
	 * value, null on first use, and UploadImage passes it to AmazonS3Client as it is.
	 */
	public static BasicAWSCredentials credentials;
	public static String FR_AWSAccessKey, FR_AWSProfileName, FR_AWSSecretKey, FR_FRBucket, FR_ImagePath;
	public static  String FRCollectionID;
	private static final int REQUEST_LOCATION_PERMISSION_CODE = 101;
	/**
	 * Set from the clock-in status reply when its Status is "1"; FRCheck hands it to
	 * ClockInNFCActivity as "TimecardID".
	 */
	public String TimecardId;
	public static String urlTimeKeeping;

	public static NotificationCompat.Builder builder;

	/**
	 * This activity held statically, together with pb, so the static captureImage and
	 * checkPermission can start intents, show dialogs and toggle the progress bar; each onCreate
	 * overwrites both.
	 */
	public static Activity cc;
	public static ProgressBar pb;

	/**
	 * Kept as the text "true" or "false". It starts as "false", so when CheckFRPermission gets no
	 * reply the punch is posted without a photo.
	 */
	public String IsFREnable="false";
	String TAG="LOCATIONTEST";
	private PendingIntent pendingIntent;
	private GoogleApiClient googleApiClient;
	private GeofencingRequest geofencingRequest;

	/**
	 * True from onServiceConnected until onServiceDisconnected or the unbind in onStop; onStop
	 * checks it so unbindService runs only on a live binding.
	 */
	private boolean mBound = false;

	private boolean isMonitoring = false;
	/**
	 * StartTime is the clock-in moment in "MM/dd/yyyy hh:mm:ss a" form, read from ClockInForgot
	 * for any type but "in"; it bounds both pickers and starts the elapsed-time count. EndTime is
	 * written by getElapsedTimeTwp in that same form.
	 */
	String StartTime="",EndTime="";
	/**
	 * Geofence centres keyed by request id; getGeofence reads the "TACME" entry.
	 */
	public static final HashMap<String, LatLng> AREA_LANDMARKS = new HashMap<String, LatLng>();
	/**
	 * True when the client is already fixed (any non-"in" type, or a row in ClockInOut found by
	 * CheckData); false when the spinner chooses it.
	 */
	boolean flag=false;
	/**
	 * These media permissions exist only from API 33, hence the annotation; checkPermission
	 * requests both under MY_PERMISSIONS_REQUEST_CAMERA on that level and later.
	 */
	@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
	public static String[] storage_permissions_33 = {
			android.Manifest.permission.READ_MEDIA_IMAGES,
			android.Manifest.permission.READ_MEDIA_VIDEO,
	};

	private MyReceiver myReceiver;
	/**
	 * Returns true when either the WiFi or the mobile network reports CONNECTED. Every other state
	 * gives false, and so does any exception, such as ctx still being null before onCreate.
	 */
	public static boolean CheckInternet() {
		boolean HaveConnectedWifi = false;
		try
		{
			boolean HaveConnected3G = false;
			ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
				return true;
			else
				return HaveConnectedWifi || HaveConnected3G;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return HaveConnectedWifi;
		}
	}


	/**
	 * Only the GPS provider is checked; with it off the user sees the enable-GPS dialog even if
	 * network location is available.
	 */
	public void statusCheck() {
		final LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
		if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
		{
			buildAlertMessageNoGps();
		}

	}

	/**
	 * The dialog cannot be dismissed by tapping outside, so the user must choose; "No" only closes
	 * it and the screen carries on without GPS.
	 */
	private void buildAlertMessageNoGps()
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.str_your_gps_seems_disable))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(R.string.yes_lbl),
						(dialog, id) -> {
							// Accepting both opens the location settings and asks for the
							// location permission.
							startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
							requestPermissions();
						})
				.setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
		final AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Fine location only; background location does not affect the result.
	 */
	private boolean checkPermissions() {
		return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Fine location is requested under REQUEST_PERMISSIONS_REQUEST_CODE, with background location
	 * only below Android 11: from 11 on, a request that asks for both is ignored.
	 * The rationale snackbar waits for "OK" before asking.
	 */
	private void requestPermissions() {
		String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
				: new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_BACKGROUND_LOCATION};
		if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
			Log.i(TAG, "Displaying permission rationale to provide additional context.");
			Snackbar.make(linearBack, "Permission needed", Snackbar.LENGTH_INDEFINITE)
					.setAction("OK", view -> ActivityCompat.requestPermissions(AddActivities.this,
							permissions,
							REQUEST_PERMISSIONS_REQUEST_CODE))
					.show();
		} else {
			Log.i(TAG, "Requesting permission");
			ActivityCompat.requestPermissions(this,
					permissions,
					REQUEST_PERMISSIONS_REQUEST_CODE);
		}
	}

	/**
	 * Static so CheckFRPermission and onRequestPermissionsResult can call it; it depends on cc and
	 * pb set by onCreate. The progress bar shown here is hidden later by the upload or punch
	 * tasks.
	 */
	public static void captureImage()
	{
		try {
			pb.setVisibility(View.VISIBLE);
			try
			{
				mFileTemp = Utility.getTempFile(cc);
				// The authority must equal the one declared for the app's FileProvider, and the
				// temp file must lie in a path that provider exposes; otherwise getUriForFile
				// throws IllegalArgumentException and the outer catch only logs it.
				Uri picUri = FileProvider.getUriForFile(cc, "com.zenlalix.jmmessage.fileProvider", mFileTemp);

				Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				try
				{
					// Before API 24 the File itself goes in EXTRA_OUTPUT with read and write
					// grants. From 24 on a content Uri is used, because handing a file Uri to
					// another app throws FileUriExposedException.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
						captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
						captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mFileTemp);
					} else {
						captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
					}
					captureIntent.putExtra("return-data", true);
					// The outcome arrives in onActivityResult under
					// CAMERA_CAPTURE_IMAGE_REQUEST_CODE. When no app can take the picture, the
					// inner catch logs it and no result ever comes back.
					cc.startActivityForResult(captureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
				}
				catch (ActivityNotFoundException e)
				{
					e.printStackTrace();
				}
			}
			catch (ActivityNotFoundException e)
			{
				pb.setVisibility(View.GONE);
				e.printStackTrace();
				Timber.d("cannot take picture%s", e.getMessage());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Returns true when the photo flow may go ahead now; false means a permission request has just
	 * been issued and its reply will come to onRequestPermissionsResult. On API 33 and later the
	 * check is READ_MEDIA_IMAGES; on API 23 to 32 it is CAMERA, and the request also asks for the
	 * storage permissions.
	 */
	public static boolean checkPermission()
	{
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;

		if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU)
		{
			if (ContextCompat.checkSelfPermission(cc,
					Manifest.permission.READ_MEDIA_IMAGES)
					!= PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(cc,
						Manifest.permission.READ_MEDIA_IMAGES)) {

					// The rationale dialog cannot be cancelled; only its positive button issues
					// the request, so nothing further happens until the user taps it.
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(cc);
					alertBuilder.setCancelable(false);
					alertBuilder.setTitle("Media Permission Needed");
					alertBuilder.setMessage("Media permission is necessary. Please allow media access.");
					alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) ->
							ActivityCompat.requestPermissions(cc, storage_permissions_33, MY_PERMISSIONS_REQUEST_CAMERA));

					AlertDialog dg = alertBuilder.create();
					dg.show();

				} else {
					ActivityCompat.requestPermissions(cc,
							storage_permissions_33,
							MY_PERMISSIONS_REQUEST_CAMERA
					);
				}
				return false;
			}
		} else if (currentapiVersion >= Build.VERSION_CODES.M) {
			if (ContextCompat.checkSelfPermission(cc, Manifest.permission.CAMERA)
					!= PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(cc,
						Manifest.permission.CAMERA)) {
					Timber.d("IF");

					final android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(
							cc);
					alertBuilder.setCancelable(false);
					alertBuilder.setTitle(ctx.getResources().getString(R.string.str_permission_necessary));
					alertBuilder.setMessage(ctx.getResources().getString(R.string.str_camera_permission_message));
					alertBuilder.setPositiveButton(android.R.string.yes,
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									ActivityCompat.requestPermissions(
											cc,
											new String[]{Manifest.permission.CAMERA,
													Manifest.permission.WRITE_EXTERNAL_STORAGE,
													Manifest.permission.READ_EXTERNAL_STORAGE},
											MY_PERMISSIONS_REQUEST_CAMERA);
								}
							});
					final android.app.AlertDialog dg = alertBuilder.create();
					dg.show();
				}
				else
				{
					Timber.d("ELSE");

					ActivityCompat.requestPermissions(
							cc,
							new String[]{Manifest.permission.CAMERA,
									Manifest.permission.WRITE_EXTERNAL_STORAGE,
									Manifest.permission.READ_EXTERNAL_STORAGE},
							MY_PERMISSIONS_REQUEST_CAMERA);
				}
				return false;
			} else {
				return true;
			}
		} else {
			// Below API 23 permissions are granted at install time, so there is nothing to ask.
			return true;
		}

		// Reached on API 33 and later once READ_MEDIA_IMAGES is granted.
		return true ;
	}

	/**
	 * Unix time in whole seconds as text; 1700000000123 ms becomes "1700000000".
	 */
	public static String getDateTime() {
		return Long.valueOf(System.currentTimeMillis() / 1000L).toString();
	}


	/**
	 * Sets up the shared statics, reads the punch type, starts the client and credential loads,
	 * and wires the pickers, spinner and Submit. Type "in" shows the spinner; any other type shows
	 * the fixed client name taken from ClockInForgot.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myReceiver = new MyReceiver();
		setContentView(R.layout.add_activities);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = sp.edit();
		pb = findViewById(R.id.pb);
		ctx = getApplicationContext();
		cc=this;
		urlTimeKeeping = "https://api.workforce.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
		url="https://api.workforce.example/Version29/Mobile.svc/GetClientsV1";
		urlStatus="https://api.workforce.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";
		s3URL ="https://api.workforce.example/Version29/Mobile.svc/GetS3FRCredential";
		urlEmpPunch = "https://api.workforce.example/Version29/Timekeeper.svc/CheckFRForEmployeePunch";
		urlPermission = "https://api.workforce.example/Version29/Mobile.svc/CheckFRPermission";
		// getExtras() must not be null, so the activity has to be started with extras; a missing
		// "TypeE" leaves Type empty, which takes the non-"in" layout.
		Type = getIntent().getExtras().getString("TypeE", "");
		spp = findViewById(R.id.spinner1);

		// THREAD_POOL_EXECUTOR lets the load run alongside other AsyncTasks instead of queueing
		// behind them on the default serial executor. The spinner receives its adapter only in
		// GetClient.onPostExecute.
		AsyncTask<String, String, String> Reasons = new GetClient();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			Reasons.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			Reasons.execute();
		}

		linearBack = findViewById(R.id.linearBack);

		txtDate = findViewById(R.id.txtDate);
		txtName= findViewById(R.id.txtName);
		txtTime = findViewById(R.id.txtTime);
		edtRemark = findViewById(R.id.edtRemark);
		btnSubmit = findViewById(R.id.btnSubmit);



		myCalendar = Calendar.getInstance();


		// Shows the enable-GPS dialog at start when the GPS provider is off.
		statusCheck();

		// Writes the picked day as MM/dd/yyyy in Locale.US and resets txtTime to the placeholder,
		// because each time is validated against the date that was current when it was picked.
		final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
			try
			{
				myCalendar.set(Calendar.YEAR, year);
				myCalendar.set(Calendar.MONTH, monthOfYear);
				myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				String myFormat = "MM/dd/yyyy";
				@SuppressLint("SimpleDateFormat")
				SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
				String Currentdate=sdf.format(myCalendar.getTime());
				txtDate.setText(Currentdate);
				txtTime.setText(getResources().getString(R.string.time));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		};


		rGInOut=findViewById(R.id.RG1);

		rGInOut.setVisibility(View.GONE);

		rGInOut.setOnCheckedChangeListener(
				(group, checkedId) -> {
					if (checkedId == R.id.RGIn) {
						Type="In";
					} else if (checkedId == R.id.RGOut) {
						Type="Out";
					} else {
						Toast.makeText(getApplicationContext(), "choice: Vibration", Toast.LENGTH_SHORT).show();
					}
				}
		);



		// For any type but "in", ClockInForgot.txtDateTime must already be set; its text becomes
		// the lower bound for both pickers.
		if(!Type.equalsIgnoreCase("in"))
		{
			StartTime=ClockInForgot.txtDateTime.getText().toString();
		}

		txtDate.setOnClickListener(view -> { try
		{
			// The picker opens on the last chosen day, since myCalendar keeps each pick.
			DatePickerDialog datePickerDialog = new DatePickerDialog(this, date,
					myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
					myCalendar.get(Calendar.DAY_OF_MONTH)
			);

			DatePicker datePicker = datePickerDialog.getDatePicker();
			// Future days are never selectable.
			datePicker.setMaxDate(System.currentTimeMillis());

			if(!(Type.equalsIgnoreCase("in")))
			{
				// clock-out cannot be dated before the clock-in day
				Calendar cs = Calendar.getInstance();
				// Only the day part of StartTime is used. If the clock-in was three days ago,
				// DiffDate returns -3 and the earliest selectable day is today minus three. A
				// StartTime that does not parse throws here, the catch logs it, and no dialog is
				// shown.
				String Date[] = StartTime.trim().split(" ");
				int diff = DiffDate(new SimpleDateFormat("MM/dd/yyyy").parse(Date[0]), new SimpleDateFormat("MM/dd/yyyy").parse(getCurrentDate()));
				cs.add(Calendar.DATE, diff);
				datePicker.setMinDate(cs.getTimeInMillis());
			}

			datePickerDialog.show();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		} });

		 txtTime.setOnClickListener(new View.OnClickListener() {
			// Seconds of the moment the time field was tapped, zero-padded to two digits.
			// TimePickerDialog offers only hours and minutes, so these seconds complete every
			// accepted time.
			String Secs="";
			@Override
			public void onClick(View v)
			{	try
			{
				// A time is checked against its date, so a date must be picked first.
				if(txtDate.getText()==null|| txtDate.getText().equals("Date"))
				{
					Toast.makeText(getApplicationContext(), "Select Date First", Toast.LENGTH_LONG).show();
				}
				else
				{
					Calendar mcurrentTime = Calendar.getInstance();
					int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
					int minute = mcurrentTime.get(Calendar.MINUTE);
					int Sec = mcurrentTime.get(Calendar.SECOND);

					if(Sec<10)
					{
						Secs="0"+Sec;
					}
					else
					{
						Secs=String.valueOf(Sec);
					}

					// Opens at the current hour and minute in 24-hour mode. Same-day picks are
					// bounded by the current minute; picks on other days are bounded only by the
					// clock-in, and only for a clock-out.
					TimePickerDialog timePickerDialog = new TimePickerDialog(AddActivities.this, (timePicker, selectedHour, selectedMinute) ->
					{


						if (txtDate.getText().toString().equals(getCurrentDate())) {

							if (Type.equalsIgnoreCase("out")) {

								try {

									// StartTime carries seconds and AM/PM; re-rendering it as
									// MM/dd/yyyy HH:mm and parsing it back drops the seconds, so
									// d1, d2 and d3 all compare at minute precision.
									Date dateex = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).parse(StartTime.trim());
									SimpleDateFormat sd2 = new SimpleDateFormat("MM/dd/yyyy HH:mm");
									String Interval = sd2.format(dateex);
									// Hour and minute are unpadded here, so 9 and 5 give "9:5";
									// SimpleDateFormat still reads that as 09:05 because the colon
									// separates the fields.
									String selectedTime = txtDate.getText().toString() + " " + selectedHour + ":" + selectedMinute;
									Date d2=sd2.parse(Interval);
									Date d1=sd2.parse(selectedTime);
								// d3 is now at minute precision. With clock-in at 08:30 and now
								// 17:45, picks of 12:00 and 08:30 pass the first branch, 17:45
								// fails d1<d3 and passes the third, and 08:29 or 17:46 reach the
								// rejection.
								Date  d3 = sd2.parse(getCurrentDateTime());

									//-1 =less, 1=greater,0=equals
									//d1<d3 and d1>=d2
									if(d1.compareTo(d3)==-1&&d1.compareTo(d2)>=0)
									{
										// Pads each part to two digits; hour 9, minute 5 and Secs
										// "07" give "09:05:07".
										String Hour = selectedHour > 9 ? String.valueOf(selectedHour) : "0" + selectedHour;
										String Minute = selectedMinute > 9 ? String.valueOf(selectedMinute) : "0" + selectedMinute;
										String TxtTime = Hour + ":" + Minute + ":" + Secs;
										txtTime.setText(TxtTime);
									}
									else if(d1.compareTo(d3)<=0&&d1.compareTo(d2)==0)
									{
										// selected minute equals both now and the clock-in minute: leave the time unchanged
									}
									else if(d1.compareTo(d3)<=0&&d1.compareTo(d2)>=0)
									{
										String Hour = selectedHour > 9 ? String.valueOf(selectedHour) : "0" + selectedHour;
										String Minute = selectedMinute > 9 ? String.valueOf(selectedMinute) : "0" + selectedMinute;
										String TxtTime = Hour + ":" + Minute + ":" + Secs;
										txtTime.setText(TxtTime);

									}
									else
									{
										// A rejected clock-out time resets the field to the
										// placeholder, so Submit refuses until a valid time is
										// picked.
										txtTime.setText("Time");
										Toast.makeText(getApplicationContext(), "Invalid Time", Toast.LENGTH_LONG).show();
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
							else
							{
								// A clock-in today may be any time up to the current minute. With
								// now at 14:20, picks of 14:20 and 13:59 pass while 14:21 and
								// 15:00 fail; a rejected pick leaves the earlier text in place.
								List<String> selTime = Arrays.asList(getCurrentTime().split(":"));
								int H = Integer.parseInt(selTime.get(0));
								int M = Integer.parseInt(selTime.get(1));

								if (selectedHour == H && selectedMinute <= M)
								{
									String Hour = selectedHour > 9 ? String.valueOf(selectedHour) : "0" + selectedHour;
									String Minute = selectedMinute > 9 ? String.valueOf(selectedMinute) : "0" + selectedMinute;
									String TxtTime = Hour + ":" + Minute + ":" + Secs;
									txtTime.setText(TxtTime);
								}
								else if (selectedHour < H)
								{
									String Hour = selectedHour > 9 ? String.valueOf(selectedHour) : "0" + selectedHour;
									String Minute = selectedMinute > 9 ? String.valueOf(selectedMinute) : "0" + selectedMinute;
									String TxtTime = Hour + ":" + Minute + ":" + Secs;
									txtTime.setText(TxtTime);
								}
								else
								{
									Toast.makeText(getApplicationContext(), "Invalid Time", Toast.LENGTH_LONG).show();
								}
							}
						}
						else
						{
							// On an earlier day the now bound is always met, so a clock-out there
							// is accepted from the clock-in minute onward; days before the
							// clock-in's day are already blocked in the date picker.
							if (Type.equalsIgnoreCase("out")) {
								try {
									Date dateex = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).parse(StartTime.trim());
									SimpleDateFormat sd2 = new SimpleDateFormat("MM/dd/yyyy HH:mm");
									String Interval = sd2.format(dateex);
									String selectedTime = txtDate.getText().toString() + " " + selectedHour + ":" + selectedMinute;

									Date d2=sd2.parse(Interval);
									Date d1=sd2.parse(selectedTime);
									Date  d3 = sd2.parse(getCurrentDateTime());

									//-1 =less, 1=greater,0=equals
									//d1<=d3 and d1>=d2
									if(d1.compareTo(d3)<=0&&d1.compareTo(d2)>=0)
									{
										String Hour = selectedHour > 9 ? String.valueOf(selectedHour) : "0" + selectedHour;
										String Minute = selectedMinute > 9 ? String.valueOf(selectedMinute) : "0" + selectedMinute;
										String TxtTime = Hour + ":" + Minute + ":" + Secs;
										txtTime.setText(TxtTime);
									}
									else
									{
										txtTime.setText("Time");
										Toast.makeText(getApplicationContext(), "Invalid Time", Toast.LENGTH_LONG).show();
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
							else
							{
								// A clock-in on an earlier day accepts any time; the date picker
								// already prevents future days.
								String Hour = selectedHour > 9 ? String.valueOf(selectedHour) : "0" + selectedHour;
								String Minute = selectedMinute > 9 ? String.valueOf(selectedMinute) : "0" + selectedMinute;
								String TxtTime = Hour + ":" + Minute + ":" + Secs;
								txtTime.setText(TxtTime);
							}

						}

					}, hour, minute, true);//Yes 24 hour time
					timePickerDialog.setTitle("Select Time");
					timePickerDialog.show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			}
		});

		 spp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Row 0 is the prompt; choosing it clears the client so Submit asks for a location
				// again.
				if (position == 0)
				{
					ClientId = "";
					ClientName = "";
				}
				else
				{
					// Row n maps to ClientsArray entry n-1.
					ClientId = ClientsArray.get(position - 1).Id;
					ClientName = ClientsArray.get(position - 1).Name;
					// The geofence radius for tracking comes from the selected client's
					// GeoFencingArea; a client without one uses 500, as the check-in lists do.
					String area = ClientsArray.get(position - 1).GeoFencingArea;
					LocationUpdatesService.LocRadius= Double.parseDouble(area == null || area.isEmpty() ? "500" : area);

					// The chosen client's name, id and coordinates go under the Track* keys; each
					// commit writes to storage synchronously before returning.
					editor.putString("ClientNameTrack", ClientName).commit();
					editor.putString("TrackClientId", ClientsArray.get(position - 1).Id).commit();
					editor.putString("TrackLocLat", ClientsArray.get(position - 1).Latitude).commit();
					editor.putString("TrackLocLon", ClientsArray.get(position - 1).Longitude).commit();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		 btnSubmit.setOnClickListener(view -> {

			 // Checks run in order: a client, then a picked date and time, then connectivity; only
			 // the first failing one is reported.
			 if (ClientId != null && !ClientId.equals(""))
			 {
				 // These literals must equal the texts of the R.string.date and R.string.time
				 // placeholders that reset the fields, or unpicked fields pass this check.
				 if (txtDate.getText().toString().equals("Date") || txtTime.getText().toString().equals("Time"))
				 {
					 Toast.makeText(getApplicationContext(), "Select Date and Time", Toast.LENGTH_LONG).show();
				 }
				 else
				 {
					 if (CheckInternet())
					 {
						 // Only the status check starts here; the punch itself is posted later by
						 // AddTimeStamp, once status, NFC and photo have been settled.
						 new GetCheckinResponse().execute();
					 }
					 else
					 {
						 Toast.makeText(getApplicationContext(), "Internet not available", Toast.LENGTH_LONG).show();
					 }
				 }
			 }
			 else
			 {
				 Toast.makeText(getApplicationContext(), "Please select location", Toast.LENGTH_LONG).show();
			 }

		});

		// "in" lets the user choose a location; any other type keeps the client of the open
		// clock-in and shows it as text.
		if(Type.equalsIgnoreCase("in"))
		{

			txtName.setVisibility(View.GONE);
			spp.setVisibility(View.VISIBLE);
			flag=false;
		}
		else
		{
			flag=true;
			txtName.setVisibility(View.VISIBLE);
			spp.setVisibility(View.GONE);

			// These ClockInForgot values must be set before a non-"in" launch; the punch is then
			// sent for that client.
			txtName.setText(ClockInForgot.ClientNameActivity);
			ClientName=ClockInForgot.ClientNameActivity;
			ClientId=ClockInForgot.ClientIdActivity;
			StartTime=ClockInForgot.txtDateTime.getText().toString();

		}
		// Started on every open so the bucket, image path and credentials are normally in place
		// before a photo is taken.
		new GetS3Credentials().execute();
	}

	/**
	 * Serves both request codes used here. A location denial only offers a shortcut to the app's
	 * settings page, while a camera or media result continues the punch.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		Log.i(TAG, "onRequestPermissionResult");

		if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
			if (grantResults.length <= 0) {
				// If user interaction was interrupted, the permission request is cancelled and you
				// receive empty arrays.
				Log.i(TAG, "User interaction was cancelled.");
			}
			else if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
			{
				// Stays until acted on; "Settings" opens this app's details page, where the
				// permission can be granted by hand.
				Snackbar snackbar = Snackbar.make(linearBack, "Permission was denied, but is needed for core functionality.", Snackbar.LENGTH_INDEFINITE)
						.setAction("Settings", view -> {
							// Build intent that displays the App settings screen.
							Intent intent = new Intent();
							intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							Uri uri = Uri.fromParts("package",
									"com.zenlalix.jmmessage", null);
							intent.setData(uri);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						});
				snackbar.show();
			}
		}

		if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA)
		{
			// Only the first result is checked. That is CAMERA on API 23–32 and READ_MEDIA_IMAGES
			// on API 33 and later. A denial sends the punch without a photo; an empty array, from
			// a cancelled request, does nothing.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				dateFR = txtDate.getText().toString();
				TimeFR = txtTime.getText().toString();
				captureImage();

			}
			else if (grantResults.length > 0)
			{
				AsyncTask<String, String, String> task;
				task = new AddTimeStamp();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					task.execute();
				}
			}
			return;

		}

	}

	/**
	 * Runs when a GoogleApiClient object successfully connects.
	 */
	@Override
	public void onConnected(@Nullable Bundle connectionHint) {

		isMonitoring = true;
		startGeofencing();
		startLocationMonitor();
	}

	/**
	 * Asks for high-accuracy fixes every 2 s, at most every 1 s; the listener does nothing with
	 * each location. The SecurityException thrown without location permission is swallowed.
	 */
	private void startLocationMonitor() {
		LocationRequest request = LocationRequest
				.create()
				.setInterval(2000)
				.setFastestInterval(1000)
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

		try {
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, location -> {
			});

		} catch (SecurityException e) {
			e.getMessage();
		}

	}

	/**
	 * Registers the single geofence from getGeofence, reporting through getGeofencePendingIntent,
	 * with INITIAL_TRIGGER_ENTER so a device already inside gets an enter event at once.
	 */
	private void startGeofencing() {
		Timber.d("Start geofencing monitoring call");
		pendingIntent = getGeofencePendingIntent();
		geofencingRequest = new GeofencingRequest.Builder()
				.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
				.addGeofence(getGeofence())
				.build();

		// Both branches issue the same addGeofences call. When the client is not connected, Play
		// services availability is checked first and, if it is missing, only its error dialog is
		// shown.
		if (!googleApiClient.isConnected()) {
			Timber.d("Google API client not connected");
			int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
			if (status != ConnectionResult.SUCCESS) {
				Timber.d("Google Play Service Not Available");
				GoogleApiAvailability.getInstance().getErrorDialog(this, status, 1).show();
			} else {
				Timber.d("Google play service available");
				Timber.d("googleApiClient.isConnected() : %s", googleApiClient.isConnected());
				try {
					LocationServices.GeofencingApi.addGeofences(googleApiClient, geofencingRequest, pendingIntent)
							.setResultCallback(status1 -> {
								if (status1.isSuccess()) {
									Timber.d("Successfully Geofencing Connected");
								} else {
									Timber.d("Failed to add Geofencing %s", status1.getStatusMessage());
								}
							});
				} catch (SecurityException e) {
					// addGeofences throws SecurityException without fine location permission; it
					// is logged and nothing is registered.
					Timber.d(e.getMessage());
				}
			}
		} else {
			try {
				LocationServices.GeofencingApi.addGeofences(googleApiClient, geofencingRequest, pendingIntent)
						.setResultCallback(status1 -> {
							if (status1.isSuccess()) {
								Timber.d("Successfully Geofencing Connected");
							} else {
								Timber.d("Failed to add Geofencing %s", status1.getStatusMessage());
							}
						});
			} catch (SecurityException e) {
				Timber.d(e.getMessage());
			}
		}

		// Set whether or not the add succeeds, since that result arrives later in the callback;
		// invalidateOptionsMenu asks for the options menu to be rebuilt.
		isMonitoring = true;
		invalidateOptionsMenu();
	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	/**
	 * Only the flag changes; the failure is not shown to the user.
	 */
	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		isMonitoring = false;
	}

	/**
	 * Circular fence of 100 m around the "TACME" entry of AREA_LANDMARKS, never expiring. That
	 * entry must exist before this runs, or latLng is null and building the fence throws.
	 * Transition types 3 combines ENTER (1) and EXIT (2).
	 */
	@NonNull
	private Geofence getGeofence() {
		LatLng latLng = AREA_LANDMARKS.get("TACME");
		return new Geofence.Builder()
				.setRequestId("TACME")
				.setExpirationDuration(Geofence.NEVER_EXPIRE)
				.setCircularRegion(
						latLng.latitude, latLng.longitude,
						100
				)
				.setLoiteringDelay(1000)
				.setTransitionTypes(3)
				.build();
	}

	/**
	 * Request code 0 with FLAG_UPDATE_CURRENT returns a matching PendingIntent on every call, so
	 * stopGeoFencing can remove what startGeofencing registered. FLAG_MUTABLE is needed because
	 * Play services adds the geofence event to the intent, which an immutable PendingIntent would
	 * not allow.
	 */
	private PendingIntent getGeofencePendingIntent() {
		Intent intent = new Intent(this, GeofenceRegistrationService.class);
		return PendingIntent.getService(this,0,intent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}

	private class MyReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}

	/**
	 * Removal is matched by an equal PendingIntent, which getGeofencePendingIntent rebuilds; the
	 * outcome of the removal is not checked.
	 */
	private void stopGeoFencing() {
		pendingIntent = getGeofencePendingIntent();
		LocationServices.GeofencingApi.removeGeofences(
				googleApiClient,
				pendingIntent
		).setResultCallback(status -> {

		});
		isMonitoring = false;
		invalidateOptionsMenu();
	}

	/**
	 * Decides the layout from the local ClockInOut table: no row for this user shows the spinner,
	 * while any row fixes the client and shows it as text. A missing database or table, or any
	 * other exception, leaves the layout unchanged.
	 */
	public void CheckData() {
		try
		{
			SQLiteDatabase db = null;
			String dbDir = null;
			// The directory depends on external storage state, but both choices lie under
			// getFilesDir(); every database method here repeats this rule, so all of them must
			// change together to keep opening the same file.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
			} else {
				dbDir = getFilesDir().getPath();
			}
			if( isTableExists("ClockInOut"))
			{
				db =	SQLiteDatabase.openDatabase(dbDir+"/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

				Cursor cur = db.rawQuery("select * from ClockInOut where UserId=?;", new String[]{sp.getString("Id","")});
				if(cur.getCount()==0)
				{
					txtName.setVisibility(View.GONE);
					spp.setVisibility(View.VISIBLE);
					flag=false;
				}
				else
				{
					flag=true;
					txtName.setVisibility(View.VISIBLE);
					spp.setVisibility(View.GONE);
					// Every row overwrites the same fields, so with several rows the last one
					// wins.
					cur.moveToFirst();
					do
					{
						txtName.setText(cur.getString(cur.getColumnIndex("Name")));
						ClientName=cur.getString(cur.getColumnIndex("Name"));
						ClientId=cur.getString(cur.getColumnIndex("ClientId"));

					}
					while (cur.moveToNext());
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Opens the database without CREATE_IF_NECESSARY, so a missing file throws and the method
	 * returns false, as it does for any other error. A table counts as present when its name
	 * appears in sqlite_master.
	 */
	public boolean isTableExists(String tableName)
	{
		boolean isExist = false;
		try
		{
			SQLiteDatabase db = null;
			String dbDir = null;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
			} else {
				dbDir = getFilesDir().getPath();
			}
			db =	SQLiteDatabase.openDatabase(dbDir+"/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					isExist = true;
				}
				cursor.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return isExist;
	}

	/**
	 * Whole days from d1 to d2, negated; a d2 on or before d1 gives 0. Three days apart is
	 * 259200000 ms, which toDays turns into 3 and the string "-3" into -3; partial days are cut
	 * off, so 47 hours gives -1.
	 */
	public int DiffDate(java.util.Date d1, java.util.Date d2) {
		int diff=0;
		try
		{
			// Get msec from each, and subtract.
			long diffInMS = d2.getTime() -d1.getTime() ;
			long diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMS);

			long  elapsedDays = diffInDays;

			if(elapsedDays>0)
			{
				diff=Integer.parseInt("-"+elapsedDays);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return diff;
	}

	/**
	 * Reads this user's ClockInOut rows, chosen by the "Id" preference, and for each one starts
	 * ClockOutMsg with the stored time, the current time and the elapsed text; afterwards it
	 * deletes the rows matching the UserId and clientId arguments.
	 */
	public void deleteRecord(String UserId,String clientId)
	{
		try
		{
			SQLiteDatabase db = null;
			String dbDir = null;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
			} else {
				dbDir = getFilesDir().getPath();
			}
			db =	SQLiteDatabase.openDatabase(dbDir+"/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

			Cursor cur = db.rawQuery("select * from ClockInOut where UserId=?;", new String[]{sp.getString("Id","")});
			if(!(cur.getCount()==0))
			{
				cur.moveToFirst();
				do
				{
					String name = cur.getString(cur.getColumnIndex("Name"));
					String datetime = cur.getString(cur.getColumnIndex("DateTime"));
					String diff = getElapsedTime(datetime);
					String etime = getCurrentDateSqlite();
					Intent intent = new Intent(getApplicationContext(), ClockOutMsg.class);
					intent.putExtra("name",name);
					intent.putExtra("sTime",datetime);
					intent.putExtra("eTime",etime);
					intent.putExtra("elTime",diff);
					startActivity(intent);
					// finish() only marks the activity for closing, so the loop and the delete
					// below still run.
					finish();

				}
				while (cur.moveToNext());
				db.delete("ClockInOut", "UserId=? AND ClientId=?", new String[]{String.valueOf(UserId), String.valueOf(clientId)});
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Runs after GetCheckinResponse allows the punch. Without a connection it only shows a toast.
	 * Any exception, such as ClockInForgot.isClockoutNFCScanEnabled being null, is logged and the
	 * chain stops there with no punch sent.
	 */
	public void FRCheck()
	{
		try {
			if (CheckInternet()) {
				// A clock-out whose scan is by NFC hands the timecard id from GetCheckinResponse to
				// the NFC screen and closes this one. The photo/permission chain is not used on that route.
				if (Type.equalsIgnoreCase("out") && ClockInForgot.isClockoutNFCScanEnabled.equals("true")) {
					Intent intent = new Intent(getApplicationContext(), ClockInNFCActivity.class);
					intent.putExtra("PunchType", "out");
					intent.putExtra("TimecardID", TimecardId);
					startActivity(intent);
					finish();
				} else {
					new CheckFRPermission().execute();
				}
			} else {
				Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{e.printStackTrace();
		}

	}

	/**
	 * Records a clock-in locally. flg must be true only when ClockInOut already exists: with false
	 * the table is created first, and CREATE TABLE throws on an existing table, so the insert and
	 * the CheckInList call are skipped and the error is only logged.
	 */
	public void createorupdateTable(boolean flg)
	{
		try
		{
			SQLiteDatabase db = null;
			String dbDir = null;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
			} else {
				dbDir = getFilesDir().getPath();
			}
			db =	SQLiteDatabase.openDatabase(dbDir+"/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			if(flg)
			{
				ContentValues contentValues = new ContentValues();
				contentValues.put("ClientId", ClientId);
				contentValues.put("UserId", sp.getString("Id",""));
				contentValues.put("Name", ClientName);
				contentValues.put("City","");
				// Uses getCurrentDateSqlite's "MM/dd/yyyy hh:mm:ss a" text, the form
				// getElapsedTime parses back in deleteRecord.
				contentValues.put("DateTime", getCurrentDateSqlite());
				db.insert("ClockInOut", null, contentValues);
			}
			else
			{
				db.execSQL("CREATE TABLE ClockInOut (Id INTEGER PRIMARY KEY, ClientId TEXT, UserId TEXT, Name TEXT, City TEXT, DateTime DATETIME)");
				ContentValues contentValues = new ContentValues();
				contentValues.put("ClientId", ClientId);
				contentValues.put("UserId", sp.getString("Id",""));
				contentValues.put("Name", ClientName);
				contentValues.put("City","");
				contentValues.put("DateTime", getCurrentDateSqlite());
				db.insert("ClockInOut", null, contentValues);
			}
			CheckInList.newActivityCall();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Fills ClientsArray and categories from the local Clients table instead of the service,
	 * adding each client's unread count for the current message type, then binds the spinner.
	 */
	public class GetOfflineClients extends AsyncTask {

		SQLiteDatabase db;
		Cursor cur = null;
		String dbDir = null;
		String RTemp = "0";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Clears both lists together and puts the prompt first, so spinner row n always maps
			// to ClientsArray entry n-1.
			pb.setVisibility(View.VISIBLE);

			ClientsArray.clear();
			categories.clear();

			categories.add("Select Location");
		}

		@Override
		protected Object doInBackground(Object[] params) {

			try {
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
				} else {
					dbDir = getFilesDir().getPath();
				}
				db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

				cur = db.rawQuery("select * from Clients;", null);
				// RTemp records "1" when the table has rows and "0" otherwise; an empty table
				// leaves only the prompt.
				if (cur.getCount() == 0) {
					RTemp = "0";
				} else {
					RTemp = "1";
					ClientsArray.clear();
					cur.moveToFirst();
					do {
						GetclientdetailResult item = new GetclientdetailResult();
						item.Id = cur.getString(cur.getColumnIndex("Id"));
						item.Name = cur.getString(cur.getColumnIndex("Name"));

						item.City = cur.getString(cur.getColumnIndex("City"));
						item.CreateUser_id = cur.getString(cur.getColumnIndex("CreateUser_id"));
						item.Customers_id = cur.getString(cur.getColumnIndex("Customer_id"));



						item.TotalUnreadNotification = cur.getString(cur.getColumnIndex("TotalUnreadNotification"));
						// Coordinates are copied only when Latitude is non-empty; otherwise both
						// become empty strings, and Longitude is not checked on its own.
						if(!(cur.getString(cur.getColumnIndex("Latitude"))==null||cur.getString(cur.getColumnIndex("Latitude")).equals("")))
						{
							item.Latitude = cur.getString(cur.getColumnIndex("Latitude"));
							item.Longitude = cur.getString(cur.getColumnIndex("Longitude"));
						}
						else
						{
							item.Latitude = "";
							item.Longitude = "";
						}

						// Counts this user's unread MessageUnreads rows for the client, public
						// ones when MessageType is "public" and private ones otherwise; only the
						// matching one of the two totals is filled.
						if (sp.getString("MessageType", "").equals("public")) {
							Cursor diffcur = db.rawQuery("Select * from MessageUnreads where ClientId=? AND IsPublic='1' AND UserID=? AND UserType=?",
									new String[]{String.valueOf(item.Id), sp.getString("Id",""), sp.getString("UserType","")});

							if (diffcur.getCount() == 0) {
								item.TotalPublicUnreadNotification = "0";
							} else {

								item.TotalPublicUnreadNotification = String.valueOf(diffcur.getCount());
							}
						} else {
							Cursor diffcur = db.rawQuery("Select * from MessageUnreads where ClientId=? AND IsPublic='0' AND UserID=? AND UserType=?",
									new String[]{String.valueOf(item.Id), sp.getString("Id",""), sp.getString("UserType","")});


							if (diffcur.getCount() == 0) {
								item.TotalPrivateUnreadNotification = "0";
							} else {

								item.TotalPrivateUnreadNotification = String.valueOf(diffcur.getCount());
							}
						}

						ClientsArray.add(item);

						categories.add(cur.getString(cur.getColumnIndex("Name")));
					} while (cur.moveToNext());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			try {

				if(categories.size()==0)
				{
					AsyncTask<String, String, String> Reasons = new GetClient();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						Reasons.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						Reasons.execute();
					}
				}
				else
				{
					// The adapter is built from categories here on the UI thread, after
					// doInBackground has finished filling it.
					pb.setVisibility(View.GONE);
					ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, categories);
					// Drop down layout style - list view with radio button
					dataAdapter.setDropDownViewResource(R.layout.spinner_text);
					// attaching data adapter to spinner
					spp.setAdapter(dataAdapter);
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// BIND_AUTO_CREATE creates LocationUpdatesService if needed; the connection below
		// publishes the instance for AddTimeStamp.
		bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
	}

	// Monitors the state of the connection to the service.
	private final ServiceConnection mServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// A local binder, so the cast yields the service object itself; it is stored in
			// ClockInForgot.mService, where AddTimeStamp calls it after a punch.
			LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
			ClockInForgot.mService = binder.getService();
			mBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// From here on, tracking calls in AddTimeStamp throw inside their try and are skipped.
			ClockInForgot.mService = null;
			mBound = false;
		}
	};

	/**
	 * The binding is released only while the TrackStatus preference is "start"; in any other state
	 * it stays after the screen stops.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if(sp.getString("TrackStatus","").equals("start")) {
			if (mBound) {
				unbindService(mServiceConnection);
				mBound = false;
			}
		}
	}
	/**
	 * Compresses the captured photo and uploads it to the bucket from GetS3Credentials; the punch
	 * is posted only after the transfer completes.
	 */
	class UploadImage extends AsyncTask<String, String, String> {
		String filename="",TempUrl=null,fNAme="";
		boolean allComplete=false;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			// The name is "<LinkedEmployeeId>_Mobile_<millis>". ImageName gets this value, and the
			// upload below uses the same value as the object key, so the punch and the stored
			// photo share one name.
			fNAme=sp.getString("LinkedEmployeeId", "")+"_"+"Mobile"+"_"+System.currentTimeMillis();
			filename=fNAme+".jpg";
			ImageName=fNAme;

			Timber.d("  upload pro filename: %s", filename);
		}

		@Override
		protected String doInBackground(final String... params)
		{
			try
			{
				Timber.d("  background: %s", filename);

				Timber.d(" mImageArrayPath.size()==0: %s", filename);

				AmazonS3Client s3Client = new AmazonS3Client(credentials);
				TransferUtility transferUtility = new TransferUtility(s3Client,getApplicationContext());
				id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(ctx);
				File photoFile = compressor.compressToFile(AddActivities.mFileTemp);
				// upload() returns at once while the transfer goes on, so doInBackground usually
				// ends before completion and the punch has to be started from the listener.
				transferUtility.upload(FR_FRBucket,  fNAme,photoFile, CannedAccessControlList.Private)
						.setTransferListener(new TransferListener() {

					@Override
					public void onError(int id, Exception ex)
					{
						// On an upload error only the progress bar is hidden; no punch is sent.
						pb.setVisibility(View.GONE);
						Timber.d("Error: %s", ex.getMessage());
					}

					@Override
					public void onStateChanged(int id, TransferState newState)
					{
						// Only COMPLETED continues; every other state, including a failure, sends
						// nothing.
						if (TransferState.COMPLETED == newState) {

							TempUrl = FR_ImagePath+filename;
							Timber.d("Image Uploaded successfully: %s", TempUrl);
							AsyncTask<String, String, String> task;
							task = new AddTimeStamp();
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
								task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
							} else {
								task.execute();
							}

						}
					}

					@Override
					public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
					}
				});

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// Normally "0", because TempUrl is set only in the listener, after this has returned.
			return TempUrl == null ? "0" : TempUrl;
		}

		@Override
		protected void onPostExecute(String result)
		{

			super.onPostExecute(result);
		}
	}

	/**
	 * Posts the punch id from AddTimeStamp, the uploaded image name and the FRCollectionID
	 * preference, and keeps the reply's Status and Message; its onPostExecute only hides the
	 * progress bar.
	 */
	class CheckFRForEmployeePunch extends AsyncTask<String, String, String> {

		public String Status = "0",MSg="";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				Gson g = new Gson();
				//create JSONObject
				JSONObject json = new JSONObject();

				Timber.d("URL: %s", urlEmpPunch);
				Timber.d("EmployeePunchID: %s", EmployeePunchID);
				Timber.d("Image: %s", ImageName);
				Timber.d("FRCollectionID: %s", sp.getString("FRCollectionID", ""));

				json.accumulate("EmployeePunchID", AddActivities.EmployeePunchID);
				json.accumulate("Image", ImageName);
				json.accumulate("FRCollectionID", sp.getString("FRCollectionID", ""));

				JSONObject jsonDevice = new JSONObject();
				jsonDevice.put("UserID", sp.getString("Id", "0"));
				jsonDevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
				jsonDevice.put("UserToken", sp.getString("UserToken", "0"));
				jsonDevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
				jsonDevice.put("Latitude", Dashboard.Latitude);
				jsonDevice.put("Longitude", Dashboard.Longitude);
				jsonDevice.put("DeviceName", sp.getString("DeviceName", ""));
				jsonDevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
				jsonDevice.put("DeviceType", sp.getString("DeviceType", ""));
				jsonDevice.put("DeviceOS", sp.getString("DeviceOS", ""));
				jsonDevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
				jsonDevice.put("AppStatus", "");
				jsonDevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
				jsonDevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
				jsonDevice.put("CompanyID", sp.getString("CompanyID", "0"));

				json.accumulate("DeviceDetail", jsonDevice);

				JSONObject j = jParser.makeHttpRequest(urlEmpPunch, "POST", json);

				Timber.d("Response: %s", j);
				if (j != null) {
					Object jsonObj1 = j.getJSONObject("CheckFRForEmployeePunchResult");
					// Status and MSg keep "0" and "" when no reply arrives or parsing fails.
					JSONObject json_data = new JSONObject(jsonObj1.toString());

					CheckFRForEmployeePunchResult result = g.fromJson(json_data.toString(), CheckFRForEmployeePunchResult.class);
					Status = result.resultStatus.Status;
					MSg = result.resultStatus.Message;
					Dashboard.AppStatus = result.resultStatus.AppStatus;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Status;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			pb.setVisibility(View.GONE);
		}

	}

	/**
	 * Asks the service whether a photo is required for this employee and company, stores the
	 * answer in the IsFREnable preference and field, then either starts the photo flow or posts
	 * the punch at once. onPostExecute decides from the IsFREnable field, not from the returned
	 * Status.
	 */
	public class  CheckFRPermission extends AsyncTask<String, String, String> {

		public String Status = "0";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				Gson g = new Gson();
				//create JSONObject
				JSONObject json = new JSONObject();

				//add the required key value pairs
				json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
				json.accumulate("CompanyID", sp.getString("CompanyID", ""));

				JSONObject jsonDevice = new JSONObject();
				jsonDevice.put("UserID", sp.getString("Id", "0"));
				jsonDevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
				jsonDevice.put("UserToken", sp.getString("UserToken", "0"));
				jsonDevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
				jsonDevice.put("Latitude", Dashboard.Latitude);
				jsonDevice.put("Longitude", Dashboard.Longitude);
				jsonDevice.put("DeviceName", sp.getString("DeviceName", ""));
				jsonDevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
				jsonDevice.put("DeviceType", sp.getString("DeviceType", ""));
				jsonDevice.put("DeviceOS", sp.getString("DeviceOS", ""));
				jsonDevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
				jsonDevice.put("AppStatus", "");
				jsonDevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
				jsonDevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
				jsonDevice.put("CompanyID", sp.getString("CompanyID", "0"));

				json.accumulate("DeviceDetail", jsonDevice);

				JSONObject j = jParser.makeHttpRequest(urlPermission, "POST", json);

				if (j != null) {
					Object jsonObj1 = j.getJSONObject("CheckFRPermissionResult");
					JSONObject json_data = new JSONObject(jsonObj1.toString());

					CheckFRPermissionResult result = g.fromJson(json_data.toString(), CheckFRPermissionResult.class);
					editor.putString("IsFREnable", result.IsFREnable).commit();
					IsFREnable=result.IsFREnable;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Status;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (IsFREnable.equalsIgnoreCase("true"))
			{
				// When checkPermission returns false, a permission request has just been issued;
				// onRequestPermissionsResult then takes the photo, or sends the punch without one.
				if (checkPermission())
				{
					dateFR = txtDate.getText().toString();
					TimeFR = txtTime.getText().toString();
					captureImage();
				}
			}
			else
			{
				AsyncTask<String, String, String> task;
				task = new AddTimeStamp();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					task.execute();
				}
			}
		}
	}

	/**
	 * Continues the punch after the camera. A taken photo is uploaded and UploadImage then posts
	 * the punch; a cancelled capture posts the punch without a photo; without a connection neither
	 * task starts.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AsyncTask<String, String, String> task;
		super.onActivityResult(requestCode, resultCode, data);
		try {
			AsyncTask<String, String, String> task1;
			Timber.d("Result : %s", requestCode);

			// The date and time saved just before captureImage are written back first, for any
			// request code, so the punch reads the values the user chose.
			txtDate.setText(dateFR);
			txtTime.setText(TimeFR);

			if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE)
			{
				Timber.d("RESULT_OK : -1 resultCode: " + resultCode);
				if (resultCode == RESULT_OK)
				{
					Timber.d("Camera PAth: %s", mFileTemp.getPath());
					Timber.d("00 Text Size: %s", EmployeeHome.ImageTextArray.size());
					if (CheckInternet())
					{
						task1 = new UploadImage();
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
						{
							task1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
						else
						{
							task1.execute();
						}
					}
				}
				else
				{
					if (CheckInternet())
					{
						task = new AddTimeStamp();
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						} else {
							task.execute();
						}
					}
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Fetches the bucket, image path and access keys into the static FR_ fields, once per
	 * onCreate; Dashboard.AppStatus takes the reply's AppStatus.
	 */
	class GetS3Credentials extends AsyncTask<String, String, String>
	{
		@Override
		protected String doInBackground(String... params) {
			try {

				Gson g = new Gson();

				//create JSONObject
				JSONObject json = new JSONObject();
				JSONObject jsonDevice = new JSONObject();

				jsonDevice.put("UserID", sp.getString("Id", "0"));
				jsonDevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
				jsonDevice.put("UserToken", sp.getString("UserToken", "0"));
				jsonDevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
				jsonDevice.put("Latitude", Dashboard.Latitude);
				jsonDevice.put("Longitude", Dashboard.Longitude);
				jsonDevice.put("DeviceName", sp.getString("DeviceName", ""));
				jsonDevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
				jsonDevice.put("DeviceType", sp.getString("DeviceType", ""));
				jsonDevice.put("DeviceOS", sp.getString("DeviceOS", ""));
				jsonDevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
				jsonDevice.put("AppStatus", "");
				jsonDevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
				jsonDevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
				jsonDevice.put("CompanyID", sp.getString("CompanyID", "0"));

				//add the required key value pairs
				json.accumulate("DeviceDetail", jsonDevice);


				JSONObject j = jParser.makeHttpRequest(s3URL, "POST", json);

				if (j != null) {
					Object jsonObj1 = j.getJSONObject("GetS3FRCredentialResult");
					JSONObject json_data = new JSONObject(jsonObj1.toString());

					GetS3FRCredentialResult result = g.fromJson(json_data.toString(), GetS3FRCredentialResult.class);


					FR_AWSAccessKey = result.FR_AWSAccessKey;
					FR_AWSProfileName = result.FR_AWSProfileName;
					FR_AWSSecretKey = result.FR_AWSSecretKey;
					FR_FRBucket = result.FR_FRBucket;
					FR_ImagePath = result.FR_ImagePath;
					Dashboard.AppStatus = result.resultStatus.AppStatus;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			// Credentials are built only when both keys arrived; otherwise the static field keeps
			// its previous value.
			if (FR_AWSAccessKey != null && FR_AWSSecretKey != null) {
				credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);
			}

			// Both branches resolve to the app's internal files directory; captureImage later
			// replaces this file with a temp file.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				mFileTemp = new File(getFilesDir().getAbsolutePath(), "pic");
			} else {
				mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
			}
		}
	}

	/**
	 * Reads whether the user is clocked in and clocked out, and decides in onPostExecute whether
	 * this punch may go ahead.
	 */
	class GetCheckinResponse extends AsyncTask<String, String, String> {

		GetEmployeeClockInStatusResult getEmployeeClockInStatusResult;
		int sttus=0;


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pb.setVisibility(View.VISIBLE);

		}

		@Override
		protected String doInBackground(String... params) {

			try {
				Gson g= new Gson();
				//create JSONObject
				JSONObject json = new JSONObject();

				//add the required key value pairs
				json.accumulate("UserID", sp.getString("Id",""));

				JSONObject jsonDevice = new JSONObject();
				jsonDevice.put("UserID", sp.getString("Id", "0"));
				jsonDevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
				jsonDevice.put("UserToken", sp.getString("UserToken", "0"));
				jsonDevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
				jsonDevice.put("Latitude", Dashboard.Latitude);
				jsonDevice.put("Longitude", Dashboard.Longitude);
				jsonDevice.put("DeviceName", sp.getString("DeviceName", ""));
				jsonDevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
				jsonDevice.put("DeviceType", sp.getString("DeviceType", ""));
				jsonDevice.put("DeviceOS", sp.getString("DeviceOS", ""));
				jsonDevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
				jsonDevice.put("AppStatus", "");
				jsonDevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
				jsonDevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
				jsonDevice.put("CompanyID", sp.getString("CompanyID", "0"));

				json.accumulate("DeviceDetail", jsonDevice);


				JSONObject j = jParser.makeHttpRequest(urlStatus, "POST",json);

				if (j != null) {
					Object jsonObj1 = j.getJSONObject("GetEmployeeClockInStatusResult");
					JSONObject json_data = new JSONObject(jsonObj1.toString());
					getEmployeeClockInStatusResult = g.fromJson(json_data.toString(), GetEmployeeClockInStatusResult.class);
					if (getEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {
						sttus = 1;
						// The timecard id is kept only on Status "1"; FRCheck passes it on for an
						// NFC clock-out.
						TimecardId = getEmployeeClockInStatusResult.Employeetimecard_id;
					} else {
						// A non-numeric Status throws here; sttus stays 0 but the result is
						// already set, so onPostExecute shows its message.
						sttus = Integer.parseInt(getEmployeeClockInStatusResult.resultStatus.Status);
					}
					Dashboard.AppStatus = getEmployeeClockInStatusResult.resultStatus.AppStatus;
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pb.setVisibility(View.GONE);
			// With Status 1: clocked in and not out blocks an "in" and continues an "out"; clocked
			// in and out blocks an "out" and continues an "in"; any other pair continues.
			if (sttus == 1) {
				if (getEmployeeClockInStatusResult.IsClockedIn.equalsIgnoreCase("true") && getEmployeeClockInStatusResult.IsClockedOut.equalsIgnoreCase("false")) {
					if (Type.equalsIgnoreCase("in")) {
						Toast toast = Toast.makeText(getApplicationContext(), "Already Clocked In", Toast.LENGTH_LONG);
						// getView() returns null for text toasts from API 30 on for apps targeting
						// it, so the styling applies only where a view comes back.
						View view1 = toast.getView();
						if (view1 != null) {
							view1.setBackgroundResource(R.drawable.square_info);
							view1.setPadding(15, 15, 15, 15);
						}
						toast.show();
					} else {
						FRCheck();

					}
				} else if (getEmployeeClockInStatusResult.IsClockedIn.equalsIgnoreCase("true") && getEmployeeClockInStatusResult.IsClockedOut.equalsIgnoreCase("true")) {
					if (Type.equalsIgnoreCase("out")) {
						Toast toast = Toast.makeText(getApplicationContext(), "Already Clocked out", Toast.LENGTH_LONG);
						View view1 = toast.getView();
						if (view1 != null) {
							view1.setBackgroundResource(R.drawable.square_info);
							view1.setPadding(15, 15, 15, 15);
						}
						toast.show();

					} else {

						FRCheck();
					}
				} else if (getEmployeeClockInStatusResult.IsClockedIn.equalsIgnoreCase("false") && getEmployeeClockInStatusResult.IsClockedOut.equalsIgnoreCase("false")) {

					FRCheck();

				} else {
					FRCheck();
				}
			}
			else if(sttus==401)
			{
				Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
				startActivity(intent);
				finish();
			}
			else if(getEmployeeClockInStatusResult != null)
			{
				// The server message "no record found!" is treated as permission to punch, not as
				// an error. With no response there is no result, and nothing more is done.
				if(getEmployeeClockInStatusResult.resultStatus.Message.equals("no record found!"))
				{
					FRCheck();
				}
				else
				{
					Toast.makeText(getApplicationContext(),getEmployeeClockInStatusResult.resultStatus.Message,Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Posts the punch itself; on success it resets the fields, updates local tracking state and
	 * leaves the screen.
	 */
	public class AddTimeStamp extends AsyncTask<String, String, String> {
		int Status=0;
		String Message="";

		String timestamp_temp;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pb.setVisibility(View.VISIBLE);
			// Submit stays disabled while the punch is in flight. It is re-enabled only when
			// the punch fails; Status 1 and 401 leave this screen.
			btnSubmit.setEnabled(false);

			// Built on the UI thread from the picker fields in "MM/dd/yyyy HH:mm:ss" form;
			// getElapsedTimeTwp later parses it with that pattern.
			timestamp_temp=txtDate.getText().toString()+ " " + txtTime.getText().toString();
		}

		@SuppressLint("WrongThread")
		@Override
		protected String doInBackground(String... params)
		{
			try
			{
				Gson g = new Gson();

				//create JSONObject
				JSONObject json = new JSONObject();
				String Token = sp.getString("Token", "");
				//add the required key value pairs
				json.accumulate("UserID", sp.getString("Id", ""));
				json.accumulate("UserToken", Token);
				json.accumulate("ClientID", ClientId);
				json.accumulate("Lat", Dashboard.Latitude);
				json.accumulate("Long", Dashboard.Longitude);
				json.accumulate("Mode", "M");
				json.accumulate("TimeStamp", timestamp_temp);
				json.accumulate("Date","");
				json.accumulate("Time","");
				json.accumulate("Type",Type.toLowerCase());
				// Minutes from getOffset, with the sign inverted; see there.
				json.accumulate("UTCOffset", getOffset());
				json.accumulate("Remarks", edtRemark.getText().toString());
				// Set only by UploadImage.onPreExecute; a punch without a photo sends the value it
				// holds at that time, null before any upload.
				json.accumulate("Image", ImageName);
				json.accumulate("Module", "Manual");

				json.accumulate("JobType", ClockInForgot.JobClassValue);

				JSONObject jsonDevice = new JSONObject();
				jsonDevice.put("UserID", sp.getString("Id", "0"));
				jsonDevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
				jsonDevice.put("UserToken", sp.getString("UserToken", "0"));
				jsonDevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
				jsonDevice.put("Latitude", Dashboard.Latitude);
				jsonDevice.put("Longitude", Dashboard.Longitude);
				jsonDevice.put("DeviceName", sp.getString("DeviceName", ""));
				jsonDevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
				jsonDevice.put("DeviceType", sp.getString("DeviceType", ""));
				jsonDevice.put("DeviceOS", sp.getString("DeviceOS", ""));
				jsonDevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
				jsonDevice.put("AppStatus", "");
				jsonDevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
				jsonDevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
				jsonDevice.put("CompanyID", sp.getString("CompanyID", "0"));


				//add the required key value pairs
				json.accumulate("DeviceDetail", jsonDevice);

				//make the request
				JSONObject j = jParser.makeHttpRequest(urlTimeKeeping, "POST",json);
				if (j != null)
				{
					Object jsonObj1= j.getJSONObject("EmployeeTimeKeepingResult");

					//get the object
					JSONObject json_data = new JSONObject(jsonObj1.toString());

					EmployeeTimeKeepingResult result= g.fromJson(json_data.toString(),EmployeeTimeKeepingResult.class );

					// Copied before the status check, so a refused punch also replaces the
					// previous id.
					EmployeePunchID=result.EmployeePunchID;

					if(result.resultStatus.Status.equals("1"))
					{
						Status=1;
						editor.putString("TrackTimecardId",result.TimeCardDetailID).commit();
						// Old polygon keys are removed using the previous PolySize before anything
						// new is written. With an old size of 4 and a new list of 3 points,
						// PolyLat0..3 and PolyLong0..3 go, PolyLat0..2 and PolyLong0..2 come back,
						// and PolySize becomes 3.
						for (int i=0;i<sp.getInt("PolySize", 0);i++)
						{
							sp.edit().remove("PolyLat"+i).apply();
							sp.edit().remove("PolyLong"+i).apply();
						}
						sp.edit().remove("PolySize").apply();
						// Only a clock-in writes a new polygon; after a clock-out PolySize is
						// absent and reads as 0.
						if(Type.equalsIgnoreCase("in"))
						{
							if(result.LocationPolygone_Records.size()==0)
							{
								editor.putInt("PolySize",result.LocationPolygone_Records.size()).commit();
							}
							else
							{
								for (int i=0;i<result.LocationPolygone_Records.size();i++)
								{
									editor.putString("PolyLat"+i,result.LocationPolygone_Records.get(i).Latitude).commit();
									editor.putString("PolyLong"+i,result.LocationPolygone_Records.get(i).Longitude).commit();
								}
								editor.putInt("PolySize",result.LocationPolygone_Records.size()).commit();
							}
						}
					}
					else
					{
						Message=result.resultStatus.Message;
						// A non-numeric Status throws here, leaving Status at 0, which
						// onPostExecute treats as a failure showing Message.
						Status=Integer.parseInt(result.resultStatus.Status);
					}

					Dashboard.AppStatus=result.resultStatus.AppStatus;

				}

			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Any Status but 1 and 401 means the request returned nothing, threw, or the server
			// refused the punch. The toast then shows Message, which is empty when no response arrived.
			if(Status!=1 && Status!=401)
			{
				btnSubmit.setEnabled(true);
				Toast.makeText(getApplicationContext(),Message,Toast.LENGTH_LONG).show();
				pb.setVisibility(View.GONE);
			}
			else if(Status==401)
			{
				Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
				startActivity(intent);
				finish();
			}
			else
			{

				// Both fields go back to the placeholders for the next punch.
				txtDate.setText(getResources().getString(R.string.date));
				txtTime.setText(getResources().getString(R.string.time));


				// The exact timestamp of the accepted punch, in the form built in onPreExecute.
				editor.putString("DateTimeTrack",timestamp_temp).commit();
				pb.setVisibility(View.GONE);
				try {
					// Tracking changes only when GPS tracking is enabled with GPSTrackingType "1"
					// or "2". Any exception in this block, for example a service field still null,
					// is logged and the screen still closes below.
					if (sp.getString("IsGPSTrackingEnable", "").equals("true")) {
						if (sp.getString("GPSTrackingType", "").equals("1") || sp.getString("GPSTrackingType", "").equals("2")) {
							if (Type.toLowerCase().equals("in")) {
								ClockInForgot.mService.removeLocationUpdates();
								Dashboard.mService.removeLocationUpdates();

								editor.putInt("LocSet", 0).commit();
								// GPSTrackingInterval is milliseconds as text, "60000" when unset;
								// a non-numeric value throws into the catch below before updates
								// restart.
								LocationUpdatesService.UPDATE_INTERVAL_IN_MILLISECONDS = Long.parseLong(
										sp.getString("GPSTrackingInterval", "60000"));

								LocationUpdatesService.LocDataArray.clear();
								LocationUpdatesService.OfflineLocDataArray.clear();

								ClockInForgot.mService.requestLocationUpdates();
							} else {
								// For a clock-out, removeLocationUpdates is called between two
								// serviceIsRunningInForeground calls on the same service.
								ClockInForgot.mService.serviceIsRunningInForeground(getApplicationContext());
								ClockInForgot.mService.removeLocationUpdates();
								ClockInForgot.mService.serviceIsRunningInForeground(getApplicationContext());
							}

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// After a clock-out the location buffers are emptied; type "2" restarts updates on
				// Dashboard.mService with LocSet 1, then ClockOutMsg opens with the clock-in,
				// clock-out and elapsed time.
				if(Type.equalsIgnoreCase("out")) {
					if (sp.getString("IsGPSTrackingEnable", "").equals("true")) {
						LocationUpdatesService.LocDataArray.clear();
						LocationUpdatesService.OfflineLocDataArray.clear();

						if (sp.getString("GPSTrackingType", "").equals("2")) {
							Dashboard.mService.requestLocationUpdates();
							editor.putInt("LocSet", 1).commit();
						}
						ClockInForgot.mService.removeLocationUpdates();
					}

					Intent intent=new Intent(getApplicationContext(),ClockOutMsg.class);
					intent.putExtra("name",ClientName);
					intent.putExtra("sTime",StartTime);
					// Must run before the next line: getElapsedTimeTwp fills EndTime, which the
					// "eTime" extra then reads.
					intent.putExtra("elTime", getElapsedTimeTwp(StartTime,timestamp_temp));
					intent.putExtra("eTime",EndTime);
					startActivity(intent);
					finish();
				}
				else
				{
					finish();
				}
			}
		}
	}

	/**
	 * The up arrow behaves exactly like back.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	/**
	 * MM/dd/yyyy in the default locale; the time picker compares it as a string with txtDate's
	 * text, so both formats must stay equal.
	 */
	public static String getCurrentDate()
	{
		String date = null;
		try
		{
			Date c = new Date();
			@SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
			date = df.format(c);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Current HH:mm, split on ":" by the clock-in check in the time picker.
	 */
	public String getCurrentTime()
	{
		String datetime = null;
		try
		{
			Date c = new Date();
			@SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("HH:mm");
			datetime = df.format(c);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return datetime;
	}

	/**
	 * "MM/dd/yyyy hh:mm:ss a" with English AM/PM, the form stored in ClockInOut and parsed by
	 * getElapsedTime; Locale.ENGLISH keeps the marker parseable whatever the device language.
	 */
	public String getCurrentDateSqlite()
	{
		String date = null;
		try
		{
			Date c = new Date();
			@SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
			date = df.format(c);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return date;
	}
	/**
	 * Minute-precision current time in the same MM/dd/yyyy HH:mm pattern the time picker parses
	 * its bounds with.
	 */
	public String getCurrentDateTime()
	{
		String date = null;
		try
		{
			Date c = new Date();
			@SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm");
			date = df.format(c);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Parses and reformats a "MM/dd/yyyy hh:mm:ss" string with the same pattern; a string that
	 * does not parse gives null.
	 */
	public String getLocalTime(String date)
	{
		String time=null;
		try
		{@SuppressLint("SimpleDateFormat") SimpleDateFormat format2 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
			Date dateex = format2.parse(date);

			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
			format2.setTimeZone(TimeZone.getTimeZone("UTC"));
			time= sdf.format(dateex);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		return time;
	}

	/**
	 * Elapsed time from timestamp, in getCurrentDateSqlite's form, until now, as "[d day ]h:m:s".
	 * A zero part prints "00" but other parts are not padded: 90061000 ms gives "1 day 1:1:1", and
	 * no difference gives "00:00:00". An unparsable timestamp returns "".
	 */
	public String getElapsedTime(String timestamp)
	{

		String elapsedTime = "";
		try
		{
			String Now=getCurrentDateSqlite().toString();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
			try
			{
				java.util.Date dateex = sdf.parse(timestamp);
				long difference = sdf.parse(Now).getTime() - dateex.getTime();

				long sec = (difference/1000) % 60;
				long min = (difference/(1000*60)) % 60;
				// Hours wrap at 24 because whole days are reported separately.
				long hour = (difference/(1000*60*60)) % 24;
				long day =difference / (24 * 60 * 60 * 1000);



				if(!(day==0))
				{
					elapsedTime=day+" day ";
				}
				if(!(hour==0))
				{
					elapsedTime=elapsedTime+hour+":";
				}
				else
				{
					elapsedTime=elapsedTime+"00"+":";
				}
				if(!(min==0))
				{
					elapsedTime=elapsedTime+min+":";
				}
				else
				{
					elapsedTime=elapsedTime+"00"+":";
				}
				if(!(sec==0))
				{
					elapsedTime=elapsedTime+sec;
				}
				else
				{
					elapsedTime=elapsedTime+"00";
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		return elapsedTime;
	}



	/**
	 * Elapsed time from start ("MM/dd/yyyy hh:mm:ss a") to end ("MM/dd/yyyy HH:mm:ss"), formatted
	 * like getElapsedTime, and it stores end re-rendered in the 12-hour form in EndTime. A start
	 * of 08:30:00 AM and an end of 17:45:10 on the same day give "9:15:10"; a value that does not
	 * parse gives "".
	 */
	public String getElapsedTimeTwp(String start,String end)
	{

		String elapsedTime = "";
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
			try
			{
				SimpleDateFormat format2 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
				java.util.Date dateex = format2.parse(end);
				EndTime = sdf.format(dateex);



				dateex = sdf.parse(start);
				// Both sides are parsed with the same 12-hour pattern, so the difference is exact
				// to the second.
				long difference = sdf.parse(EndTime).getTime() - dateex.getTime();

				long sec = (difference/1000) % 60;
				long min = (difference/(1000*60)) % 60;
				long hour = (difference/(1000*60*60)) % 24;
				long day =difference / (24 * 60 * 60 * 1000);

				if(!(day==0))
				{
					elapsedTime=day+" day ";
				}
				if(!(hour==0))
				{
					elapsedTime=elapsedTime+hour+":";
				}
				else
				{
					elapsedTime=elapsedTime+"00"+":";
				}
				if(!(min==0))
				{
					elapsedTime=elapsedTime+min+":";
				}
				else
				{
					elapsedTime=elapsedTime+"00"+":";
				}
				if(!(sec==0))
				{
					elapsedTime=elapsedTime+sec;
				}
				else
				{
					elapsedTime=elapsedTime+"00";
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		return elapsedTime;
	}

	/**
	 * Difference between two "EEE, d MMM yyyy, HH:mm:ss" strings in the default locale, as text.
	 * Years count 365-day blocks and days wrap at 365; zero years, days, hours and minutes are
	 * left out, while seconds always appear, so 3 h 5 min gives "3 hours 5 minutes 0 seconds". A
	 * parse failure returns "".
	 */
	public String findDifference(String start_date,
								 String end_date)
	{

		// SimpleDateFormat converts the
		// string format to date object
		@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss", Locale.getDefault());
		String str="";
		try
		{



			// Parse the string
			Date d1 = sdf.parse(start_date);
			Date d2 = sdf.parse(end_date);

			// Calculate time difference
			// in milliseconds
			long difference_In_Time
					= d2.getTime() - d1.getTime();

			// Calculate time difference in
			// seconds, minutes, hours, years,
			// and days
			long difference_In_Seconds
					= (difference_In_Time
					/ 1000)
					% 60;

			long difference_In_Minutes
					= (difference_In_Time
					/ (1000 * 60))
					% 60;

			long difference_In_Hours
					= (difference_In_Time
					/ (1000 * 60 * 60))
					% 24;

			long difference_In_Years
					= (difference_In_Time
					/ (1000l * 60 * 60 * 24 * 365));

			long difference_In_Days
					= (difference_In_Time
					/ (1000 * 60 * 60 * 24))
					% 365;

			// Print the date difference in
			// years, in days, in hours, in
			// minutes, and in seconds

			System.out.print(
					"Difference "
							+ "between two dates is: ");

			System.out.println(
					difference_In_Years
							+ " years, "
							+ difference_In_Days
							+ " days, "
							+ difference_In_Hours
							+ " hours, "
							+ difference_In_Minutes
							+ " minutes, "
							+ difference_In_Seconds
							+ " seconds");

			if(difference_In_Years>0)
			{
				str=difference_In_Years+" years ";
			}


			if(difference_In_Days>0)
			{
				str=str+difference_In_Days+" days ";
			}

			if(difference_In_Hours>0)
			{
				str=str+difference_In_Hours+" hours ";
			}

			if(difference_In_Minutes>0)
			{
				str=str+difference_In_Minutes+" minutes ";
			}

			str=str+difference_In_Seconds+" seconds";
		}

		catch (ParseException | java.text.ParseException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Local offset from UTC in minutes with the sign inverted, including the current
	 * daylight-saving state. UTC+05:30 gives 330 and returns "-330"; UTC-05:00 gives -300 and
	 * returns "300"; UTC itself returns "-0".
	 */
	public String getOffset() {

		String offSet="";
		Calendar mCalendar = new GregorianCalendar();
		Date date = mCalendar.getTime();

		// milliseconds
		int offsetMillis2 = TimeZone.getDefault().getOffset(date.getTime());
		int offsetMinutes2 = offsetMillis2 / (60 * 1000);

		if(offsetMinutes2<0)
		{
			offSet=String.valueOf(offsetMinutes2).substring(1);
		}
		else
		{
			offSet="-"+offsetMinutes2;
		}

		return offSet;
	}


	/**
	 * Loads the user's clients from the service into ClientsArray and categories and binds them to
	 * the spinner; a 401 status opens Unauthorized.
	 */
	public class GetClient extends AsyncTask<String, String, String>
	{
		int Status=0;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();


			pb.setVisibility(View.VISIBLE);

			ClientsArray.clear();
			categories.clear();

			categories.add("Select Location");
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				Gson g= new Gson();

				//create JSONObject
				JSONObject json = new JSONObject();

				//add the required key value pairs
				json.accumulate("UserID", sp.getString("Id", ""));
				json.accumulate("UserToken", sp.getString("UserToken", ""));

				JSONObject jsonDevice = new JSONObject();
				jsonDevice.put("UserID", sp.getString("Id", "0"));
				jsonDevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
				jsonDevice.put("UserToken", sp.getString("UserToken", "0"));
				jsonDevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
				jsonDevice.put("Latitude", Dashboard.Latitude);
				jsonDevice.put("Longitude", Dashboard.Longitude);
				jsonDevice.put("DeviceName", sp.getString("DeviceName", ""));
				jsonDevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
				jsonDevice.put("DeviceType", sp.getString("DeviceType", ""));
				jsonDevice.put("DeviceOS", sp.getString("DeviceOS", ""));
				jsonDevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
				jsonDevice.put("AppStatus", "");
				jsonDevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
				jsonDevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
				jsonDevice.put("CompanyID", sp.getString("CompanyID", "0"));

				json.accumulate("DeviceDetail", jsonDevice);


				//make the request
				JSONObject j = jParser.makeHttpRequest(url, "POST", json);
				if (j != null) {
					Object jsonObj1 = j.getJSONObject("GetClientsResult");

					//get the object
					JSONObject json_data = new JSONObject(jsonObj1.toString());

					GetClientsResult result = g.fromJson(json_data.toString(), GetClientsResult.class);
					// Labels are added in the same order as the clients, keeping spinner row n+1
					// paired with entry n.
					for (int i = 0; i < result.getclientdetailResult.size(); i++) {
						ClientsArray.add(result.getclientdetailResult.get(i));
						categories.add(result.getclientdetailResult.get(i).Name);
					}


					Dashboard.AppStatus=result.resultStatus.AppStatus;
					// A non-numeric Status throws here after the clients were added, leaving
					// Status at 0.
					Status=Integer.parseInt(result.resultStatus.Status);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Count of loaded clients; onPostExecute does not read it.
			return String.valueOf(ClientsArray.size());
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			try {

				pb.setVisibility(View.GONE);
				// Bound even when the call failed, in which case the spinner holds only the
				// prompt.
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, categories);
				dataAdapter.setDropDownViewResource(R.layout.spinner_text);
				spp.setAdapter(dataAdapter);
				if(Status==401)
				{
					Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
					startActivity(intent);
					finish();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}


		}
	}

}
