/*
 * Binds a linked list of chat messages to a RecyclerView in which every row inflates one layout
 * holding four message containers: left text, right text, left image and right image.
 * onBindViewHolder picks the side from the stored user type and id, shows one container and hides
 * the other three. It loads any image through Picasso or a Base64 decode, then hands the chosen
 * labels to setData, which fills name, initial, local time, day header and message text. Remote S3
 * images are also copied into app storage by ConvertS3Image, which points the matching Chat row in
 * the local SQLite database at the file. A long press stores the row in previousPosition and opens
 * a contextual action mode whose callback reads that field to copy or forward the message through
 * the clipboard and shared preferences, then finishes the hosting EmployeeHome activity.
 */
package com.zenlalix.jmmessage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.PushMessages;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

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
import java.util.Locale;
import java.util.TimeZone;

public class ChatArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for resources, Picasso, toasts and system services during binding; the background task
     * also uses it to find the app's files directory and database.
     */
    private Context context;
    /**
     * Non-null while a contextual action mode started by a long press is open; the long-press
     * handler refuses to start another until onDestroyActionMode sets it back to null.
     */
    private ActionMode currentActionMode;
    /**
     * Static, so the clipboard assigned by the image-copy and forward actions is shared across
     * adapter instances; it is only assigned inside the action-mode callback.
     */
    public static ClipboardManager clipboard;
    SharedPreferences.Editor editor;
    /**
     * previousPosition holds the adapter position of the row last long-pressed; the action-mode
     * callback reads it both to fetch the message and to find the row whose highlight it restores,
     * so it must be set before startActionMode runs.
     */
    private int  currentListItemIndex, previousPosition =0;
    /**
     * Rebuilt on every bind; because its methods read previousPosition and chatMessageList rather
     * than the message bound at creation, whichever instance was assigned last handles the open
     * action mode correctly.
     */
    ActionMode.Callback mCallback;
    /**
     * Static copy of the position most recently passed to onBindViewHolder, shared by all adapter
     * instances; with recycling and prefetching this need not be a row that is on screen.
     */
    public static int pos;
    /**
     * Default shared preferences: UserType and Id are read to decide which messages belong to the
     * viewer, and the action callback writes MessageT, MessageContent and IntentValue through
     * editor.
     */
    SharedPreferences sp;
    /**
     * Each holder created by onCreateViewHolder is appended here; the shown code never removes
     * entries, so the list grows with the number of holders the RecyclerView creates.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    /**
     * Replaced by the constructor with the caller's own list reference, so items the caller adds
     * appear after it notifies the adapter. Positions index this list directly; get on a
     * LinkedList walks the nodes, so each lookup costs time proportional to the position.
     */
    private LinkedList<PushMessages> chatMessageList = new LinkedList<>();
    RelativeLayout RleftTemp,RrightTemp,RleftITemp,RrightITemp;

    /**
     * textViewResourceId is accepted but never read. The preference editor is created once here
     * and reused for every commit the action callback makes.
     */
    public ChatArrayAdapter(Context context, int textViewResourceId, LinkedList<PushMessages> chatMessageList) {
        this.context = context;
        this.chatMessageList = chatMessageList;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so callers must notify the adapter after
        // changing that list or positions and data fall out of step.
        return this.chatMessageList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same R.layout.left row, which contains all four message
        // containers; binding chooses among them by visibility, not by viewType. If inflation
        // throws, the trace is printed and null is returned to the RecyclerView.
        ViewHolder viewHolder = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.left, parent, false);
            viewHolder = new ViewHolder(v);
            arrayListHolder.add(viewHolder);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return  viewHolder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder type.
        ViewHolder viewHolder=(ViewHolder)holder;

        try {
            final PushMessages chatMessageObj = chatMessageList.get(position);
            // Only the static last-bound position is updated here; the long-press handler uses
            // getAdapterPosition instead, which stays correct after items shift.
            pos = position;


            // Tap to zoom: with non-empty text, the dialog opens only when an image is also
            // attached; with null or empty text the ImageURL is passed even when it is null, and
            // CallZoomImage then opens the dialog without loading any image.
            viewHolder.relativeChat.setOnClickListener(v -> {
                try {
                    if (chatMessageObj.MessageText != null && !chatMessageObj.MessageText.equals("")) {
                        if (chatMessageObj.ImageURL != null && !chatMessageObj.ImageURL.equals("")) {
                            CallZoomImage(chatMessageObj.ImageURL);

                        }
                    } else {
                        CallZoomImage(chatMessageObj.ImageURL);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            // When EmployeeHome's shared flag reads offline, right-hand text is drawn red
            // (#ff0000); the branches below repeat the check for the side they show.
            if(EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                viewHolder.RchatText.setTextColor(Color.parseColor("#ff0000"));
            }

            // Two ownership rules: viewers whose UserType is neither Emp nor Moderator own a
            // message when their stored Id equals CustomerUserID, while employees and moderators
            // match it against CreateUser_id in the else branch. Own messages go on the right with
            // a gray icon, others on the left with the primary-colour icon.
            if( !sp.getString("UserType", "").equals("Emp") && !sp.getString("UserType", "").equals("Moderator")) {

               if (sp.getString("Id", "").equals(chatMessageObj.CustomerUserID)) {
                   // A non-empty ImageURL selects the image container, otherwise the text
                   // container is used. Each branch sets all four visibilities so a recycled row
                   // never keeps a container from its previous message.
                   if (chatMessageObj.ImageURL!=null && !chatMessageObj.ImageURL.equals("")) {
                       viewHolder.RrightI.setVisibility(View.VISIBLE);
                       viewHolder.RleftI.setVisibility(View.GONE);
                       viewHolder.Rright.setVisibility(View.GONE);
                       viewHolder.Rleft.setVisibility(View.GONE);
                       // This gray circle is replaced by setData with offlineback when the message
                       // is offline, so it has to be set before setData runs.
                       viewHolder.RtxtIconI.setBackground(context.getResources().getDrawable(R.drawable.grayround));
                       if (EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                           viewHolder.RchatText.setTextColor(Color.parseColor("#ff0000"));
                       }
                       if (chatMessageObj.MessageText == null) {
                           if(chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                               String NewImgPath="file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.RmsgrI);
                           } else
                           if(chatMessageObj.ImageURL.trim().startsWith("/data/user/")) {
                               String NewImgPath="file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.RmsgrI);
                           }else {
                               Picasso.with(context).load(chatMessageObj.ImageURL).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.RmsgrI);
                           }
                           // S3 images are additionally copied to app storage in the background;
                           // the task rewrites only the database row, so this in-memory message
                           // keeps its S3 URL and Picasso still loads from the network here.
                           if(chatMessageObj.ImageURL.startsWith("https://s3"))
                           {
                               new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                           }

                       } else {
                           // A message whose text is exactly Offline carries the image itself as
                           // Base64 in ImageURL; StringToBitMap decodes it, and a failed decode
                           // gives null, which clears the image view.
                           if (chatMessageObj.MessageText.equals("Offline")) {
                               Bitmap image = StringToBitMap(chatMessageObj.ImageURL.toString());
                               viewHolder.RmsgrI.setImageBitmap(image);
                           } else {
                               if(chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.RmsgrI);
                               } else if(chatMessageObj.ImageURL.trim().startsWith("/data/user/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.RmsgrI);
                               }else {
                                   Picasso.with(context).load(chatMessageObj.ImageURL).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.RmsgrI);
                               }
                               if(chatMessageObj.ImageURL.startsWith("https://s3"))
                               {
                                   new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                               }
                           }
                       }

                       // Fills the right-hand image layout's labels; setData does not read the
                       // trailing layout argument.
                       setData(position, chatMessageObj, viewHolder.RchatText, viewHolder.RtxtIconI, viewHolder.RtxtNameI, viewHolder.RtxtDateI, viewHolder.RtxtTimeI, viewHolder.txtRightImgText, viewHolder.RrightI);
                   } else {
                       // Own text message: only the right text container stays visible.
                       viewHolder.RrightI.setVisibility(View.GONE);
                       viewHolder.RleftI.setVisibility(View.GONE);
                       viewHolder.Rright.setVisibility(View.VISIBLE);
                       viewHolder.Rleft.setVisibility(View.GONE);
                       // Right-hand text messages also get the gray icon, which setData may
                       // replace for offline messages.
                       viewHolder.RtxtIcon.setBackground(context.getResources().getDrawable(R.drawable.grayround));
                       setData(position, chatMessageObj, viewHolder.RchatText, viewHolder.RtxtIcon, viewHolder.RtxtName, viewHolder.RtxtDate, viewHolder.RtxtTime, viewHolder.txtRightImgText, viewHolder.Rright);
                   }
               } else {


                   // Someone else's message: left-hand containers with the primary-colour icon,
                   // using the same image rules as the right-hand side.
                   if (chatMessageObj.ImageURL!=null && !chatMessageObj.ImageURL.equals("")) {

                       viewHolder.RrightI.setVisibility(View.GONE);
                       viewHolder.RleftI.setVisibility(View.VISIBLE);
                       viewHolder.Rright.setVisibility(View.GONE);
                       viewHolder.Rleft.setVisibility(View.GONE);

                       viewHolder.txtIconI.setBackground(context.getResources().getDrawable(R.drawable.primarycolorround));
                       if (EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                           viewHolder.chatText.setTextColor(Color.parseColor("#ff0000"));
                       }
                       // Here setData runs before the image is loaded; the order has no effect on
                       // the labels because the image goes into its own view, msgrI.
                       setData(position, chatMessageObj, viewHolder.chatText, viewHolder.txtIconI, viewHolder.txtNameI, viewHolder.txtDateI, viewHolder.txtTimeI, viewHolder.txtLeftImgText, viewHolder.RleftI);
                       if (chatMessageObj.MessageText == null) {
                           if(chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                               String NewImgPath="file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.msgrI);
                           } else  if(chatMessageObj.ImageURL.trim().startsWith("/data/user/")) {
                               String NewImgPath="file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.msgrI);
                           }else {
                               Picasso.with(context).load(chatMessageObj.ImageURL).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.msgrI);
                           }
                           if(chatMessageObj.ImageURL.startsWith("https://s3"))
                           {
                               new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                           }

                       } else {
                           // Same Base64 rule as the right-hand side, drawn into the left image
                           // view.
                           if (chatMessageObj.MessageText.equals("Offline")) {
                               Bitmap image = StringToBitMap(chatMessageObj.ImageURL.toString());
                               viewHolder.msgrI.setImageBitmap(image);
                           } else {

                               if(chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.msgrI);
                               }else  if(chatMessageObj.ImageURL.trim().startsWith("/data/user/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.msgrI);
                               }else {
                                   Picasso.with(context).load(chatMessageObj.ImageURL).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.msgrI);
                               }
                               if(chatMessageObj.ImageURL.startsWith("https://s3"))
                               {
                                   new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                               }
                           }
                       }
                   } else {
                       // Left text message: only Rleft stays visible.
                       viewHolder.Rright.setVisibility(View.GONE);
                       viewHolder.Rleft.setVisibility(View.VISIBLE);
                       viewHolder.RrightI.setVisibility(View.GONE);
                       viewHolder.RleftI.setVisibility(View.GONE);
                       viewHolder.txtIcon.setBackground(context.getResources().getDrawable(R.drawable.primarycolorround));
                       if (EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                           viewHolder.chatText.setTextColor(Color.parseColor("#ff0000"));
                       }
                       setData(position, chatMessageObj, viewHolder.chatText, viewHolder.txtIcon, viewHolder.txtName, viewHolder.txtDate, viewHolder.txtTime, viewHolder.txtLeftImgText, viewHolder.Rleft);
                   }
               }
           } else {

               // Employees and moderators own a message when their stored Id equals CreateUser_id;
               // otherwise the message is shown on the left.
               if (sp.getString("Id", "").equals(chatMessageObj.CreateUser_id)) {

                   if (chatMessageObj.ImageURL!=null && !chatMessageObj.ImageURL.equals("")) {


                       viewHolder.RrightI.setVisibility(View.VISIBLE);
                       viewHolder.RleftI.setVisibility(View.GONE);
                       viewHolder.Rright.setVisibility(View.GONE);
                       viewHolder.Rleft.setVisibility(View.GONE);
                       viewHolder.RtxtIconI.setBackground(context.getResources().getDrawable(R.drawable.grayround));
                       // For MessageType 1 the privacy icon is set to the globe tinted red_dark
                       // with MULTIPLY; both branches leave the view GONE. A null MessageType
                       // makes equals throw, and the outer catch then ends this bind before
                       // setData runs.
                       if (chatMessageObj.MessageType.equals("1")) {
                           viewHolder.RimgPrivateI.setVisibility(View.GONE);
                           viewHolder.RimgPrivateI.setImageResource(R.drawable.ic_public_black_24dp);
                           viewHolder.RimgPrivateI.setColorFilter(ContextCompat.getColor(context, R.color.red_dark), PorterDuff.Mode.MULTIPLY);

                       } else {
                           viewHolder.RimgPrivateI.setVisibility(View.GONE);

                       }

                       if (chatMessageObj.MessageText == null) {
                           if(chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                               String NewImgPath= "file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.RmsgrI);
                           }  else  if(chatMessageObj.ImageURL.trim().startsWith("/data/user/")) {
                               String NewImgPath="file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.RmsgrI);
                           }else {
                               Picasso.with(context).load(chatMessageObj.ImageURL).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)
                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.RmsgrI);
                           }
                           if(chatMessageObj.ImageURL.startsWith("https://s3"))
                           {
                               new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                           }

                       } else {
                           if (chatMessageObj.MessageText.equals("Offline")) {
                               Bitmap image = StringToBitMap(chatMessageObj.ImageURL.toString());
                               viewHolder.RmsgrI.setImageBitmap(image);
                           } else {
                               if(chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.RmsgrI);
                               } else  if(chatMessageObj.ImageURL.startsWith("/data/user/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.RmsgrI);
                               }
                               else {
                                   Picasso.with(context).load(chatMessageObj.ImageURL).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.RmsgrI);
                               }
                               if(chatMessageObj.ImageURL.startsWith("https://s3"))
                               {
                                   new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                               }
                           }
                       }
                       // The offline check runs after the image load on this side; either order
                       // works because only text colour is changed.
                       if (EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                           viewHolder.RchatText.setTextColor(Color.parseColor("#ff0000"));
                       }
                       setData(position, chatMessageObj, viewHolder.RchatText, viewHolder.RtxtIconI, viewHolder.RtxtNameI, viewHolder.RtxtDateI, viewHolder.RtxtTimeI, viewHolder.txtRightImgText, viewHolder.RrightI);
                   } else {
                       viewHolder.Rright.setVisibility(View.VISIBLE);
                       viewHolder.Rleft.setVisibility(View.GONE);
                       viewHolder.RrightI.setVisibility(View.GONE);
                       viewHolder.RleftI.setVisibility(View.GONE);
                       viewHolder.RtxtIcon.setBackground(context.getResources().getDrawable(R.drawable.grayround));
                       // Same MessageType rule for the right text layout's privacy icon.
                       if (chatMessageObj.MessageType.equals("1")) {
                           viewHolder.RimgPrivate.setVisibility(View.GONE);
                           viewHolder.RimgPrivate.setImageResource(R.drawable.ic_public_black_24dp);
                           viewHolder.RimgPrivate.setColorFilter(ContextCompat.getColor(context, R.color.red_dark), PorterDuff.Mode.MULTIPLY);

                       } else {
                           viewHolder.RimgPrivate.setVisibility(View.GONE);

                       }
                       if (EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                           viewHolder.RchatText.setTextColor(Color.parseColor("#ff0000"));
                       }
                       setData(position, chatMessageObj, viewHolder.RchatText, viewHolder.RtxtIcon, viewHolder.RtxtName, viewHolder.RtxtDate, viewHolder.RtxtTime, viewHolder.txtRightImgText, viewHolder.Rright);
                   }

               } else {
                   // Employee or moderator viewing someone else's image message: the left image
                   // container is used.
                   if (chatMessageObj.ImageURL!=null && !chatMessageObj.ImageURL.equals("")) {

                       viewHolder.RrightI.setVisibility(View.GONE);
                       viewHolder.RleftI.setVisibility(View.VISIBLE);
                       viewHolder.Rright.setVisibility(View.GONE);
                       viewHolder.Rleft.setVisibility(View.GONE);
                       viewHolder.txtIconI.setBackground(context.getResources().getDrawable(R.drawable.primarycolorround));
                       // Same MessageType rule for the left image layout's privacy icon.
                       if (chatMessageObj.MessageType.equals("1")) {
                           viewHolder.imgPrivateI.setVisibility(View.GONE);
                           viewHolder.imgPrivateI.setImageResource(R.drawable.ic_public_black_24dp);
                           viewHolder.imgPrivateI.setColorFilter(ContextCompat.getColor(context, R.color.red_dark), PorterDuff.Mode.MULTIPLY);

                       } else {
                           viewHolder.imgPrivateI.setVisibility(View.GONE);

                       }
                       if (chatMessageObj.MessageText == null) {
                           if(chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                               String NewImgPath="file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.msgrI);
                           }  else  if(chatMessageObj.ImageURL.trim().startsWith("/data/user/")) {
                               String NewImgPath="file://" + chatMessageObj.ImageURL;
                               Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.msgrI);
                           }else {
                               Picasso.with(context).load(chatMessageObj.ImageURL.toString()).fit().centerCrop().placeholder
                                               (R.drawable.placeholder)

                                       .error(R.drawable.placeholder)
                                       .into(viewHolder.msgrI);
                           }
                           if(chatMessageObj.ImageURL.startsWith("https://s3"))
                           {
                               new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                           }
                       } else {
                           if (chatMessageObj.MessageText.equals("Offline")) {
                               Bitmap image = StringToBitMap(chatMessageObj.ImageURL.toString());
                               viewHolder.msgrI.setImageBitmap(image);
                           } else {
                               if (chatMessageObj.ImageURL.trim().startsWith("/storage/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.msgrI);
                               } else  if(chatMessageObj.ImageURL.trim().startsWith("/data/user/")) {
                                   String NewImgPath="file://" + chatMessageObj.ImageURL;
                                   Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.msgrI);
                               }else {
                                   Picasso.with(context).load(chatMessageObj.ImageURL).fit().centerCrop().placeholder
                                                   (R.drawable.placeholder)

                                           .error(R.drawable.placeholder)
                                           .into(viewHolder.msgrI);
                                   // In this branch the S3 copy is started only after the generic
                                   // load; every https URL reaches that load because it matches
                                   // neither local prefix.
                                   if (chatMessageObj.ImageURL.startsWith("https://s3")) {
                                       new ConvertS3Image().execute(chatMessageObj.ImageURL, chatMessageObj.Id);
                                   }
                               }
                           }
                       }
                       if (EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                           viewHolder.chatText.setTextColor(Color.parseColor("#ff0000"));
                       }
                       setData(position, chatMessageObj, viewHolder.chatText, viewHolder.txtIconI, viewHolder.txtNameI, viewHolder.txtDateI, viewHolder.txtTimeI, viewHolder.txtLeftImgText, viewHolder.RleftI);
                   } else {
                       // Left text message for employees and moderators: only Rleft stays visible.
                       viewHolder.Rright.setVisibility(View.GONE);
                       viewHolder.Rleft.setVisibility(View.VISIBLE);
                       viewHolder.RrightI.setVisibility(View.GONE);
                       viewHolder.RleftI.setVisibility(View.GONE);
                       viewHolder.txtIcon.setBackground(context.getResources().getDrawable(R.drawable.primarycolorround));
                       if (chatMessageObj.MessageType.equals("1")) {
                           viewHolder.imgPrivate.setVisibility(View.GONE);
                           viewHolder.imgPrivate.setImageResource(R.drawable.ic_public_black_24dp);
                           viewHolder.imgPrivate.setColorFilter(ContextCompat.getColor(context, R.color.red_dark), PorterDuff.Mode.MULTIPLY);

                       } else {
                           viewHolder.imgPrivate.setVisibility(View.GONE);

                       }
                       if (EmployeeHome.OnlineOfflineFlag.equals("offline")) {
                           viewHolder.chatText.setTextColor(Color.parseColor("#ff0000"));
                       }
                       setData(position, chatMessageObj, viewHolder.chatText, viewHolder.txtIcon, viewHolder.txtName, viewHolder.txtDate, viewHolder.txtTime, viewHolder.txtLeftImgText, viewHolder.Rleft);
                   }

               }
           }

           // Contextual action bar for copying or forwarding the long-pressed message
           mCallback = new ActionMode.Callback() {

               @Override
               public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                   // Both actions read the message at previousPosition from the live list, not the
                   // message this callback was created with.
                   switch (item.getItemId()) {
                       // s1 copies. Text goes straight to the clipboard with MessageT set to Text.
                       // A message without text takes the image route instead: it raises
                       // IntentValue on ClientGetLocation for clients or on EmpClientList
                       // otherwise and in preferences, puts OrignalImg on the clipboard, and
                       // finishes EmployeeHome with RESULT_OK.
                       case R.id.s1:
                           try {
                               Toast.makeText(context, "Copied Message", Toast.LENGTH_LONG).show();
                               PushMessages msg = chatMessageList.get(previousPosition);
                               if (msg.MessageText != null && !msg.MessageText.equals("")) {
                                   // commit() writes synchronously, so the preference is stored
                                   // before the activity may be finished.
                                   editor.putString("MessageT", "Text").commit();
                                   ClipboardManager textClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                   textClipboard.setPrimaryClip(ClipData.newPlainText("Text", msg.MessageText));
                               } else {
                                   if (sp.getString("UserType", "").equals("Client")) {
                                       ClientGetLocation.IntentValue = 1;
                                   } else {
                                       EmpClientList.IntentValue = 1;
                                   }
                                   editor.putString("MessageT", "Img").commit();
                                   editor.putInt("IntentValue", 1).commit();
                                   clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                   ClipData clip = ClipData.newPlainText("Text", msg.OrignalImg);
                                   clipboard.setPrimaryClip(clip);
                                   Intent data = new Intent();
                                   EmployeeHome.ctxT.setResult(Activity.RESULT_OK, data);
                                   EmployeeHome.ctxT.finish();
                               }
                           } catch (Exception ex) {
                               ex.printStackTrace();
                           }
                           // Ending the mode triggers onDestroyActionMode, which clears
                           // currentActionMode and restores the row colour.
                           mode.finish();
                           break;
                       // s2 forwards. An attached image wins over text, so a captioned image is
                       // forwarded as its ImageURL with MessageT Img, while plain text forwards
                       // MessageText. The content goes to both the clipboard and the
                       // MessageContent preference, then EmployeeHome finishes with RESULT_OK.
                       case R.id.s2:
                           try {
                               PushMessages msg = chatMessageList.get(previousPosition);
                               Toast.makeText(context, "Selected  ", Toast.LENGTH_LONG).show();
                               if (sp.getString("UserType", "").equals("Client")) {
                                   ClientGetLocation.IntentValue = 1;
                               } else {
                                   EmpClientList.IntentValue = 1;
                               }
                               editor.putInt("IntentValue", 1).commit();
                               clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                               ClipData clip;
                               if (msg.MessageText != null && !msg.MessageText.equals("")) {
                                   if (msg.ImageURL != null && !msg.ImageURL.equals("")) {
                                       clip = ClipData.newPlainText("Text", msg.ImageURL);
                                       editor.putString("MessageT", "Img").commit();
                                       editor.putString("MessageContent", msg.ImageURL).commit();
                                   } else {
                                       clip = ClipData.newPlainText("Text", msg.MessageText);
                                       editor.putString("MessageT", "Text").commit();
                                       editor.putString("MessageContent", msg.MessageText).commit();
                                   }
                               } else {
                                   clip = ClipData.newPlainText("Text", msg.ImageURL);
                                   editor.putString("MessageT", "Img").commit();
                                   editor.putString("MessageContent", msg.ImageURL).commit();
                               }
                               clipboard.setPrimaryClip(clip);
                               Intent data = new Intent();
                               EmployeeHome.ctxT.setResult(Activity.RESULT_OK, data);
                               EmployeeHome.ctxT.finish();
                           } catch (Exception ex) {
                               ex.printStackTrace();
                           }
                           break;
                       default:
                           break;
                   }
                   // Returning false reports every item click, including handled ones, as not
                   // consumed.
                   return false;
               }

               @Override
               public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                   // The first menu item is shown only for messages with text and the second
                   // always; R.menu.forward must hold at least two items or getItem throws.
                   mode.setTitle("");
                   mode.getMenuInflater().inflate(R.menu.forward, menu);
                   PushMessages msg = chatMessageList.get(previousPosition);
                   MenuItem item1 = menu.getItem(0);
                   MenuItem item2 = menu.getItem(1);
                   if (msg.MessageText != null && !msg.MessageText.equals("")) {
                       item1.setVisible(true);
                       item2.setVisible(true);
                   } else {
                       item1.setVisible(false);
                       item2.setVisible(true);
                   }
                   return true;
               }

               @Override
               public void onDestroyActionMode(ActionMode mode) {
                   // Cleared before the colour restore, so a failure below still lets the next
                   // long press start a new mode.
                   currentActionMode = null;
                   try {
                       // findViewHolderForAdapterPosition returns null when the row is no longer
                       // laid out; the resulting exception is caught and no colour is restored.
                       final View targetParent = EmployeeHome.listView.findViewHolderForAdapterPosition(previousPosition).itemView;
                       RelativeLayout Rleft = (RelativeLayout) targetParent.findViewById(R.id.Rleft);
                       RelativeLayout Rright = (RelativeLayout) targetParent.findViewById(R.id.Rright);
                       RelativeLayout RleftI = (RelativeLayout) targetParent.findViewById(R.id.RleftI);
                       RelativeLayout RrightI = (RelativeLayout) targetParent.findViewById(R.id.RrightI);
                       // Only one container is visible after a bind: left containers return to
                       // sendercolor and right ones to recievercolor, and the chain falls through
                       // to RrightI when none of the first three is visible.
                       if (Rleft.getVisibility() == View.VISIBLE) {
                           Rleft.setBackgroundColor(context.getResources().getColor(R.color.sendercolor));
                       } else if (Rright.getVisibility() == View.VISIBLE) {
                           Rright.setBackgroundColor(context.getResources().getColor(R.color.recievercolor));
                       } else if (RleftI.getVisibility() == View.VISIBLE) {
                           RleftI.setBackgroundColor(context.getResources().getColor(R.color.sendercolor));
                       } else {
                           RrightI.setBackgroundColor(context.getResources().getColor(R.color.recievercolor));
                       }
                   } catch (Exception ex) {
                       ex.printStackTrace();
                   }
               }

               @Override
               public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                   // Returning false tells the framework the menu was not changed after creation.
                   return false;
               }

           };
           // Long press: looks up the row's item view through EmployeeHome's list, tints whichever
           // container is visible with copycolor, records the position, and opens the action mode.
           viewHolder.relativeChat.setOnLongClickListener(v -> {
               final View targetParent = EmployeeHome.listView.findViewHolderForAdapterPosition(viewHolder.getAdapterPosition()).itemView;
               RelativeLayout Rleft = (RelativeLayout) targetParent.findViewById(R.id.Rleft);
               RelativeLayout Rright = (RelativeLayout) targetParent.findViewById(R.id.Rright);
               RelativeLayout RleftI = (RelativeLayout) targetParent.findViewById(R.id.RleftI);
               RelativeLayout RrightI = (RelativeLayout) targetParent.findViewById(R.id.RrightI);

               // Must be set before startActionMode, because onCreateActionMode runs inside that
               // call and reads the message at this position immediately.
               previousPosition = viewHolder.getAdapterPosition();
               if (Rleft.getVisibility()==View.VISIBLE){
                   Rleft.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
               }else if (Rright.getVisibility()==View.VISIBLE){
                   Rright.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
               }else if (RleftI.getVisibility()==View.VISIBLE){
                   RleftI.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
               } else{
                   RrightI.setBackgroundColor(context.getResources().getColor(R.color.copycolor));
               }
               // Start the CAB using the ActionMode.Callback defined above
               if (currentActionMode != null) {
                   // An already open mode keeps ownership; returning false leaves this long press
                   // unconsumed.
                   return false;
               }
               // Started on the hosting activity so the bar appears in its window; startActionMode
               // returns null if the mode is not started, which leaves later long presses free to
               // try again.
               currentActionMode = EmployeeHome.ctxT.startActionMode(mCallback);
               return true;
           });

       } catch (Exception ex) {
           ex.printStackTrace();
       }
   }

    // Downloads an S3 image into app storage and points the local chat record at the file
    public class ConvertS3Image extends AsyncTask {
        /**
         * Directory that receives the downloaded file.
         */
        File SDCardRoot;
        /**
         * Local path after a successful copy; set to null when an IOException occurs.
         */
        String filepath = "";
        SQLiteDatabase db;
        /**
         * Id of the Chat row to update, taken from the second execute argument.
         */
        String MessageID = "";
        String dbDir = null;

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                String s3Img = objects[0].toString();
                MessageID = objects[1].toString();
                URL url = new URL(objects[0].toString());
                // Both branches resolve to the same directory, Jmmessaging/Images under the app's
                // internal files dir; the external storage state only changes how the path string
                // is built.
                Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                if (isSDPresent) {
                    // yes SD-card is present
                    SDCardRoot = new File(context.getFilesDir().getAbsolutePath() + "/Jmmessaging/Images");
                } else {
                    SDCardRoot = new File(context.getFilesDir().getPath() + File.separator + "Jmmessaging/Images");
                }
                // mkdir creates only the last directory, so it succeeds only when the Jmmessaging
                // parent already exists; otherwise createNewFile below throws an IOException and
                // nothing is downloaded.
                if (!SDCardRoot.exists()) {
                    SDCardRoot.mkdir();
                }

                // The last path segment becomes the local name, e.g. a URL ending in /chat/pic.jpg
                // is saved as pic.jpg. Two URLs with the same last segment share one file, and the
                // later copy replaces the earlier one.
                String[] filename = s3Img.split("/");
                String finalfilename = filename[filename.length - 1];
                Log.i("Local filename:", "" + finalfilename);
                File file = new File(SDCardRoot, finalfilename);
                // Any earlier file with that name is removed so the download starts from an empty
                // file.
                if (file.exists()) {
                    file.delete();
                }
                if (file.createNewFile()) {
                    file.createNewFile();
                }


                // Initialize the FileOutputStream instance for the local file
                FileOutputStream fos = new FileOutputStream(file);

                // Streams the body in chunks of up to 1024 bytes; read returns -1 at end of
                // stream, which ends the loop.
                InputStream is = url.openStream();
                /*
                 * We create an array of bytes
                 */
                byte[] data = new byte[1024];
                int count;
                while ((count = is.read(data)) > 0) {
                    fos.write(data, 0, count);
                }
                fos.close();
                filepath = file.getPath();
                String Path = Uri.fromFile(new File(filepath)).toString();
                // The database is opened at files/Jmmessaging/Jmmessaging.db when external storage
                // reports mounted, and at files/Jmmessaging.db otherwise.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    dbDir = context.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else{
                    dbDir = context.getFilesDir().getPath();
                }
                db = SQLiteDatabase.openDatabase(dbDir+"/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                ContentValues values = new ContentValues();
                values.put("ImageURL", Path);


                // Only the Chat row whose Id equals MessageID gets the new ImageURL; when no row
                // matches, nothing changes.
                db.update("Chat",values, "Id=?", new String[]{MessageID});

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                // An IOException from the file or network steps leaves filepath null; other
                // failures, including database errors, only print a trace.
                filepath = null;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Nothing happens on the main thread after the copy; the row on screen is not
            // refreshed by this task.
            super.onPostExecute(o);
        }

    }

    /**
     * Fills the labels of whichever container the caller chose: sender name and initial, local
     * time, a day header, and the message text. pos indexes chatMessageList so the message above
     * can be compared for the header. Any exception, such as a null CreatedUserDetail, is printed,
     * and the labels not yet set keep their previous values.
     */
    public void setData(int pos, PushMessages chatMessageObj, TextView txt, TextView txtIcon, TextView txtName, TextView txtDate, TextView txtTime, TextView txtImage, RelativeLayout Rleft)
    {
        try {
            Timber.d("SetData Call");
            String name = "", imgLetter = "", initials = "";
            // The name comes from the message's CreatedUserDetail; CreatedCustomerUserDetail is the
            // fallback when CreatedUserDetail.FirstName is null or empty.
            if (chatMessageObj.CreatedUserDetail.FirstName != null && !chatMessageObj.CreatedUserDetail.FirstName.equals("")) {

                name = chatMessageObj.CreatedUserDetail.FirstName;
                initials = chatMessageObj.CreatedUserDetail.LastName;
                // initials actually holds the last name. Example: FirstName jane and LastName Doe
                // give the name label jane Doe and the icon letter J.
                imgLetter = name.substring(0, 1).toUpperCase();
            } else {
                name = chatMessageObj.CreatedCustomerUserDetail.FirstName;
                initials = chatMessageObj.CreatedCustomerUserDetail.LastName;
                // A null or empty fallback FirstName gives no initial.
                imgLetter = name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
            }
            Timber.d("Name: " + name + " " + initials + "  " + imgLetter + " msg: " + chatMessageObj.MessageText);
            // A null or empty name blanks both the icon and the name. Otherwise an offline message
            // replaces the caller's round background with offlineback before the letter is set.
            if (name != null && !name.equals("")) {

                txtName.setText(name + " " + initials);
                if(chatMessageObj.IsOffline) {
                    txtIcon.setBackground(context.getResources().getDrawable(R.drawable.offlineback));
                }
                txtIcon.setText(imgLetter);

            } else {
                txtIcon.setText("");
                txtName.setText("");
            }
            // CreateDate is a UTC string in MM/dd/yyyy hh:mm:ss a form, and getLocalTime shows it
            // as local hh:mm a; e.g. 02:30:00 PM UTC appears as 08:00 PM at UTC+05:30. The
            // appended space is ignored because parsing stops once the pattern is matched.
            txtTime.setText(" " + getLocalTime(chatMessageObj.CreateDate + " "));
            // The first row always shows a date header formatted as EEE, MM-dd-yyyy, never the
            // word Today.
            if (pos == 0) {
                txtDate.setText(getDate(chatMessageObj.CreateDate));
                txtDate.setVisibility(View.VISIBLE);
            } else {
                // Later rows compare calendar days with the message just above, so the list has to
                // be in time order for headers to appear once per day.
                PushMessages prev = chatMessageList.get(pos - 1);
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MM-dd-yyyy", Locale.getDefault());
                    String oneDate = getDate(chatMessageObj.CreateDate);
                    String twoDate = getDate(prev.CreateDate);
                    // Parsing the formatted strings back gives local midnight of each day, so
                    // compareTo is 0 exactly when both messages fall on the same local day. An
                    // empty string from getDate makes parse throw, and the header visibility is
                    // left unchanged.
                    Date currD1= dateFormat.parse(oneDate);
                    Date currD2= dateFormat.parse(twoDate);
                    if (currD1.compareTo(currD2) == 0){
                        txtDate.setVisibility(View.GONE);
                    }
                    else {
                        txtDate.setVisibility(View.VISIBLE);
                        // getCurrentDate is cut to local midnight the same way, so a header over
                        // today's messages reads Today; a null from it makes compareTo throw,
                        // which the inner catch absorbs.
                        Date curDate = getCurrentDate();

                        if (curDate.compareTo(currD1) == 0) {
                            txtDate.setText("Today");
                        } else {
                            txtDate.setText(getDate(chatMessageObj.CreateDate));
                        }
                    }




                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            Timber.d("--------------------------*** Text Message %s", chatMessageObj.MessageText);


            // Image-only or empty messages hide both text views.
            if (chatMessageObj.MessageText == null || chatMessageObj.MessageText.equals("")) {
                txt.setVisibility(View.GONE);
                txtImage.setVisibility(View.GONE);

            } else {


                String Data = chatMessageObj.MessageText;
                // Newlines become <br> so they survive HTML parsing, which turns them back into
                // line breaks; toString() drops the spans, so tags in the text are stripped and
                // entities such as &amp; decoded.
                final String data = Data.replace("\n", "<br>");
                txt.setVisibility(View.VISIBLE);
                txt.setText(Html.fromHtml(data).toString());
                // An image with a caption also gets the caption in the image text view; the main
                // text view has already been made visible above.
                if (chatMessageObj.ImageURL!=null && !chatMessageObj.ImageURL.equals("")) {
                    txtImage.setVisibility(View.VISIBLE);
                    txtImage.setText(Html.fromHtml(data).toString());

                }
            }
            Timber.d("IsUrgent: %s", chatMessageObj.IsUrgent);
            // IsUrgent is only logged and does not change the layout.
            if (chatMessageObj.IsUrgent!=null && !chatMessageObj.IsUrgent.equals("")) {
                Timber.d("IsUrgent NOT NULL: %s", chatMessageObj.IsUrgent);
            }

        } catch (Exception ex){
            ex.printStackTrace();
        }


    }
    /**
     * Formats the current time as EEE, dd-MMM-yyyy in the default zone and parses it back,
     * dropping the time of day, so the result is local midnight of today, or null if parsing
     * fails. The pattern differs from getDate's, but only the resulting Date instants are
     * compared.
     */
    public Date getCurrentDate(){
        try {
            TimeZone tims = Calendar.getInstance().getTimeZone();
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy", Locale.getDefault());
            dateFormat.setTimeZone(tims);
            String formattedDate = dateFormat.format(new Date());
            Date currD = dateFormat.parse(formattedDate);
            return  currD;
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a UTC timestamp in MM/dd/yyyy hh:mm:ss a and returns its local day as EEE,
     * MM-dd-yyyy. sdf2 keeps the default zone, which is the zone tims holds, so the day is local;
     * e.g. 11:30:00 PM UTC at UTC+02:00 falls on the next local day. Both patterns use the default
     * locale, so the AM/PM text must match it. Unparseable input returns an empty string.
     */
    public String getDate(String getDate){
      try {
          TimeZone tims = Calendar.getInstance().getTimeZone();
          Timber.d("Local Timezone  %s", tims.getDisplayName());
          SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
          sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
          Date date = sdf.parse(getDate);
          SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, MM-dd-yyyy", Locale.getDefault());
          sdf.setTimeZone(tims);
          String date_ = sdf2.format(date);
          Timber.d("New Date: "+date_ + "  UTC Date: "+getDate);
          return date_;
      } catch (Exception ex) {

          ex.printStackTrace();
      }
      return "";
    }
    /**
     * Reads the timestamp in the default zone rather than UTC and returns hh:mm a. If parsing
     * fails, date stays null, format throws, and the outer catch returns an empty string.
     */
    public String getTime(String getTime){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
            Date date = null;
            try {
               date = sdf.parse(getTime);
            } catch (Exception ex){
                ex.printStackTrace();
            }

            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String date2 = sdf2.format(date);
            return date2;
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        return "";
    }



    /**
     * Same UTC parsing as getDate, but returns only the local hour and minute as hh:mm a. On
     * failure it returns null, which setData's concatenation shows as the text null after the
     * leading space.
     */
    public String getLocalTime(String getDate){
        String date2=null;
        try {
            TimeZone tims = Calendar.getInstance().getTimeZone();
            Timber.d("Local Timezone  %s", tims.getDisplayName());
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(getDate);
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            sdf.setTimeZone(tims);
            date2 = sdf2.format(date);
            Timber.d("Time: "+ date2+ "  UTC: "+ getDate);
            return date2;

        } catch (Exception ex) {

            ex.printStackTrace();
        }
        return date2;
    }

    public void CallZoomImage(String img) {
        try {

            android.app.AlertDialog.Builder mBuilder;
            mBuilder = new android.app.AlertDialog.Builder(EmployeeHome.ctxT);
            View mView = ((EmployeeHome.ctxT).getLayoutInflater().inflate(R.layout.fullimage, null));
            ImageViewTouch imgZoom = mView.findViewById(R.id.imgZoom);

            ImageView imgclose = mView.findViewById(R.id.imgClose);
            Timber.d("img: %s",img);

            if (img != null) {
                if(img.trim().startsWith("/storage/")) {
                    Timber.d("5 Path start with storage");
                    String NewImgPath="file://" + img;
                    Timber.d("3 New Path: %s", NewImgPath);
                    Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                    (R.drawable.placeholder)

                            .error(R.drawable.placeholder)
                            .into(imgZoom);

                }
                else  if(img.trim().startsWith("/data/user/")) {
                    Timber.d("5 Path start with storage");
                    String NewImgPath="file://" + img;
                    Timber.d("3 New Path: %s", NewImgPath);
                    Picasso.with(context).load(NewImgPath).fit().centerCrop().placeholder
                                    (R.drawable.placeholder)

                            .error(R.drawable.placeholder)
                            .into(imgZoom);
                }
                else {
                    Picasso.with(context).load(img).fit().centerCrop().placeholder
                                    (R.drawable.placeholder)

                            .error(R.drawable.placeholder)
                            .into(imgZoom);
                }
            }
            mBuilder.setView(mView);
            final android.app.AlertDialog dialog = mBuilder.create();
            dialog.show();

            // The close icon cancels the dialog; dialog is final so the lambda can capture it.
            imgclose.setOnClickListener(view -> dialog.cancel());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

   /**
    * Decodes a Base64 string with the DEFAULT flag and then the bytes as an image. Invalid Base64
    * throws IllegalArgumentException, which is caught and gives null; valid Base64 that is not an
    * image makes decodeByteArray return null.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView chatText;
        private TextView txtName;
        private TextView txtIcon,RtxtIcon, RtxtName;
        private TextView  txtDate, RtxtDate;
        private TextView  txtTime, RtxtTime;
        private TextView txtLeftImgText,txtRightImgText, RchatText;
        RelativeLayout Rleft, Rright, RleftI, RrightI;
        private TextView RtxtIconI,RtxtNameI ;
        private TextView  RtxtDateI, RtxtTimeI;
        private TextView  txtIconI, txtNameI;
        private TextView  txtDateI, txtTimeI;
        ImageView msgrI,RmsgrI,RimgPrivateI,imgPrivateI, imgPrivate, RimgPrivate;
        /**
         * relativeChat receives the tap and long-press listeners set in onBindViewHolder.
         */
        RelativeLayout relativeChat, RrightIIn, leftImg, RleftIn, RrightIn;
        public View v;



        ImageView v1;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is not bound yet, so getAdapterPosition() returns
            // RecyclerView.NO_POSITION and the tag is -1; the same call at the end of the
            // constructor stores the same value.
            itemView.setTag(getAdapterPosition());

            txtIcon =  (TextView) itemView.findViewById(R.id.txtIcon);
            // The left message text is R.id.msgr and the right one R.id.Rmsgr; the image views are
            // msgrI and RmsgrI.
            chatText = (TextView) itemView.findViewById(R.id.msgr);
            txtName = (TextView) itemView.findViewById(R.id.txtName);

            txtDate = (TextView) itemView.findViewById(R.id.txtDate);

            txtTime = (TextView) itemView.findViewById(R.id.txtTime);


            RtxtIcon =  (TextView) itemView.findViewById(R.id.RtxtIcon);
            RchatText=(TextView) itemView.findViewById(R.id.Rmsgr);
            RtxtName = (TextView) itemView.findViewById(R.id.RtxtName);

            RtxtDate = (TextView) itemView.findViewById(R.id.RtxtDate);

            RtxtTime = (TextView) itemView.findViewById(R.id.RtxtTime);

            txtLeftImgText = (TextView) itemView.findViewById(R.id.txtLeftImgText);
            txtRightImgText=(TextView) itemView.findViewById(R.id.txtRightImgText);
            Rleft =(RelativeLayout) itemView.findViewById(R.id.Rleft);
            Rright = (RelativeLayout) itemView.findViewById(R.id.Rright);
            RleftI = (RelativeLayout) itemView.findViewById(R.id.RleftI);
            RrightI = (RelativeLayout) itemView.findViewById(R.id.RrightI);
            relativeChat = (RelativeLayout) itemView.findViewById(R.id.relativeChat);
            imgPrivate = (ImageView) itemView.findViewById(R.id.imgPrivate);
            RimgPrivate = (ImageView) itemView.findViewById(R.id.RimgPrivate);
            msgrI = (ImageView) itemView.findViewById(R.id.msgrI);
            RmsgrI = (ImageView) itemView.findViewById(R.id.RmsgrI);
            RimgPrivateI = (ImageView) itemView.findViewById(R.id.RimgPrivateI);
            imgPrivateI = (ImageView) itemView.findViewById(R.id.imgPrivateI);
            RtxtIconI = (TextView) itemView.findViewById(R.id.RtxtIconI);
            RtxtNameI = (TextView) itemView.findViewById(R.id.RtxtNameI);
            RtxtDateI = (TextView) itemView.findViewById(R.id.RtxtDateI);
            RtxtTimeI = (TextView) itemView.findViewById(R.id.RtxtTimeI);
            txtIconI = (TextView) itemView.findViewById(R.id.txtIconI);
            txtNameI = (TextView) itemView.findViewById(R.id.txtNameI);
            txtDateI = (TextView) itemView.findViewById(R.id.txtDateI);
            txtTimeI = (TextView) itemView.findViewById(R.id.txtTimeI);
            RrightIIn = (RelativeLayout) itemView.findViewById(R.id.RrightIIn);
            leftImg = (RelativeLayout) itemView.findViewById(R.id.leftImg);
            RleftIn = (RelativeLayout) itemView.findViewById(R.id.RleftIn);
            RrightIn = (RelativeLayout) itemView.findViewById(R.id.RrightIn);
            v1 = (ImageView) itemView.findViewById(R.id.v1);
            itemView.setTag(getAdapterPosition());
        }

    }




}
