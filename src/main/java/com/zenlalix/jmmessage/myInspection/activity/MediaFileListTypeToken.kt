/*
 * Subclassed so Gson can see the full generic list-of-media-file type at runtime when
 * deserializing JSON arrays.
 */
package com.zenlalix.jmmessage.myInspection.activity

import com.google.gson.reflect.TypeToken
import com.zenlalix.jmmessage.myInspection.model.AddRatingForInspectionReqModel

class MediaFileListTypeToken : TypeToken<List<AddRatingForInspectionReqModel.Inspection.Client.Stpe.MediaFIle>>()
