/*
 * An activity that lists a client's areas filtered by cleaning status. onCreate reads "Type" and
 * "ClientID" from the launching intent, sets up the RecyclerView, picks a green or pink header
 * from Type, and starts GetAreaList. That task clears AreaList_2 and POSTs ClientID and
 * CleaningStatus in the background. It parses the GetClientAreaListResult with Gson and copies its
 * records into AreaList_2. onPostExecute hides the progress bar, then either attaches a new
 * AreaAdapter over that list or shows a toast when the list is empty. Several fields are static,
 * so they hold the views and preferences of the most recently created instance.
 */
package com.zenlalix.jmmessage.QRScan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.QRScan.Modal.GetClientAreaListResult;
import com.zenlalix.jmmessage.QRScan.Modal.Records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

public class AreaList extends AppCompatActivity {
	public static ProgressBar pb;
	LinearLayout l1;
	String Type="";
	public ArrayList<Records> AreaList_2 = new ArrayList<Records>();
	public static RecyclerView.LayoutManager mLayoutManager;
	public static RecyclerView recyclerEmpDir;
	String urlGetArea = "";
	public static SharedPreferences sp;
	public static SharedPreferences.Editor editor;
	public static Context ctx;
	public static JSONParser jParser = new JSONParser();
	String ClientID="";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_list);

		sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = sp.edit();
		ctx = getApplicationContext();
		// Both extras must be present: getExtras is used without a null check, and a missing Type
		// leaves it null, so Type.equals below throws.
		Type =getIntent().getExtras().getString("Type");
		ClientID =getIntent().getExtras().getString("ClientID");
		urlGetArea = "https://api.cleaning-service.example/Version29/Mobile.svc/GetClientAreaList";
		l1=(LinearLayout)findViewById(R.id.l1);
		pb = (ProgressBar)findViewById(R.id.pb);
		recyclerEmpDir = (RecyclerView) findViewById(R.id.recyclerEmpDir);
		mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
		recyclerEmpDir.setLayoutManager(mLayoutManager);
		recyclerEmpDir.setHasFixedSize(true);
		// Type "1" means clean areas, and any other value gets the dirty title and pink header.
		// The same Type is later sent as CleaningStatus.
		if(Type.equals("1")){
			getSupportActionBar().setTitle(getResources().getString(R.string.clean_area));
			l1.setBackgroundColor(getResources().getColor(R.color.lightgreen));
		}else{
			getSupportActionBar().setTitle(getResources().getString(R.string.dirty_area));
			l1.setBackgroundColor(getResources().getColor(R.color.lightpink));
		}

		// The fetch runs on each onCreate, so a recreated activity loads the list again.
		new GetAreaList().execute();
	}



	public class GetAreaList extends AsyncTask<String, String, String>
	{
		String status = "0";
		String msg = "";
		String pos = "";


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pb.setVisibility(View.VISIBLE);
			// The list is cleared on the UI thread before the background adds, so a repeated run
			// does not append duplicates.
			AreaList_2.clear();
		}

		@Override
		protected String doInBackground(String... arg0)
		{
			try
			{
				Gson gson = new Gson();
				JSONObject jsonObject = new JSONObject();
				Timber.d("ClientID: %s", ClientID);
				Timber.d("CleaningStatus: %s", Type);
				// Calling accumulate on a fresh object acts like put, giving a body of
				// {"ClientID": ..., "CleaningStatus": ...}.
				jsonObject.accumulate("ClientID", ClientID);
				jsonObject.accumulate("CleaningStatus", Type);

				JSONObject json = jParser.makeHttpRequest(urlGetArea, "POST", jsonObject);
				Timber.d("JSON Output: %s", json);

				// When the request returns null, nothing is added, and the empty list leads to the
				// toast.
				if(json==null){
					Timber.d("No Data Found");
				}else{
					JSONObject requestObject = new JSONObject(json.toString());
					// A missing GetClientAreaListResult key throws JSONException, which is caught
					// below with the list left empty.
					JSONObject responseObject = requestObject.getJSONObject("GetClientAreaListResult");
					GetClientAreaListResult result = gson.fromJson(responseObject.toString(), GetClientAreaListResult.class);
					Timber.d("E Pushmessage Status:: %s", result.resultStatus.Status);
					// A null resultStatus or records field throws before any record is added, so
					// the list stays empty.
					status = result.resultStatus.Status;
					msg = result.resultStatus.Message;

					for (int i = 0; i < result.records.size(); i++)
					{
						AreaList_2.add( result.records.get(i));
					}


				}
			}
			catch (Exception e)
			{
				// Failures are only logged, and the null return value is ignored because
				// onPostExecute reads only AreaList_2.
				e.printStackTrace();
			}
			return null;

		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			pb.setVisibility(View.GONE);
			if(AreaList_2.size()!=0){
				// A new adapter is built over the same list instance each time, using the
				// application context.
				recyclerEmpDir.setAdapter(new AreaAdapter(ctx , AreaList_2));
			}else{
				Toast.makeText(getApplicationContext(),"Areas not available",Toast.LENGTH_LONG).show();
			}
		}
	}
}
