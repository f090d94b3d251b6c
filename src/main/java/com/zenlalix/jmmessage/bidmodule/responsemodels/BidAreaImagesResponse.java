/*
 * Gson model for a bid-area images reply. The outer object holds the "GetBidAreaImagesResult" key,
 * which holds a "records" list of Record entries and a "response" value. Each Record carries an
 * Integer id, an image URL string and a remarks string, each read and written through a plain
 * getter and setter.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BidAreaImagesResponse implements Serializable {

    /**
     * The JSON key must match exactly, capitals included, or the field stays null after parsing.
     */
    @SerializedName("GetBidAreaImagesResult")
    @Expose
    private GetBidAreaImagesResult getBidAreaImagesResult;

    public GetBidAreaImagesResult getGetBidAreaImagesResult() {
        return getBidAreaImagesResult;
    }

    public void setGetBidAreaImagesResult(GetBidAreaImagesResult getBidAreaImagesResult) {
        this.getBidAreaImagesResult = getBidAreaImagesResult;
    }

    public class GetBidAreaImagesResult implements Serializable {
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

    }

    /**
     * Declared on the outer class rather than inside the result class, so code names it
     * BidAreaImagesResponse.Record.
     */
    public class Record implements Serializable {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("imageurl")
        @Expose
        private String imageurl;
        @SerializedName("remarks")
        @Expose
        private String remarks;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }

}
