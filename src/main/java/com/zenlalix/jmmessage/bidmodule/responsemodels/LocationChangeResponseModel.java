/*
 * Parses a reply whose record reuses the Record type nested in
 * BidDetailResponseModel.GetBidDetailResult, so the bid-detail shape is returned here next to the
 * shared Response status.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationChangeResponseModel implements Serializable {

    @Expose
    @SerializedName("OnLocationChangeResult")
    private OnLocationChangeResult onLocationChangeResult;

    public OnLocationChangeResult getOnLocationChangeResult() {
        return onLocationChangeResult;
    }

    public void setOnLocationChangeResult(OnLocationChangeResult onLocationChangeResult) {
        this.onLocationChangeResult = onLocationChangeResult;
    }

    public class OnLocationChangeResult implements Serializable {
        /**
         * Typed as the bid-detail record, so any field added to or renamed in that type also
         * changes what this reply parses; it is null if the record key is absent.
         */
        @Expose
        @SerializedName("record")
        private BidDetailResponseModel.GetBidDetailResult.Record record;
        @Expose
        @SerializedName("response")
        private Response response;

        public BidDetailResponseModel.GetBidDetailResult.Record getRecord() {
            return record;
        }

        public void setRecord(BidDetailResponseModel.GetBidDetailResult.Record record) {
            this.record = record;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }
    }
}
