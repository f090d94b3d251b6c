package com.zenlalix.jmmessage.FCM;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.zenlalix.jmmessage.ClientGetLocation;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmpClientList;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.OneToOneChat.ChatWindow;
import com.zenlalix.jmmessage.OtherAlerts.AlertsList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Splash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class FCMMessageReceiverService extends TokenService {
/**
 * Per-message values from the payload, overwritten by each incoming message. The inner tasks read
 * these fields when they run, not when they are created, so they see the latest message's values.
 * ClientID and ClientId both hold the ClientID key.
 */
String ClientID, Id, CreateUser_id, ImageURL, MessageType, MessageText, FristName, LastName, CreateDate, ClientId, UserType, IsUrgent, Click_action = "ACTIVITY_XPTO" , MsgDateTime, IsSilent;
  int IndexNo;
    JSONObject jsonObject = null;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Id of the latest posted notification, also used as its channel id. The cancel calls in the
     * background threads read it when they run.
     */
    public static int m;
    /**
     * Grows by one each time an unread-row task finishes.
     */
    public static int UpdateUI;
    /**
     * Incremented for one-to-one chat messages and for messages with IsSilent "True". It is never
     * reset in this class.
     */
    public static int tempInc;
    /**
     * Set true when a message starts processing and set false only in
     * InsertUnreaadSqlite.onPostExecute, so it stays true for messages that never reach the unread
     * step.
     */
    static  public  boolean progressStatus;
    RemoteViews contentView = null;
     /**
      * Static so that notifications can be cancelled from the threads started by the inner tasks.
      * It is assigned only where a notification is posted.
      */
     static public NotificationManager notificationManager;
    String Name;
    String Type="",DisplayName=null;

    private Integer notification_text_color = null;
    private float notification_text_size = 11;
    private final String COLOR_SEARCH_RECURSE_TIP = "SOME_SAMPLE_TEXT";

      /**
       * Preferences are loaded once per service instance. They hold the Notification switch and
       * the logged-in user's Id and UserType.
       */
      @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPreferences.edit();
    }

    /**
     * Handles one push message. Alert types post an alert notification; all other messages are
     * chat messages, split by IsSilent below. Every exception ends in a catch block, so a
     * malformed message is logged and dropped.
     */
    @SuppressLint("WrongThread")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            progressStatus = true;

Log.e("TAG","From: "+remoteMessage.getFrom());

            // Check if message contains a data payload.
           if (remoteMessage.getData() != null) {

                Log.e("TAG","remoteMessage: "+remoteMessage.getData().toString());
                Log.e("TAG", "Size: " + remoteMessage.getData().size());
                Log.e("TAG", "MessageID: " + remoteMessage.getData().get("MessageID"));
                ClientID = remoteMessage.getData().get("ClientID");
                Id = remoteMessage.getData().get("MessageID");
                CreateUser_id = remoteMessage.getData().get("UserID");
                ImageURL = remoteMessage.getData().get("ImageURL");
                MessageType = remoteMessage.getData().get("MessageType");
                MessageText = remoteMessage.getData().get("Message");
                FristName = remoteMessage.getData().get("FirstName");
                LastName = remoteMessage.getData().get("LastName");
                CreateDate = remoteMessage.getData().get("CreatedDate");
                ClientId = remoteMessage.getData().get("ClientID");
                UserType = remoteMessage.getData().get("usertype");
                IsSilent=remoteMessage.getData().get("IsSilent");
                MsgDateTime=remoteMessage.getData().get("MsgDateTime");
                Type=remoteMessage.getData().get("Type");
                Log.e("TAG","Type: "+Type);

                IsUrgent = "false";
                // On this path Type is required: a message without a Type key throws here and the
                // outer catch drops it, while handleIntent treats a missing Type as a chat
                // message. Types are matched case-sensitively, except the geofence type, which
                // ignores case.
                if (Type.equals("EmployeePunchAlert"))
                {
                    // Alert messages carry their id under ID instead of MessageID. It replaces Id
                    // because AlertNotification parses Id as the notification and channel id.
                    Id = remoteMessage.getData().get("ID");
                    AlertNotification(MessageText);
                }else if(Type.equals("OtherAlert"))
                {
                    Id = remoteMessage.getData().get("ID");
                    AlertNotification(MessageText);
                }else if(Type.toLowerCase().equals("geofencetrackingdetail"))
                {
                    Id = remoteMessage.getData().get("ID");
                    AlertNotification(MessageText);
                }else{

                    Log.e("TAG","------------------ IsSilent : "+IsSilent);

                    // A message without an IsSilent key is a one-to-one chat message. It is shown
                    // and opens ChatWindow but is not written to the Chat table here. A message
                    // that carries IsSilent goes through storage, unread tracking and screen
                    // refresh below.
                    if(IsSilent==null){

                        Log.e("TAG", "Before tempInc: " + tempInc);
                        tempInc = tempInc + 1;
                        Log.e("TAG", "After tempInc: " + tempInc);
                        String ThreadID= remoteMessage.getData().get("ThreadID");
                        String SenderEmployeeID= remoteMessage.getData().get("SenderEmployeeID");
                        String SenderEmployeeName= remoteMessage.getData().get("SenderEmployeeName");

                        if(MessageText!=null && !MessageText.equals("")){
                            DisplayName = remoteMessage.getData().get("gcm.notification.body");
                        }else{
                            DisplayName = remoteMessage.getData().get("gcm.notification.body");
                        }

                     // The shown text comes from the data key gcm.notification.body, then the
                     // notification payload body, and last a locally built "SenderEmployeeName :
                     // Message".
                     if(DisplayName==null){
                         if (remoteMessage.getNotification() != null) {
                             Log.e("TAG", "Message Notification Body: " + remoteMessage.getNotification().getBody());
                             DisplayName = remoteMessage.getNotification().getBody();
                         }else{
                             DisplayName=  SenderEmployeeName + " : " + MessageText;
                         }
                     }

                        String name= remoteMessage.getData().get("SenderEmployeeName");
                        try {
                            contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.message_notification);
                            // The icon is the upper-cased first letter of the sender name, so "jo"
                            // gives "J". A null or empty SenderEmployeeName throws here, and the
                            // catch below ends this message without a notification.
                            contentView.setTextViewText(R.id.txtIcon, name.substring(0, 1).toString().toUpperCase());
                            contentView.setTextViewText(R.id.txtClientName, name);

                            if(MessageText!=null && !MessageText.equals("")) {
                                contentView.setTextViewText(R.id.txtMessage, MessageText);
                            }else{
                                contentView.setTextViewText(R.id.txtMessage, "Image");
                            }

                            Log.e("TAG", "SenderEmployeeID: " + SenderEmployeeID +  " ThreadId: " + ThreadID+  " SenderEmployeeName: " + SenderEmployeeName);
                            Log.e("TAG","DisplayName: "+DisplayName+" contentView: "+contentView);

                            Intent myIntent = new Intent(getApplicationContext(), ChatWindow.class);
                            myIntent.putExtra("From", "Notification");
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            myIntent.putExtra("EmpName", SenderEmployeeName);
                            myIntent.putExtra("ThreadId", ThreadID);
                            myIntent.putExtra("EmployeeId", SenderEmployeeID);

                            // FLAG_ONE_SHOT lets the intent be sent only once. FLAG_MUTABLE states
                            // mutability explicitly, which Android 12 and later require for every
                            // PendingIntent.
                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
                            // The message id doubles as the notification id and the channel id, so
                            // it must be a decimal integer in int range. Anything else throws
                            // NumberFormatException, the catch below swallows it, and no
                            // notification is posted. A later message with the same id replaces
                            // this notification, while different ids stack.
                            m = Integer.parseInt(Id);
                            // Notification channels exist only from API 26. Below that, the
                            // builder's own setSound is used and the channel id is ignored.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                                Uri notifySound1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                                // One channel is created per message id, all with the visible name
                                // JMCONNECT. Creating a channel whose id already exists changes
                                // only its name and description, not its sound or importance.
                                NotificationChannel channel = new NotificationChannel(String.valueOf(m), "JMCONNECT", NotificationManager.IMPORTANCE_DEFAULT);
                                channel.setDescription("Desc");
                                channel.setSound(notifySound1, audioAttributes);

                                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                                notificationManager.createNotificationChannel(channel);
                            }

                            Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            // The channel is passed in through setChannelId and must be the same
                            // string as the channel created above, String.valueOf(m).
                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle("Janitorial Manager")
                                    .setContentText(DisplayName)
                                    .setAutoCancel(true)
                                    .setChannelId(String.valueOf(m))
                                    .setCustomBigContentView(contentView)
                                    .setSound(notifySound);


                            notificationBuilder.setContentIntent(pendingIntent);

                            // The static field is assigned here so that the threads started by
                            // CallChatWindow and InsertUnreaadSqlite can cancel by id later. The
                            // local variable in the API 26 block above only shadows it.
                            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.notify(m, notificationBuilder.build());

                            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                            // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when
                            // the notification arrives. Acquiring with a 10000 ms timeout releases
                            // the lock by itself after 10 seconds, so no release call follows.
                            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "TAG");
                            wakeLock.acquire(10000);


                            // Only one screen is refreshed. An open ChatWindow reloads its
                            // messages and clears the notification; otherwise an open Dashboard
                            // recounts unread chats.
                            if (ChatWindow.active) {
                                new CallChatWindow().execute();
                            } else {
                                if (Dashboard.active) {
                                    new Dashboard.UnreadChat().execute();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }else{

                        // Only the exact string "True" counts as silent. "true", "False" or any
                        // other value takes the else branch, and that message is notified.
                        if(IsSilent.equals("True")){
                            Log.e("TAG", "Before tempInc: " + tempInc);
                            tempInc = tempInc + 1;
                            Log.e("TAG", "After tempInc: " + tempInc);

                                if(MessageText!=null && !MessageText.equals("")){
                                    DisplayName = remoteMessage.getData().get("Body");
                                }else{
                                    DisplayName = remoteMessage.getData().get("Body");
                                }

                        }else{

                                if(MessageText!=null && !MessageText.equals("")){
                                    DisplayName = remoteMessage.getData().get("Body");
                                }else{
                                    DisplayName = remoteMessage.getData().get("Body");
                                }

                                // The shown text is taken from the data key Body first, then the
                                // data key gcm.notification.body, then the body of the
                                // notification payload.
                                if(DisplayName==null){
                                    if(MessageText!=null && !MessageText.equals("")){
                                        DisplayName = remoteMessage.getData().get("gcm.notification.body");
                                    }else{
                                        DisplayName = remoteMessage.getData().get("gcm.notification.body");
                                    }
                                }

                                if(DisplayName==null){
                                    if (remoteMessage.getNotification() != null) {
                                        Log.e("TAG", "Message Notification Body: " + remoteMessage.getNotification().getBody());
                                        DisplayName = remoteMessage.getNotification().getBody();
                                    }
                                }

                        }

                        // Name is the text before the first colon, so "Jo Smith: hello" gives "Jo
                        // Smith"; without a colon the whole DisplayName is kept. This runs outside
                        // the inner try. If every source above left DisplayName null, the outer
                        // catch ends the call and the message is not stored.
                        Name=DisplayName.split(":")[0].toString();

                        Log.e("TAG", "0 IsUrgent: " + IsUrgent);
                        Log.e("TAG", "DisplayName: " + DisplayName);

                        try {
                            contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.message_notification);
                            // The view is built before the database insert in the same try. A null
                            // or empty FirstName throws here, so the message is neither stored nor
                            // shown. Example: FirstName "jo" gives the icon letter "J".
                            contentView.setTextViewText(R.id.txtIcon, FristName.substring(0, 1).toString().toUpperCase());
                            contentView.setTextViewText(R.id.txtClientName, FristName.toString() + " " + LastName);

                            if(MessageText!=null && !MessageText.equals("")) {
                                contentView.setTextViewText(R.id.txtMessage, MessageText);
                            }else{
                                contentView.setTextViewText(R.id.txtMessage, "Image");
                            }

                            String dbDir = null;
                            // Both branches point into internal storage under getFilesDir, but
                            // they name different files. With media mounted the database is
                            // filesDir/Jmmessaging/Jmmessaging.db; otherwise it is
                            // filesDir/Jmmessaging.db. The choice is made on every call, so a
                            // change in media state between calls switches to a different file.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                            } else {
                                dbDir = getFilesDir().getPath();
                            }

                            // openDatabase is called without CREATE_IF_NECESSARY, so the database
                            // file and its Chat table must already exist. If they don't, the open
                            // throws, the catch below swallows it, and the message is neither
                            // stored nor notified.
                            SQLiteDatabase mydatabase = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                            ContentValues values = new ContentValues();

                            String sqliteid = "Select * from Chat where Id=?";
                            Cursor cursor = mydatabase.rawQuery(sqliteid, new String[]{Id.trim()});
                            Log.e("TAG", "Id match Cursor: " + cursor.getCount());
                            // An Id already present in Chat skips everything below. A redelivered
                            // message is not stored again, not notified, and does not start the
                            // unread and screen refresh tasks.
                            if (cursor.getCount() <= 0) {
                                Log.e("TAG", "Cr: " + CreateUser_id);

                                // A non-empty sender id goes to CreateUser_id only when usertype
                                // is exactly "employee"; otherwise it goes to CustomerUserID. A
                                // null usertype together with a sender id throws and skips the
                                // insert. An empty or missing sender id is stored in
                                // CustomerUserID.
                                if (CreateUser_id != null && !CreateUser_id.equals("")) {
                                    if (UserType.equals("employee")) {
                                        values.put("CreateUser_id", CreateUser_id);
                                    } else {
                                        values.put("CustomerUserID", CreateUser_id);
                                    }
                                } else {
                                    values.put("CustomerUserID", CreateUser_id);
                                }

                                if (FristName != null && !FristName.equals("")) {
                                    values.put("FirstName", FristName);
                                    values.put("LastName", LastName);
                                } else {
                                    values.put("FirstName", FristName);
                                    values.put("LastName", LastName);
                                }

                                values.put("Id", Id);
                                // IndexNo is the numeric form of the id, so "1045" stores 1045. A
                                // non-numeric id throws, and the row is not inserted.
                                values.put("IndexNo", Integer.parseInt(Id));
                                values.put("CreateDate", CreateDate);
                                values.put("MessageType", MessageType);
                                values.put("MessageText", MessageText);
                                values.put("ClientId", ClientId);
                                values.put("IsUrgent", IsUrgent);
                                values.put("IsStable", 0);
                                Log.e("TAG", "Save Data: " + MessageText + " ID: " + Id);

                                // The image is downloaded in-line before the row is written, so
                                // the insert waits for the whole download. onMessageReceived is
                                // called off the main thread, so this blocking read does not run
                                // on the UI thread.
                                if (ImageURL != null && !ImageURL.equals("")) {


                                    try {
                                        imgUrl = ImageURL;
                                        Log.e("TAG", "Img url: " + imgUrl);
                                        URL url = new URL(imgUrl);
                                        File file = null;

                                        // Both branches resolve to the same directory,
                                        // filesDir/Jmmessaging/Images.
                                        if (Boolean.valueOf(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                                            File externalFilesDir = new File(getFilesDir().getAbsolutePath() + "/Jmmessaging/Images");
                                            SDCardRoot = externalFilesDir;
                                        } else {
                                            File externalFilesDir = new File(getFilesDir().getPath() + File.separator + "Jmmessaging/Images");
                                            SDCardRoot = externalFilesDir;
                                        }

                                        // mkdir creates only the last directory, so it succeeds
                                        // only when filesDir/Jmmessaging exists. Otherwise
                                        // createNewFile below throws IOException and the remote
                                        // URL is stored.
                                        if (!SDCardRoot.exists()) {
                                            SDCardRoot.mkdir();
                                        }
                                        // The last path segment of the URL is used as the local file name
                                        String[] mainvalue = imgUrl.split("/");
                                        // For a URL ending in /img/photo.jpg, len is the last
                                        // index and the local name is photo.jpg. A query string
                                        // stays part of the name, so photo.jpg?s=1 is saved under
                                        // that exact name.
                                        int len = mainvalue.length - 1;
                                        String namefile = mainvalue[len];
                                        Log.e("TAG", "filename: " + namefile);

                                        namefile = mainvalue[len];
                                        Log.i("Local filename:", "" + namefile);

                                        // Images are keyed by file name only, so a new image with
                                        // the same last path segment replaces the earlier file on
                                        // disk.
                                        file = new File(SDCardRoot, namefile);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        if (file.createNewFile()) {
                                            file.createNewFile();
                                        }

                                        FileOutputStream fileOutput = new FileOutputStream(file);
                                        InputStream inputStream = url.openStream();
                                        byte[] buffer = new byte[1024];
                                        int bufferLength = 0;
                                        // read returns -1 at end of stream, which ends the loop.
                                        // Each pass writes only the bytes actually read into the
                                        // 1024-byte buffer.
                                        while ((bufferLength = inputStream.read(buffer)) > 0) {
                                            fileOutput.write(buffer, 0, bufferLength);
                                        }
                                        fileOutput.close();
                                        filepath = file.getPath();

                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {

                                        filepath = null;
                                        e.printStackTrace();
                                    }
                                    Log.e("TAG", "Chat Final FilePath: " + filepath);
                                    // When the download failed with an IOException, the remote URL
                                    // is stored instead of a local path.
                                    if (filepath != null && !filepath.equals("")) {
                                        values.put("ImageURL", filepath);
                                    } else {
                                        values.put("ImageURL", ImageURL);
                                    }
                                    Log.e("TAG", "4 IsUrgent: " + IsUrgent);
                                } else {
                                    values.put("ImageURL", ImageURL);
                                }

                                // The row is written before the refresh tasks start, because those
                                // tasks read this message's fields and the database.
                                mydatabase.insert("Chat", null, values);
                                Log.e("TAG", "Set notification: " + MessageText);
                                // The Notification preference defaults to "ON". Any other stored
                                // value suppresses the notification and the wake lock, but storage
                                // and the refresh below still happen.
                                if (sharedPreferences.getString("Notification", "ON").equals("ON")) {

                                    Intent myIntent = new Intent(getApplicationContext(), EmployeeHome.class);
                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    myIntent.putExtra("ClientId", ClientID);
                                    myIntent.putExtra("Name", Name);
                                    myIntent.putExtra("CustomerId", "0");
                                    myIntent.putExtra("From", "Service");
                                    myIntent.putExtra("MessageType", MessageType);

                                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
                                    m = Integer.parseInt(Id);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                                        Uri notifySound1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                                        NotificationChannel channel = new NotificationChannel(String.valueOf(m), "JMCONNECT", NotificationManager.IMPORTANCE_DEFAULT);
                                        channel.setDescription("Desc");
                                        channel.setSound(notifySound1, audioAttributes);

                                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                                        notificationManager.createNotificationChannel(channel);
                                    }

                                    // Silent messages are stored but not shown
                                    if (!IsSilent.equals("True")) {
                                        Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                                                .setSmallIcon(R.mipmap.ic_launcher)
                                                .setContentTitle("Janitorial Manager")
                                                .setContentText(DisplayName)
                                                .setAutoCancel(true)
                                                .setChannelId(String.valueOf(m))
                                                .setCustomBigContentView(contentView)
                                                .setSound(notifySound);


                                        notificationBuilder.setContentIntent(pendingIntent);

                                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        notificationManager.notify(m, notificationBuilder.build());
                                    }

                                    PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                                    PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "TAG");
                                    wakeLock.acquire(10000);
                                }

                                Log.e("TAG", "Name: " + Name);
                                // Every branch starts SendLatestNotification, so the unread row is
                                // written whichever screen is open. Which screen gets refreshed is
                                // decided later in InsertUnreaadSqlite.onPostExecute.
                                if (EmployeeHome.active) {
                                    Log.e("TAG", "received ClientID: " + remoteMessage.getData().get("ClientID").toString() + " ClientID: " + EmployeeHome.ReceiveClientId);
                                    if (EmployeeHome.ReceiveClientId.equals(remoteMessage.getData().get("ClientID").toString())) {
                                        AsyncTask task = new SendLatestNotification();
                                        // From API 11, a plain execute runs tasks one after
                                        // another on a single background thread.
                                        // THREAD_POOL_EXECUTOR lets this task run in parallel with
                                        // others.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            task.execute();
                                        }
                                    } else {
                                        AsyncTask task = new SendLatestNotification();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            task.execute();
                                        }
                                    }

                                } else {
                                    if (EmpClientList.active) {
                                        AsyncTask task = new SendLatestNotification();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            task.execute();
                                        }

                                    } else {

                                        if (ClientGetLocation.active) {
                                            AsyncTask task = new SendLatestNotification();
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            } else {
                                                task.execute();
                                            }

                                        } else {

                                            AsyncTask task = new SendLatestNotification();
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            } else {
                                                task.execute();
                                            }

                                        }
                                    }
                                }
                            }

                            cursor.close();
                            mydatabase.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    String filepath = null;
    String imgUrl = "";
    File SDCardRoot;

    /**
     * Posts a notification for an alert Type; no database row is written for alerts. OtherAlert
     * opens OtherAlerts.AlertsList, the geofence type opens Splash, and anything else opens
     * Alerts.AlertsList. Id must already hold the alert id, because it is parsed as the
     * notification id.
     */
    public void AlertNotification(String MessageText)
    {
        try {
            Intent myIntent = null;
            if (Type.equals("OtherAlert"))
            {
                myIntent = new Intent(getApplicationContext(), AlertsList.class);
            }
            else if (Type.toLowerCase().equals("geofencetrackingdetail"))
            {
                myIntent = new Intent(getApplicationContext(), Splash.class);
            }
            else
            {
                myIntent = new Intent(getApplicationContext(), com.zenlalix.jmmessage.Alerts.AlertsList.class);
            }

            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            // Id must parse as an int. Otherwise the catch below ends the call and the alert is
            // not shown.
            m = Integer.parseInt(Id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                Uri notifySound1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                NotificationChannel channel = new NotificationChannel(String.valueOf(m), "JMCONNECT", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("Desc");
                channel.setSound(notifySound1, audioAttributes);

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Janitorial Manager")
                    .setContentText(MessageText)
                    .setAutoCancel(true)
                    .setChannelId(String.valueOf(m))
                    .setCustomBigContentView(contentView)
                    .setSound(notifySound);


            notificationBuilder.setContentIntent(pendingIntent);

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(m, notificationBuilder.build());

            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "TAG");
            wakeLock.acquire(10000);

            // This comparison is case-sensitive, unlike the dispatch, so only the exact spelling
            // GeoFenceTrackingDetail skips the Dashboard recount.
            if (!Type.equals("GeoFenceTrackingDetail"))
            {
                if (Dashboard.active) {
                    new Dashboard.UnreadChat().execute();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Receives the raw intent and does not call super, so the base class's own handling of the
     * intent does not run here. Payload keys arrive as top-level intent extras.
     */
    public void handleIntent(Intent intent) {

        try {
            progressStatus = true;


            // An intent without extras is ignored.
            if (intent.getExtras() != null) {
                Log.e("TAG", "Data: " + intent.getExtras());
                ClientID = intent.getExtras().getString("ClientID");
                Id = intent.getExtras().getString("MessageID");

                CreateUser_id = intent.getExtras().getString("UserID");
                ImageURL = intent.getExtras().getString("ImageURL");
                MessageType = intent.getExtras().getString("MessageType");
                MessageText = intent.getExtras().getString("Message");
                FristName = intent.getExtras().getString("FirstName");
                LastName = intent.getExtras().getString("LastName");
                CreateDate = intent.getExtras().getString("CreatedDate");
                ClientId = intent.getExtras().getString("ClientID");
                UserType = intent.getExtras().getString("usertype");
                IsSilent = intent.getExtras().getString("IsSilent");
                MsgDateTime = intent.getExtras().getString("MsgDateTime");
                Type= intent.getExtras().getString("Type");
                Log.e("TAG","Type: "+Type);
                IsUrgent = "false";
                // Chat messages: no Type, or any Type other than the alert types
                if (Type==null || !(Type.equals("EmployeePunchAlert") || Type.equals("OtherAlert") || Type.toLowerCase().equals("geofencetrackingdetail")))
                {
                    // A message without an IsSilent extra is a one-to-one chat message. It is
                    // shown and opens ChatWindow but is not stored in Chat.
                    if(IsSilent==null){
                        Log.e("TAG", "Before tempInc: " + tempInc);
                        tempInc = tempInc + 1;
                        Log.e("TAG", "After tempInc: " + tempInc);
                        String ThreadID= intent.getExtras().getString("ThreadID");
                        String SenderEmployeeID= intent.getExtras().getString("SenderEmployeeID");
                        String SenderEmployeeName= intent.getExtras().getString("SenderEmployeeName");

                        // Here the shown text comes only from gcm.notification.body, with no
                        // fallback. When that key is absent, the notification is posted without
                        // content text.
                        if(MessageText!=null && !MessageText.equals("")){
                            DisplayName = intent.getExtras().getString("gcm.notification.body");
                        }else{
                            DisplayName = intent.getExtras().getString("gcm.notification.body");
                        }

                         String name= intent.getExtras().getString("SenderEmployeeName");



                        try {
                            contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.message_notification);
                            // A null or empty SenderEmployeeName throws here, and the catch below
                            // ends this message without a notification.
                            contentView.setTextViewText(R.id.txtIcon, name.substring(0, 1).toString().toUpperCase());
                            contentView.setTextViewText(R.id.txtClientName, name);

                            if(MessageText!=null && !MessageText.equals("")) {
                                contentView.setTextViewText(R.id.txtMessage, MessageText);
                            }else{
                                contentView.setTextViewText(R.id.txtMessage, "Image");
                            }

                            Log.e("TAG", "SenderEmployeeID: " + SenderEmployeeID +  " ThreadId: " + ThreadID+  " SenderEmployeeName: " + SenderEmployeeName);
                            Log.e("TAG","Emp Message Display Name: "+DisplayName);
                            Log.e("TAG","Emp Message contentView : "+contentView);

                            Intent myIntent = new Intent(getApplicationContext(), ChatWindow.class);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            myIntent.putExtra("EmpName", SenderEmployeeName);
                            myIntent.putExtra("ThreadId", ThreadID);
                            myIntent.putExtra("EmployeeId", SenderEmployeeID);

                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
                            m = Integer.parseInt(Id);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Log.e("TAG", "Build Version: " + Build.VERSION.SDK_INT);
                                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                                Uri notifySound1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                                NotificationChannel channel = new NotificationChannel(String.valueOf(m), "JMCONNECT", NotificationManager.IMPORTANCE_DEFAULT);
                                channel.setDescription("Desc");
                                channel.setSound(notifySound1, audioAttributes);

                                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                                notificationManager.createNotificationChannel(channel);
                            }

                            Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle("Janitorial Manager")
                                    .setContentText(DisplayName)
                                    .setAutoCancel(true)
                                    .setChannelId(String.valueOf(m))
                                    .setCustomBigContentView(contentView)
                                    .setSound(notifySound);


                            notificationBuilder.setContentIntent(pendingIntent);

                            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.notify(m, notificationBuilder.build());

                            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "TAG");
                            wakeLock.acquire(10000);


                            if (ChatWindow.active) {
                                new CallChatWindow().execute();
                            } else {
                                if (Dashboard.active) {
                                    new Dashboard.UnreadChat().execute();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }else{

                        // Only the exact string "True" takes this branch; any other non-null value
                        // takes the else branch.
                        if(IsSilent.equals("True")){
                            Log.e("TAG", "Before tempInc: " + tempInc);
                            tempInc = tempInc + 1;
                            Log.e("TAG", "After tempInc: " + tempInc);

                            if(MessageText!=null && !MessageText.equals("")){
                                DisplayName = intent.getExtras().getString("Body");
                            }else{
                                DisplayName = intent.getExtras().getString("Body");
                            }

                        }else{

                            // The shown text comes only from gcm.notification.body here.
                            if(MessageText!=null && !MessageText.equals("")){
                                 DisplayName = intent.getExtras().getString("gcm.notification.body");
                            }else{
                            DisplayName = intent.getExtras().getString("gcm.notification.body");
                            }


                        }

                        Log.e("TAG", "0 IsUrgent: " + IsUrgent);

                        try {
                            contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.message_notification);
                            // A null or empty FirstName throws before the insert below, so the
                            // message is neither stored nor shown.
                            contentView.setTextViewText(R.id.txtIcon, FristName.substring(0, 1).toString().toUpperCase());
                            contentView.setTextViewText(R.id.txtClientName, FristName.toString() + " " + LastName);

                            if(MessageText!=null && !MessageText.equals("")) {
                                contentView.setTextViewText(R.id.txtMessage, MessageText);
                            }else{
                                contentView.setTextViewText(R.id.txtMessage, "Image");
                            }

                            String dbDir = null;
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                            } else {
                                dbDir = getFilesDir().getPath();
                            }

                            // The database file and its Chat table must already exist. If not, the
                            // open throws and the message is dropped by the catch below.
                            SQLiteDatabase mydatabase = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                            ContentValues values = new ContentValues();

                            String sqliteid = "Select * from Chat where Id=?";
                            Cursor cursor = mydatabase.rawQuery(sqliteid, new String[]{Id.trim()});
                            Log.e("TAG", "Id match Cursor: " + cursor.getCount());
                            // An Id already in Chat skips storage, the notification and the
                            // refresh tasks.
                            if (cursor.getCount() <= 0) {
                                Log.e("TAG", "Cr: " + CreateUser_id);

                                if (CreateUser_id != null && !CreateUser_id.equals("")) {
                                    if (UserType.equals("employee")) {
                                        values.put("CreateUser_id", CreateUser_id);
                                    } else {
                                        values.put("CustomerUserID", CreateUser_id);
                                    }
                                } else {
                                    values.put("CustomerUserID", CreateUser_id);
                                }

                                if (FristName != null && !FristName.equals("")) {
                                    values.put("FirstName", FristName);
                                    values.put("LastName", LastName);
                                } else {
                                    values.put("FirstName", FristName);
                                    values.put("LastName", LastName);
                                }

                                values.put("Id", Id);
                                values.put("IndexNo", Integer.parseInt(Id));
                                values.put("CreateDate", CreateDate);
                                values.put("MessageType", MessageType);
                                values.put("MessageText", MessageText);
                                values.put("ClientId", ClientId);
                                values.put("IsUrgent", IsUrgent);
                                values.put("IsStable", 0);
                                Log.e("TAG", "Save Data: " + MessageText + " ID: " + Id);

                                if (ImageURL != null && !ImageURL.equals("")) {


                                    try {
                                        imgUrl = ImageURL;
                                        Log.e("TAG", "Img url: " + imgUrl);
                                        URL url = new URL(imgUrl);
                                        File file = null;

                                        if (Boolean.valueOf(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                                            File externalFilesDir = new File(getFilesDir().getAbsolutePath() + "/Jmmessaging/Images");
                                            SDCardRoot = externalFilesDir;
                                        } else {
                                            File externalFilesDir = new File(getFilesDir().getPath() + File.separator + "Jmmessaging/Images");
                                            SDCardRoot = externalFilesDir;
                                        }

                                        if (!SDCardRoot.exists()) {
                                            SDCardRoot.mkdir();
                                        }
                                        // The last path segment of the URL is used as the local file name
                                        String[] mainvalue = imgUrl.split("/");
                                        int len = mainvalue.length - 1;
                                        String namefile = mainvalue[len];
                                        Log.e("TAG", "filename: " + namefile);

                                        namefile = mainvalue[len];
                                        Log.i("Local filename:", "" + namefile);

                                        file = new File(SDCardRoot, namefile);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        if (file.createNewFile()) {
                                            file.createNewFile();
                                        }

                                        FileOutputStream fileOutput = new FileOutputStream(file);
                                        InputStream inputStream = url.openStream();
                                        byte[] buffer = new byte[1024];
                                        int bufferLength = 0;
                                        while ((bufferLength = inputStream.read(buffer)) > 0) {
                                            fileOutput.write(buffer, 0, bufferLength);
                                        }
                                        fileOutput.close();
                                        filepath = file.getPath();

                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {

                                        filepath = null;
                                        e.printStackTrace();
                                    }
                                    Log.e("TAG", "Chat Final FilePath: " + filepath);
                                    if (filepath != null && !filepath.equals("")) {
                                        values.put("ImageURL", filepath);
                                    } else {
                                        values.put("ImageURL", ImageURL);
                                    }
                                    Log.e("TAG", "4 IsUrgent: " + IsUrgent);
                                } else {
                                    values.put("ImageURL", ImageURL);
                                }

                                mydatabase.insert("Chat", null, values);
                                Log.e("TAG", "Set notification: " + MessageText);
                                if (sharedPreferences.getString("Notification", "ON").equals("ON")) {

                                    Intent myIntent = new Intent(getApplicationContext(), EmployeeHome.class);
                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    myIntent.putExtra("ClientId", ClientID);
                                    myIntent.putExtra("Name", Name);
                                    myIntent.putExtra("CustomerId", "0");
                                    myIntent.putExtra("From", "Service");
                                    myIntent.putExtra("MessageType", MessageType);

                                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
                                    m = Integer.parseInt(Id);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                                        Uri notifySound1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                                        NotificationChannel channel = new NotificationChannel(String.valueOf(m), "JMCONNECT", NotificationManager.IMPORTANCE_DEFAULT);
                                        channel.setDescription("Desc");
                                        channel.setSound(notifySound1, audioAttributes);

                                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                                        notificationManager.createNotificationChannel(channel);
                                    }


                                    Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setContentTitle("Janitorial Manager")
                                            .setContentText(DisplayName)
                                            .setAutoCancel(true)
                                            .setChannelId(String.valueOf(m))
                                            .setCustomBigContentView(contentView)
                                            .setSound(notifySound);


                                    notificationBuilder.setContentIntent(pendingIntent);

                                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                    notificationManager.notify(m, notificationBuilder.build());

                                    PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                                    PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "TAG");
                                    wakeLock.acquire(10000);
                                }

                                Log.e("TAG", "Name: " + Name);
                                // Every branch starts SendLatestNotification, so the unread row is
                                // written whichever screen is open.
                                if (EmployeeHome.active) {
                                    Log.e("TAG", "received ClientID: " + intent.getExtras().getString("ClientID").toString() + " ClientID: " + EmployeeHome.ReceiveClientId);
                                    if (EmployeeHome.ReceiveClientId.equals(intent.getExtras().getString("ClientID").toString())) {
                                        AsyncTask task = new SendLatestNotification();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            task.execute();
                                        }
                                    } else {
                                        AsyncTask task = new SendLatestNotification();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            task.execute();
                                        }
                                    }

                                } else {
                                    if (EmpClientList.active) {
                                        AsyncTask task = new SendLatestNotification();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            task.execute();
                                        }

                                    } else {

                                        if (ClientGetLocation.active) {
                                            AsyncTask task = new SendLatestNotification();
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            } else {
                                                task.execute();
                                            }

                                        } else {

                                            AsyncTask task = new SendLatestNotification();
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            } else {
                                                task.execute();
                                            }

                                        }
                                    }
                                }
                            }

                            cursor.close();
                            mydatabase.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }



                } else if (Type.equals("EmployeePunchAlert"))
                {
                    // Alert messages carry their id under ID, which AlertNotification parses as
                    // the notification id.
                    Id = intent.getExtras().getString("ID");
                    AlertNotification(MessageText);
                }
                else if (Type.equals("OtherAlert"))
                {
                    Id = intent.getExtras().getString("ID");
                    AlertNotification(MessageText);
                }
                else if (Type.toLowerCase().equals("geofencetrackingdetail"))
                {
                    // Id keeps the MessageID value for this type, and AlertNotification parses
                    // that as the notification id.
                    AlertNotification(MessageText);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the current message in Chat under the same rules as the in-line path. It then starts
     * InsertUnreaadSqlite from onPostExecute, after the insert attempt has finished.
     */
    public class InsertSqlite extends AsyncTask {
        /**
         * These shadow the service fields of the same names, so this task's download state is kept
         * separate from the service's.
         */
        String imgUrl = "";
        File SDCardRoot;
        String filepath = null;

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                progressStatus=true;

                String dbDir = null;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = getFilesDir().getPath();
                }
                SQLiteDatabase mydatabase = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                ContentValues values = new ContentValues();

                String sqliteid = "Select * from Chat where Id=?";
                Log.e("TAG", "Id: " + Id + " MSG: " + MessageText);
                Cursor cursor = mydatabase.rawQuery(sqliteid, new String[]{Id.trim()});
                if (cursor.getCount() <= 0) {
                    Log.e("TAG", "Cr: " + CreateUser_id);
                    if (CreateUser_id != null && !CreateUser_id.equals("")) {
                        if (UserType.equals("employee")) {
                            values.put("CreateUser_id", CreateUser_id);
                        } else {
                            values.put("CustomerUserID", CreateUser_id);
                        }
                    } else {
                        values.put("CustomerUserID", CreateUser_id);
                    }

                    if (FristName != null && !FristName.equals("")) {
                        values.put("FirstName", FristName);
                        values.put("LastName", LastName);
                    } else {
                        values.put("FirstName", FristName);
                        values.put("LastName", LastName);
                    }
                    values.put("Id", Id);
                    values.put("IndexNo", Integer.parseInt(Id));
                    values.put("CreateDate", CreateDate);
                    values.put("MessageType", MessageType);
                    values.put("MessageText", MessageText);
                    values.put("ClientId", ClientId);
                    values.put("IsUrgent", IsUrgent);
                    values.put("IsStable", 0);

                    if (ImageURL != null && !ImageURL.equals("")) {
                        try {
                            imgUrl = ImageURL;
                            Log.e("TAG", "Img url: " + imgUrl);
                            URL url = new URL(imgUrl);
                            File file = null;

                            if (Boolean.valueOf(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                                File externalFilesDir = new File(getFilesDir().getAbsolutePath() + "/Jmmessaging/Images");
                                SDCardRoot = externalFilesDir;
                            } else {
                                File externalFilesDir = new File(getFilesDir().getPath() + File.separator + "Jmmessaging/Images");
                                SDCardRoot = externalFilesDir;
                            }

                            if (!SDCardRoot.exists()) {
                                SDCardRoot.mkdir();
                            }
                            // The last path segment of the URL is used as the local file name
                            String[] mainvalue = imgUrl.split("/");
                            int len = mainvalue.length - 1;
                            String namefile = mainvalue[len];
                            Log.e("TAG", "filename: " + namefile);

                            namefile = mainvalue[len];
                            Log.i("Local filename:", "" + namefile);

                            file = new File(SDCardRoot, namefile);
                            if (file.exists()) {
                                file.delete();
                            }
                            if (file.createNewFile()) {
                                file.createNewFile();
                            }

                            FileOutputStream fileOutput = new FileOutputStream(file);
                            InputStream inputStream = url.openStream();
                            byte[] buffer = new byte[1024];
                            int bufferLength = 0;
                            while ((bufferLength = inputStream.read(buffer)) > 0) {
                                fileOutput.write(buffer, 0, bufferLength);
                            }
                            fileOutput.close();
                            filepath = file.getPath();

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            filepath = null;
                            e.printStackTrace();
                        }
                        Log.e("TAG", "Chat Final FilePath: " + filepath);
                        if (filepath != null && !filepath.equals("")) {
                            values.put("ImageURL", filepath);
                        } else {
                            values.put("ImageURL", ImageURL);
                        }
                        Log.e("TAG", "4 IsUrgent: " + IsUrgent);
                    } else {
                        values.put("ImageURL", ImageURL);
                    }

                    mydatabase.insert("Chat", null, values);
                    Log.e("TAG", "inserted " + Id);
                } else {
                    Log.e("TAG", "Data is already exist : " + Id);
                }

                cursor.close();
                mydatabase.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            progressStatus=true;
            // Chained here so the unread row is written only after the Chat insert attempt has
            // completed.
            AsyncTask task= new InsertUnreaadSqlite();
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else
            {
                task.execute();
            }

        }
    }

    /**
     * Does no work of its own; it only starts InsertUnreaadSqlite from its pool thread.
     */
    public class SendLatestNotification extends AsyncTask {

        /**
         * executeOnExecutor is annotated for the main thread. The lint check is silenced because
         * it is called from doInBackground here.
         */
        @SuppressLint("WrongThread")
        @Override
        protected Object doInBackground(Object[] objects) {
            try {
           progressStatus=true;
                System.out.print("sendNotification");

                AsyncTask task= new InsertUnreaadSqlite();
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                else
                {
                    task.execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressStatus=true;
        }
    }

    /**
     * Records the current message as unread in MessageUnreads, once per client, visibility and
     * message id, and then refreshes whichever screen is open.
     */
    public class InsertUnreaadSqlite extends AsyncTask {
        Cursor unreadCursor = null;
        Cursor cursorMessage = null;
        String  dbDir = null;

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                progressStatus=true;


                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                }else {
                    dbDir = getFilesDir().getPath();
                }

                SQLiteDatabase mydatabase = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                // The table is created with only MessageId, ClientId and IsPublic, but the insert
                // below also writes IndexNo, MsgDateTime, UserID and UserType, so those columns
                // must already exist. SQLiteDatabase.insert returns -1 instead of throwing when it
                // cannot write a row, so nothing reaches the catch block.
                mydatabase.execSQL("CREATE TABLE IF NOT EXISTS MessageUnreads(MessageId TEXT, ClientId TEXT, IsPublic TEXT);");


                Log.e("TAG", "MessageID " + Id);
                // MessageType "1" is a public message and is looked up with IsPublic '1'; any
                // other value is looked up with IsPublic '0'. The row stores MessageType itself as
                // IsPublic. A null MessageType throws, and no unread row is written.
                if (MessageType.equals("1")) // Public
                {
                    unreadCursor = mydatabase.rawQuery("Select * from MessageUnreads where ClientId=? AND IsPublic='1' AND MessageId=?", new String[]{String.valueOf(ClientId), String.valueOf(Id)});
                } else {
                    unreadCursor = mydatabase.rawQuery("Select * from MessageUnreads where ClientId=? AND IsPublic='0' AND MessageId=?", new String[]{String.valueOf(ClientId), String.valueOf(Id)});
                }


                Log.e("TAG", "SQLite count: " + unreadCursor.getCount());
                // Only a missing combination of ClientId, IsPublic and MessageId is inserted, so a
                // redelivered message adds no second unread row.
                if (unreadCursor.getCount() == 0) {
                    ContentValues values = new ContentValues();
                    values.put("ClientId", ClientId);
                    values.put("MessageId", Id);
                    values.put("IndexNo", Id);
                    values.put("IsPublic", MessageType);
                    values.put("MsgDateTime", MsgDateTime);
                    // The user id and type come from preferences and are "" when not stored.
                    values.put("UserID", sharedPreferences.getString("Id",""));
                    values.put("UserType", sharedPreferences.getString("UserType",""));

                    mydatabase.insert("MessageUnreads", null, values);
                }

                unreadCursor.close();


                mydatabase.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;

        }


        /**
         * Runs on the main thread. It marks the work done and then moves the screen refresh to a
         * new thread, so the one-second wait does not hold the UI thread.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {


                UpdateUI = UpdateUI + 1;
                progressStatus=false;
                Log.e("TAG","------------------------- Call Update : "+progressStatus+" UpdateUI: "+UpdateUI+" tempInc: "+tempInc);

                Thread thread = new Thread() {

                    @Override
                    public void run() {
                        try {
                            // Both branches wait 1000 ms, so the refresh always starts one second
                            // after the unread task finishes.
                            if ((ImageURL == null)) {
                                sleep(1000);
                            } else if ((ImageURL != null)) {
                                sleep(1000);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }finally {

                            // Only the first active screen in this order is considered:
                            // EmployeeHome, EmpClientList, Dashboard, ClientGetLocation.
                            // EmployeeHome is refreshed only when it shows this message's client;
                            // if it shows another client, nothing happens. The finally block runs
                            // even when the sleep is interrupted.
                            if (EmployeeHome.active) {
                                if (EmployeeHome.ReceiveClientId.equals(ClientId)) {

                                    AsyncTask task = new EmployeeHome.GetCurrentNotification();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    } else {
                                        task.execute();
                                    }

                                    // EmployeeHome clears every notification of the app.
                                    // EmpClientList and ClientGetLocation clear only notification
                                    // m, which is read after the wait and so is the latest
                                    // message's id at that moment. Dashboard clears none.
                                    notificationManager.cancelAll();
                                }
                            } else {
                                if (EmpClientList.active) {
                                    EmpClientList.UpdateNotification();
                                    notificationManager.cancel(m);

                                } else {
                                    if (Dashboard.active) {
                                        Dashboard.UpdateNotification();
                                    } else {
                                        if (ClientGetLocation.active) {
                                            ClientGetLocation.UpdateNotification();
                                            notificationManager.cancel(m);
                                        }
                                    }

                                }
                            }
                        }
                    }
                };
                thread.start();

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Used while ChatWindow is open: after one second it clears notification m and reloads the
     * chat messages. doInBackground is empty; onPostExecute only starts the thread.
     */
    public class CallChatWindow extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            Thread t = new Thread() {

                public void run() {
                    try {
                         // m is read after this wait, so it is the latest message's id at that
                         // moment.
                         sleep(1000);

                        //Call Local Notification Removal from System
                        notificationManager.cancel(m);


                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {

                        // Placed in finally, so messages are reloaded even when the cancel above
                        // throws. The task starts on the main thread, where its onPreExecute
                        // touches the chat's views.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AsyncTask<String, String, String> getMessages = new ChatWindow.GetMessages();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                getMessages.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                getMessages.execute();
                            }
                        });

                    }
                }
            };

            t.start();
        }
    }
}
