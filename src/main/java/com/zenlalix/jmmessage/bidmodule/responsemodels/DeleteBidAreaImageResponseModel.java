/*
 * Gson reads the DeleteBidAreaImages reply into this model. The top-level key holds one result
 * object, and that object's only field is the shared Response.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteBidAreaImageResponseModel implements Serializable {

    /**
     * Stays null when the reply has no DeleteBidAreaImagesResult key. Callers should check it
     * before calling getResponse.
     */
    @Expose
    @SerializedName("DeleteBidAreaImagesResult")
    private DeleteBidAreaImagesResult deleteBidAreaImagesResult;

    public DeleteBidAreaImagesResult getDeleteBidAreaImagesResult() {
        return deleteBidAreaImagesResult;
    }

    public class DeleteBidAreaImagesResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
