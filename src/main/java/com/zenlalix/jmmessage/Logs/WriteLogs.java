/*
 * Writes rows to the Logs table of a local SQLite file and prunes that table. The constructor must
 * run first: it stores the Context and default SharedPreferences in static fields and calls
 * CheckTable, which creates the folder, file and table when absent and deletes old rows.
 * WriteLogMethod fills the static row fields and inserts one row on the calling thread, while
 * WriteLogsSql inserts whatever those static fields hold on a background thread.
 */
package com.zenlalix.jmmessage.Logs;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WriteLogs {

    /**
     * Overwritten by each WriteLogMethod call; WriteLogsSql inserts whatever values were set most
     * recently before it runs.
     */
    public static String UserId,DateTime,DeviceName,Brand,Version,OS,Message,ErrorMSg,URL,ErrorFlag;
    public static  String TAG = "WriteLogs";
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
public static Context context;

    public WriteLogs(Context context) {
        // Static, so each new WriteLogs replaces the Context used by every static method.
        this.context = context;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
        CheckTable();
    }
/**
 * Device values come from preferences keys Id, DeviceName, DeviceVersion, DeviceOS and
 * DeviceBrand, each defaulting to an empty string, which also meets the NOT NULL rule on UserId.
 * Without a prior constructor call sp is null; the exception is caught and printed and nothing is
 * written.
 */
public static void WriteLogMethod(String Msg,String errormsg,String url,String errorflag)
{
    try
    {
        UserId = sp.getString("Id", "");
        DateTime=getCurrentDateSqlite();
        DeviceName=sp.getString("DeviceName", "");
        Version=sp.getString("DeviceVersion", "");
        OS=sp.getString("DeviceOS", "");
        Brand=sp.getString("DeviceBrand", "");
        Message=Msg;
        ErrorMSg=errormsg;
        URL="https://api.vendor.example/Version29/Mobile.svc/";
        ErrorFlag=errorflag;
        SQLiteDatabase db;
        String BasePath= "" ;
        // Same folder choice as LogViewer and CheckTable; all three must agree for rows written
        // here to be read there.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            BasePath=  context.getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
        } else {
            BasePath=  context.getFilesDir().getPath();
        }
        db = SQLiteDatabase.openDatabase(BasePath + "/Jmmessaging.db" ,
                null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        ContentValues values = new ContentValues();
        values.put("UserId", UserId);
        values.put("DateTime", DateTime);
        values.put("DeviceName", DeviceName);
        values.put("Brand", Brand);
        values.put("Version", Version);
        values.put("OS", OS);
        values.put("Message", Message);
        values.put("ErrorMSg", ErrorMSg);
        values.put("ErrorFlag", ErrorFlag);
        values.put("URL", URL);
        db.insert("Logs", null, values);
        db.close();
    }catch (Exception e){
        e.printStackTrace();
    }
}

    /**
     * The arguments given to execute are ignored; the static row fields must be set before
     * execute.
     */
    public static class WriteLogsSql extends AsyncTask<String, String, String > {

        @Override
        protected String doInBackground(String... strings) {
            try {
                SQLiteDatabase db;
                String BasePath= "" ;
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    BasePath=  context.getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
                } else {
                    BasePath=  context.getFilesDir().getPath();
                }
                db = SQLiteDatabase.openDatabase(BasePath + "/Jmmessaging.db" ,
                        null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                ContentValues values = new ContentValues();
                values.put("UserId", UserId);
                values.put("DateTime", DateTime);
                values.put("DeviceName", DeviceName);
                values.put("Brand", Brand);
                values.put("Version", Version);
                values.put("OS", OS);
                values.put("Message", Message);
                values.put("ErrorMSg", ErrorMSg);
                values.put("ErrorFlag", ErrorFlag);
                values.put("URL", URL);
                db.insert("Logs", null, values);
            }catch(Exception e) {
                e.printStackTrace();
            }
            return null;


        }
    }
    /**
     * CheckTable's pruning reads year, month and day from fixed positions in the first ten
     * characters of this layout, so changing it changes what gets deleted.
     */
    public static String getCurrentDateSqlite() {
        SimpleDateFormat dateFormat;
        try {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            Date date = new Date();
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Yesterday in MM/dd/yyyy; Calendar.add rolls month and year back, so the first of a month
     * gives the last day of the previous month.
     */
    public static String getPrevDateSqlite() {
        SimpleDateFormat dateFormat;
        try {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -1);
            dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            return dateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true only when Logs already existed; creating it or any failure returns false. It
     * then deletes rows whose stored day is earlier than two days before SQLite's date('now'), the
     * UTC day; rows from that exact day are kept, as the comparison is strict.
     */
    public boolean CheckTable(){

        boolean isFound = false;
        try {
            SQLiteDatabase db;
            String BasePath= "" ;
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                BasePath=  context.getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
            } else {
                BasePath=  context.getFilesDir().getPath();
            }
            // Runs before openDatabase, which with CREATE_IF_NECESSARY creates the file but not
            // missing parent folders.
            new File(BasePath).mkdirs();
            db = SQLiteDatabase.openDatabase(BasePath + "/Jmmessaging.db" ,
                    null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);

            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='Logs'", null);
            if (c.getCount() > 0) {
                isFound = true; //The table exists.
            }
            else
            {
                // This column order fixes the indexes LogViewer reads; Id as INTEGER PRIMARY KEY
                // is assigned by SQLite, since inserts leave it out.
                db.execSQL("CREATE TABLE Logs (Id INTEGER PRIMARY KEY, UserId TEXT NOT NULL, DateTime TEXT, DeviceName TEXT,Brand TEXT, Version TEXT, OS TEXT, Message TEXT, ErrorMsg TEXT,ErrorFlag TEXT, URL TEXT)");
            }
            // DateTime is stored as MM/dd/yyyy ..., so reorder it to yyyy-MM-dd before comparing
            db.execSQL("DELETE FROM Logs WHERE substr(DateTime,7,4) || '-' || substr(DateTime,1,2) || '-' || substr(DateTime,4,2) < date('now','-2 day')");
        }catch(Exception e){
            e.printStackTrace();
        }
        return isFound;
    }



}
