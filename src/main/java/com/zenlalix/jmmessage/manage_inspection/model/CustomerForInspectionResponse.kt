/*
 * Gson target for the customer dropdown reply. The outer object wraps a result that holds a
 * customer list and a status block. Every property is nullable with a null default, so each level
 * must be null-checked before use.
 */
package com.zenlalix.jmmessage.manage_inspection.model

import com.google.gson.annotations.SerializedName

data class CustomerForInspectionResponse(
    @SerializedName("GetCustomerListDropdownResult")
    var getCustomerListDropdownResult: GetCustomerListDropdownResult? = null
) {
    data class GetCustomerListDropdownResult(
        @SerializedName("CustomerList")
        var customerList: List<Customer>? = null,
        @SerializedName("resultStatus")
        var resultStatus: ResultStatus? = null
    ) {
        /**
         * Gson matches the JSON keys ID and Name, not the Kotlin names iD and name.
         */
        data class Customer(
            @SerializedName("ID")
            var iD: String? = null,
            @SerializedName("Name")
            var name: String? = null
        )

        /**
         * AppStatus is read here as a list of strings.
         */
        data class ResultStatus(
            @SerializedName("AppStatus")
            var appStatus: List<String>? = null,
            @SerializedName("Message")
            var message: String? = null,
            @SerializedName("Status")
            var status: String? = null
        )
    }
}
