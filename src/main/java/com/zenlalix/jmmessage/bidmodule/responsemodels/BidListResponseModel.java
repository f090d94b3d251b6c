/*
 * Gson model for a bid list reply, where "GetBidsResult" holds a "records" list and a "response"
 * value. Each Record describes one bid: id, name, type and status texts, creation date, contact
 * id, contact first and last name, and company id. Fields are read and written through plain
 * getters and setters with no conversion.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BidListResponseModel implements Serializable {

    /**
     * The key must match exactly, capitals included, or this stays null.
     */
    @SerializedName("GetBidsResult")
    @Expose
    private GetBidsResult getBidsResult;

    public GetBidsResult getGetBidsResult() {
        return getBidsResult;
    }

    public void setGetBidsResult(GetBidsResult getBidsResult) {
        this.getBidsResult = getBidsResult;
    }

    public class GetBidsResult implements Serializable {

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
         * Nested in GetBidsResult, so code names it BidListResponseModel.GetBidsResult.Record.
         */
        public class Record implements Serializable {

            @SerializedName("BidId")
            @Expose
            private Integer bidId;
            /**
             * The date stays as the reply's raw text, and no parsing or formatting is done here.
             */
            @SerializedName("DateCreated")
            @Expose
            private String dateCreated;
            @SerializedName("BidName")
            @Expose
            private String bidName;
            /**
             * Type and status are plain strings, and no mapping to other values happens in this
             * class.
             */
            @SerializedName("BidTypeText")
            @Expose
            private String bidTypeText;
            /**
             * Integer wrapper that is null when the key is missing, and unboxing it to int then
             * throws NullPointerException.
             */
            @SerializedName("ContactInfoId")
            @Expose
            private Integer contactInfoId;
            /**
             * First and last name are kept apart, so showing a full name means joining them and
             * handling either one being null.
             */
            @SerializedName("FirstName")
            @Expose
            private String firstName;
            @SerializedName("LastName")
            @Expose
            private String lastName;
            @SerializedName("BidStatusText")
            @Expose
            private String bidStatusText;
            /**
             * companyId is a String while bidId is an Integer. Gson still reads a numeric JSON
             * value into this field as its text, so 42 becomes "42".
             */
            @SerializedName("CompanyId")
            @Expose
            private String companyId;

            public Integer getBidId() {
                return bidId;
            }

            public void setBidId(Integer bidId) {
                this.bidId = bidId;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public String getBidTypeText() {
                return bidTypeText;
            }

            public void setBidTypeText(String bidTypeText) {
                this.bidTypeText = bidTypeText;
            }

            public Integer getContactInfoId() {
                return contactInfoId;
            }

            public void setContactInfoId(Integer contactInfoId) {
                this.contactInfoId = contactInfoId;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public String getBidStatusText() {
                return bidStatusText;
            }

            public void setBidStatusText(String bidStatusText) {
                this.bidStatusText = bidStatusText;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

        }
    }

}
