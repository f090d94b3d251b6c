/*
 * Parses the reply to saving a bid: SaveBidResult carries the bidid value together with the shared
 * Response status, each bound by its SerializedName key.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveBidResponseModel implements Serializable {

    @Expose
    @SerializedName("SaveBidResult")
    private SaveBidResult saveBidResult;

    public SaveBidResult getSaveBidResult() {
        return saveBidResult;
    }

    public void setSaveBidResult(SaveBidResult saveBidResult) {
        this.saveBidResult = saveBidResult;
    }


    public class SaveBidResult implements Serializable {

        /**
         * bidid is bound to the lowercase key bidid; as an Integer it is null when the reply omits
         * it, so check it before unboxing.
         */
        @Expose
        @SerializedName("bidid")
        private Integer bidid;
        @Expose
        @SerializedName("response")
        private Response response;

        public Integer getBidid() {
            return bidid;
        }

        public void setBidid(Integer bidid) {
            this.bidid = bidid;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

    }
}
