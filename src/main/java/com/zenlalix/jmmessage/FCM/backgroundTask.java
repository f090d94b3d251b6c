/*
 * Polls a messages endpoint once a minute from a started service and mirrors the replies into the
 * Chat table of a local SQLite database. On each timer tick, GetMessages is launched only while
 * isLoading is false. It reads the highest stable IndexNo from Chat, posts it with user and device
 * details from shared preferences, and fills the static linkedlist and the ClientIdList set from
 * the reply. Its onPostExecute starts InsertSqlite, which writes each fetched message into Chat,
 * clears isLoading and then starts DeleteSqliteData to trim each fetched client's rows to the
 * newest 20 per message type. The three tasks hand data to each other only through these shared
 * fields, so they have to run in this order.
 */
package com.zenlalix.jmmessage.FCM;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.GetMessagesByUserIDResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.PushMessages;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs as a started, unbound service: onStartCommand starts the polling timer, onBind returns null
 * so nothing can bind to it, and onDestroy cancels the timer.
 */
public class backgroundTask extends Service {

    /**
     * timer drives the polling, and timerTask is rebuilt by initializeTimerTask each time
     * startTimer creates a new Timer.
     */
    private Timer timer;
    private TimerTask timerTask;

    public int counter = 0;
    /**
     * Set true in GetMessages.onPreExecute and false only in InsertSqlite.onPostExecute, so a tick
     * that fires while a fetch or insert is still running starts nothing.
     */
    public boolean isLoading = false;

    /**
     * Client ids of the latest fetched messages. As a LinkedHashSet it stores a client that
     * appears in several messages once, in first-seen order, so DeleteSqliteData trims each client
     * only once.
     */
    public Set<String> ClientIdList = new LinkedHashSet();

    long oldTime = 0;

    /**
     * Highest IndexNo of stable Chat rows, as text, sent to the server as MessageID; "0" when the
     * Chat table is empty.
     */
    public String MessageId;
    SharedPreferences.Editor editor;

    /**
     * Messages from the latest reply, filled by GetMessages.doInBackground and read by
     * InsertSqlite; being static, it is shared by every instance of this class.
     */
    public static LinkedList<PushMessages> linkedlist = new LinkedList<>();
    public static Context context;
    /**
     * The static sp is assigned by the context constructor and again in
     * GetMessages.onPreExecute.
     */
    public static SharedPreferences sp;

    /**
     * Stores the static context and preferences and reads the user id. A service created by the
     * system goes through the no-argument constructor instead, so that path relies on
     * GetMessages.onPreExecute to set sp, UserId and url.
     */
    public backgroundTask(Context applicationContext) {

        try {
            context = applicationContext;
            url = "https://api.messaging-service.example/Version29/Mobile.svc/GetMessagesByUserID";
            sp = PreferenceManager.getDefaultSharedPreferences(context);
            editor = sp.edit();
            UserId = sp.getString("Id", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when Android instantiates the service; preferences, user id and url stay unset until
     * GetMessages.onPreExecute fills them.
     */
    public backgroundTask() {
    }

    /**
     * Builds the task run on each tick. It only launches GetMessages, so the network and database
     * work happens on AsyncTask threads rather than on the Timer thread.
     */
    public void initializeTimerTask() {
        try {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (!isLoading) {

                        AsyncTask<String, String, String> GetMessage = new GetMessages();
                        // From Honeycomb on, execute runs tasks one after another on a shared
                        // serial executor, so the thread pool is named to let this task run
                        // alongside other AsyncTasks.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            GetMessage.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            GetMessage.execute();
                        }
                    }
                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        stoptimertask();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        startTimer();
        return START_STICKY;
    }

    public void startTimer() {

        timer = new Timer();
        initializeTimerTask();
        // The first fetch runs 100 ms after scheduling, then again every 60,000 ms (one minute),
        // with each delay counted from the previous run.
        timer.schedule(timerTask, 100, 60000);
    }

    /**
     * Cancels pending ticks and drops the Timer; an AsyncTask that is already running is not
     * stopped by this.
     */
    public void stoptimertask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Set by the context constructor and set again in GetMessages.onPreExecute before each
     * request.
     */
    public String url, UserId;

    public static JSONParser jParser = new JSONParser();
    public static String MessageText, MessageType, CreateDate;
    public static String Id, CreateUser_id, FristName, LastName, IsUrgent, ImageURL, ClientId, UserType;

    /**
     * Parsed reply of the latest fetch. It is reset to null in onPreExecute, so doInBackground
     * returns "0" when the request or parsing fails.
     */
    public static GetMessagesByUserIDResult GetMessagesByUserIDResult;

    /**
     * First stage of each poll: onPreExecute resets shared state, doInBackground makes the
     * request, and onPostExecute starts InsertSqlite.
     */
    public class GetMessages extends AsyncTask<String, String, String> {

        SQLiteDatabase db;
        Cursor cursor = null;
        Cursor cursorT = null;
        String dbDir = null;

        /**
         * AsyncTask calls this synchronously on the thread that calls execute, here the Timer
         * thread, so isLoading is already true before the tick returns.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                isLoading = true;
                MessageId = "0";
                GetMessagesByUserIDResult = null;
                // Clearing here means a failed fetch leaves both collections empty, so the
                // InsertSqlite and DeleteSqliteData that follow change nothing.
                linkedlist.clear();
                ClientIdList.clear();

                // Assigns the static sp, which doInBackground reads.
                sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                UserId = sp.getString("Id", "");
                url = "https://api.messaging-service.example/Version29/Mobile.svc/GetMessagesByUserID";

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the number of fetched messages as text, or "0" for an empty reply or any
         * failure. All the work sits in one try, so an exception at any step falls through to that
         * count check.
         */
        @Override
        protected String doInBackground(String... arg0) {

            try {

                // Both branches use the app's internal files directory; mounted external storage
                // only adds the Jmmessaging subfolder. InsertSqlite and DeleteSqliteData rebuild
                // the same path, so all three tasks open the same file.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
                } else {
                    dbDir = getFilesDir().getPath();
                }
                // Opened without a create flag, so the file and its Chat table must already exist;
                // otherwise the exception skips the whole request.
                db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor = db.rawQuery("SELECT count(*) FROM Chat", null);
                cursor.moveToFirst();

                if (cursor.getInt(0) > 0) {
                    // Example: stable rows with IndexNo 40 and 57 give MessageId "57".
                    // InsertSqlite stores IndexNo as the message Id with IsStable=1, so each poll
                    // sends the highest Id fetched so far.
                    this.cursor = db.rawQuery("select max(IndexNo) from Chat where IsStable=1;", null);

                    if (this.cursor.getCount() == 0) {
                        MessageId = "0";
                    } else {
                        this.cursor.moveToFirst();
                        MessageId = String.valueOf(this.cursor.getInt(0));

                    }
                } else {
                    MessageId = "0";
                }
                cursor.close();
                if (this.cursor != null) {
                    this.cursor.close();
                }
                db.close();


                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                // accumulate on a key not yet present acts like put, giving the top-level keys
                // UserID, MessageID and DeviceDetail.
                json.accumulate("UserID", UserId);


                json.accumulate("MessageID", MessageId);

                JSONObject jobj = new JSONObject();

                // Missing preferences fall back to "0" for ids and tokens and to "" for device
                // text, so a missing Id is sent as "" at the top level but as "0" here.
                jobj.put("UserID", sp.getString("Id", "0"));
                jobj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jobj.put("UserToken", sp.getString("UserToken", "0"));
                jobj.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Latitude and Longitude are read from static fields of Dashboard at the moment
                // the request is built.
                jobj.put("Latitude", Dashboard.Latitude);
                jobj.put("Longitude", Dashboard.Longitude);
                jobj.put("DeviceName", sp.getString("DeviceName", ""));
                jobj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jobj.put("DeviceType", sp.getString("DeviceType", ""));
                jobj.put("DeviceOS", sp.getString("DeviceOS", ""));
                jobj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jobj.put("AppStatus", "");
                jobj.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jobj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jobj.put("CompanyID", sp.getString("CompanyID", "0"));
                jobj.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jobj.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));


                // Rebuilds the reporting employee list, which is stored as one preference per
                // index. With ReprtingEmployeeIDsSize 2, the keys ReprtingEmployeeIDs0 and
                // ReprtingEmployeeIDs1 are read; a missing size gives an empty array.
                List reciptentList = new ArrayList();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reciptentList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                GsonBuilder gS = new GsonBuilder();
                Gson gson1 = gS.create();
                // Gson writes the list as JSON text and JSONArray parses it back, turning the Java
                // list into an org.json array that jobj can hold.
                String jsonArray = gson1.toJson(reciptentList);

                jobj.put("ReprtingEmployeeIDs", new JSONArray(jsonArray));

                json.accumulate("DeviceDetail", jobj);

                JSONObject resultObject = jParser.makeHttpRequest(url, "POST", json);

                JSONObject obj = new JSONObject(resultObject.toString());
                // The reply must contain a GetMessagesByUserIDResult object, which Gson maps onto
                // the model class. Any exception from the request or from reading the reply ends
                // in the catch below.
                GetMessagesByUserIDResult = gson.fromJson(obj.getJSONObject("GetMessagesByUserIDResult").toString(), GetMessagesByUserIDResult.class);



                for (int i = 0; i < GetMessagesByUserIDResult.PushMessages.size(); i++) {

                    linkedlist.add(GetMessagesByUserIDResult.PushMessages.get(i));
                    ClientIdList.add(GetMessagesByUserIDResult.PushMessages.get(i).Client_id);

                }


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


        /**
         * Starts InsertSqlite whatever the count. InsertSqlite's onPostExecute is the only place
         * isLoading is cleared, so skipping it would block every later poll.
         */
        @Override
        protected void onPostExecute(String s) {

            super.onPostExecute(s);

            try {


                AsyncTask InsertSqlite = new InsertSqlite();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    InsertSqlite.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    InsertSqlite.execute();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Second stage: writes every message in linkedlist into Chat in a single pass, using a
     * database that is closed in finally.
     */
    public class InsertSqlite extends AsyncTask {
        File SDCardRoot;

        String filepath = null, imgUrl = "";

        @Override
        protected Object doInBackground(Object[] params) {
            SQLiteDatabase db = null;
            try {

                String dbDir = null;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
                } else {
                    dbDir = getFilesDir().getPath();
                }

                db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                // One ContentValues object is reused for every message and is cleared at the start
                // of each one, so no key carries over from an earlier message.
                ContentValues helper = new ContentValues();


                // For each message, any row with the same Id is removed first and then a new row
                // is inserted, so a message fetched twice ends up as one row holding the latest
                // values.
                for (int i = 0; i < linkedlist.size(); i++) {

                    helper.clear();
                    Cursor cursor = db.rawQuery("Select * from Chat where Id=?", new String[]{linkedlist.get(i).Id.toString()});
                    boolean exists = cursor.getCount() > 0;
                    cursor.close();
                    if (exists) {


                        // Replace the existing row with the fresh copy
                        db.execSQL("delete from Chat where Id=?;", new Object[]{String.valueOf(linkedlist.get(i).Id)});

                        // Only one of CreateUser_id or CustomerUserID is set, chosen by whether
                        // CreateUser_id is non-empty; the other column is left out of the insert.
                        if (linkedlist.get(i).CreateUser_id != null && !linkedlist.get(i).CreateUser_id.equals("")) {
                            helper.put("CreateUser_id", linkedlist.get(i).CreateUser_id);
                        } else {
                            helper.put("CustomerUserID", linkedlist.get(i).CustomerUserID);
                        }

                        // Both names come from CreatedUserDetail when its FirstName is non-empty;
                        // otherwise both come from CreatedCustomerUserDetail.
                        if (linkedlist.get(i).CreatedUserDetail.FirstName != null && !linkedlist.get(i).CreatedUserDetail.FirstName.equals("")) {
                            helper.put("FirstName", linkedlist.get(i).CreatedUserDetail.FirstName);
                            helper.put("LastName", linkedlist.get(i).CreatedUserDetail.LastName);
                        } else {
                            helper.put("FirstName", linkedlist.get(i).CreatedCustomerUserDetail.FirstName);
                            helper.put("LastName", linkedlist.get(i).CreatedCustomerUserDetail.LastName);
                        }

                        helper.put("Id", linkedlist.get(i).Id);
                        // IndexNo is the numeric form of Id and is what GetMessages takes the
                        // maximum of. An Id that is not an integer throws NumberFormatException,
                        // which ends the loop in the catch, so later messages in the list are not
                        // stored.
                        helper.put("IndexNo", Integer.parseInt(linkedlist.get(i).Id.toString()));
                        helper.put("CreateDate", linkedlist.get(i).CreateDate);
                        helper.put("MessageType", linkedlist.get(i).MessageType);

                        helper.put("MessageText", linkedlist.get(i).MessageText);
                        helper.put("ClientId", linkedlist.get(i).Client_id);
                        helper.put("IsUrgent", "false");
                        // IsStable=1 makes the row count toward the next MessageID; IsUrgent is
                        // always stored as the text "false".
                        helper.put("IsStable", 1);

                        // Either way, both ImageURL and OrignalImg receive the message's ImageURL,
                        // null included.
                        if (linkedlist.get(i).ImageURL != null && !linkedlist.get(i).ImageURL.equals("")) {
                            helper.put("ImageURL", linkedlist.get(i).ImageURL);
                            helper.put("OrignalImg", linkedlist.get(i).ImageURL);
                        } else {
                            helper.put("ImageURL", linkedlist.get(i).ImageURL);
                            helper.put("OrignalImg", linkedlist.get(i).ImageURL);
                        }
                        db.insert("Chat", null, helper);
                    } else {

                        // New message: same column mapping as the branch above, without the
                        // delete.
                        if (linkedlist.get(i).CreateUser_id != null && !linkedlist.get(i).CreateUser_id.equals("")) {
                            helper.put("CreateUser_id", linkedlist.get(i).CreateUser_id);
                        } else {
                            helper.put("CustomerUserID", linkedlist.get(i).CustomerUserID);
                        }

                        if (linkedlist.get(i).CreatedUserDetail.FirstName != null && !linkedlist.get(i).CreatedUserDetail.FirstName.equals("")) {
                            helper.put("FirstName", linkedlist.get(i).CreatedUserDetail.FirstName);
                            helper.put("LastName", linkedlist.get(i).CreatedUserDetail.LastName);
                        } else {
                            helper.put("FirstName", linkedlist.get(i).CreatedCustomerUserDetail.FirstName);
                            helper.put("LastName", linkedlist.get(i).CreatedCustomerUserDetail.LastName);
                        }
                        helper.put("Id", linkedlist.get(i).Id);
                        helper.put("IndexNo", Integer.parseInt(linkedlist.get(i).Id.toString()));
                        helper.put("CreateDate", linkedlist.get(i).CreateDate);
                        helper.put("MessageType", linkedlist.get(i).MessageType);

                        helper.put("MessageText", linkedlist.get(i).MessageText);
                        helper.put("ClientId", linkedlist.get(i).Client_id);
                        helper.put("IsUrgent", "false");
                        helper.put("IsStable", 1);

                        if (linkedlist.get(i).ImageURL != null && !linkedlist.get(i).ImageURL.equals("")) {
                            helper.put("ImageURL", linkedlist.get(i).ImageURL);
                            helper.put("OrignalImg", linkedlist.get(i).ImageURL);
                        } else {
                            helper.put("ImageURL", linkedlist.get(i).ImageURL);
                            helper.put("OrignalImg", linkedlist.get(i).ImageURL);
                        }

                        db.insert("Chat", null, helper);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the database whether the loop finished or was cut short by an exception.
                if (db != null) {
                    db.close();
                }
            }
            return null;
        }

        /**
         * Runs on the main thread after the inserts. Clearing isLoading lets the next tick fetch
         * again, and trimming starts only after the writes are done.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            isLoading = false;

            AsyncTask DeleteSqliteData = new DeleteSqliteData();
            // execute uses the serial executor on Honeycomb and later, unlike the thread-pool
            // launches used for the other two tasks.
            DeleteSqliteData.execute();
        }

    }


    /**
     * Third stage: for each client in ClientIdList, keeps at most 20 Chat rows of MessageType '1'
     * and 20 of '0', deleting those with the lowest IndexNo. Clients missing from the latest reply
     * keep all their rows.
     */
    public class DeleteSqliteData extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            try {

                String dbDir = null;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
                } else {
                    dbDir = getFilesDir().getPath();
                }

                SQLiteDatabase db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                // Delete public messages, keeping the 20 newest per client
                for (String item : ClientIdList) {

                    // Ascending IndexNo puts the oldest rows first, so the rows walked from the
                    // start are the ones removed.
                    Cursor cursor = db.rawQuery("select * from Chat where ClientId=? AND MessageType='1' ORDER BY IndexNo ASC;", new String[]{String.valueOf(item)});


                    if (cursor.getCount() != 0) {
                        if (cursor.getCount() > 20) {

                            // Example: 25 rows give deleteCount 5, removing the 5 rows with the
                            // lowest IndexNo and keeping the 20 highest.
                            int deleteCount = cursor.getCount() - 20;

                            cursor.moveToFirst();

                            for (int i = 0; i < deleteCount; i++) {

                                String s1 = cursor.getString(cursor.getColumnIndex("MessageText"));
                                String id = cursor.getString(cursor.getColumnIndex("Id"));


                                // Rows are deleted one at a time by Id as the cursor advances.
                                db.delete("Chat", "Id=?", new String[]{String.valueOf(id)});
                                cursor.moveToNext();
                            }
                        }
                    }
                    cursor.close();
                }

                // Delete private messages, keeping the 20 newest per client
                for (String item : ClientIdList) {
                    // Same trimming for MessageType '0'. The limit of 20 applies to each type
                    // separately, so one client can keep up to 40 rows across these two types.
                    Cursor cursor = db.rawQuery("select * from Chat where ClientId=? AND MessageType='0' ORDER BY IndexNo ASC ;", new String[]{String.valueOf(item)});


                    if (cursor.getCount() != 0) {
                        if (cursor.getCount() > 20) {

                            int deleteCount = cursor.getCount() - 20;

                            cursor.moveToFirst();

                            for (int i = 0; i < deleteCount; i++) {

                                String s1 = cursor.getString(cursor.getColumnIndex("MessageText"));
                                String id = cursor.getString(cursor.getColumnIndex("Id"));


                                db.delete("Chat", "Id=?", new String[]{String.valueOf(id)});
                                cursor.moveToNext();
                            }
                        }
                    }
                    cursor.close();
                }
                db.close();


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

}
