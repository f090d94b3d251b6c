/*
 * Shows a one-to-one chat conversation in a RecyclerView. Every row inflates one layout that holds
 * four bubble variants: own text, own image, other text and other image. Binding shows one variant
 * and hides the other three, choosing by comparing the sender id with "LinkedEmployeeId" in the
 * default shared preferences. setData then fills that variant's day header, local time and
 * caption. Tapping a row opens a zoom dialog, and a long press highlights the row and starts an
 * action mode that forwards to mCallback. ConvertS3Image downloads an image in the background and
 * writes its local file URI into the Chat table.
 */
package com.zenlalix.jmmessage.OneToOneChat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.OneToOneChat.Modal.records;
import com.zenlalix.jmmessage.R;
import com.squareup.picasso.Picasso;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.TimeZone;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    RelativeLayout RleftITemp;
    RelativeLayout RleftTemp;
    RelativeLayout RrightITemp;
    RelativeLayout RrightTemp;
    private Context context;
    /**
     * Replaced by the caller's list in the constructor, so later changes the caller makes to that
     * list show up in getItemCount and binding.
     */
    private LinkedList<records> chatMessageList = new LinkedList<>();
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Adapter position of the last long-pressed row, read back through getPreviousPosition; stays
     * 0 until the first long press.
     */
    private int previousPosition = 0;
    /**
     * Overwritten on every bind, so it holds the most recently bound position, which need not be
     * the row the user is touching.
     */
    public static int pos;
    /**
     * Every holder created by onCreateViewHolder is appended here; nothing in this class removes
     * entries.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    /**
     * Non-null while an action mode started by a long press is open; it blocks a second one until
     * onDestroyActionMode clears it.
     */
    private ActionMode currentActionMode;
    private int currentListItemIndex;

    /**
     * Builds the dialog from ChatWindow.ctxT, which must be an Activity because its layout
     * inflater is used. With a null URL the dialog still opens, but nothing is loaded into the
     * zoom view. Any exception is printed and the dialog is not shown.
     */
    public void CallZoomImage(String fifleUrl)
    {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ChatWindow.ctxT);
            LayoutInflater inflater = ChatWindow.ctxT.getLayoutInflater();
            View alertView = inflater.inflate(R.layout.fullimage, null);
            ImageViewTouch img = alertView.findViewById(R.id.imgZoom);
            ImageView img_cancle = alertView.findViewById(R.id.imgClose);

            if(fifleUrl!=null){
                // The same placeholder is shown while loading and if loading fails; fit() scales
                // the image to the measured size of the zoom view.
                Picasso.with(context).load(fifleUrl).fit().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(img);
            }

            builder.setView(alertView);
            final AlertDialog alertD = builder.create();
            alertD.show();

            img_cancle.setOnClickListener(view -> alertD.cancel());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The long-press wrapper forwards all four action mode callbacks here, so it must be assigned
     * before any row is long-pressed.
     */
    ActionMode.Callback mCallback;

    /**
     * Decodes Base64 with the DEFAULT flags and then decodes the bytes as an image. It returns
     * null if the text is not valid Base64, if decoding throws, or if the bytes are not an image
     * BitmapFactory can read.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Parses "MM/dd/yyyy hh:mm a" and keeps only the clock part, with no time zone shift; an input
     * whose time is "09:05 PM" gives "09:05 PM". Returns null if parsing fails.
     */
    public String GetAPITime(String strdt) {
        String strtime = null;
        try {
            Date date = new SimpleDateFormat("MM/dd/yyyy hh:mm a").parse(strdt);
            SimpleDateFormat newFormat = new SimpleDateFormat("hh:mm a");
            strtime = newFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strtime;
    }

    /**
     * Same input pattern as GetAPITime but keeps only the date part, as "MM/dd/yyyy"; returns null
     * if parsing fails.
     */
    public String GetAPIDatee(String stringtpass) {
        String strdt = null;
        try {
            Date date = new SimpleDateFormat("MM/dd/yyyy hh:mm a").parse(stringtpass);
            SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy");
            strdt = newFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strdt;
    }

    /**
     * The preferences loaded here supply "LinkedEmployeeId" and "FirstName" to onBindViewHolder.
     */
    public ChatAdapter(Context context, int resource, LinkedList<records> objects) {
        this.context = context;
        this.chatMessageList = objects;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    @Override
    public int getItemCount() {
        return this.chatMessageList.size();
    }

    /**
     * Holds the views of all four bubble variants, since every row is inflated from the same
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtIcon, chatText, txtName;
        private TextView txtDate, txtTime;
        private TextView txtRightImgText;
        private TextView txtLeftImgText;

        private TextView RtxtIcon, RchatText, RtxtName;
        private TextView RtxtDate, RtxtTime;

        /**
         * Rleft and Rright are the text bubbles for the other person and for the user, RleftI and
         * RrightI are the matching image bubbles, and relativeChat receives the click and
         * long-click listeners.
         */
        RelativeLayout Rleft, Rright, RleftI, RrightI, relativeChat;

        public View v;

        ImageView private1, RimgPrivateI,imgPrivateI,private2, msgrI, RmsgrI;
        RelativeLayout RrightIIn, leftImg, RleftIn, RrightIn;

        private TextView RtxtIconI, RtxtNameI;
        private TextView RtxtDateI, RtxtTimeI;

        private TextView txtIconI, txtNameI;
        private TextView txtDateI, txtTimeI;
        ImageView v1;

        public ViewHolder(View view) {
            super(view);

            // A holder that is still being constructed has no adapter position yet, so the tag
            // stored here is RecyclerView.NO_POSITION.
            view.setTag(getAdapterPosition());

            txtIcon = view.findViewById(R.id.txtIcon);
            chatText = view.findViewById(R.id.msgr);
            txtName = view.findViewById(R.id.txtName);
            txtDate = view.findViewById(R.id.txtDate);
            txtTime = view.findViewById(R.id.txtTime);

            RtxtIcon = view.findViewById(R.id.RtxtIcon);
            RchatText = view.findViewById(R.id.Rmsgr);
            RtxtName = view.findViewById(R.id.RtxtName);
            RtxtDate = view.findViewById(R.id.RtxtDate);
            RtxtTime = view.findViewById(R.id.RtxtTime);
            txtLeftImgText = view.findViewById(R.id.txtLeftImgText);
            txtRightImgText = view.findViewById(R.id.txtRightImgText);

            Rleft = view.findViewById(R.id.Rleft);
            Rright = view.findViewById(R.id.Rright);

            RleftI = view.findViewById(R.id.RleftI);
            RrightI = view.findViewById(R.id.RrightI);

            relativeChat = view.findViewById(R.id.relativeChat);
            private1 = view.findViewById(R.id.imgPrivate);
            private2 = view.findViewById(R.id.RimgPrivate);
            msgrI = view.findViewById(R.id.msgrI);
            RmsgrI = view.findViewById(R.id.RmsgrI);
            RimgPrivateI = view.findViewById(R.id.RimgPrivateI);
            imgPrivateI = view.findViewById(R.id.imgPrivateI);

            RtxtIconI = view.findViewById(R.id.RtxtIconI);
            RtxtNameI = view.findViewById(R.id.RtxtNameI);
            RtxtDateI = view.findViewById(R.id.RtxtDateI);
            RtxtTimeI = view.findViewById(R.id.RtxtTimeI);

            txtIconI = view.findViewById(R.id.txtIconI);
            txtNameI = view.findViewById(R.id.txtNameI);
            txtDateI = view.findViewById(R.id.txtDateI);
            txtTimeI = view.findViewById(R.id.txtTimeI);

            RrightIIn = view.findViewById(R.id.RrightIIn);
            leftImg = view.findViewById(R.id.leftImg);
            RleftIn = view.findViewById(R.id.RleftIn);
            RrightIn = view.findViewById(R.id.RrightIn);

            v1 = view.findViewById(R.id.v1);

            view.setTag(getAdapterPosition());
        }
    }

    /**
     * Formats the current time with the day pattern and parses it back, dropping the time of day,
     * which gives local midnight of today. setData compares this with a day parsed the same way to
     * decide when to show "Today". Returns null if anything throws.
     */
    public Date getCurrentDate() {
        String format = "EEE, dd-MMM-yyyy";
        Date createDate = null;
        try {

            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(tz);
            String strdt = sdf.format(new Date());
            createDate = sdf.parse(strdt);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return createDate;
    }

    /**
     * Reads the server timestamp as UTC and rewrites it as the device-local day, with the full
     * weekday name. For example, 11:30 PM UTC on a device at UTC+2 lands on the next calendar day.
     * Returns an empty string if parsing fails.
     */
    public String getDate(String creatDate) {
        Date createDate = null;
        String getDt="";
        String format = "";
        try {
            TimeZone tz = Calendar.getInstance().getTimeZone();

            format = "MM/dd/yyyy hh:mm a";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            createDate = sdf.parse(creatDate);
            sdf = new SimpleDateFormat("EEEE, MM-dd-yyyy");
            sdf.setTimeZone(tz);
            getDt = sdf.format(createDate);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return getDt;

    }

    /**
     * Same UTC-to-local conversion as getDate but keeps only the clock time; "10:15 AM" UTC
     * becomes "03:45 PM" at UTC+5:30. DateFormat.parse ignores trailing text, so the space setData
     * appends does no harm. Returns null on failure.
     */
    public String getLocalTime(String creatDate)
    {
        Date createDate = null;
        String getTime = null;
        String format = "";
        try {
            TimeZone tz = Calendar.getInstance().getTimeZone();

            format = "MM/dd/yyyy hh:mm a";
            SimpleDateFormat  sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            createDate = sdf.parse(creatDate);
            sdf = new SimpleDateFormat("hh:mm a");
            sdf.setTimeZone(tz);
            getTime = sdf.format(createDate);


        } catch (Exception e) {
            e.printStackTrace();

        }
        return getTime;
    }

    /**
     * Expects seconds in the input. If the inner parse fails, date stays null and format throws,
     * so the outer catch returns an empty string rather than null.
     */
    public String getTime(String stringpass)
    {
        String strtime = null;
        try {
            SimpleDateFormat oldFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            Date date = null;
            try {
                date = oldFormat.parse(stringpass);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SimpleDateFormat newFormat = new SimpleDateFormat("hh:mm a");
            strtime = newFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            strtime = "";
        }

        return strtime;
    }

    /**
     * The second parameter is the view type, which is not used: every row inflates R.layout.left.
     * If inflation throws, null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ViewHolder holder = null;
        try {
            View v = (LayoutInflater.from(parent.getContext())).inflate(R.layout.left, parent, false);
            holder = new ViewHolder(v);
            arrayListHolder.add(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }

    public int getPreviousPosition() {
        return previousPosition;
    }

    /**
     * Callers upper-case the name first; an empty name gives an empty initial.
     */
    private String firstLetter(String name) {
        return name.isEmpty() ? "" : name.substring(0, 1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vholder, @SuppressLint("RecyclerView") int position) {
        ViewHolder holder = (ViewHolder) vholder;
        try {
            final records records = chatMessageList.get(position);

            // Recorded before any view work, so it updates even if the rest of the binding throws.
            pos = position;

            // A message with text opens the zoom dialog only if it also has an image URL. A
            // message with no text always opens it, passing its ImageURL as it stands.
            holder.relativeChat.setOnClickListener(view ->
            {
                try {

                    if(records.MessageText!=null && !records.MessageText.equals("")){

                        if(records.ImageURL!=null && !records.ImageURL.equals("")){
                            CallZoomImage(records.ImageURL);
                        }

                    }else{
                        CallZoomImage(records.ImageURL);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            });


            // Messages sent by the logged-in employee are shown on the right
            if (sp.getString("LinkedEmployeeId", "").equals(records.SenderUserId))
            {
                // The choice of variant rests only on ImageURL being non-empty; whether text is
                // present only affects the caption inside setData.
                if(records.ImageURL!=null && !records.ImageURL.equals("")){

                    holder.RrightI.setVisibility(View.VISIBLE);
                    holder.RleftI.setVisibility(View.GONE);
                    holder.Rright.setVisibility(View.GONE);
                    holder.Rleft.setVisibility(View.GONE);

                    // Own bubbles use the gray icon and the logged-in user's own "FirstName"
                    // initial.
                    holder.RtxtIconI.setBackground(context.getResources().getDrawable(R.drawable.grayround));
                    // An empty name gives an empty initial.
                    String initial = firstLetter(sp.getString("FirstName", "").toString().toUpperCase());
                    holder.RtxtIconI.setText(initial);

                    Picasso.with(context).load(records.ImageURL).fit().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.RmsgrI);

                    // For image messages setData writes the caption both to the text view passed
                    // as res and to txtRightImgText.
                    setData(position, records, holder.RchatText, holder.RtxtIconI, holder.RtxtNameI, holder.RtxtDateI, holder.RtxtTimeI, holder.txtRightImgText, holder.RrightI);

                }else{

                    holder.RrightI.setVisibility(View.GONE);
                    holder.RleftI.setVisibility(View.GONE);
                    holder.Rright.setVisibility(View.VISIBLE);
                    holder.Rleft.setVisibility(View.GONE);

                    holder.RtxtIcon.setBackground(context.getResources().getDrawable(R.drawable.grayround));
                    String initial = firstLetter(sp.getString("FirstName", "").toString().toUpperCase());
                    holder.RtxtIcon.setText(initial);

                    setData(position, records, holder.RchatText, holder.RtxtIcon, holder.RtxtName, holder.RtxtDate, holder.RtxtTime, holder.txtRightImgText, holder.Rright);
                }

            }
            else
            {
                // Incoming bubbles use the primary-color icon with the initial of
                // ChatWindow.EmpName instead of the preference name.
                if(records.ImageURL!=null && !records.ImageURL.equals("")){

                    holder.RrightI.setVisibility(View.GONE);
                    holder.RleftI.setVisibility(View.VISIBLE);
                    holder.Rright.setVisibility(View.GONE);
                    holder.Rleft.setVisibility(View.GONE);

                    holder.txtIconI.setBackground(context.getResources().getDrawable(R.drawable.primarycolorround));
                    String initial = firstLetter(ChatWindow.EmpName.toString().toUpperCase());
                    holder.txtIconI.setText(initial);

                    Picasso.with(context).load(records.ImageURL.toString()).fit().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.msgrI);

                    setData(position, records, holder.chatText, holder.txtIconI, holder.txtNameI, holder.txtDateI, holder.txtTimeI, holder.txtLeftImgText, holder.RleftI);

                }else{

                    holder.Rright.setVisibility(View.GONE);
                    holder.Rleft.setVisibility(View.VISIBLE);
                    holder.RrightI.setVisibility(View.GONE);
                    holder.RleftI.setVisibility(View.GONE);

                    holder.txtIcon.setBackground(context.getResources().getDrawable(R.drawable.primarycolorround));
                    String initial = firstLetter(ChatWindow.EmpName.toUpperCase());
                    holder.txtIcon.setText(initial);

                    setData(position, records, holder.chatText, holder.txtIcon, holder.txtName, holder.txtDate, holder.txtTime, holder.txtLeftImgText, holder.Rleft);
                }
            }

            // Runs in this order: find the row view, record its position, highlight it, then start
            // the action mode.
            holder.relativeChat.setOnLongClickListener(new View.OnLongClickListener() {
                // Called when the user long-clicks on someView
                public boolean onLongClick(View view)
                {
                    // Looks up the row through ChatWindow.listView by the holder's current adapter
                    // position, so the lookup follows the row even after inserts or removals since
                    // binding.
                    View v = ChatWindow.listView.findViewHolderForAdapterPosition(holder.getAdapterPosition()).itemView;

                    RelativeLayout Rleft = v.findViewById(R.id.Rleft);
                    RelativeLayout Rright = v.findViewById(R.id.Rright);

                    RelativeLayout RleftI = v.findViewById(R.id.RleftI);
                    RelativeLayout RrightI = v.findViewById(R.id.RrightI);

                    // Set before the active-mode check, so a long press during an open action mode
                    // still moves previousPosition and highlights the row.
                    previousPosition = holder.getAdapterPosition();


                    // Only the visible variant is highlighted. The checks run left text, right
                    // text, left image, and fall back to the right image.
                    if(Rleft.getVisibility()==View.VISIBLE) {
                        Rleft.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
                    }else if(Rright.getVisibility()==View.VISIBLE) {
                        Rright.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
                    }else if(RleftI.getVisibility()==View.VISIBLE){
                        RleftI.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
                    }else {
                        RrightI.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
                    }

                    // Start the contextual action mode
                    if (currentActionMode != null) {
                        return false;
                    }

                    // Started on ChatWindow.context cast to Activity. Clearing currentActionMode
                    // in onDestroyActionMode is what lets the next long press open a new mode.
                    currentActionMode = ((Activity) ChatWindow.context).startActionMode(new ActionMode.Callback() {
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            return mCallback.onCreateActionMode(mode, menu);
                        }

                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            return mCallback.onPrepareActionMode(mode, menu);
                        }

                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                            return mCallback.onActionItemClicked(mode, item);
                        }

                        public void onDestroyActionMode(ActionMode mode) {
                            mCallback.onDestroyActionMode(mode);
                            currentActionMode = null;
                        }
                    });

                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The day header shows for the first row and wherever a message's local day differs from the
     * previous message's day. It reads "Today" when that day matches getCurrentDate, and the full
     * day otherwise. The last text view receives the caption, but only for image messages.
     */
    public void setData(int position, records records, TextView res, TextView txtIcon,
                        TextView txtName, TextView txtDate, TextView txtTime, TextView txtLeftImgText, RelativeLayout RleftTemp) {
        try {
            // The first row always shows the full day, never "Today", because the "Today" check is
            // only in the other branch.
            if (position == 0) {
                txtDate.setText(getDate(records.CreatedDateTime));
                txtDate.setVisibility(View.VISIBLE);
            } else {
                records record = chatMessageList.get(position - 1);
                try {
                    // Must match getDate's output pattern. Parsing both day strings in the device
                    // zone gives local midnights, so two messages on the same local day compare
                    // equal. If either getDate call returns an empty string, parsing throws and
                    // the header keeps whatever text and visibility the recycled view already had.
                    SimpleDateFormat format = new SimpleDateFormat("EEEE, MM-dd-yyyy");
                    String date1Str = getDate(records.CreatedDateTime);
                    String date2Str = getDate(record.CreatedDateTime);
                    Date date1 = format.parse(date1Str);
                    Date date2 = format.parse(date2Str);
                    if (date1.compareTo(date2) == 0) {
                        txtDate.setVisibility(View.GONE);
                    } else {
                        txtDate.setVisibility(View.VISIBLE);
                        if (getCurrentDate().compareTo(date1) == 0) {
                            txtDate.setText("Today");
                        } else {
                            txtDate.setText(getDate(records.CreatedDateTime));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // The leading space pads the time inside its view. The trailing space is ignored by
            // the parse in getLocalTime.
            txtTime.setText(" " + getLocalTime(records.CreatedDateTime + " "));

            // Messages without text hide both the text view and the image caption.
            if (records.MessageText == null || records.MessageText.equals("")) {
                res.setVisibility(View.GONE);
                txtLeftImgText.setVisibility(View.GONE);
            } else {
                if (records.MessageText != null) {
                    // Newlines become <br> so that Html.fromHtml turns them back into line breaks.
                    // toString then drops any other markup, and the text is shown as plain
                    // characters.
                    String str = records.MessageText.replace("\n", "<br>");
                    res.setVisibility(View.VISIBLE);

                    res.setText(Html.fromHtml(str).toString());
                    // The caption view is only touched for image messages; for text-only messages
                    // its visibility is left as it was.
                    if(records.ImageURL!=null && !records.ImageURL.equals("")){
                        txtLeftImgText.setVisibility(View.VISIBLE);
                        txtLeftImgText.setText(Html.fromHtml(str).toString());
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    // Downloads a chat image and stores its local file URI in the chat database
    public class ConvertS3Image extends AsyncTask {
        /**
         * Local file path of the finished download; set to null when an IOException occurs.
         */
        String filepath = "";
        String MessageID = "";
        String dbDir = null;
        File SDCardRoot;
        SQLiteDatabase db;

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                // Expects exactly two execute arguments in this order: the remote image URL, then
                // the chat message id.
                String imageUrl = params[0].toString();
                MessageID = params[1].toString();

                URL url = new URL(params[0].toString());
                // Images go under external storage when it is mounted, otherwise under the app's
                // private files directory.
                if (Boolean.valueOf(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Jmmessaging/Images";
                    SDCardRoot = new File(path);
                } else {
                    String path = context.getFilesDir().getPath() + File.separator + "Jmmessaging/Images";
                    SDCardRoot = new File(path);
                }

                // mkdir creates only the last folder, so the parent folder must already exist or
                // writing the file fails.
                if (!SDCardRoot.exists()) {
                    SDCardRoot.mkdir();
                }

                String[] imageName = imageUrl.split("/");
                String localpath = "" + imageName[imageName.length - 1];
                Log.i("Local filename:", "" + localpath);
                File fileCreate = new File(SDCardRoot, localpath);
                if (fileCreate.exists()) {
                    fileCreate.delete();
                }
                if (fileCreate.createNewFile()) {
                    fileCreate.createNewFile();
                }
                FileOutputStream fileOutput = new FileOutputStream(fileCreate);
                InputStream inputStream = url.openStream();
                byte[] buffer = new byte[1024];
                int bufferLength = 0;

                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while ((bufferLength = inputStream.read(buffer)) > 0) {
                    fileOutput.write(buffer, 0, bufferLength);
                }
                fileOutput.close();
                filepath = fileCreate.getPath();
                Uri uri = Uri.fromFile(new File(filepath));
                String filepath1 = uri.toString();

                // The database location follows the same mounted-storage test as the image folder.
                // openDatabase is called without a create flag, so Jmmessaging.db must already
                // exist there.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dbDir = Environment.getExternalStorageDirectory() + "/Jmmessaging";
                } else {
                    dbDir = context.getFilesDir().getPath();
                }

                db = SQLiteDatabase.openDatabase(dbDir + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                ContentValues cv = new ContentValues();
                cv.put("ImageURL", filepath1);

                // Replaces the remote ImageURL of the row whose Id equals the message id with the
                // local URI; if no row matches, nothing changes.
                db.update("Chat", cv, "Id=?", new String[]{MessageID});

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                filepath = null;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }


    }

}
