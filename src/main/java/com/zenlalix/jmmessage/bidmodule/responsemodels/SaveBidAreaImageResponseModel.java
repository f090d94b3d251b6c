/*
 * Gson reads the SaveBidAreaImage reply into this model. The outer key holds one result object,
 * and that object's only field is the shared Response.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveBidAreaImageResponseModel implements Serializable {

    /**
     * Stays null when the reply lacks SaveBidAreaImageResult. Check it before reading the
     * response.
     */
    @Expose
    @SerializedName("SaveBidAreaImageResult")
    private SaveBidAreaImageResult saveBidAreaImageResult;

    public SaveBidAreaImageResult getSaveBidAreaImageResult() {
        return saveBidAreaImageResult;
    }

    public class SaveBidAreaImageResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
