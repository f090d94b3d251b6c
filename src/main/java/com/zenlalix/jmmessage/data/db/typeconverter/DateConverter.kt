/*
 * Stores Dates as MM/dd/yyyy text, which drops the time: a Date saved at 15:30 reads back as
 * midnight of that day.
 */
package com.zenlalix.jmmessage.data.db.typeconverter

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateConverter {
                @TypeConverter
                fun fromDate(date: Date): String? {

                           // A fresh formatter per call avoids sharing a SimpleDateFormat, which
                           // is not thread-safe.
                           val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                           return sdf.format(date)
                }

                @TypeConverter
                fun toDate( dateString: String?): Date? {
                        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                      return if (dateString == null) {
                              null
                        } else {
                              // Text in any other pattern makes parse throw ParseException.
                              sdf.parse(dateString)
                        }
                }
}
