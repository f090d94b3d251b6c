/*
 * Lists mapped employees to message and reloads them every time the screen resumes. onCreate
 * stores preferences, contexts, the launch's From extra and the request URL in static fields, then
 * sets up the RecyclerView. onResume starts GetEmpDirList, which posts the employee and company
 * ids with device details, parses the reply with Gson, and on the UI thread refills the shared
 * list. It then builds OneToOneMsgAdapter and clears notifications, or opens Unauthorized on
 * status 401. The back key and the up arrow both open Dashboard unless From equals "Activity".
 */
package com.zenlalix.jmmessage.EmployeeMessage;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.GetMappedEmployeeDirectoryListResult;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.records;
import com.zenlalix.jmmessage.FCM.FCMMessageReceiverService;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

public class OneToOneMsgList extends AppCompatActivity {
	/**
	 * These are static so the static GetEmpDirList task can reach them; each onCreate overwrites
	 * them, so the most recently created screen owns them.
	 */
	public static Context ctx;
	public static SharedPreferences sp;
	public static SharedPreferences.Editor editor;
	public static String urlGetCheckList = "";
	public static JSONParser jParser = new JSONParser();
	/**
	 * Launch source from the intent, read by the back handlers here and passed on by the adapter
	 * when it opens a chat.
	 */
	public static String From = "";
	/**
	 * The same list object is handed to every adapter, so clearing and refilling it in
	 * onPostExecute changes what an attached adapter shows.
	 */
	public static ArrayList<records> myChecklistArray = new ArrayList<records>();
	public static OneToOneMsgAdapter adapter;
	public static RecyclerView recyclerEmpDir;
	public static RecyclerView.LayoutManager mLayoutManager;
	public static ProgressBar pb;
	public static Activity activity;
	String PhoneNo = "";
	String FileNameReg = "";
	String ImageURLReg = "";
	String FREmpId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emp_dir_list);
		getSupportActionBar().setTitle(getResources().getString(R.string.emp_msg));

		sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = sp.edit();
		ctx = getApplicationContext();
		activity = OneToOneMsgList.this;

		// The launching intent must carry extras, since getExtras yields null when it has none; a
		// missing From key falls back to empty, which counts as not "Activity".
		Bundle bl = getIntent().getExtras();
		From = bl.getString("From", "");

		urlGetCheckList = "https://api.service.example/Version29/Mobile.svc/GetMappedEmployeeDirectoryList";
		pb = (ProgressBar) findViewById(R.id.pb);
		recyclerEmpDir = (RecyclerView) findViewById(R.id.recyclerEmpDir);
		mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
		recyclerEmpDir.setLayoutManager(mLayoutManager);
		recyclerEmpDir.setHasFixedSize(true);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any From other than "Activity" also opens Dashboard on the back key. The default key handling
		// still runs afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK && !From.equals("Activity")) {
			Intent i1 = new Intent(getApplicationContext(), Dashboard.class);
			startActivity(i1);
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This runs on every resume, including the first one after onCreate, so the list reloads
		// whenever the user comes back, for example from a chat.
		new GetEmpDirList().execute();
	}

	@Override
	public boolean onSupportNavigateUp() {
		// The normal back handling runs first; then, as in onKeyDown, Dashboard opens unless From
		// is "Activity".
		onBackPressed();
		Timber.d("Chat Back");

		if (!From.equals("Activity")) {
			Intent i1 = new Intent(getApplicationContext(), Dashboard.class);
			startActivity(i1);
		}

		return true;
	}

	/**
	 * The task is static, so it works only through the activity's static fields; fetched collects
	 * results off the UI thread, and only onPostExecute touches the shared list.
	 */
	public static class GetEmpDirList extends AsyncTask<String, String, String> {
		/**
		 * This stays 0 when the reply is null or any step before the parse throws, so
		 * onPostExecute then only hides the progress bar and shows an empty list.
		 */
		int Status;
		ArrayList<records> fetched = new ArrayList<records>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Results replace the shared list on the UI thread in onPostExecute, so they do not pile
			// up across resumes. The adapter is rebuilt in onPostExecute.
			pb.setVisibility(View.VISIBLE);
			adapter = null;
		}

		@Override
		protected String doInBackground(String... strParams) {
			try {

				Gson gson = new Gson();
				JSONObject request = new JSONObject();
				Timber.d("URL:%s", urlGetCheckList);
				Timber.d("EmployeeID:%s", sp.getString("LinkedEmployeeId", ""));
				Timber.d("CompanyID:%s", sp.getString("CompanyID", ""));

				request.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
				request.accumulate("CompanyID", sp.getString("CompanyID", ""));

				// Device and session details sent with each request; unset ids default to "0" and
				// device descriptors to empty.
				JSONObject deviceDetail = new JSONObject();
				deviceDetail.put("UserID", sp.getString("Id", "0"));
				deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
				deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
				deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
				deviceDetail.put("Latitude", Dashboard.Latitude);
				deviceDetail.put("Longitude", Dashboard.Longitude);
				deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
				deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
				deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
				deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
				deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
				deviceDetail.put("AppStatus", "");
				deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
				deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
				deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

				request.accumulate("DeviceDetail", deviceDetail);

				JSONObject json = jParser.makeHttpRequest(urlGetCheckList, "POST",
						request);
				Timber.d("JSON Output: %s", json);

				if (json == null) {
					Timber.d("No Data Found");
				} else {
					// The payload sits under the GetMappedEmployeeDirectoryListResult key; if that
					// key is missing, the JSONException is caught below, leaving fetched empty and
					// Status at 0.
					JSONObject jobjRoot = new JSONObject(json.toString());
					JSONObject jobjResult = jobjRoot.getJSONObject("GetMappedEmployeeDirectoryListResult");

					// Gson matches JSON keys to the model's public fields by exact name, so
					// records and resultStatus must match the server's keys.
					GetMappedEmployeeDirectoryListResult result = gson.fromJson(jobjResult.toString(), GetMappedEmployeeDirectoryListResult.class);

					Timber.d("list size:%s",result.records.size());

					for(int i=0;i<result.records.size();i++) {
						fetched.add(result.records.get(i));
					}

					// The server's AppStatus list replaces Dashboard's, and an empty one gets
					// "reloadsetting" added to it.
					Dashboard.AppStatus = result.resultStatus.AppStatus;
					// Status arrives as a string; a non-numeric value throws here, and Status
					// stays 0.
					Status = Integer.parseInt(result.resultStatus.Status);
					if(Dashboard.AppStatus.size()==0){
						Dashboard.AppStatus.add("reloadsetting");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String strFromDoInBg) {
			super.onPostExecute(strFromDoInBg);
			// The shared list is replaced in place on the UI thread: with 5 old rows and 3
			// fetched, 3 remain. An adapter still attached from an earlier run is told to redraw.
			myChecklistArray.clear();
			myChecklistArray.addAll(fetched);
			if (recyclerEmpDir.getAdapter() != null) {
				recyclerEmpDir.getAdapter().notifyDataSetChanged();
			}
			Timber.d("list:%s",myChecklistArray.size());
			try {
				pb.setVisibility(View.GONE);


				// On status 1, an empty list shows a toast and attaches no new adapter, so an old
				// adapter shows the now-empty list; otherwise a new adapter over the same list is
				// attached.
				if (Status == 1) {
					if (myChecklistArray.size() == 0) {
						Toast.makeText(ctx, "Employee directory not Available.", Toast.LENGTH_LONG).show();
					} else {
						adapter = new OneToOneMsgAdapter(ctx, myChecklistArray);
						recyclerEmpDir.setAdapter(adapter);
					}

					// Opening the list clears all of this app's notifications, through the
					// service's manager when it has one, or else through the system service.
					if(FCMMessageReceiverService.notificationManager!=null) {
						FCMMessageReceiverService.notificationManager.cancelAll();
						Timber.d("Not null");
					}
					else{
						NotificationManager notificationManager  = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
						notificationManager.cancelAll();
						Timber.d("null");
					}
				} else if (Status == 401) {
					Intent intent = new Intent(ctx, Unauthorized.class);
					activity.startActivity(intent);
					activity.finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
