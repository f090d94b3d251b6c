/*
 * Holds one signature entry for an inspection, mapped by Gson to the JSON keys in its annotations.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class SignatureModel(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("InspectionId")
    var inspectionID: Int? = null,
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Comment")
    var comment: String = "",
    @SerializedName("URL")
    var url: String? = null
)
