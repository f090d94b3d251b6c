/*
 * Gson binding for the reply to an update of bid area activities. The key
 * "UpdateBidAreaActivityResult" wraps a list of activity Records and a Response. Each Record links
 * an activity to its bid, its bid area and its template area activity, and carries a cleaning
 * frequency together with a frequency type code and name. The classes only hold the parsed values
 * and neither check nor convert them, so callers must handle nulls at every level.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdateBidAreaActivityResponseModel implements Serializable {

    @SerializedName("UpdateBidAreaActivityResult")
    @Expose
    private UpdateBidAreaActivityResult updateBidAreaActivityResult;

    public UpdateBidAreaActivityResult getUpdateBidAreaActivityResult() {
        return updateBidAreaActivityResult;
    }

    public void setUpdateBidAreaActivityResult(UpdateBidAreaActivityResult updateBidAreaActivityResult) {
        this.updateBidAreaActivityResult = updateBidAreaActivityResult;
    }

    public class UpdateBidAreaActivityResult implements Serializable{

        /**
         * Null when "records" is absent and empty for a JSON []. The elements keep the order of
         * the JSON array.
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

        public Response getResponse() {
            return response;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public void setResponse(Response response) {
            this.response = response;
        }


        /**
         * Non-static inner class, so each record keeps an implicit reference to its enclosing
         * result, and Java serialization writes that reference along with the record.
         */
        public class Record implements Serializable{

            @SerializedName("BidAreaId")
            @Expose
            private Integer bidAreaId;
            @SerializedName("BidId")
            @Expose
            private Integer bidId;
            @SerializedName("BidTemplateAreaActivityId")
            @Expose
            private Integer bidTemplateAreaActivityId;
            /**
             * The only id typed Object. A JSON number here becomes a Double, so 42 reads back as
             * 42.0, while a JSON string stays a String. Cast only after an instanceof check.
             */
            @SerializedName("BidTemplateAreaId")
            @Expose
            private Object bidTemplateAreaId;
            /**
             * CleaningFrequency and FrequencyType are separate integers. FrequencyTypeName arrives
             * from the server alongside FrequencyType; nothing in this class derives one from the
             * other, so the two can disagree if the JSON sends mismatched values.
             */
            @SerializedName("CleaningFrequency")
            @Expose
            private Integer cleaningFrequency;
            @SerializedName("Description")
            @Expose
            private String description;
            @SerializedName("FrequencyType")
            @Expose
            private Integer frequencyType;
            @SerializedName("FrequencyTypeName")
            @Expose
            private String frequencyTypeName;
            /**
             * Boxed, so a missing IsEdit yields null rather than false. Unboxing it directly
             * throws a NullPointerException.
             */
            @SerializedName("IsEdit")
            @Expose
            private Boolean isEdit;
            @SerializedName("Name")
            @Expose
            private String name;

            /**
             * Fixes the serialization stream version of Record. Instances written before
             * compatible edits to this class still deserialize, but changing the number makes
             * earlier streams fail with InvalidClassException. The other classes here declare
             * none, so the JVM computes their version from their members.
             */
            private final static long serialVersionUID = -1424771709285085854L;

            public Integer getBidAreaId() {
                return bidAreaId;
            }

            public Integer getBidId() {
                return bidId;
            }

            public Integer getBidTemplateAreaActivityId() {
                return bidTemplateAreaActivityId;
            }

            /**
             * Returns whichever runtime type Gson chose for the JSON value, as described for the
             * field.
             */
            public Object getBidTemplateAreaId() {
                return bidTemplateAreaId;
            }

            public Integer getCleaningFrequency() {
                return cleaningFrequency;
            }

            public String getDescription() {
                return description;
            }

            public Integer getFrequencyType() {
                return frequencyType;
            }

            public String getFrequencyTypeName() {
                return frequencyTypeName;
            }

            public Boolean getIsEdit() {
                return isEdit;
            }

            public String getName() {
                return name;
            }

            public void setBidAreaId(Integer bidAreaId) {
                this.bidAreaId = bidAreaId;
            }

            public void setBidId(Integer bidId) {
                this.bidId = bidId;
            }

            public void setBidTemplateAreaActivityId(Integer bidTemplateAreaActivityId) {
                this.bidTemplateAreaActivityId = bidTemplateAreaActivityId;
            }

            /**
             * Accepts any object. When Gson writes the record out again, it serializes the value
             * by its runtime type, so a String id is sent back quoted and a number is not.
             */
            public void setBidTemplateAreaId(Object bidTemplateAreaId) {
                this.bidTemplateAreaId = bidTemplateAreaId;
            }

            public void setCleaningFrequency(Integer cleaningFrequency) {
                this.cleaningFrequency = cleaningFrequency;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFrequencyType(Integer frequencyType) {
                this.frequencyType = frequencyType;
            }

            public void setFrequencyTypeName(String frequencyTypeName) {
                this.frequencyTypeName = frequencyTypeName;
            }

            public void setIsEdit(Boolean isEdit) {
                this.isEdit = isEdit;
            }

            public void setName(String name) {
                this.name = name;
            }

           

        }


    }
}
