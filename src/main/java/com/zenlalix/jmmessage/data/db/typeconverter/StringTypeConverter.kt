/*
 * Stores a nullable list of strings in one text column as JSON and reads it back, so Room can
 * persist a list-valued property.
 */
package com.zenlalix.jmmessage.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings in one text column as JSON.
 */
class StringTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun listToString(list: List<String>?): String? {
        // Gson writes a null list as the text "null", so a null list is stored as that text rather
        // than as a missing value.
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToList(string: String?): List<String> {
        if (string == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<String>>() {}.type
        // The TypeToken subclass keeps the element type that erasure would drop; stored "null"
        // parses to null here and comes back as an empty list.
        return gson.fromJson<List<String>>(string, type) ?: emptyList()
    }
}
