package com.zenlalix.jmmessage;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.EmployeeLogoutResult;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetTotalUnreadMessagesCountResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;

import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

public class DynamicDashboard extends AppCompatActivity {
    String LogoutUrl;
    public static Context context, ctx;
    GridView gridView;
    ImageAdapter adapter;
    public static ProgressBar pb;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Intent intent;
    public static JSONParser jParser = new JSONParser();
    public static String Latitude = "", Longitude = "", TypeInOut = "";
    public static boolean connectionFlag = false;
    ArrayList<String> ServiceName = new ArrayList<String>();
    public static String urlGetClient;
    public static ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<GetclientdetailResult>();
    String GetTotalUnreadMessagesCountUrl = "";
    public static ArrayList<GetclientdetailResult> ClientsInOut;
    String PrivateMessage = "", PublicMessage = "";
    int size = 0;

    public static boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        } catch (Exception ex) {
            connected = false;
            ex.printStackTrace();
        }
        return connected;
    }

    public static void getDateTime() {
        String currentDateTimeString = java.lang.Long.valueOf(System.currentTimeMillis() / 1000).toString();
        Timber.d("date: %s", currentDateTimeString);
    }

    public void CallDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.service_message);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
            TextView txtMenu = (TextView) dialog.findViewById(R.id.txtMenu);
            btnClose.setOnClickListener(v -> {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            txtMenu.setOnClickListener(v -> {
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {

                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.str_do_you_want_to_exit)).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, which) -> {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, which) -> dialog.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_dynamic);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        try {
            context = getApplicationContext();
            ctx = this;
            LogoutUrl = "https://api.dashboard.example/Version29/Mobile.svc/EmployeeLogout";
            urlGetClient = "https://api.dashboard.example/Version29/Mobile.svc/GetClients";
            GetTotalUnreadMessagesCountUrl = "https://api.dashboard.example/Version29/Mobile.svc/GetTotalUnreadMessagesCount";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The dashboard tiles are stored in preferences as Key0..Key(KeySize-1)
        size = sp.getInt("KeySize", 0);
        for (int i = 0; i < size; i++) {
            ServiceName.add(sp.getString("Key" + i, ""));
        }
        pb = (ProgressBar) findViewById(R.id.pb);
        gridView = (GridView) findViewById(R.id.grid);
        gridView.setNumColumns(4);
        adapter = new ImageAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            try {
                if (ServiceName.get(position).trim().equals("Employee Message") || ServiceName.get(position).trim().equals("SHOW_MESSAGE")) {
                    if (sp.getString("UserType", "").equals("Emp") || sp.getString("UserType", "").equals("Moderator")) {
                        editor.putString("MessageType", "private").commit();
                        Intent intent = new Intent(getApplicationContext(), EmpClientList.class);
                        startActivity(intent);
                    } else if (sp.getString("UserType", "").equals("Client")) {
                        Intent intent = new Intent(getApplicationContext(), ClientGetLocation.class);
                        startActivity(intent);
                    }
                } else if (ServiceName.get(position).trim().equals("Client Message")) {
                    editor.putString("MessageType", "public").commit();
                    Intent intent = new Intent(getApplicationContext(), EmpClientList.class);
                    startActivity(intent);
                } else if (ServiceName.get(position).trim().equals("SHOW_TIMECARD")) {
                    Intent intent = new Intent(getApplicationContext(), TimeCard.class);
                    intent.putExtra("Type", "TimeCard");
                    startActivity(intent);
                } else if (ServiceName.get(position).trim().equals("SHOW_ACTIVITIES")) {
                    Intent intent = new Intent(getApplicationContext(), TimeCard.class);
                    intent.putExtra("Type", "Activities");
                    startActivity(intent);
                } else if (ServiceName.get(position).trim().equals("CLOCKIN")) {
                    pb.setVisibility(View.VISIBLE);
                    new GetClientCount().execute();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_settings:
                Intent intent = new Intent(getApplicationContext(), Setting.class);
                startActivity(intent);
                return true;
            case R.id.refresh:
                new GetClientSync().execute();
                return true;
            case R.id.action_profile:
                Intent intent2 = new Intent(getApplicationContext(), Profile.class);
                startActivity(intent2);
                return true;
            case R.id.action_logout:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                    builder.setMessage(getResources().getString(R.string.str_do_you_want_to_logout)).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, which) -> {
                        try {
                            if (CheckInternet()) {
                                pb.setVisibility(View.VISIBLE);
                                new Logout().execute();
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, which) -> dialog.cancel());
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    class Logout extends AsyncTask<String, String, String> {
        EmployeeLogoutResult employeeLogoutResult;

        @Override
        protected String doInBackground(String... params) {
            try {
                Timber.d("UserID: " + sp.getString("Id", ""));
                Gson gson = new Gson();
                JSONObject obj = new JSONObject();
                obj.accumulate("UserID", sp.getString("Id", ""));
                obj.accumulate("UserToken", sp.getString("Token", ""));
                obj.accumulate("DeviceToken", "");
                JSONObject json = jParser.makeHttpRequest(LogoutUrl, "POST", obj);
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    json = new JSONObject(json.toString());
                    json = json.getJSONObject("EmployeeLogoutResult");
                    employeeLogoutResult = gson.fromJson(json.toString(), EmployeeLogoutResult.class);
                    Timber.d("json: %s", json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (employeeLogoutResult == null || employeeLogoutResult.resultStatus == null) {
                return "";
            }
            return employeeLogoutResult.resultStatus.Status;
        }

        @Override
        protected void onPostExecute(String Status) {
            super.onPostExecute(Status);
            pb.setVisibility(View.GONE);
            if ("1".equals(Status)) {
                try {
                    String dbDir = null;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                    } else {
                        dbDir = getFilesDir().getPath();
                    }
                    // Clear all locally cached data of the user that logs out
                    SQLiteDatabase db = getApplicationContext().openOrCreateDatabase(dbDir + "/Jmmessaging.db", MODE_PRIVATE, null);
                    db.execSQL("delete from Chat;");
                    db.execSQL("delete from Clients;");
                    db.execSQL("delete from GetLocation;");
                    editor.putInt("Login", 0).commit();
                    Intent intent = new Intent(getApplicationContext(), SelectCategory.class);
                    startActivity(intent);
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CheckInternet();
    }

    // Loads the clients cached in the local database and rebuilds the geofences from them
    public static class GetOfflineClients extends AsyncTask {
        SQLiteDatabase db;
        Cursor cur = null;
        String dbDir = null;
        String RTemp = "0";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = ctx.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = context.getFilesDir().getPath();
                }
                db = context.openOrCreateDatabase(dbDir + "/Jmmessaging.db", Context.MODE_PRIVATE, null);
                cur = db.rawQuery("select * from Clients;", null);
                if (cur.getCount() != 0) {
                    RTemp = "1";
                    ClientsArray.clear();
                    cur.moveToFirst();
                    do {
                        GetclientdetailResult i = new GetclientdetailResult();
                        i.Id = cur.getString(cur.getColumnIndex("Id"));
                        i.Name = cur.getString(cur.getColumnIndex("Name"));
                        i.City = cur.getString(cur.getColumnIndex("City"));
                        i.CreateUser_id = cur.getString(cur.getColumnIndex("CreateUser_id"));
                        i.Customers_id = cur.getString(cur.getColumnIndex("Customer_id"));
                        i.TotalUnreadNotification = cur.getString(cur.getColumnIndex("TotalUnreadNotification"));
                        i.Latitude = cur.getString(cur.getColumnIndex("Latitude"));
                        i.Longitude = cur.getString(cur.getColumnIndex("Longitude"));
                        ClientsArray.add(i);
                    } while (cur.moveToNext());
                } else {
                    RTemp = "0";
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
                ClockInForgot.populateGeofenceList();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

    public static class GetClient extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("PreExe");
            ClientsArray.clear();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject obj = new JSONObject();
                obj.accumulate("UserID", sp.getString("Id", ""));
                obj.accumulate("UserToken", sp.getString("Token", ""));
                JSONObject json = jParser.makeHttpRequest(urlGetClient, "POST", obj);
                if (json != null) {
                    json = new JSONObject(json.toString());
                    json = json.getJSONObject("GetClientsResult");
                    GetClientsResult res = gson.fromJson(json.toString(), GetClientsResult.class);
                    for (int i = 0; i < res.getclientdetailResult.size(); i++) {
                        ClientsArray.add(res.getclientdetailResult.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return String.valueOf(ClientsArray.size());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                ClockInForgot.populateGeofenceList();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public class GetClientSync extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject obj = new JSONObject();
                if (sp.getString("MessageType", "").equals("public")) {
                    obj.accumulate("IsPublicMessage", "True");
                } else {
                    obj.accumulate("IsPublicMessage", "False");
                }
                obj.accumulate("UserID", sp.getString("Id", ""));
                obj.accumulate("UserToken", sp.getString("Token", ""));
                JSONObject json = jParser.makeHttpRequest(urlGetClient, "POST", obj);
                if (json != null) {
                    json = new JSONObject(json.toString());
                    json = json.getJSONObject("GetClientsResult");
                    GetClientsResult res = gson.fromJson(json.toString(), GetClientsResult.class);
                    for (int i = 0; i < res.getclientdetailResult.size(); i++) {
                        ClientsArray.add(res.getclientdetailResult.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return String.valueOf(ClientsArray.size());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                new OfflineInsert().execute();
                new GetTotalUread().execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Replaces the cached clients in the local database with the ones in ClientsArray
    public class OfflineInsert extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            try {
                String dbDir = null;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = getApplicationContext().getFilesDir().getPath();
                }
                SQLiteDatabase db = openOrCreateDatabase(dbDir + "/Jmmessaging.db", MODE_PRIVATE, null);
                db.execSQL("delete from Clients;");
                ContentValues values = new ContentValues();
                for (int i = 0; i < ClientsArray.size(); i++) {
                    Cursor cursor = db.rawQuery("Select * from Clients where Id=?", new String[]{String.valueOf(ClientsArray.get(i).Id)});
                    if (cursor.getCount() <= 0) {
                        values.put("Id", ClientsArray.get(i).Id);
                        values.put("Name", ClientsArray.get(i).Name);
                        values.put("City", ClientsArray.get(i).City);
                        values.put("CreateUser_id", ClientsArray.get(i).CreateUser_id);
                        if (ClientsArray.get(i).Customers_id == null) {
                            values.put("Customer_id", "");
                        } else {
                            values.put("Customer_id", ClientsArray.get(i).Customers_id);
                        }
                        if (ClientsArray.get(i).Latitude != null) {
                            values.put("Latitude", ClientsArray.get(i).Latitude);
                            values.put("Longitude", ClientsArray.get(i).Longitude);
                        }
                        values.put("TotalUnreadNotification", ClientsArray.get(i).TotalUnreadNotification);
                        db.insert("Clients", null, values);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            pb.setVisibility(View.GONE);
        }
    }

    public class GetClientCount extends AsyncTask<String, String, String> {
        int size = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject obj = new JSONObject();

                obj.accumulate("UserID", sp.getString("Id", ""));
                obj.accumulate("UserToken", sp.getString("Token", ""));
                JSONObject json = jParser.makeHttpRequest(urlGetClient, "POST", obj);
                if (json != null) {
                    json = new JSONObject(json.toString());
                    json = json.getJSONObject("GetClientsResult");
                    GetClientsResult res = gson.fromJson(json.toString(), GetClientsResult.class);
                    if (res.getclientdetailResult.size() == 0) {
                        size = 0;
                    } else {
                        size = res.getclientdetailResult.size();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                pb.setVisibility(View.GONE);
                if (size == 0) {
                    Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.loc_not_available), Toast.LENGTH_LONG);
                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.square_info);
                    view.setPadding(15, 15, 15, 15);
                    toast.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), ClockInForgot.class);
                    startActivity(intent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public class GetTotalUread extends AsyncTask {
        String status = "";

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Gson gson = new Gson();
                JSONObject obj = new JSONObject();
                obj.accumulate("UserID", sp.getString("Id", ""));
                JSONObject json = jParser.makeHttpRequest(GetTotalUnreadMessagesCountUrl, "POST", obj);
                if (json != null) {
                    json = new JSONObject(json.toString());
                    json = json.getJSONObject("GetTotalUnreadMessagesCountResult");
                    GetTotalUnreadMessagesCountResult res = gson.fromJson(json.toString(), GetTotalUnreadMessagesCountResult.class);
                    status = res.resultStatus.Status;
                    if (status.equals("1")) {
                        if (!res.TotalPrivateUnreadMessages.equals("0")) {
                            PrivateMessage = res.TotalPrivateUnreadMessages;
                        }
                        if (!res.TotalPublicUnreadMessages.equals("0")) {
                            PublicMessage = res.TotalPublicUnreadMessages;                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (status.equals("1")) {
                if (adapter == null) {
                    gridView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public class ImageAdapter extends BaseAdapter {
        private final Context context;
        LayoutInflater inflter;

        public ImageAdapter(Context context) {
            this.context = context;
            inflter = (LayoutInflater.from(getApplicationContext()));
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = inflter.inflate(R.layout.dashboard_row, null);
            final ImageView icon = (ImageView) rowView.findViewById(R.id.img1);
            final TextView txtMsgCount = (TextView) rowView.findViewById(R.id.txtMsgCount);
            final TextView txtMsg = (TextView) rowView.findViewById(R.id.txtMsg);
            if (DynamicDashboard.sp.getString("UserType", "").equals("Emp")) {
                if (ServiceName.get(position).trim().equals("SHOW_MESSAGE")) {
                    txtMsg.setText("Message");
                    icon.setImageResource(R.drawable.msgjpg);
                } else if (ServiceName.get(position).trim().equals("SHOW_TIMECARD")) {
                    txtMsg.setText(getResources().getString(R.string.timecard_title));
                    icon.setImageResource(R.drawable.timecarddemo);
                } else if (ServiceName.get(position).trim().equals("SHOW_ACTIVITIES")) {
                    txtMsg.setText("Activity");
                    icon.setImageResource(R.drawable.activityijpg);
                } else if (ServiceName.get(position).trim().equals("CLOCKIN")) {
                    txtMsg.setText("Clock in/out");
                    icon.setImageResource(R.drawable.manualcjpg);
                }
            } else {
                if (ServiceName.get(position).trim().equals("Employee Message")) {
                    txtMsg.setText("Employee Message");
                    icon.setImageResource(R.drawable.msgjpg);
                } else if (ServiceName.get(position).trim().equals("Client Message")) {
                    txtMsg.setText("Client Message");
                    icon.setImageResource(R.drawable.cmsgjpg);
                } else if (ServiceName.get(position).trim().equals("SHOW_TIMECARD")) {
                    txtMsg.setText(getResources().getString(R.string.timecard_title));
                    icon.setImageResource(R.drawable.timecarddemo);
                } else if (ServiceName.get(position).trim().equals("SHOW_ACTIVITIES")) {
                    txtMsg.setText("Activity");
                    icon.setImageResource(R.drawable.activityijpg);
                } else if (ServiceName.get(position).trim().equals("CLOCKIN")) {
                    txtMsg.setText("Clock in/out");
                    icon.setImageResource(R.drawable.manualcjpg);
                }
            }

            // Unread message counters are shown on the message tiles only
            if (txtMsg.getText().toString().trim().equals("Employee Message")) {
                txtMsgCount.setText(PrivateMessage);
            } else if (txtMsg.getText().toString().trim().equals("Client Message")) {
                txtMsgCount.setText(PublicMessage);
            }else if (txtMsg.getText().toString().trim().equals("Message")) {
                txtMsgCount.setText(PrivateMessage);
            }
            return rowView;
        }
    }

}
