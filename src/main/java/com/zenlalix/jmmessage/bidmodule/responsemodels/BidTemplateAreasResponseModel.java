/*
 * Gson model for a template areas reply, where "GetBidTemplateAreasResult" holds a "response"
 * value and a "record" array whose items have no typed model.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BidTemplateAreasResponseModel implements Serializable {

    @SerializedName("GetBidTemplateAreasResult")
    @Expose
    private GetBidTemplateAreasResult getBidTemplateAreasResult;

    public GetBidTemplateAreasResult getGetBidTemplateAreasResult() {
        return getBidTemplateAreasResult;
    }

    public void setGetBidTemplateAreasResult(GetBidTemplateAreasResult getBidTemplateAreasResult) {
        this.getBidTemplateAreasResult = getBidTemplateAreasResult;
    }

    public class GetBidTemplateAreasResult implements Serializable {
        @SerializedName("response")
        @Expose
        private Response response;
        /**
         * Despite the singular key, this is a list. With element type Object, Gson turns JSON
         * objects into maps, numbers into Double and strings into String, so callers must check
         * and cast each item. The field is null when the key is absent.
         */
        @SerializedName("record")
        @Expose
        private List<Object> record = null;

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        public List<Object> getRecord() {
            return record;
        }

        public void setRecord(List<Object> record) {
            this.record = record;
        }

    }

}
