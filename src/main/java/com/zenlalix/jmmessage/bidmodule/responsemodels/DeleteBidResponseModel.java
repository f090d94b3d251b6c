/*
 * Gson maps the DeleteBid reply here as two layers: the result under DeleteBidResult, and inside
 * it the shared Response.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteBidResponseModel implements Serializable {

    /**
     * Null when the reply lacks DeleteBidResult. Gson leaves absent keys unset rather than
     * failing.
     */
    @Expose
    @SerializedName("DeleteBidResult")
    private DeleteBidResult deleteBidResult;

    public DeleteBidResult getDeleteBidResult() {
        return deleteBidResult;
    }

    public class DeleteBidResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
