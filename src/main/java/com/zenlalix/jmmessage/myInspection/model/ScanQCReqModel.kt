/*
 * Holds the employee, company and scanned QR code text, sent with device details. Gson serializes
 * each field under its annotated key.
 */
package com.zenlalix.jmmessage.myInspection.model

import com.google.gson.annotations.SerializedName

data class ScanQCReqModel(
    @SerializedName("EmployeeID")
    var empID: String?=null,
    @SerializedName("CompanyID")
    var compID: String?=null,
    @SerializedName("QRCode")
    var qrCode: String?=null,
    @SerializedName("DeviceDetail")
    var deviceDetail: DeviceDetail? = null
)
