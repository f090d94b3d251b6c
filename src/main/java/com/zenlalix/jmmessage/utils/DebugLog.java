package com.zenlalix.jmmessage.utils;

import android.util.Log;

/**
 * The app's debug logger: each call writes one line to the platform log under one tag.
 * A message with arguments is formatted with String.format first.
 */
public final class DebugLog {

    private static final String TAG = "JMConnect";

    private DebugLog() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        log(message, args);
    }

    public static void logDetail(String message, Object... args) {
        log(message, args);
    }

    public static void logFormat(String message, Object... args) {
        log(message, args);
    }

    public static void logFormatted(String message, Object... args) {
        log(message, args);
    }

    private static String format(String message, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(message);
        }
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }
}
