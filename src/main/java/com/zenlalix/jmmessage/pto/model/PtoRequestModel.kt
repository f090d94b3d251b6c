package com.zenlalix.jmmessage.pto.model

/**
 * Mutable PTO request record holding dates and hours as text; userName defaults to empty.
 */
data class PtoRequestModel(
    var type: String,
    var fromTime: String,
    var toTime: String,
    var subType: String,
    var hours: String,
    var reason:String,
    var userName: String=""
)
