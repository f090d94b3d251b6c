/*
 * Room type converters that store lists of Stpe.MediaFIle and Stpe.RatingDetail as Gson JSON text
 * and parse them back when a row is read, so each pair must round-trip.
 */
package com.zenlalix.jmmessage.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe

class AreaTypeConverter {

            // Area Step converter

                private val gson = Gson()
                @TypeConverter

                fun listToString(list:List<Stpe.MediaFIle>?):String{
                  // A null list is written as the JSON text null, which stringToList turns back
                  // into an empty list through the fallback below.
                  return gson.toJson(list)


                }

                @TypeConverter
                fun stringToList( string: String?): List<Stpe.MediaFIle> {
                        if (string == null){
                                return emptyList()
                        }else
                        {
                                // The anonymous TypeToken keeps the element type that erasure
                                // drops, so entries parse as MediaFIle objects rather than maps.
                                val type = object : TypeToken<List<Stpe.MediaFIle>>() {}.type

                                return gson.fromJson<List<Stpe.MediaFIle>>(string, type) ?: emptyList()
                        }

                }


                          //RatingDetail Converter
                      @TypeConverter
                        // Method to convert a list of ratings to a string
                        fun ratingsToString(list: List<Stpe.RatingDetail>?):String?
                        {

                                return Gson().toJson(list,
                                        object : TypeToken<List<Stpe.RatingDetail?>?>() {}.type)
                        }

                        @TypeConverter
                        // Method to convert a string back to a list of ratings
                        fun stringToRatings(string: String?): List<Stpe.RatingDetail>? {
                                // There is no empty-list fallback here: a null column, or the text
                                // null written for a null list, comes back as null.
                                return  Gson().fromJson(string, object:TypeToken<List<Stpe.RatingDetail>>() {}.type)

                        }




}
