/*
 * Shows the rows of the local Logs database in a list and lets the user copy them to the
 * clipboard. onCreate sets up the RecyclerView and starts GetSQLLogs: its onPreExecute empties
 * logDataArrayList, doInBackground reads every Logs row into it, and onPostExecute sets the title
 * from the first row, attaches a LogsAdapter and builds MessageCopy. The copy menu action puts
 * MessageCopy on the clipboard, so it copies the text left by the last load that found rows.
 */
package com.zenlalix.jmmessage.Logs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class LogViewer extends AppCompatActivity {

    /**
     * Passed to LogsAdapter by reference, so the adapter shows this same list.
     */
    ArrayList<LogData> logDataArrayList = new ArrayList<>();
    public static RecyclerView.LayoutManager mLayoutManager;
    LogsAdapter adapter;
    /**
     * Set in onPostExecute to the header line followed by every row, each once.
     */
    public static String MessageCopy="";
    RecyclerView recyclerLog;
    TextView txtTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logviewer);

        recyclerLog = (RecyclerView) findViewById(R.id.recyclerLog);
        txtTitle = (TextView)findViewById(R.id.txtTitle);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerLog.setLayoutManager(mLayoutManager);
        recyclerLog.setHasFixedSize(true);
        // The database read runs off the UI thread; rows appear only once onPostExecute attaches
        // the adapter.
        new GetSQLLogs().execute();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.log_copy,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
                if (id == R.id.action_copy) {


                    // MessageCopy is static, so before any load finds rows it holds the initial
                    // empty string or the text from an earlier load; a clipboard exception is
                    // printed and the item still counts as handled.
                    try{
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Logs",MessageCopy);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(),"Copied",Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return true;
                }


        return super.onOptionsItemSelected(item);
    }
    public class GetSQLLogs extends AsyncTask<String, String, String > {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared on the UI thread before the background read, so a second run does not append
            // to the old rows.
            logDataArrayList.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                SQLiteDatabase db;
                String BasePath= "" ;
                // Mount state only chooses between the Jmmessaging subfolder of the app's files
                // directory and that directory itself; this must match the path WriteLogs uses or
                // a different file is opened.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    BasePath=  getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
                } else {
                    BasePath=  getApplicationContext().getFilesDir().getPath();
                }
                // Opened without CREATE_IF_NECESSARY, so if WriteLogs has not created the file yet
                // this throws, the catch prints it and the list stays empty.
                db = SQLiteDatabase.openDatabase(BasePath + "/Jmmessaging.db" ,
                        null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                String selectQuery ="Select * from Logs";

                // Select * returns columns in CREATE TABLE order (Id, UserId, DateTime,
                // DeviceName, Brand, Version, OS, Message, ErrorMsg, ErrorFlag, URL), which the
                // indexes 0 to 10 below depend on.
                Cursor c = db.rawQuery(selectQuery,null);
                if(c.getCount() != 0){
                    if(c.moveToFirst()){
                        do {

                            LogData logData = new LogData();
                            logData.Id = c.getString(0);
                            logData.UserId = c.getString(1);
                            logData.DateTime = c.getString(2);
                            logData.DeviceName = c.getString(3);
                            logData.Brand = c.getString(4);
                            logData.Version = c.getString(5);
                            logData.OS = c.getString(6);
                            logData.Message = c.getString(7);
                            logData.ErrorMSg = c.getString(8);
                            logData.ErrorFlag = c.getString(9);
                            logData.URL = c.getString(10);
                            logDataArrayList.add(logData);
                        }while(c.moveToNext());
                    }
                }
            }catch(Exception e) {
                e.printStackTrace();

            }
            // The result is not used; onPostExecute reads logDataArrayList instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // With no rows nothing changes: the title keeps its layout text, no adapter is
            // attached and MessageCopy keeps its old value.
            if(!(logDataArrayList.size()==0))
            {
                // User and device details come from the first row only.
                txtTitle.setText("UserId: "+ logDataArrayList.get(0).UserId + " DeviceName : "+ logDataArrayList.get(0).DeviceName + " Version: "+ logDataArrayList.get(0).Version + " OS: "+ logDataArrayList.get(0).OS + " URL: "+ logDataArrayList.get(0).URL);
                adapter = new LogsAdapter(getApplicationContext(), logDataArrayList);
                recyclerLog.setAdapter(adapter);
                // Must follow setting the title, since MessageCopy begins with the title text.
                MessageCopy=txtTitle.getText().toString()+adapter.buildMessageCopy();
            }
        }
    }
}
