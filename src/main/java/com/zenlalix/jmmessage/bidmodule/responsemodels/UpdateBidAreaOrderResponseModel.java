/*
 * Gson reads the UpdateBidAreaOrder reply into this model. The outer key holds a result object,
 * whose only field is the shared Response.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateBidAreaOrderResponseModel implements Serializable {

    /**
     * Null when the reply has no UpdateBidAreaOrderResult key. Gson does not fail on a missing
     * key.
     */
    @Expose
    @SerializedName("UpdateBidAreaOrderResult")
    private UpdateBidAreaOrderResult updateBidAreaOrderResult;

    public UpdateBidAreaOrderResult getUpdateBidAreaOrderResult() {
        return updateBidAreaOrderResult;
    }

    public class UpdateBidAreaOrderResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
