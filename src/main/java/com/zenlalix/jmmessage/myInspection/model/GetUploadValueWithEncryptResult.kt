/*
 * Gson target for the encrypted upload-value reply: a wrapper object holding Key, Value and a
 * resultStatus block, all nullable and left null when missing from the JSON.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class GetUploadValueWithEncryptResult(
    @SerializedName("GetUploadValueWithEncryptResult")
    var getUploadValueWithEncryptResult: UploadValueResult? = null
) {
   data class UploadValueResult(
    @SerializedName("Key")
    var key: String? = null,
    @SerializedName("resultStatus")
    var resultStatus: ResultStatus? = null,
    @SerializedName("Value")
    var value: String? = null
) {
      // Printed under the JSON wrapper's name
      override fun toString(): String =
          "GetUploadValueWithEncryptResult(key=$key, resultStatus=$resultStatus, value=$value)"

      /**
       * AppStatus and Message are Any?, so Gson accepts any JSON shape in them and callers must
       * cast.
       */
      data class ResultStatus(
    @SerializedName("AppStatus")
    var appStatus: Any? = null,
    @SerializedName("Message")
    var message: Any? = null,
    @SerializedName("Status")
    var status: String? = null
)
   }
}
