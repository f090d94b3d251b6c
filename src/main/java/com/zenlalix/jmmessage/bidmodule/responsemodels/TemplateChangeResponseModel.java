/*
 * Gson binding for the reply to a template change on a bid. The key "OnTemplateChangeResult" wraps
 * one record and a Response. The record reuses the Record type nested in
 * BidDetailResponseModel.GetBidDetailResult, so this reply parses into the same shape as that type
 * and can be passed to code that handles it.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TemplateChangeResponseModel implements Serializable {

    @SerializedName("OnTemplateChangeResult")
    @Expose
    private OnTemplateChangeResult onTemplateChangeResult;

    public OnTemplateChangeResult getOnTemplateChangeResult() {
        return onTemplateChangeResult;
    }

    public void setOnTemplateChangeResult(OnTemplateChangeResult onTemplateChangeResult) {
        this.onTemplateChangeResult = onTemplateChangeResult;
    }

    public class OnTemplateChangeResult implements Serializable{

        /**
         * Because both replies share this type, any edit to the BidDetailResponseModel record
         * class also changes what this field accepts.
         */
        @SerializedName("record")
        @Expose
        private BidDetailResponseModel.GetBidDetailResult.Record record;
        @SerializedName("response")
        @Expose
        private Response response;

        public BidDetailResponseModel.GetBidDetailResult.Record getRecord() {
            return record;
        }

        public Response getResponse() {
            return response;
        }

        public void setRecord(BidDetailResponseModel.GetBidDetailResult.Record record) {
            this.record = record;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

    }
}
