/*
 * Room type converter that stores the offline inspection Client list as Gson JSON text and
 * rebuilds it, keeping the element type through a TypeToken.
 */
package com.zenlalix.jmmessage.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel.GetInspectionListOfflineResult

class ClientTypeConverter {
                private val gson = Gson()
                @TypeConverter

                fun listToString(someObjects:List<GetInspectionListOfflineResult.Inspection.Client>):String{

                        // The parameter is non-null, so every stored value is a JSON array, at
                        // least [].
                        return gson.toJson(someObjects)




                }

                @TypeConverter
                fun stringToList( string: String?): List<GetInspectionListOfflineResult.Inspection.Client> {
                        // A null column reads back as an empty list rather than null.
                        if (string == null){
                                return emptyList()
                        }else
                        {
                                val type = object : TypeToken<List<GetInspectionListOfflineResult.Inspection.Client>>() {}.type

                                return gson.fromJson(string, type)
                        }

                }





}
