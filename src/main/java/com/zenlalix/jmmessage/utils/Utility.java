package com.zenlalix.jmmessage.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.myInspection.model.DeviceDetail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Helpers shared by the screens: the unauthorized exit, camera files, map pins, dialogs and the device detail. */
public class Utility {

    /** A 401 from the server: the Unauthorized screen signs the user out and returns to the start. */
    public static void openUnauthorizedScreen(Activity activity) {
        Intent intent = new Intent(activity, Unauthorized.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so Back cannot
        // return to a signed-in screen; finish() also ends the caller at once.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** A new pic*.jpg in the app's folder under the public Pictures directory, for the camera to write. */
    public static File getTempFile(Context context) {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
        // The result of mkdirs is not checked; a folder that could not be made shows up as the
        // IOException below.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        try {
            // createTempFile puts a random number between "pic" and ".jpg" and creates the empty
            // file, so two calls never get the same file. The result is null on failure, so
            // callers must check it.
            return File.createTempFile("pic", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The content URI that hands the file to the camera, through the app's FileProvider. */
    public static Uri getTempUri(Context context, File file) {
        // The authority must match a provider declared in the manifest, and the file must lie
        // under a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.zenlalix.jmmessage.fileProvider", file);
    }

    public static boolean checkMediaPermission(Context context) {
        // From Android 13 (TIRAMISU), reading images needs READ_MEDIA_IMAGES in place of
        // READ_EXTERNAL_STORAGE. The result is true only when the camera permission and this one
        // are both granted.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** A map pin drawn from a vector drawable. */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable drawable = ContextCompat.getDrawable(context, vectorResId);
        // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1, so
        // each side is at least 1 px.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** A punch time as the map snippets show it ("MM/dd/yyyy hh:mm a"); text in no known form comes back as it is. */
    public static String getStartDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        // The patterns are tried in this order, and the first that parses wins. parse(String) need
        // not use up the whole text, so ISO text with fractions or a zone after the seconds still
        // matches the first pattern, and the rest is dropped. Example: a time of 14:05:30 comes
        // out as 02:05 PM.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy HH:mm:ss"}) {
            try {
                // A new formatter is made on each try because SimpleDateFormat is not thread-safe.
                // Locale.US keeps the AM/PM markers and digits the same whatever the device
                // language is.
                Date date = new SimpleDateFormat(pattern, Locale.US).parse(dateTime);
                return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(date);
            } catch (ParseException ignored) {
                // the next pattern
            }
        }
        return dateTime;
    }

    /**
     * Decrypts a value that the server sends encrypted (the upload key pair): Base64 text of AES (ECB, PKCS#5
     * padding) under the given key, whose UTF-8 bytes are cut or zero-padded to 16. Null where it can't.
     */
    public static String getData(String encrypted, String key) {
        if (encrypted == null) {
            return null;
        }
        try {
            // The length counts UTF-8 bytes, not characters, so a character outside ASCII takes 2
            // to 4 of the 16. A null key throws here and ends in the catch, which returns null.
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            // Base64.DEFAULT accepts line breaks in the text. Bad Base64, or a padding check that
            // fails under the wrong key, throws here and gives null.
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A dialog with a title, a message and an OK button. */
    public static void showCustomDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Colours a menu item's icon. */
    public static void tintMenuIcon(Context context, MenuItem item, int colorRes) {
        Drawable icon = item.getIcon();
        if (icon != null) {
            // mutate() gives this icon its own state, so the tint does not spread to other uses of
            // the same drawable resource.
            Drawable wrapped = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
            item.setIcon(wrapped);
        }
    }

    /** Hands the PDF to the system's download manager, which saves it to Downloads. */
    public static void download_pdf(String url, Context context) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The saved file takes its name from the URL's last path segment, without the query.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns at once; the system downloads in the background and leaves a notification after
        // it completes.
        manager.enqueue(request);
    }

    /**
     * The DeviceDetail that the inspection requests carry, from the session values the sign-in
     * stored (ids and tokens fall back to 0, descriptive fields to empty, as in the JSON requests).
     */
    public static DeviceDetail getDeviceDetails(SharedPreferences sp) {
        DeviceDetail deviceDetail = new DeviceDetail();
        // The values are stored as strings. toInt turns a missing or non-numeric value into 0,
        // e.g. "12" gives 12 and "12.5" gives 0.
        deviceDetail.setUserID(toInt(sp.getString("Id", "0")));
        deviceDetail.setUserDeviceTokenID(toInt(sp.getString("UserDeviceTokenID", "0")));
        deviceDetail.setUserToken(sp.getString("UserToken", "0"));
        deviceDetail.setDeviceToken(sp.getString("DeviceToken", "0"));
        // These are read from Dashboard's static fields when the method is called; null or text
        // that does not parse gives 0.0.
        deviceDetail.setLatitude(toDouble(Dashboard.Latitude));
        deviceDetail.setLongitude(toDouble(Dashboard.Longitude));
        deviceDetail.setDeviceName(sp.getString("DeviceName", ""));
        deviceDetail.setDeviceBrand(sp.getString("DeviceBrand", ""));
        deviceDetail.setDeviceType(sp.getString("DeviceType", ""));
        deviceDetail.setDeviceOS(sp.getString("DeviceOS", ""));
        deviceDetail.setDeviceVersion(sp.getString("DeviceVersion", ""));
        deviceDetail.setAppStatus("");
        deviceDetail.setAppVersionName(sp.getString("AppVersionName", "0"));
        deviceDetail.setLinkedEmployeeID(toInt(sp.getString("LinkedEmployeeId", "0")));
        deviceDetail.setCompanyID(toInt(sp.getString("CompanyID", "0")));
        deviceDetail.setUserRoleType(sp.getString("UserType", ""));
        return deviceDetail;
    }

    /**
     * Every parse failure, null included, gives 0. Whitespace is not trimmed, so " 7" also gives
     * 0.
     */
    private static Integer toInt(String value) {
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Double.valueOf trims whitespace and throws NullPointerException on null; both kinds of
     * failure are caught and give 0.0.
     */
    private static Double toDouble(String value) {
        try {
            return Double.valueOf(value);
        } catch (Exception e) {
            return 0.0;
        }
    }
}
