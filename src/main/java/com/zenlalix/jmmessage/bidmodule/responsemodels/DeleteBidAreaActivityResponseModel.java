package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteBidAreaActivityResponseModel implements Serializable {

    @Expose
    @SerializedName("DeleteBidAreaActivityResult")
    private DeleteBidAreaActivityResult deleteBidAreaActivityResult;

    public DeleteBidAreaActivityResult getDeleteBidAreaActivityResult() {
        return deleteBidAreaActivityResult;
    }

    public class DeleteBidAreaActivityResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
