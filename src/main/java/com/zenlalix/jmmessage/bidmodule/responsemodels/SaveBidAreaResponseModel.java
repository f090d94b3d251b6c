/*
 * Gson maps the SaveBidArea reply into this model: one result object under SaveBidAreaResult,
 * which wraps the shared Response.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveBidAreaResponseModel implements Serializable {

    /**
     * Null if the reply omits SaveBidAreaResult. The name in the annotation must match the reply
     * key exactly.
     */
    @Expose
    @SerializedName("SaveBidAreaResult")
    private SaveBidAreaResult saveBidAreaResult;

    public SaveBidAreaResult getSaveBidAreaResult() {
        return saveBidAreaResult;
    }

    public class SaveBidAreaResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
