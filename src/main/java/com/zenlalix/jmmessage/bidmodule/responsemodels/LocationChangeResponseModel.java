package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;

public class LocationChangeResponseModel implements Serializable {

    @a
    @c_2("OnLocationChangeResult")
    private OnLocationChangeResult onLocationChangeResult;

    public OnLocationChangeResult getOnLocationChangeResult() {
        return onLocationChangeResult;
    }

    public void setOnLocationChangeResult(OnLocationChangeResult onLocationChangeResult) {
        this.onLocationChangeResult = onLocationChangeResult;
    }

    /**
     * The record reuses BidDetailResponseModel.GetBidDetailResult.Record rather than a type of its
     * own. Any change to that class changes what this result holds and serializes.
     */
    public class OnLocationChangeResult implements Serializable {
        @a
        @c_2("record")
        private BidDetailResponseModel.GetBidDetailResult.Record record;
        @a
        @c_2("response")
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
