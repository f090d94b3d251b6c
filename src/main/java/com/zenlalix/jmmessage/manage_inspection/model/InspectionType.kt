/*
 * Inspection type whose name defaults to General. toString returns only that name.
 */
package com.zenlalix.jmmessage.manage_inspection.model

import com.google.gson.annotations.SerializedName

data class InspectionType(
    @SerializedName("ID")
    var iD: String? = null,
    @SerializedName("Name")
    var name: String = "General"
) {
    override fun toString(): String {
        return name
    }
}
