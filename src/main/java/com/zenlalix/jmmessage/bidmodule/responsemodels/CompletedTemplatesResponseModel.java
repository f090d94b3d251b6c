/*
 * Gson model for a completed-templates reply, where "GetCompletedBidTemplatesResult" holds a
 * "records" list of id and title pairs plus a "response" value.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompletedTemplatesResponseModel implements Serializable {

    /**
     * The key must match exactly, capitals included, or this stays null.
     */
    @SerializedName("GetCompletedBidTemplatesResult")
    @Expose
    private GetCompletedBidTemplatesResult getCompletedBidTemplatesResult;

    public GetCompletedBidTemplatesResult getGetCompletedBidTemplatesResult() {
        return getCompletedBidTemplatesResult;
    }

    public void setGetCompletedBidTemplatesResult(GetCompletedBidTemplatesResult getCompletedBidTemplatesResult) {
        this.getCompletedBidTemplatesResult = getCompletedBidTemplatesResult;
    }

    public class GetCompletedBidTemplatesResult implements Serializable {

        /**
         * Null rather than empty when the key is absent, so check it before iterating.
         */
        @SerializedName("records")
        @Expose
        private List<Record> records = null;
        @SerializedName("response")
        @Expose
        private Response response;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        /**
         * Nested in the result class, so code names it
         * CompletedTemplatesResponseModel.GetCompletedBidTemplatesResult.Record.
         */
        public class Record implements Serializable {

            /**
             * Key matching is case-sensitive: "id" here is lowercase while "Title" below is
             * capitalized, and a reply using other casing leaves the field null.
             */
            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("Title")
            @Expose
            private String title;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }
}
