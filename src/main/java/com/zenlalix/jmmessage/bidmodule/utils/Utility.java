/*
 * Static helpers shared by the Retrofit screens. isNetworkConnected both checks the network and
 * tells the user, so callers only need to stop when it returns false. The message and dialog
 * helpers wrap Toast and AlertDialog, and the date helpers format the current time.
 * getDeviceDetailObject builds the request's device object from the default preferences and
 * Dashboard's stored coordinates. getPath turns a picked content Uri into a file path through the
 * content resolver.
 */
package com.zenlalix.jmmessage.bidmodule.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.interfaces.DialogActionListener;

import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Helpers that the Retrofit screens share: the device detail of each request, messages, dialogs, dates. */
public class Utility {

    /** The two answers of the dialog that asks before leaving an unsaved screen. */
    public interface ConfirmDialogActionListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns true only for an active, connected network. Otherwise it shows the no-internet toast
     * and returns false. A missing ConnectivityManager also counts as offline.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        return false;
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The message of an exception caught while a reply was read. */
    public static void showCatchMessage(Context context) {
        Toast.makeText(context, context.getString(R.string.str_something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    /** The message of a call that failed before any reply (Retrofit's onFailure). */
    public static void showFailureMessage(Context context, Throwable t) {
        Toast.makeText(context, context.getString(R.string.str_something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    /** The text of the field, trimmed. */
    public static String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isValidEmail(String email) {
        // Null is rejected before matching. The pattern must match the whole string, so
        // surrounding spaces fail, which is one reason getEditText trims its text.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when the second date is after the first by less than 24 hours. */
    public static boolean checkDifference(Date start, Date end) {
        // Suppose start is 09:00 and end is 08:30 the next day: that gives 23.5 hours, so the
        // result is true. Equal times, an end before the start, or exactly 24 hours all give
        // false.
        long difference = end.getTime() - start.getTime();
        return difference > 0 && difference < 24L * 60 * 60 * 1000;
    }

    public static String getCurrentDateOnly() {
        // The date is in the device's default time zone, written with US digits.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
    }

    public static String getCurrentDateTime() {
        // Uses the 24-hour clock (HH) in the device's default time zone.
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getCurrentDateTimeUTC() {
        // Same pattern as getCurrentDateTime but in UTC. For example, 18:30 local time in UTC+5:30
        // comes out as 13:00.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** The DeviceDetail object that every request carries: the signed-in user, the device and the last fix. */
    public static JsonObject getDeviceDetailObject(Context context) {
        // Ids and tokens default to "0" and device fields default to an empty string when nothing
        // is stored, so the object always carries every key.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        JsonObject deviceDetail = new JsonObject();
        // The stored key and the sent key differ here ("Id" becomes UserID), and also for
        // LinkedEmployeeId. Both names must stay as they are on each side.
        deviceDetail.addProperty("UserID", sp.getString("Id", "0"));
        deviceDetail.addProperty("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
        deviceDetail.addProperty("UserToken", sp.getString("UserToken", "0"));
        deviceDetail.addProperty("DeviceToken", sp.getString("DeviceToken", "0"));
        // Read from Dashboard's static fields at call time. No new location is requested.
        deviceDetail.addProperty("Latitude", Dashboard.Latitude);
        deviceDetail.addProperty("Longitude", Dashboard.Longitude);
        deviceDetail.addProperty("DeviceName", sp.getString("DeviceName", ""));
        deviceDetail.addProperty("DeviceBrand", sp.getString("DeviceBrand", ""));
        deviceDetail.addProperty("DeviceType", sp.getString("DeviceType", ""));
        deviceDetail.addProperty("DeviceOS", sp.getString("DeviceOS", ""));
        deviceDetail.addProperty("DeviceVersion", sp.getString("DeviceVersion", ""));
        // AppStatus is always sent as an empty string.
        deviceDetail.addProperty("AppStatus", "");
        deviceDetail.addProperty("AppVersionName", sp.getString("AppVersionName", "0"));
        deviceDetail.addProperty("AppVersionID", sp.getString("AppVersionID", "0"));
        deviceDetail.addProperty("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
        deviceDetail.addProperty("CompanyID", sp.getString("CompanyID", "0"));
        deviceDetail.addProperty("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
        deviceDetail.addProperty("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
        JsonArray reporting = new JsonArray();
        // The reporting ids are stored one per key, ReprtingEmployeeIDs0, ReprtingEmployeeIDs1 and
        // so on, with the count under ReprtingEmployeeIDsSize. A size of 2 gives a two-element
        // array, and a missing size gives an empty array.
        for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
            reporting.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
        }
        deviceDetail.add("ReprtingEmployeeIDs", reporting);
        return deviceDetail;
    }

    /**
     * Yes dismisses the dialog and then runs onYes; No only dismisses it. The dialog is not
     * cancelable, so back presses and outside taps do nothing. A JSONException thrown by onConfirm
     * is printed and goes no further.
     */
    public static void showDeleteDialog(Context context, String message, DialogActionListener onYes) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.yes_lbl), (dialog, which) -> {
                    dialog.dismiss();
                    try {
                        onYes.onConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(context.getString(R.string.no_lbl), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** A message with one OK button; the action runs when it is pressed. */
    public static void infoDialog(Context context, String message, Runnable onOk) {
        // onOk runs after the dialog is dismissed. A null onOk throws when OK is pressed.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    onOk.run();
                })
                .show();
    }

    /**
     * Unlike showDeleteDialog, No also reports back, through onCancel. Both buttons dismiss the
     * dialog before calling the listener.
     */
    public static void showConfirmBackDialog(Context context, String message, ConfirmDialogActionListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.yes_lbl), (dialog, which) -> {
                    dialog.dismiss();
                    listener.onConfirm();
                })
                .setNegativeButton(context.getString(R.string.no_lbl), (dialog, which) -> {
                    dialog.dismiss();
                    listener.onCancel();
                })
                .show();
    }

    /** The file path of a picked image. */
    public static String getPathAPI19(Uri uri, Context context) {
        return getPath(uri, context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA);
    }

    /** The file path of a picked or recorded video. */
    public static String getPathAPI19Video(Uri uri, Context context) {
        return getPath(uri, context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA);
    }

    /**
     * Works in three steps. A document Uri is first rewritten into something the content resolver
     * can query. A file Uri returns its path directly. Anything else is queried for the given data
     * column.
     */
    private static String getPath(Uri uri, Context context, Uri collection, String column) {
        String selection = null;
        String[] selectionArgs = null;
        // Only document Uris are rewritten. Plain content Uris, and documents from other
        // providers, are queried as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A Downloads document id must be numeric to be appended to the public downloads
                // Uri. A non-numeric id makes parseLong throw before the try block, so the
                // exception reaches the caller.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                uri = collection;
                selection = "_id=?";
                // Media document ids have the form type:id, for example image:1234. The part after
                // the colon is the _id row in the given collection, and an id without a colon
                // throws here.
                selectionArgs = new String[]{docId.split(":")[1]};
            }
        }
        // Checked after any rewrite. A file Uri already holds the path, so no query is made.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Try-with-resources closes the cursor. A null cursor, an empty result, a missing column
        // or any query error all end in null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
