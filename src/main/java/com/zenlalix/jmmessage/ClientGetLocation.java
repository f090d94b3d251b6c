/*
 * Shows the signed-in client's list of locations, loading it from a local SQLite cache first and
 * then refreshing it from the server, and opens the message screen for the entry that is tapped.
 * On resume with a connection, CheckColumn brings the database schema up to date and then starts
 * two chains in parallel. In one, GetTotalUread fetches unread messages and InsertUnreaadSqlite
 * stores them. In the other, GetOfflineClientsC reads the cached list and binds the adapter, and
 * can start GetClient (server list, cached by OfflineInsertC) or GetMessages with InsertSqlite
 * (message history into Chat). All the tasks share static fields: context, preferences, views,
 * adapter, ClientsArray and the message lists, and a null adapter marks that no list has been
 * bound yet.
 */
package com.zenlalix.jmmessage;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Modal.GetClientTotalUnreadMessagesCountResult;
import com.zenlalix.jmmessage.Modal.GetMessagesByUserIDResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.PushMessages;
import com.zenlalix.jmmessage.Modal.UnreadPushMessageList;
import com.zenlalix.jmmessage.ModalClient.ClientLogoutResult;
import com.zenlalix.jmmessage.ModalClient.GetLocationResult;
import com.zenlalix.jmmessage.ModalClient.getclientdetailResult;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's CallbackInterface, so row taps arrive in onHandleSelection. Most state
 * is static so that the static AsyncTask subclasses and UpdateNotification can reach views,
 * preferences and lists without an activity reference. They therefore depend on onCreate having
 * already set c, xtx, pb, recyclerClient, relativeLoad and txtLoads, or they fail with a null
 * reference.
 */
public class ClientGetLocation extends AppCompatActivity implements ClientGetLocationAdapter.CallbackInterface {
    /**
     * Application context set in onCreate. The static tasks use it to find the files directory,
     * open the database and construct the adapter.
     */
    public static Context c;
    public static RecyclerView recyclerClient;
    /**
     * Default shared preferences, holding the user Id, UserType, tokens and the device fields that
     * every request copies into its DeviceDetail object.
     */
    public static SharedPreferences sp;
    /**
     * One editor taken from sp in onCreate and reused for every later write, each followed by
     * commit.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Null means no adapter is bound yet. CheckColumn, UpdateNotification, GetOfflineClientsC,
     * GetClient and InsertUnreaadSqlite all branch on it. onCreate and a successful logout reset
     * it, so that the next load binds a fresh adapter instead of only notifying the old one.
     */
    public static ClientGetLocationAdapter adapter;
    /**
     * Last list parsed by GetClient. It is kept across runs, so when a later request fails the
     * earlier result still decides what GetClient returns and binds.
     */
    public static GetLocationResult GetLocationResult;
    /**
     * Backing list shared with the adapter built from the cache. Every task refills it in place
     * (clear, then add) rather than assigning a new list, so an adapter holding this reference
     * keeps showing current rows. filter and readUnread also read it.
     */
    public static ArrayList<getclientdetailResult> ClientsArray = new ArrayList<>();

    /**
     * Endpoint addresses assigned in onCreate. The static tasks read them at run time, so they are
     * null until onCreate has run.
     */
    public static String url;
    public static String urlMessages;
    public static String urlToken;
    public static String urlGetS3;
    public static String urlGetMsg;
    public static String LogoutUrl;
    /**
     * One shared parser whose makeHttpRequest performs the POST for every task and returns the
     * response as a JSONObject, or null.
     */
    public static JSONParser jParser = new JSONParser();
    public static TextView txtLoads;
    /**
     * Result of the message-history request. GetMessages sets it to null before each request, so a
     * failed request is reported as "0" instead of reusing an older result.
     */
    public static GetMessagesByUserIDResult GetMessagesByUserIDResult;
    public static int currentPage = 0;
    public static int Temp = 0;
    public static ProgressBar pb;
    public static final int PAGE_START = 0;
    /**
     * Ids from the server list, refilled by GetClient only while no adapter is bound.
     */
    public static ArrayList<String> ClientIdArray = new ArrayList<>();
    /**
     * True from onStart until onDestroy. onStop leaves it unchanged, so it stays true while the
     * activity is stopped but not destroyed.
     */
    public static boolean active = false;
    /**
     * Messages downloaded by GetMessages in the background, then read by InsertSqlite. GetMessages
     * clears it on the main thread before each download.
     */
    public static LinkedList<PushMessages> linkedlist = new LinkedList<>();
    public static LinkedList<PushMessages> linkedlistOff = new LinkedList<>();
    /**
     * The current activity instance. isMyServiceRunning and the startActivityForResult calls need
     * it, which is why onCreate assigns it before anything else.
     */
    public static Activity xtx;
    /**
     * Assigned only in the forward branch of onHandleSelection, in the same step that sets the
     * "Forward To..." title.
     */
    Snackbar snackbar;
    /**
     * 1 means forwarding mode: taps show a Send snackbar instead of opening the chat at once.
     * onActivityResult sets it; the back key and a cancelled result clear it.
     */
    public static int IntentValue = 0;
    /**
     * Unread entries from the server. GetTotalUread clears it in onPreExecute and fills it in the
     * background, and InsertUnreaadSqlite then copies it into the MessageUnreads table.
     */
    public static ArrayList<UnreadPushMessageList> unreadPushMessageLists = new ArrayList<>();
    public static String GetTotalUnreadMessagesCountUrl;
    /**
     * Full-screen loading overlay with the txtLoads status text. Each load path hides it once the
     * list or the message history is ready.
     */
    public static RelativeLayout relativeLoad;
    RelativeLayout relativeSearch;
    EditText edtSearch;
    TextView txtCancle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emp_client_list);
        // Must come first: isMyServiceRunning reads xtx to get the ActivityManager, and would fail
        // on a null reference otherwise.
        xtx = this;
        // The poll of new messages (FCM.backgroundTask) runs while the app does; one instance.
        com.zenlalix.jmmessage.FCM.backgroundTask poll = new com.zenlalix.jmmessage.FCM.backgroundTask(getApplicationContext());
        // Starts the service only when no running service has the same class name, so returning to
        // this screen does not start a second one.
        if (!isMyServiceRunning(poll.getClass())) {
            startService(new Intent(getApplicationContext(), poll.getClass()));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.loc));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        // All endpoints share one service prefix. urlToken is the bare prefix, posted to by
        // SendTokenToServer.
        urlToken = "https://api.service.example/Version29/Mobile.svc/";
        urlMessages = "https://api.service.example/Version29/Mobile.svc/GetMessages";
        url = "https://api.service.example/Version29/Mobile.svc/GetLocation";
        urlGetMsg = "https://api.service.example/Version29/Mobile.svc/GetMessagesByUserID";
        LogoutUrl = "https://api.service.example/Version29/Mobile.svc/ClientLogout";
        GetTotalUnreadMessagesCountUrl = "https://api.service.example/Version29/Mobile.svc/GetClientTotalUnreadMessagesCount";
        try {
            // The static adapter may still belong to an earlier instance of this activity.
            // Clearing it makes the first load bind a new adapter to the RecyclerView found below,
            // rather than only notifying one attached to a discarded view.
            adapter = null;
            c = getApplicationContext();
            recyclerClient = (RecyclerView) findViewById(R.id.recyclerClient);
            pb = (ProgressBar) findViewById(R.id.pb);
            final LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerClient.setLayoutManager(manager);
            recyclerClient.setHasFixedSize(true);
            edtSearch = (EditText) findViewById(R.id.edtSearch);
            txtCancle = (TextView) findViewById(R.id.txtCancle);
            relativeSearch = (RelativeLayout) findViewById(R.id.relativeSearch);
            relativeLoad = (RelativeLayout) findViewById(R.id.relativeLoad);
            txtLoads = (TextView) findViewById(R.id.txtLoad);
            // The overlay stays up from creation until a load path hides it.
            relativeLoad.setVisibility(View.VISIBLE);
            txtLoads.setText(xtx.getResources().getString(R.string.loadlocation));
            // Clearing the text also fires afterTextChanged, which filters on the empty string.
            // The explicit updateList restores the full list in any case. If either step throws,
            // the handler returns before hiding the keyboard.
            txtCancle.setOnClickListener(v -> {
                try {
                    edtSearch.setText("");
                    relativeSearch.setVisibility(View.GONE);
                    ClientGetLocationAdapter.updateList(ClientsArray);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
                try {
                    // getCurrentFocus can be null when no view has focus. The resulting exception
                    // is swallowed, and the keyboard is simply left as it is.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ee) {

                }
            });

            // Only afterTextChanged does any work, re-filtering on every edit, so each keystroke
            // rebuilds the shown list from ClientsArray.
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    filter(text);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Case-insensitive substring match on Name over the full ClientsArray, handed to the adapter's
     * static updateList. ClientsArray itself is never changed here. For example, "ber" keeps
     * "Bern" and "Alberta" but drops "Oslo", and the empty string keeps every entry because
     * contains("") is always true.
     */
    void filter(String text) {
        ArrayList<getclientdetailResult> filteredList = new ArrayList<>();
        for (getclientdetailResult clientdetail : ClientsArray) {
            if (clientdetail.Name.toLowerCase().contains(text.toLowerCase())) {
                Log.e("match: ", clientdetail + "");
                filteredList.add(clientdetail);
            }
        }
        ClientGetLocationAdapter.updateList(filteredList);
    }

    @Override
    protected void onResume() {
        // Runs each time the screen returns, so the schema check and the list load repeat on every
        // resume. Offline, only the cached list is read and nothing is fetched.
        super.onResume();
        if (CheckInternet()) {
            relativeLoad.setVisibility(View.VISIBLE);
            txtLoads.setText(xtx.getResources().getString(R.string.loadlocation));
            CheckColumn();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
            // executeOnExecutor on THREAD_POOL_EXECUTOR lets this task run alongside other tasks.
            // Plain execute() uses Android's shared serial executor on later versions, queuing
            // behind any other serially run task.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                new GetOfflineClientsC().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                new GetOfflineClientsC().execute();
        }
    }


    /**
     * Schema upgrade done synchronously on the caller's thread, before any task starts. This
     * guarantees that the columns GetOfflineClientsC queries and InsertSqlite and
     * InsertUnreaadSqlite write (IndexNo, MsgDateTime, IsStable) exist before those tasks touch
     * the database. Any exception, including a missing database file or Chat table, is caught and
     * then no load is started.
     */
    public static void CheckColumn() {
        try {
            pb.setVisibility(View.VISIBLE);
            String dbDir = null;
            SQLiteDatabase db = null;
            Cursor cursor = null;
            // Both branches stay inside the app's internal files directory; mounted external
            // storage only decides whether the Jmmessaging subfolder is used. Every database open
            // in this class repeats the same choice, so they all reach the same file only while
            // that storage state stays the same.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
            } else {
                dbDir = c.getFilesDir().getPath();
            }
            // Opened read-write without the create flag, so the file must already exist; otherwise
            // openDatabase throws and the catch below skips the rest.
            db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            cursor = db.rawQuery("Select * from Chat", null);
            cursor.moveToFirst();
            // getColumnIndex returns -1 for an absent column. The column names come from the query
            // itself, so the check works even when Chat has no rows.
            int CheckCount_2 = cursor.getColumnIndex("IndexNo");
            Log.e("Count2: ", CheckCount_2 + "");
            if (CheckCount_2 == -1) {
                db.execSQL("ALTER TABLE Chat ADD COLUMN IndexNo INTEGER");
            }
            cursor.close();
            db.close();

            db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            // A count above zero means MessageUnreads exists, which selects between adding its
            // missing columns and creating it.
            cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='MessageUnreads'", null);

            if (cursor.getCount() > 0) {
                Cursor unreadCursor = db.rawQuery("Select * from MessageUnreads", null);
                int CheckCount_6 = unreadCursor.getColumnIndex("IndexNo");
                Log.e("Count6: ", CheckCount_6 + "");
                int DateTimeCounter = unreadCursor.getColumnIndex("MsgDateTime");
                Log.e("DateTimeCounter: ", DateTimeCounter + "");
                // MsgDateTime is needed by GetOfflineClientsC's MAX(MsgDateTime) ordering and by
                // the inserts in InsertUnreaadSqlite.
                if (DateTimeCounter == -1) {
                    db.execSQL("ALTER TABLE MessageUnreads ADD COLUMN MsgDateTime DATETIME");
                }
                if (CheckCount_6 == -1) {
                    db.execSQL("ALTER TABLE MessageUnreads ADD COLUMN IndexNo INTEGER");
                }
                cursor.close();
                db.close();
            } else {
                db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                // A freshly created table gets the full current column set, so none of the ALTER
                // statements are needed afterwards.
                db.execSQL("CREATE TABLE IF NOT EXISTS MessageUnreads(MessageId TEXT, ClientId TEXT, IsPublic TEXT,UserID INTEGER,UserType INTEGER,MsgDateTime DATETIME,IndexNo INTEGER);");
                db.close();
            }

            db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            cursor = db.rawQuery("Select * from Chat", null);
            cursor.moveToFirst();
            int CheckCount_7 = cursor.getColumnIndex("IsStable");
            Log.e("Count7: ", CheckCount_7 + "");
            if (CheckCount_7 == -1) {
                db.execSQL("ALTER TABLE Chat ADD COLUMN IsStable INTEGER");
            }
            cursor.close();
            db.close();
            db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            cursor = db.rawQuery("Select * from Chat", null);
            cursor.moveToFirst();
            int CheckCount_8 = cursor.getColumnIndex("OrignalImg");
            Log.e("Count8: ", CheckCount_8 + "");
            if (CheckCount_8 == -1) {
                db.execSQL("ALTER TABLE Chat ADD COLUMN OrignalImg TEXT");
            }
            cursor.close();
            db.close();

            // The unread download starts first but runs in parallel with the cache load below, so
            // either may finish first. InsertUnreaadSqlite copes with both orders by redrawing
            // only when an adapter already exists.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                new GetTotalUread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                new GetTotalUread().execute();
            // Both branches start the same load. GetOfflineClientsC replaces ClientsArray in its
            // onPostExecute.
            if (adapter == null) {
                ClientsArray.clear();
                pb.setVisibility(View.VISIBLE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                    new GetOfflineClientsC().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else
                    new GetOfflineClientsC().execute();
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                    new GetOfflineClientsC().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else
                    new GetOfflineClientsC().execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reports a connection only for Wi-Fi or mobile networks. getNetworkInfo returns null for a
     * network type the device lacks, and that or any other exception is caught, leaving the result
     * false. It reads the static c, so it must not run before onCreate.
     */
    public static boolean CheckInternet() {
        boolean HaveConnectedWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                HaveConnectedWifi = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return HaveConnectedWifi;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_profile:
                startActivity(new Intent(getApplicationContext(), Profile.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(getApplicationContext(), Setting.class));
                return true;
            // Logout needs a connection. The progress bar stays visible until Logout.onPostExecute
            // hides it.
            case R.id.action_logout: {
                AlertDialog.Builder builder = new AlertDialog.Builder(ClientGetLocation.this, R.style.AlertDialogCustom);
                builder.setMessage(getResources().getString(R.string.str_do_you_want_to_logout))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, which) -> {
                            try {
                                if (CheckInternet()) {
                                    pb.setVisibility(View.VISIBLE);
                                    new Logout().execute();
                                } else {
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            return true;
            // Only reveals the search bar; the filtering itself happens in the text watcher set up
            // in onCreate.
            case R.id.action_search: {
                relativeSearch.setVisibility(View.VISIBLE);
            }
            return true;
            case android.R.id.home:
                // the Up arrow shown in onCreate: the dashboard, whose message tile leads a client back here
                startActivity(new Intent(getApplicationContext(), Dashboard.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a SwipeHelper on recyclerClient that gives each row one "Read" underlay button. A
     * click passes the row position to readUnread. The helper is held only in a local variable.
     */
    private void initSwipe() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(this, recyclerClient) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            "Read",
                            R.drawable.ic_edit_white_24dp,
                            Color.parseColor("#20A4EC"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    readUnread(pos);
                                }
                            }
                    ));

                }
            };
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHandleSelection(int position, getclientdetailResult getclientdetail) {
        Log.e("Click handler: ", IntentValue + "");
        editor.putString("MessageType", "public").commit();
        // In forwarding mode the tap only selects a target. The snackbar shows the client name for
        // 10000 ms, and its Send action opens the chat with the same extras as a normal tap.
        if (IntentValue == 1) {
            getSupportActionBar().setTitle("Forward To...");
            snackbar = Snackbar
                    .make(recyclerClient, getclientdetail.Name, 10000)
                    .setActionTextColor(getResources().getColor(R.color.white))
                    .setAction("Send", view -> {
                        Activity activity = ClientGetLocation.xtx;
                        Intent intent = new Intent(getApplicationContext(), EmployeeHome.class);
                        intent.putExtra("ClientId", getclientdetail.Id);
                        intent.putExtra("Name", getclientdetail.Name);
                        intent.putExtra("CustomerId", getclientdetail.Customers_id);
                        intent.putExtra("MessageType", sp.getString("MessageType", ""));
                        activity.startActivityForResult(intent, 1);
                    });
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            snackbar.show();

        } else {
            Intent in = new Intent(getApplicationContext(), EmployeeHome.class);
            in.putExtra("ClientId", getclientdetail.Id);
            in.putExtra("Name", getclientdetail.Name);
            in.putExtra("CustomerId", getclientdetail.Customers_id);
            in.putExtra("MessageType", sp.getString("MessageType", ""));
            xtx.startActivityForResult(in, 1);
        }
    }

    /**
     * position indexes ClientsArray, the full list, not any filtered subset. It deletes the
     * current user's public (IsPublic '1') unread rows for that client, then redraws. For example,
     * three unread rows for client 12 are removed together, and client 12's MessageUnreadCount
     * reads 0 at the next GetOfflineClientsC run.
     */
    public void readUnread(int position) {
        try {
            String dbDir = null;
            SQLiteDatabase db = null;
            Cursor cursor = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
            } else {
                dbDir = getFilesDir().getPath();
            }
            db = SQLiteDatabase.openDatabase(dbDir + "/" + "Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            getclientdetailResult getclientdetailResults = ClientsArray.get(position);
            Log.e("Name: ", getclientdetailResults.Name + " ID: " + getclientdetailResults.Id);
            cursor = db.rawQuery("Select * from MessageUnreads where IsPublic='1' AND UserID=? AND UserType=? AND ClientId=?",
                    new String[]{sp.getString("Id", ""), sp.getString("UserType", ""), String.valueOf(getclientdetailResults.Id)});
            Log.e("SQLite count: ", cursor.getCount() + "");
            // The select only decides whether a delete is needed; with no matching rows the table
            // is left untouched.
            if (cursor.getCount() != 0) {
                db.execSQL("DELETE from MessageUnreads WHERE IsPublic='1' AND ClientId=? AND UserID=? AND UserType=?;",
                        new Object[]{String.valueOf(getclientdetailResults.Id), sp.getString("Id", ""), sp.getString("UserType", "")});
            }
            db.close();
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Static entry point to reload the list from the cache. It uses execute(), so on the serial
     * executor it waits behind other serially run tasks such as OfflineInsertC. Since
     * GetOfflineClientsC replaces ClientsArray in its onPostExecute, both branches end with the
     * same list.
     */
    public static void UpdateNotification() {
        try {
            if (adapter == null) {
                ClientsArray.clear();
                new GetOfflineClientsC().execute();
            } else {
                new GetOfflineClientsC().execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the device details to the service prefix, only when a user Id is stored. The top-level
     * UserToken comes from the "Token" key, while DeviceDetail's UserToken comes from the
     * "UserToken" key. The response is read into a local string and the task always returns null.
     */
    class SendTokenToServer extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                String DeviceToken = "";
                DeviceToken = sp.getString("DeviceToken", "");
                Log.e("UserId: ", sp.getString("Id", ""));
                if (sp.getString("Id", "") != null &&
                        !sp.getString("Id", "").equals("")) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.accumulate("CustomerUserID", sp.getString("Id", ""));
                    jsonObject.accumulate("UserToken", sp.getString("Token", ""));
                    jsonObject.accumulate("DeviceToken", DeviceToken);
                    JSONObject deviceDetailObject = new JSONObject();
                    deviceDetailObject.put("UserID", sp.getString("Id", "0"));
                    deviceDetailObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                    deviceDetailObject.put("UserToken", sp.getString("UserToken", "0"));
                    deviceDetailObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                    deviceDetailObject.put("Latitude", "0");
                    deviceDetailObject.put("Longitude", "0");
                    deviceDetailObject.put("DeviceName", sp.getString("DeviceName", ""));
                    deviceDetailObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                    deviceDetailObject.put("DeviceType", sp.getString("DeviceType", ""));
                    deviceDetailObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                    deviceDetailObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                    deviceDetailObject.put("AppStatus", "reloadlocation");
                    deviceDetailObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                    deviceDetailObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                    deviceDetailObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                    deviceDetailObject.put("CompanyID", sp.getString("CompanyID", "0"));
                    deviceDetailObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                    deviceDetailObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                    ArrayList<String> stringsList = new ArrayList<>();
                    // Reporting employee ids are stored as a size key plus indexed keys. For
                    // example, ReprtingEmployeeIDsSize 2 reads ReprtingEmployeeIDs0 and
                    // ReprtingEmployeeIDs1 into ["a","b"], and a size of 0 gives an empty array.
                    for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                        stringsList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                    }
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Gson's JSON text is parsed into a JSONArray, so DeviceDetail carries a real
                    // array rather than a quoted string.
                    String reprtingEmployeeIDsJson = gsonBuilder.create().toJson(stringsList);
                    JSONArray reprtingEmployeeIDsJsonArray = new JSONArray(reprtingEmployeeIDsJson);
                    deviceDetailObject.put("ReprtingEmployeeIDs", reprtingEmployeeIDsJsonArray);
                    jsonObject.accumulate("DeviceDetail", deviceDetailObject);
                    String strjson = "token: " + jParser.makeHttpRequest(urlToken, "POST", jsonObject);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Sends the logout request and returns the server's status string, with "0" when no result
     * could be parsed. Only "1" counts as success in onPostExecute.
     */
    class Logout extends AsyncTask<String, String, String> {
        ClientLogoutResult ClientLogoutResult;

        @Override
        protected String doInBackground(String... strings) {
            try {
                Log.e("UserId: ", sp.getString("Id", ""));
                Gson g = new Gson();

                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("CustomerUserID", sp.getString("Id", ""));
                jsonObject.accumulate("UserToken", sp.getString("Token", ""));
                jsonObject.accumulate("DeviceToken", sp.getString("DeviceToken", ""));
                JSONObject json = jParser.makeHttpRequest(LogoutUrl, "POST", jsonObject);
                if (json != null) {
                    // The reply wraps its payload in a ClientLogoutResult object, which Gson maps
                    // onto the model class.
                    JSONObject logoutResult = new JSONObject(json.toString()).getJSONObject("ClientLogoutResult");
                    ClientLogoutResult = g.fromJson(logoutResult.toString(), ClientLogoutResult.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // no parsed response: report failure instead of crashing
            if (ClientLogoutResult == null) {
                return "0";
            }
            return ClientLogoutResult.resultStatus.Status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                pb.setVisibility(View.GONE);
                // Any status other than "1" leaves the user signed in on this screen, with only
                // the progress bar hidden.
                if (s.equals("1")) {
                    // Reset so that the next login on this screen binds a new adapter rather than
                    // reusing the old one.
                    adapter = null;
                    String dbDir = null;
                    SQLiteDatabase db = null;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                    } else {
                        dbDir = getFilesDir().getPath();
                    }
                    db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                    // Rows are deleted but the tables are kept, so the schema CheckColumn
                    // maintains survives and the next session starts with empty Chat, Clients and
                    // GetLocation tables. An empty Chat table makes the next load fetch the
                    // message history again.
                    db.execSQL("delete from " + "Chat" + ";");
                    db.execSQL("delete from " + "Clients" + ";");
                    db.execSQL("delete from " + "GetLocation" + ";");
                    editor.putInt("Login", 0).commit();
                    // keep the remembered login across the preference reset
                    String username = sp.getString("USERNAME", "");
                    String password = sp.getString("PASSWORD", "");
                    int checkboxremeberSet = sp.getInt("RemeberSet", 0);
                    // Clearing removes every key, including the Login flag written just above, the
                    // user Id and the tokens. After this only the three keys restored below
                    // remain.
                    sp.edit().clear().commit();
                    editor.putString("USERNAME", username).commit();
                    editor.putString("PASSWORD", password).commit();
                    editor.putInt("RemeberSet", checkboxremeberSet).commit();
                    // The activity finishes after starting SelectCategory, so the back key does
                    // not return to this signed-out screen.
                    Intent in = new Intent(getApplicationContext(), SelectCategory.class);
                    startActivity(in);
                    finish();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Compares fully qualified class names against the running services list. From Android 8.0 on,
     * getRunningServices lists only the caller's own services, which still includes this app's
     * service. It uses xtx, so it needs onCreate to have run.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) xtx.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    /**
     * Fetches the client list from the server and makes it the shown list. It is started by
     * GetOfflineClientsC only when it had just bound an adapter while online.
     */
    public static class GetClient extends AsyncTask<String, String, String> {
        boolean loaded = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson g = new Gson();
                JSONObject webObject = new JSONObject();
                Timber.d("url: %s", url);
                Timber.d("CustomerUserID: %s", sp.getString("Id", ""));
                webObject.accumulate("CustomerUserID", sp.getString("Id", ""));
                webObject.accumulate("UserToken", sp.getString("Token", ""));
                JSONObject deviceDetailObject = new JSONObject();
                deviceDetailObject.put("UserID", sp.getString("Id", "0"));
                deviceDetailObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetailObject.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetailObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetailObject.put("Latitude", "0");
                deviceDetailObject.put("Longitude", "0");
                deviceDetailObject.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetailObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetailObject.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetailObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetailObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetailObject.put("AppStatus", "reloadlocation");
                deviceDetailObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetailObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetailObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetailObject.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetailObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetailObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> stringsList = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    stringsList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                GsonBuilder gsonBuilder = new GsonBuilder();
                String reprtingEmployeeIDsJson = gsonBuilder.create().toJson(stringsList);
                JSONArray reprtingEmployeeIDsJsonArray = new JSONArray(reprtingEmployeeIDsJson);
                deviceDetailObject.put("ReprtingEmployeeIDs", reprtingEmployeeIDsJsonArray);
                webObject.accumulate("DeviceDetail", deviceDetailObject);
                JSONObject json = jParser.makeHttpRequest(url, "POST", webObject);
                // A null response keeps loaded false, so the shown list is left alone. The return
                // value then falls back to any GetLocationResult from an earlier run.
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject GetLocationResult1 = new JSONObject(json.toString()).getJSONObject("GetLocationResult");
                    Timber.d("json:%s", GetLocationResult1);
                    GetLocationResult = g.fromJson(GetLocationResult1.toString(), GetLocationResult.class);
                    // Ids are gathered only while no adapter is bound, which is the case when
                    // GetOfflineClientsC found the cache empty and reset adapter to null.
                    if (adapter == null) {
                        ClientIdArray.clear();
                        for (int i = 0; i < GetLocationResult.getclientdetailResult.size(); i++) {
                            ClientIdArray.add(GetLocationResult.getclientdetailResult.get(i).Id);
                        }
                    }
                    loaded = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Returns the server list size, or "0" when no result was ever stored. onPostExecute
            // treats "0" as an empty result.
            if (GetLocationResult == null) {
                return "0";
            }
            return String.valueOf(GetLocationResult.getclientdetailResult.size());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            pb.setVisibility(View.GONE);
            Log.e("onPostExecute: ", s);
            // Refilled in place on the main thread, because an adapter built from the cache holds
            // this same list.
            if (loaded) {
                // loaded is true only when this run parsed a response, so a failed request never
                // empties a list already shown from the cache.
                ClientsArray.clear();
                for (int i = 0; i < GetLocationResult.getclientdetailResult.size(); i++) {
                    ClientsArray.add(GetLocationResult.getclientdetailResult.get(i));
                }
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
            // Started after ClientsArray has been refilled, so the background insert reads the
            // server list. It uses execute() and runs on the serial executor.
            new OfflineInsertC().execute();
            // s is always a number here. A "0" can come with a null result, hence the extra null
            // check. A non-zero count implies GetLocationResult is set. Either branch binds an
            // adapter on the server list only when none exists, which happens when the cache was
            // empty.
            if (Integer.valueOf(s) == 0) {
                if (adapter == null && GetLocationResult != null) {
                    adapter = new ClientGetLocationAdapter(c, GetLocationResult.getclientdetailResult);
                    recyclerClient.setAdapter(null);
                    recyclerClient.setAdapter(adapter);
                    linkedlistOff.clear();
                }
            } else {
                if (adapter == null) {
                    adapter = new ClientGetLocationAdapter(c, GetLocationResult.getclientdetailResult);
                    recyclerClient.setAdapter(null);
                    recyclerClient.setAdapter(adapter);
                    linkedlistOff.clear();
                    Temp = 0;
                }
            }
            String dbDir = null;
            SQLiteDatabase db = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
            } else {
                dbDir = c.getFilesDir().getPath();
            }
            db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor = db.rawQuery("SELECT count(*) FROM Chat", null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            Log.e("chat table count: ", count + "");
            // Chat already holding rows means the history has been loaded before, so the overlay
            // is hidden. An empty Chat table, as after logout or on first use, starts GetMessages
            // to download it.
            if (count > 0) {
                pb.setVisibility(View.GONE);
                relativeLoad.setVisibility(View.GONE);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                    //will run parallel
                    new GetMessages().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else
                    new GetMessages().execute();
            }
            cursor.close();
            db.close();
        }
    }

    /**
     * Downloads the unread-message list into unreadPushMessageLists. The returned status is not
     * used by onPostExecute, which always starts InsertUnreaadSqlite, with an empty list when the
     * request failed.
     */
    public static class GetTotalUread extends AsyncTask {
        String status = "";
        String dbDir = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            unreadPushMessageLists.clear();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                Gson g = new Gson();
                JSONObject webObject = new JSONObject();
                Log.e("CustomerUserID: ", sp.getString("Id", ""));
                // Unlike GetClient, the top level carries only CustomerUserID; the tokens travel
                // inside DeviceDetail.
                webObject.accumulate("CustomerUserID", sp.getString("Id", ""));
                JSONObject deviceDetailObject = new JSONObject();
                deviceDetailObject.put("UserID", sp.getString("Id", "0"));
                deviceDetailObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetailObject.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetailObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetailObject.put("Latitude", "0");
                deviceDetailObject.put("Longitude", "0");
                deviceDetailObject.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetailObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetailObject.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetailObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetailObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetailObject.put("AppStatus", "reloadlocation");
                deviceDetailObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetailObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetailObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetailObject.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetailObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetailObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> stringsList = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    stringsList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                GsonBuilder gsonBuilder = new GsonBuilder();
                String reprtingEmployeeIDsJson = gsonBuilder.create().toJson(stringsList);
                JSONArray reprtingEmployeeIDsJsonArray = new JSONArray(reprtingEmployeeIDsJson);
                deviceDetailObject.put("ReprtingEmployeeIDs", reprtingEmployeeIDsJsonArray);
                webObject.accumulate("DeviceDetail", deviceDetailObject);
                JSONObject json = jParser.makeHttpRequest(GetTotalUnreadMessagesCountUrl, "POST", webObject);
                Log.e("JSON: ", json + "");
                if (json != null) {
                    JSONObject InnerResultJson = new JSONObject(json.toString()).getJSONObject("GetClientTotalUnreadMessagesCountResult");
                    GetClientTotalUnreadMessagesCountResult GetUnreadClient = g.fromJson(InnerResultJson.toString(), GetClientTotalUnreadMessagesCountResult.class);
                    Log.e("Size::", GetUnreadClient.resultStatus.Status + "");
                    Log.e("Array::", GetUnreadClient.UnreadPushMessageList.size() + "");
                    status = GetUnreadClient.resultStatus.Status;
                    // Entries are appended on the background thread; the list was emptied in
                    // onPreExecute on the main thread before this runs.
                    for (int i = 0; i < GetUnreadClient.UnreadPushMessageList.size(); i++) {
                        unreadPushMessageLists.add(GetUnreadClient.UnreadPushMessageList.get(i));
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
            new InsertUnreaadSqlite().execute();
        }
    }

    /**
     * Copies the downloaded unread entries into MessageUnreads, skipping any entry whose ClientId,
     * message type (stored as IsPublic) and MessageId are already present. Each new row is tagged
     * with the current user's Id and UserType, which GetOfflineClientsC and readUnread filter on.
     * With an empty list nothing is inserted and only a select is run.
     */
    public static class InsertUnreaadSqlite extends AsyncTask {
        SQLiteDatabase db = null;
        Cursor cursor = null, cursorMessage = null;
        String dbDir = null;

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = xtx.getFilesDir().getPath();
                }
                db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                if (unreadPushMessageLists.size() == 0) {
                    cursor = db.rawQuery("Select * from MessageUnreads where IsPublic='1' AND UserID=? AND UserType=?",
                            new String[]{sp.getString("Id", ""), sp.getString("UserType", "")});
                } else {
                    for (int i = 0; i < unreadPushMessageLists.size(); i++) {
                        UnreadPushMessageList unread = unreadPushMessageLists.get(i);
                        Log.e("ClientId ", unread.ClientID + "");
                        cursor = db.rawQuery("Select * from MessageUnreads where ClientId=? AND IsPublic=? AND MessageId=?",
                                new String[]{String.valueOf(unread.ClientID), String.valueOf(unread.MessageType), String.valueOf(unread.MessageID)});
                        Log.e("SQLite count: ", cursor.getCount() + "");
                        // Only a row missing for this key is inserted, so downloading the same
                        // unread message again leaves a single row.
                        if (cursor.getCount() == 0) {
                            ContentValues UreadValues = new ContentValues();
                            UreadValues.put("ClientId", unread.ClientID);
                            UreadValues.put("MessageId", unread.MessageID);
                            UreadValues.put("IsPublic", unread.MessageType);
                            UreadValues.put("MsgDateTime", unread.MsgDateTime);
                            UreadValues.put("UserID", sp.getString("Id", ""));
                            UreadValues.put("UserType", sp.getString("UserType", ""));
                            db.insert("MessageUnreads", null, UreadValues);
                        }
                        if (i == unreadPushMessageLists.size() - 1) {
                            // CheckColumn has already created MessageUnreads with all its columns,
                            // so CREATE TABLE IF NOT EXISTS changes nothing here. The select that
                            // follows only feeds the count log.
                            db.execSQL("CREATE TABLE IF NOT EXISTS MessageUnreads(MessageId TEXT, ClientId TEXT, IsPublic TEXT,UserID INTEGER,UserType INTEGER);");
                            cursor = db.rawQuery("Select * from MessageUnreads where IsPublic='1' AND UserID=? AND UserType=?",
                                    new String[]{sp.getString("Id", ""), sp.getString("UserType", "")});
                            Log.e("SQLite count: ", cursor.getCount() + "");
                        }
                    }
                }
                db.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // With no adapter yet, this sets the RecyclerView's adapter to null, detaching
            // whatever was attached, until GetOfflineClientsC or GetClient binds one. Otherwise
            // the existing rows are redrawn.
            if (adapter == null)
                recyclerClient.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();


        }
    }

    /**
     * Caches ClientsArray into the GetLocation table, inserting only Ids not already present. For
     * example, with ids 5 and 6 in the list and 5 already stored, only 6 is inserted. Existing
     * rows are never updated, so they keep their first stored name, city and count.
     */
    public static class OfflineInsertC extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                String dbDir = null;
                SQLiteDatabase db = null;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = c.getFilesDir().getPath();
                }
                db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                // One ContentValues is reused across inserts; every insert sets all six keys, so
                // no value carries over from the previous client.
                ContentValues Cvals = new ContentValues();
                for (int i = 0; i < ClientsArray.size(); i++) {
                    Cursor res = db.rawQuery("Select * from GetLocation where Id=?", new String[]{String.valueOf(ClientsArray.get(i).Id)});
                    if (res.getCount() <= 0) {
                        Cvals.put("Id", ClientsArray.get(i).Id);
                        Cvals.put("Name", ClientsArray.get(i).Name);
                        Cvals.put("City", ClientsArray.get(i).City);
                        Cvals.put("CreateUser_id", ClientsArray.get(i).CreateUser_id);
                        Cvals.put("Customer_id", ClientsArray.get(i).Customers_id);
                        Cvals.put("TotalUnreadNotification", ClientsArray.get(i).TotalUnreadNotification);
                        Log.e("OfflineInsertC Count:", ClientsArray.get(i).TotalUnreadNotification);
                        db.insert("GetLocation", null, Cvals);
                    } else {
                        Log.e("Data is already exist : ", ClientsArray.get(i).Name);
                    }
                }
                db.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

        }
    }

    /**
     * Reads the cached list from SQLite on a background thread into its own cached list, then
     * swaps it into ClientsArray in onPostExecute. ClientsArray, which the adapter displays, is
     * therefore only changed on the main thread.
     */
    public static class GetOfflineClientsC extends AsyncTask {
        SQLiteDatabase db;
        Cursor cur = null;
        String dbDir = null;
        String RTemp = "0";
        ArrayList<getclientdetailResult> cached = new ArrayList<>();

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = c.getFilesDir().getPath();
                }
                db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                // clients ordered by their latest unread message of the current user
                String query = "select Id,Name,City,CreateUser_id,Customer_id,TotalUnreadNotification,IFNULL(MsgCount, '0') as MessageUnreadCount,IFNULL(LastMsgTime, '0') as LastDT From GetLocation C " +
                        "LEFT JOIN (select ClientId,COUNT(*) as MsgCount, MAX(MsgDateTime) as LastMsgTime from MessageUnreads WHERE UserID=?" +
                        " AND UserType=? GROUP BY ClientId) as M ON M.ClientId=C.Id ORDER BY LastMsgTime DESC";
                // The query keeps every cached client. Clients with no unread rows for this user
                // get '0' through IFNULL, and because SQLite sorts NULLs last in descending order
                // they appear after all clients with unread messages. For example, A with an
                // unread message at 10:05, B at 09:30 and C with none come out as A, B, C.
                Log.e("Query: ", query);
                // The bound user Id and UserType restrict the unread counts to the signed-in user.
                cur = db.rawQuery(query, new String[]{sp.getString("Id", ""), sp.getString("UserType", "")});
                Log.e("back: ", cur.getCount() + "");
                // An empty result leaves cached empty, so onPostExecute empties ClientsArray.
                if (cur.getCount() != 0) {
                    RTemp = "1";
                    cached.clear();
                    cur.moveToFirst();
                    do {
                        getclientdetailResult clientdetailResult = new getclientdetailResult();
                        clientdetailResult.Id = cur.getString(cur.getColumnIndex("Id"));
                        clientdetailResult.Name = cur.getString(cur.getColumnIndex("Name"));
                        clientdetailResult.City = cur.getString(cur.getColumnIndex("City"));
                        clientdetailResult.CreateUser_id = cur.getString(cur.getColumnIndex("CreateUser_id"));
                        clientdetailResult.Customers_id = cur.getString(cur.getColumnIndex("Customer_id"));
                        // The unread count shown comes from the local MessageUnreads count, not
                        // from the TotalUnreadNotification column stored by OfflineInsertC.
                        clientdetailResult.TotalUnreadNotification = cur.getString(cur.getColumnIndex("MessageUnreadCount"));
                        cached.add(clientdetailResult);
                    } while (cur.moveToNext());
                } else {
                    RTemp = "0";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // ClientsArray is replaced in place, so an already bound adapter shows the new
                // rows after notifyDataSetChanged.
                ClientsArray.clear();
                ClientsArray.addAll(cached);
                pb.setVisibility(View.GONE);
                Log.e("Adapter: ", adapter + "");
                // First bind: an adapter is built over ClientsArray. Online, GetClient always
                // follows. With an empty cache the adapter field is reset to null, so GetClient's
                // onPostExecute binds one built on the server list. With a non-empty cache the
                // overlay is hidden at once. Offline, the cached list is bound and the overlay is
                // left as it is.
                if (adapter == null) {
                    adapter = new ClientGetLocationAdapter(c, ClientsArray);
                    recyclerClient.setAdapter(null);
                    recyclerClient.setAdapter(adapter);
                    if (CheckInternet()) {
                        if (ClientsArray.size() == 0) {
                            adapter = null;
                        } else {
                            relativeLoad.setVisibility(View.GONE);
                            pb.setVisibility(View.GONE);
                        }
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                            //will run parallel
                            new GetClient().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            new GetClient().execute();
                    }
                } else {
                    // An adapter already exists, so the rows are redrawn and no server list is
                    // fetched. The Chat row count decides whether the message history still has to
                    // be downloaded.
                    adapter.notifyDataSetChanged();
                    String dbDir = null;
                    SQLiteDatabase db = null;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                    } else {
                        dbDir = c.getFilesDir().getPath();
                    }
                    db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                    Cursor cursor = db.rawQuery("SELECT count(*) FROM Chat", null);
                    cursor.moveToFirst();
                    int count = cursor.getInt(0);
                    Log.e("chat table count: ", count + "");
                    if (count > 0) {
                        relativeLoad.setVisibility(View.GONE);
                        pb.setVisibility(View.GONE);
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                            //will run parallel
                            new GetMessages().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            new GetMessages().execute();
                    }
                    cursor.close();
                    db.close();
                }
                if (RTemp.equals("1")) {

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Downloads the message history for the stored user Id into linkedlist and, when any messages
     * arrive, hands them to InsertSqlite for storage in Chat.
     */
    public static class GetMessages extends AsyncTask<String, String, String> {
        SQLiteDatabase dbGetMessage;
        Cursor cursorGetMessage = null, cursorGetMessages = null;
        String dbDirG = null;
        String UserId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Runs on the main thread, so the overlay switches to the message-loading text
                // before the download begins.
                relativeLoad.setVisibility(View.VISIBLE);
                txtLoads.setText(xtx.getResources().getString(R.string.msgload));
                GetMessagesByUserIDResult = null;
                linkedlist.clear();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(c);
                // The user Id is read once on the main thread and used later by doInBackground.
                UserId = sharedPreferences.getString("Id", "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDirG = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDirG = c.getFilesDir().getPath();
                }
                dbGetMessage = SQLiteDatabase.openDatabase(dbDirG + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                Log.e(" API Background ------------------------- ", "UserId " + UserId + " MessageId: 0");
                Gson g = new Gson();
                JSONObject jsonObject = new JSONObject();
                // The request sends the user Id, a MessageID of "0" and IsClientLogin "true", plus
                // the same DeviceDetail object the other requests send.
                jsonObject.accumulate("UserID", UserId);
                jsonObject.accumulate("MessageID", "0");
                jsonObject.accumulate("IsClientLogin", "true");
                JSONObject deviceDetailObject = new JSONObject();
                deviceDetailObject.put("UserID", sp.getString("Id", "0"));
                deviceDetailObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetailObject.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetailObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetailObject.put("Latitude", "0");
                deviceDetailObject.put("Longitude", "0");
                deviceDetailObject.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetailObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetailObject.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetailObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetailObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetailObject.put("AppStatus", "reloadlocation");
                deviceDetailObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetailObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetailObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetailObject.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetailObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetailObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> stringsList = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    stringsList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                GsonBuilder gsonBuilder = new GsonBuilder();
                String reprtingEmployeeIDsJson = gsonBuilder.create().toJson(stringsList);
                JSONArray reprtingEmployeeIDsJsonArray = new JSONArray(reprtingEmployeeIDsJson);
                deviceDetailObject.put("ReprtingEmployeeIDs", reprtingEmployeeIDsJsonArray);
                jsonObject.accumulate("DeviceDetail", deviceDetailObject);
                JSONObject json = jParser.makeHttpRequest(urlGetMsg, "POST", jsonObject);
                // A null response throws here. The catch leaves GetMessagesByUserIDResult null, as
                // it was reset in onPreExecute, so the task returns "0".
                Log.e("API Response::::: ", json.toString());
                JSONObject optionObject = new JSONObject(json.toString()).getJSONObject("GetMessagesByUserIDResult");
                GetMessagesByUserIDResult = g.fromJson(optionObject.toString(), GetMessagesByUserIDResult.class);
                Log.e("Pushmessage Size:: ", GetMessagesByUserIDResult.PushMessages.size() + "");
                for (int i = 0; i < GetMessagesByUserIDResult.PushMessages.size(); i++) {
                    linkedlist.add(GetMessagesByUserIDResult.PushMessages.get(i));
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            if (GetMessagesByUserIDResult == null) {
                return "0";
            } else if (GetMessagesByUserIDResult.PushMessages.size() == 0) {
                return "0";
            } else {
                return String.valueOf(GetMessagesByUserIDResult.PushMessages.size());
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // No messages: the overlay is hidden. Otherwise the overlay stays up and
                // InsertSqlite, run in parallel, reports progress in it and hides it when done.
                if (Integer.valueOf(s) == 0) {
                    pb.setVisibility(View.GONE);
                    relativeLoad.setVisibility(View.GONE);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        //will run parallel
                        new InsertSqlite().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        new InsertSqlite().execute();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes the downloaded messages into Chat, one row per message Id, and publishes progress
     * after each message. Any exception ends the loop in the catch, leaving later messages
     * unsaved, and onPostExecute still hides the overlay.
     */
    public static class InsertSqlite extends AsyncTask {
        String filepath = null;
        String imgUrl = "";
        int count = 0;
        File SDCardRoot;

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                String dbDir = null;
                SQLiteDatabase db = null;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = c.getFilesDir().getPath();
                }
                db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                ContentValues Cvals = new ContentValues();
                Log.e("Size: ", linkedlist.size() + "");
                count = linkedlist.size();
                for (int i = 0; i < linkedlist.size(); i++) {
                    // Cleared for every message, because the update branch below must set only
                    // IsStable.
                    Cvals.clear();
                    Cursor res = db.rawQuery("Select * from Chat where Id=?", new String[]{String.valueOf(linkedlist.get(i).Id)});
                    if (res.getCount() <= 0) {
                        // The creator is stored as CreateUser_id when that is non-empty, otherwise
                        // as CustomerUserID. The display name likewise comes from
                        // CreatedUserDetail when its FirstName is non-empty, otherwise from
                        // CreatedCustomerUserDetail.
                        if (linkedlist.get(i).CreateUser_id != null && !linkedlist.get(i).CreateUser_id.equals("")) {
                            Cvals.put("CreateUser_id", linkedlist.get(i).CreateUser_id);
                        } else {
                            Cvals.put("CustomerUserID", linkedlist.get(i).CustomerUserID);
                        }
                        if (linkedlist.get(i).CreatedUserDetail.FirstName != null && !linkedlist.get(i).CreatedUserDetail.FirstName.equals("")) {
                            Cvals.put("FirstName", linkedlist.get(i).CreatedUserDetail.FirstName);
                            Cvals.put("LastName", linkedlist.get(i).CreatedUserDetail.LastName);
                        } else {
                            Cvals.put("FirstName", linkedlist.get(i).CreatedCustomerUserDetail.FirstName);
                            Cvals.put("LastName", linkedlist.get(i).CreatedCustomerUserDetail.LastName);
                        }
                        Cvals.put("Id", linkedlist.get(i).Id);
                        // IndexNo holds the message Id as an integer. An Id that is not a decimal
                        // integer throws NumberFormatException, which ends the loop.
                        Cvals.put("IndexNo", Integer.parseInt(linkedlist.get(i).Id));
                        Cvals.put("CreateDate", linkedlist.get(i).CreateDate);
                        Cvals.put("MessageType", linkedlist.get(i).MessageType);
                        Log.e("InsertSqlite: ", linkedlist.get(i).MessageText);
                        Cvals.put("MessageText", linkedlist.get(i).MessageText);
                        Cvals.put("ClientId", linkedlist.get(i).Client_id);
                        Cvals.put("IsUrgent", "false");
                        Cvals.put("IsStable", 1);
                        // Both branches store the same ImageURL value, so an empty or null URL is
                        // stored as it is.
                        if (linkedlist.get(i).ImageURL != null && !linkedlist.get(i).ImageURL.equals("")) {
                            Cvals.put("ImageURL", linkedlist.get(i).ImageURL);
                        } else {
                            Cvals.put("ImageURL", linkedlist.get(i).ImageURL);
                        }
                        db.insert("Chat", null, Cvals);
                    } else {
                        // A message already in Chat only gets IsStable set to 1; its other columns
                        // keep their stored values.
                        Cvals.put("IsStable", 1);
                        db.update("Chat", Cvals, "Id=?", new String[]{String.valueOf(linkedlist.get(i).Id)});
                        Log.e("Data is already exist : ", linkedlist.get(i).Id);
                    }
                    // Float division avoids integer truncation to zero. For example, with count 3
                    // the steps report 33, 66 and 100. An empty list never enters the loop, so
                    // count 0 is never divided by.
                    int percent = (int) (((float) (i + 1) / (float) count) * 100);
                    publishProgress(percent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            pb.setVisibility(View.GONE);
            relativeLoad.setVisibility(View.GONE);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
            // Shows the loading text followed by the latest percentage, for example "..66%", and
            // runs on the main thread for each publishProgress.
            txtLoads.setText(xtx.getResources().getString(R.string.msgload) + ".." + values[0] + "%");
            Log.e("value: ", values[0] + "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult");
        // Request code 1 comes from onHandleSelection. RESULT_OK from EmployeeHome turns
        // forwarding mode on, RESULT_CANCELED turns it off (and its "Forward To..." title), and
        // other result codes leave it unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Timber.d("Ok");
                IntentValue = 1;
            }
            if (resultCode == RESULT_CANCELED) {
                Timber.d("Cancel");
                IntentValue = 0;
                getSupportActionBar().setTitle(getResources().getString(R.string.loc));
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The title reads "Forward To..." only after onHandleSelection set it together with
        // snackbar, so snackbar is assigned here. Leaving forwarding mode also writes IntentValue
        // 0 to preferences. Otherwise the back key asks before finishing the activity.
        if (getSupportActionBar().getTitle().equals("Forward To...")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.loc));
            snackbar.dismiss();
            editor.putInt("IntentValue", 0).commit();
            IntentValue = 0;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(ClientGetLocation.this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.str_do_you_want_to_exit))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, which) -> {
                        try {
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
}
