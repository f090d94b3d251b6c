/*
 * Gson reads the DeleteBidArea reply into this model. The outer object holds the result, and the
 * result holds the shared Response.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteBidAreaResponseModel implements Serializable {

    /**
     * Filled from the DeleteBidAreaResult key. It is null when that key is missing from the reply.
     */
    @Expose
    @SerializedName("DeleteBidAreaResult")
    private DeleteBidAreaResult deleteBidAreaResult;

    public DeleteBidAreaResult getDeleteBidAreaResult() {
        return deleteBidAreaResult;
    }

    public class DeleteBidAreaResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
