package com.zenlalix.jmmessage.FCM;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetMessagesByUserIDResult;
import com.zenlalix.jmmessage.Modal.GetTotalUnreadMessagesCountResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.PushMessages;
import com.zenlalix.jmmessage.Modal.UnreadPushMessageList;
import com.zenlalix.jmmessage.Stability.GetUserDashboardSettingsResult;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfomation {

    static Context context;
    static SharedPreferences sp;
    static SharedPreferences.Editor editor;
    static String DeviceModel;
    static String DeviceOS;
    static String DeviceVersion;
    static String DeviceToken;
    static String DeviceBrand;
    static String DeviceName;
    static String DeviceId;

    static String Board;
    static String Display;
    static String FingerPrint;
    static String Hardware;
    static String Manufacturer;
    static String Serial;

    static String DeviceType;
    static String AppVersionName;
    static String AppVersionID;
    static String AppStatus;
    public static JSONParser jParser = new JSONParser();

    public static ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<GetclientdetailResult>();

    public DeviceInfomation(Context con) {
        try {
            context = con;
            sp = PreferenceManager.getDefaultSharedPreferences(context);
            editor = sp.edit();

            DeviceModel = Build.MODEL;

            DeviceOS = Build.VERSION.RELEASE;
            DeviceVersion = String.valueOf(Build.VERSION.SDK_INT);
            DeviceToken = FirebaseInstanceId.getInstance().getToken();
            DeviceBrand = Build.BRAND;
            DeviceName = Build.DEVICE;
            DeviceId = Build.ID;
            Board = Build.BOARD;
            Display = Build.DISPLAY;
            FingerPrint = Build.FINGERPRINT;
            Hardware = Build.HARDWARE;
            Manufacturer = Build.MANUFACTURER;
            Serial = Build.SERIAL;
            DeviceType = "android";
            AppVersionName = "11.15";
            AppVersionID = String.valueOf(116);
            setSharedPreference();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean CheckInternet() {
        boolean connected = false;
        try {

            ConnectivityManager connec = (ConnectivityManager) context
                    .getSystemService(context.CONNECTIVITY_SERVICE);

            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                // if connected with internet
                connected = true;
            } else if (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.DISCONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED) {
                connected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            connected = false;
        }
        return connected;
    }

    public static void ReloadLocation(Context context) {
        try {
            if (CheckInternet()) {

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    new GetClientSync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {
                    new GetClientSync().execute();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reomoveSharedPreference() {
        try {
            editor.putString("DeviceModel", "").commit();

            editor.putString("DeviceVersion", "").commit();
            editor.putString("DeviceBrand", "").commit();
            editor.putString("DeviceName", "").commit();
            editor.putString("DeviceId", "").commit();
            editor.putString("DeviceOS", "").commit();

            editor.putString("Board", "").commit();
            editor.putString("Display", "").commit();
            editor.putString("FingerPrint", "").commit();
            editor.putString("Hardware", "").commit();
            editor.putString("Manufacturer", "").commit();
            editor.putString("Serial", "").commit();

            editor.putString("DeviceToken", "").commit();
            editor.putString("AppVersionName", "").commit();
            editor.putString("AppVersionID", "").commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSharedPreference() {
        try {
            editor.putString("DeviceModel", DeviceModel).commit();

            editor.putString("DeviceVersion", DeviceVersion).commit();
            editor.putString("DeviceBrand", DeviceBrand).commit();
            editor.putString("DeviceName", DeviceName).commit();
            editor.putString("DeviceId", DeviceId).commit();
            editor.putString("DeviceOS", DeviceOS).commit();
            editor.putString("DeviceType", DeviceType).commit();

            editor.putString("Board", Board).commit();
            editor.putString("Display", Display).commit();
            editor.putString("FingerPrint", FingerPrint).commit();
            editor.putString("Hardware", Hardware).commit();
            editor.putString("Manufacturer", Manufacturer).commit();
            editor.putString("Serial", Serial).commit();

            editor.putString("DeviceToken", DeviceToken).commit();
            editor.putString("AppVersionName", AppVersionName).commit();
            editor.putString("AppVersionID", AppVersionID).commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {

    }

    public static LinkedList<PushMessages> linkedlist = new LinkedList<>();

    class GetUserDetail extends AsyncTask<String, String, String> {
        String urlGetUserDetail = "https://api.service.example/Version29/Mobile.svc/GetUserDetail";

        GetUserDashboardSettingsResult GetUserDashboardSettingsResult;

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            try {

                JSONObject jsonObject = new JSONObject();

                JSONObject DeviceDetail = new JSONObject();

                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));

                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    arrayList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                GsonBuilder gsonReprtingEmp = new GsonBuilder();
                String newGson = gsonReprtingEmp.create().toJson(arrayList);
                JSONArray jsonArray = new JSONArray(newGson);
                DeviceDetail.put("ReprtingEmployeeIDs", jsonArray);
                jsonObject.accumulate("DeviceDetail", DeviceDetail);

                jParser.makeHttpRequest(urlGetUserDetail, "POST", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String url) {
            super.onPostExecute(url);
        }


    }


    public static class InsertSqlite extends AsyncTask<Integer, Integer, String> {
        File SDCardRoot;
        String filepath = null;
        int count = 0;

        protected void onPreExecute() {
            super.onPreExecute();

        }


        protected String doInBackground(Integer... f_url) {
            try {
                String dbPath;
                String dbDir;
                SQLiteDatabase db;

                if (android.os.Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED)) {
                    dbDir = context.getFilesDir().getAbsolutePath()
                            + "/Jmmessaging";
                } else {
                    dbDir = context.getFilesDir().getPath();
                }

                dbPath = dbDir + "/Jmmessaging.db";
                db = SQLiteDatabase.openDatabase(dbPath, null,
                        SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                ContentValues cv = new ContentValues();
                count = linkedlist.size();
                for (int i = 0; i < linkedlist.size(); i++) {
                    cv.clear();
                    Cursor cursor = db.rawQuery(
                            "Select * from Chat where Id=?",
                            new String[]{linkedlist.get(i).Id.toString()});
                    int rowCount = cursor.getCount();
                    if (rowCount <= 0) {


                        if (linkedlist.get(i).CreateUser_id != null && !linkedlist.get(i).CreateUser_id.equals("")) {
                            cv.put("CreateUser_id", linkedlist.get(i).CreateUser_id);

                        } else {
                            cv.put("CustomerUserID", linkedlist.get(i).CustomerUserID);

                        }
                        if (linkedlist.get(i).CreatedUserDetail.FirstName != null && !linkedlist.get(i).CreatedUserDetail.FirstName.equals("")) {
                            cv.put("FirstName", linkedlist.get(i).CreatedUserDetail.FirstName);
                            cv.put("LastName", linkedlist.get(i).CreatedUserDetail.LastName);
                        } else {
                            cv.put("FirstName", linkedlist.get(i).CreatedCustomerUserDetail.FirstName);
                            cv.put("LastName", linkedlist.get(i).CreatedCustomerUserDetail.LastName);
                        }
                        cv.put("Id", linkedlist.get(i).Id);
                        cv.put("IndexNo", Integer.parseInt(linkedlist.get(i).Id.toString()));

                        cv.put("CreateDate", linkedlist.get(i).CreateDate);
                        cv.put("MessageType", linkedlist.get(i).MessageType);

                        cv.put("MessageText", linkedlist.get(i).MessageText);

                        cv.put("ClientId", linkedlist.get(i).Client_id);
                        cv.put("IsStable", 1);
                        if (linkedlist.get(i).ImageURL != null && !linkedlist.get(i).ImageURL.equals("")) {
                            cv.put("ImageURL", linkedlist.get(i).ImageURL);
                            cv.put("OrignalImg", linkedlist.get(i).ImageURL);
                        } else {
                            cv.put("ImageURL", linkedlist.get(i).ImageURL);
                            cv.put("OrignalImg", linkedlist.get(i).ImageURL);
                        }

                        db.insert("Chat", null, cv);
                    } else {
                        cv.put("IsStable", 1);
                        db.update("Chat", cv, "Id=?",
                                new String[]{linkedlist.get(i).Id.toString()});

                    }

                    cursor.close();
                }
                db.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String url) {
            super.onPostExecute(url);
            try {

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    new GetTotalUread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new GetTotalUread().execute();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

    }


    public static class GetMessages extends AsyncTask<String, String, String> {

        Cursor cursor = null;
        Cursor cursorT = null;
        String dbDir = null;
        String dbPath = null;
        SQLiteDatabase db;

        String MessageId = "0";
        String urlGetMsg = "https://api.service.example/Version29/Mobile.svc/GetMessagesByUserID";

        String UserId;
        public GetMessagesByUserIDResult GetMessagesByUserIDResult;

        protected void onPreExecute() {
            super.onPreExecute();

            try {
                GetMessagesByUserIDResult = null;
                linkedlist.clear();

                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(context);
                UserId = sp.getString("Id", "");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();
                if (android.os.Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED)) {
                    dbDir = context.getFilesDir().getAbsolutePath()
                            + "/Jmmessaging";
                } else {
                    dbDir = context.getFilesDir().getPath();
                }

                dbPath = dbDir + "/Jmmessaging.db";
                db = SQLiteDatabase.openDatabase(dbPath, null,
                        SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor csr = db.rawQuery("SELECT count(*) FROM Chat", null);
                csr.moveToFirst();
                if (csr.getInt(0) > 0) {

                    cursor = db.rawQuery("select max(IndexNo) from Chat where IsStable=1;", null);
                    if (cursor.getCount() == 0) {
                        MessageId = "0";
                    } else {
                        cursor.moveToFirst();
                        MessageId = String.valueOf(cursor.getInt(0));
                    }
                } else {
                    MessageId = "0";
                }

                JSONObject jsonObject = new JSONObject();

                jsonObject.accumulate("UserID", UserId);
                jsonObject.accumulate("MessageID", MessageId);
                jsonObject.accumulate("IsClientLogin", "false");

                JSONObject DeviceDetail = new JSONObject();

                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));

                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    arrayList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                GsonBuilder gsonReprtingEmp = new GsonBuilder();
                String newGson = gsonReprtingEmp.create().toJson(arrayList);
                JSONArray jsonArray = new JSONArray(newGson);
                DeviceDetail.put("ReprtingEmployeeIDs", jsonArray);
                jsonObject.accumulate("DeviceDetail", DeviceDetail);

                JSONObject jsonList = jParser.makeHttpRequest(urlGetMsg, "POST", jsonObject);
                JSONObject responsejsonObject = new JSONObject(jsonList.toString()).getJSONObject("GetMessagesByUserIDResult");
                GetMessagesByUserIDResult = gson.fromJson(responsejsonObject.toString(), GetMessagesByUserIDResult.class);
                for (int i = 0; i < GetMessagesByUserIDResult.PushMessages.size(); i++) {
                    linkedlist.add(GetMessagesByUserIDResult.PushMessages.get(i));

                }

                csr.close();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (GetMessagesByUserIDResult == null) {
                return "0";
            } else {
                if (GetMessagesByUserIDResult.PushMessages.size() == 0) {
                    return "0";
                } else {
                    return String.valueOf(GetMessagesByUserIDResult.PushMessages.size());
                }
            }
        }

        protected void onPostExecute(String url) {
            super.onPostExecute(url);
            try {

                if (Integer.valueOf(url) == 0) {

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                        new GetTotalUread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new GetTotalUread().execute();
                    }

                } else {

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                        new InsertSqlite().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new InsertSqlite().execute();
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public static ArrayList<UnreadPushMessageList> unreadPushMessageLists = new ArrayList<>();

    public static class GetTotalUread extends AsyncTask {
        GetTotalUnreadMessagesCountResult GetTotalUnreadMessagesCountResult;
        String GetTotalUnreadMessagesCountUrl = "https://api.service.example/Version29/Mobile.svc/GetTotalUnreadMessagesCount";

        String status = "";
        String dbDir = null;


        protected void onPreExecute() {
            super.onPreExecute();
            unreadPushMessageLists.clear();
        }

        protected Object doInBackground(Object[] objects) {
            try {
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject();

                jsonObject.accumulate("UserID", sp.getString("Id", ""));


                // the device details are built here but not sent with this request
                JSONObject DeviceDetail = new JSONObject();

                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));

                DeviceDetail.put("Latitude", "0");
                DeviceDetail.put("Longitude", "0");
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "reloadlocation");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    arrayList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                GsonBuilder gsonReprtingEmp = new GsonBuilder();
                String newGson = gsonReprtingEmp.create().toJson(arrayList);
                JSONArray jsonArray = new JSONArray(newGson);
                DeviceDetail.put("ReprtingEmployeeIDs", jsonArray);
                JSONObject jsonList = jParser.makeHttpRequest(GetTotalUnreadMessagesCountUrl, "POST", jsonObject);

                if (jsonList != null) {

                    JSONObject responsejsonObject = new JSONObject(jsonList.toString()).getJSONObject("GetTotalUnreadMessagesCountResult");
                    GetTotalUnreadMessagesCountResult = gson.fromJson(responsejsonObject.toString(), GetTotalUnreadMessagesCountResult.class);

                    status = GetTotalUnreadMessagesCountResult.resultStatus.Status;
                    for (int i = 0; i < GetTotalUnreadMessagesCountResult.UnreadPushMessageList.size(); i++) {
                        unreadPushMessageLists.add(GetTotalUnreadMessagesCountResult.UnreadPushMessageList.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        protected void onPostExecute(Object args) {
            super.onPostExecute(args);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                new InsertUnreaadSqlite().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new InsertUnreaadSqlite().execute();
            }
        }
    }


    public static class InsertUnreaadSqlite extends AsyncTask {

        Cursor unreadCursor = null;
        SQLiteDatabase setupDb;
        SQLiteDatabase db;
        String dbDir = null;

        Cursor cursorMessage = null;

        protected void onPreExecute() {
            super.onPreExecute();

            if (android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                dbDir = context.getFilesDir().getAbsolutePath()
                        + "/Jmmessaging";
            } else {
                dbDir = context.getFilesDir().getPath();
            }

            setupDb = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging" + ".db",
                    null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        }

        protected Object doInBackground(Object[] objects) {
            try {


                String create_table = "CREATE TABLE IF NOT EXISTS MessageUnreads(MessageId TEXT, ClientId TEXT, IsPublic TEXT, UserID INTEGER, UserType INTEGER, MsgDateTime DATETIME, IndexNo INTEGER);";
                setupDb.execSQL(create_table);
                setupDb.close();

                db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging" + ".db",
                        null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                if (unreadPushMessageLists.size() == 0) {

                    Cursor publicCursor = db.rawQuery(
                            "Select * from MessageUnreads where IsPublic='1' AND UserID=? AND UserType=?",
                            new String[]{sp.getString("Id", ""), sp.getString("UserType", "")});

                    Cursor privateCursor = db.rawQuery(
                            "Select * from MessageUnreads where IsPublic='0' AND UserID=? AND UserType=?",
                            new String[]{sp.getString("Id", ""), sp.getString("UserType", "")});

                    publicCursor.close();
                    privateCursor.close();
                } else {
                    for (int i = 0; i < unreadPushMessageLists.size(); i++) {
                        UnreadPushMessageList unreadPushMessageList = unreadPushMessageLists.get(i);

                        unreadCursor = db.rawQuery(
                                "Select * from MessageUnreads where ClientId=? AND IsPublic=? AND MessageId=?  AND UserID=? AND UserType=?",
                                new String[]{String.valueOf(unreadPushMessageList.ClientID),
                                        String.valueOf(unreadPushMessageList.MessageType),
                                        String.valueOf(unreadPushMessageList.MessageID),
                                        sp.getString("Id", ""), sp.getString("UserType", "")});

                        int b = unreadCursor.getCount();


                        if (b == 0) {

                            ContentValues cv = new ContentValues();
                            cv.put("ClientId", unreadPushMessageList.ClientID);
                            cv.put("MessageId", unreadPushMessageList.MessageID);
                            cv.put("IsPublic", unreadPushMessageList.MessageType);
                            cv.put("MsgDateTime", unreadPushMessageList.MsgDateTime);
                            cv.put("UserID", sp.getString("Id", ""));
                            cv.put("UserType", sp.getString("UserType", ""));
                            db.insert("MessageUnreads", null, cv);
                        }

                        if (i == (unreadPushMessageLists.size() - 1)) {
                            SQLiteDatabase database = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging" + ".db",
                                    null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                            String create_table1 = "CREATE TABLE IF NOT EXISTS MessageUnreads(MessageId TEXT, ClientId TEXT, IsPublic TEXT, UserID INTEGER, UserType INTEGER, MsgDateTime DATETIME, IndexNo INTEGER);";
                            database.execSQL(create_table1);
                            database.close();


                            Cursor publicCursor = db.rawQuery(
                                    "Select * from MessageUnreads where IsPublic='1' AND UserID=? AND UserType=?",
                                    new String[]{sp.getString("Id", ""), sp.getString("UserType", "")});

                            Cursor privateCursor = db.rawQuery(
                                    "Select * from MessageUnreads where IsPublic='0' AND UserID=? AND UserType=?",
                                    new String[]{sp.getString("Id", ""), sp.getString("UserType", "")});

                            publicCursor.close();
                            privateCursor.close();
                        }
                    }
                }

                if (unreadCursor != null) {
                    unreadCursor.close();
                }

                if (db.isOpen()) {
                    db.close();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Object args) {
            super.onPostExecute(args);
        }

    }

    public static class GetClientSync extends AsyncTask<String, String, String> {
        GetClientsResult GetClientsResult;
        String urlGetClient = "https://api.service.example/Version29/Mobile.svc/GetClientsV1";

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject();

                if (sp.getString("MessageType", "").equals("public")) {
                    jsonObject.accumulate("IsPublicMessage", "True");
                } else {
                    jsonObject.accumulate("IsPublicMessage", "False");
                }
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                jsonObject.accumulate("UserToken", sp.getString("UserToken", ""));


                JSONObject DeviceDetail = new JSONObject();

                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));

                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "reloadlocation");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    arrayList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                GsonBuilder gsonReprtingEmp = new GsonBuilder();
                String newGson = gsonReprtingEmp.create().toJson(arrayList);
                JSONArray jsonArray = new JSONArray(newGson);
                DeviceDetail.put("ReprtingEmployeeIDs", jsonArray);
                jsonObject.accumulate("DeviceDetail", DeviceDetail);
                JSONObject jsonList = jParser.makeHttpRequest(urlGetClient, "POST", jsonObject);

                if (jsonList != null) {

                    JSONObject responsejsonObject = new JSONObject(jsonList.toString()).getJSONObject("GetClientsResult");
                    GetClientsResult = gson.fromJson(responsejsonObject.toString(), GetClientsResult.class);

                    ClientsArray.clear();
                    for (int i = 0; i < GetClientsResult.getclientdetailResult.size(); i++) {
                        ClientsArray.add(GetClientsResult.getclientdetailResult.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return String.valueOf(ClientsArray.size());
        }

        protected void onPostExecute(String url) {
            super.onPostExecute(url);
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    new OfflineInsert().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new OfflineInsert().execute();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public static class OfflineInsert extends AsyncTask {
        int count = 0;

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Object doInBackground(Object[] objects) {
            try {
                String dbPath;
                String dbDir;
                SQLiteDatabase db;

                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    dbDir = context.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = context.getFilesDir().getPath();
                }

                dbPath = dbDir + "/Jmmessaging.db";
                db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);


                db.delete("Clients", null, null);

                ContentValues cv = new ContentValues();
                count = ClientsArray.size();
                for (int i = 0; i < ClientsArray.size(); i++) {
                    Cursor c = db.rawQuery("Select * from Clients where Id=?",
                            new String[]{ClientsArray.get(i).Id.toString()});
                    int rowCount = c.getCount();
                    if (rowCount <= 0) {

                        String clientName = ClientsArray.get(i).Name.toString();

                        cv.put("Id", ClientsArray.get(i).Id.toString());
                        cv.put("Name", ClientsArray.get(i).Name);
                        cv.put("City", ClientsArray.get(i).City);
                        cv.put("CreateUser_id", ClientsArray.get(i).CreateUser_id);
                        if (ClientsArray.get(i).Customers_id == null) {
                            cv.put("Customer_id", "");
                        } else {
                            cv.put("Customer_id", ClientsArray.get(i).Customers_id.toString());
                        }

                        if (ClientsArray.get(i).Latitude == null || ClientsArray.get(i).Latitude.toString().equals("")) {
                            cv.put("Latitude", "");
                            cv.put("Longitude", "");
                        } else {
                            cv.put("Latitude", ClientsArray.get(i).Latitude.toString());
                            cv.put("Longitude", ClientsArray.get(i).Longitude.toString());
                        }

                        if (ClientsArray.get(i).TotalUnreadNotification == null || ClientsArray.get(i).TotalUnreadNotification.toString().equals("")) {
                            cv.put("TotalUnreadNotification", "");
                            cv.put("TotalUnreadNotification", "");
                        } else {
                            cv.put("TotalUnreadNotification", ClientsArray.get(i).TotalUnreadNotification.toString());
                            cv.put("TotalUnreadNotification", ClientsArray.get(i).TotalUnreadNotification.toString());
                        }

                        /////////////Private/////////////////////

                        if (ClientsArray.get(i).TotalPrivateUnreadNotification == null || ClientsArray.get(i).TotalPrivateUnreadNotification.toString().equals("")) {
                            cv.put("PrivateCount", "");
                            cv.put("PrivateCount", "");
                        } else {
                            cv.put("PrivateCount", ClientsArray.get(i).TotalPrivateUnreadNotification.toString());
                            cv.put("PrivateCount", ClientsArray.get(i).TotalPrivateUnreadNotification.toString());
                        }

                        /////////////Public/////////////////////

                        if (ClientsArray.get(i).TotalPublicUnreadNotification == null || ClientsArray.get(i).TotalPublicUnreadNotification.toString().equals("")) {
                            cv.put("PublicCount", "");
                            cv.put("PublicCount", "");
                        } else {
                            cv.put("PublicCount", ClientsArray.get(i).TotalPublicUnreadNotification.toString());
                            cv.put("PublicCount", ClientsArray.get(i).TotalPublicUnreadNotification.toString());
                        }


                        db.insert("Clients", null, cv);
                    } else {
                        String clientName = ClientsArray.get(i).Name.toString();

                    }
                    c.close();
                }
                db.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Object args) {
            super.onPostExecute(args);
            String dbPath;
            String dbDir;
            SQLiteDatabase db;

            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                dbDir = context.getFilesDir().getAbsolutePath() + "/Jmmessaging";
            } else {
                dbDir = context.getFilesDir().getPath();
            }

            dbPath = dbDir + "/Jmmessaging.db";
            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            Cursor csrChat = db.rawQuery("SELECT count(*) FROM Chat", null);
            csrChat.moveToFirst();
            int chtcount = csrChat.getInt(0);
            if (chtcount > 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    new GetTotalUread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new GetTotalUread().execute();
                }

            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    new GetMessages().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new GetMessages().execute();
                }


            }
            csrChat.close();
            db.close();
        }

        protected void onProgressUpdate(Object[] args) {
            super.onProgressUpdate(args);
        }

    }

}
