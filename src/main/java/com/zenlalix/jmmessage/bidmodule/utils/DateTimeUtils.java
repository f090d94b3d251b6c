/*
 * Formats dates in US month/day/year form for the bid module.
 */
package com.zenlalix.jmmessage.bidmodule.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the bid module.
 */
public class DateTimeUtils {

    /** The date as the bid records carry it, e.g. 12/01/2026. */
    public static String getBidFormatDate(Date date) {
        // Locale.US keeps Western digits on any device locale. A new formatter per call avoids
        // sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }
}
