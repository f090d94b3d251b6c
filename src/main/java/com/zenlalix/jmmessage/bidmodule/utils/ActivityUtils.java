/*
 * Starts the target screen with a single string extra stored under STRING_PARCEL.
 */
package com.zenlalix.jmmessage.bidmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens a screen with one text value, which the screen reads as the "STRING_PARCEL" extra. */
public class ActivityUtils {

    public static final String STRING_PARCEL = "STRING_PARCEL";

    public static void startActivityWithStringParcel(Context context, String value, Class<? extends Activity> target) {
        Intent intent = new Intent(context, target);
        intent.putExtra(STRING_PARCEL, value);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK. Without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
