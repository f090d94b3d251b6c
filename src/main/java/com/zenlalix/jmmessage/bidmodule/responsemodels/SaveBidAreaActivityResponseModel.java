/*
 * Parses the reply to saving one bid-area activity. SaveBidAreaActivityResult pairs a single
 * Record with the shared Response status. The Record links the activity to a BidAreaId, a BidId
 * and a template entry, and carries its name, description and frequency settings. Gson binds each
 * field by its SerializedName key, and every numeric field is a wrapper, so an omitted key reads
 * as null.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveBidAreaActivityResponseModel implements Serializable {

    @Expose
    @SerializedName("SaveBidAreaActivityResult")
    private SaveBidAreaActivityResult saveBidAreaActivityResult;

    public SaveBidAreaActivityResult getSaveBidAreaActivityResult() {
        return saveBidAreaActivityResult;
    }


    public void setSaveBidAreaActivityResult(SaveBidAreaActivityResult saveBidAreaActivityResult) {
        this.saveBidAreaActivityResult = saveBidAreaActivityResult;
    }

    public class SaveBidAreaActivityResult implements Serializable {
        /**
         * A single object rather than a list; it is null when the reply lacks the record key.
         */
        @Expose
        @SerializedName("record")
        private Record record;
        @Expose
        @SerializedName("response")
        private Response response;

        public Record getRecord() {
            return record;
        }

        public void setRecord(Record record) {
            this.record = record;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        public class Record implements Serializable {

            /**
             * BidAreaId and BidId are Integer, so a missing key gives null, and unboxing it to int
             * throws NullPointerException.
             */
            @Expose
            @SerializedName("BidAreaId")
            private Integer bidAreaId;
            @Expose
            @SerializedName("BidId")
            private Integer bidId;
            /**
             * BidTemplateAreaActivityId is an Integer, while the related BidTemplateAreaId below
             * is typed Object, so callers must read the two differently.
             */
            @Expose
            @SerializedName("BidTemplateAreaActivityId")
            private Integer bidTemplateAreaActivityId;
            /**
             * Typed Object, so its runtime class follows the JSON value, for example null, a
             * Double for a number, or a string; use instanceof before casting.
             */
            @Expose
            @SerializedName("BidTemplateAreaId")
            private Object bidTemplateAreaId;
            /**
             * CleaningFrequency and FrequencyType are separate Integer values; this class does not
             * relate them or check their ranges.
             */
            @Expose
            @SerializedName("CleaningFrequency")
            private Integer cleaningFrequency;
            @Expose
            @SerializedName("Description")
            private String description;
            @Expose
            @SerializedName("FrequencyType")
            private Integer frequencyType;
            /**
             * FrequencyTypeName is also an Object, so the name may arrive as any JSON value, and
             * it is not tied here to the FrequencyType number.
             */
            @Expose
            @SerializedName("FrequencyTypeName")
            private Object frequencyTypeName;
            /**
             * IsEdit is a Boolean wrapper that is null when absent; compare it with
             * Boolean.TRUE.equals instead of unboxing.
             */
            @Expose
            @SerializedName("IsEdit")
            private Boolean isEdit;
            @Expose
            @SerializedName("Name")
            private String name;

            public Integer getBidAreaId() {
                return bidAreaId;
            }

            public void setBidAreaId(Integer bidAreaId) {
                this.bidAreaId = bidAreaId;
            }

            public Integer getBidId() {
                return bidId;
            }

            public void setBidId(Integer bidId) {
                this.bidId = bidId;
            }

            public Integer getBidTemplateAreaActivityId() {
                return bidTemplateAreaActivityId;
            }

            public void setBidTemplateAreaActivityId(Integer bidTemplateAreaActivityId) {
                this.bidTemplateAreaActivityId = bidTemplateAreaActivityId;
            }

            public Object getBidTemplateAreaId() {
                return bidTemplateAreaId;
            }

            public void setBidTemplateAreaId(Object bidTemplateAreaId) {
                this.bidTemplateAreaId = bidTemplateAreaId;
            }

            public Integer getCleaningFrequency() {
                return cleaningFrequency;
            }

            public void setCleaningFrequency(Integer cleaningFrequency) {
                this.cleaningFrequency = cleaningFrequency;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Integer getFrequencyType() {
                return frequencyType;
            }

            public void setFrequencyType(Integer frequencyType) {
                this.frequencyType = frequencyType;
            }

            public Object getFrequencyTypeName() {
                return frequencyTypeName;
            }

            public void setFrequencyTypeName(Object frequencyTypeName) {
                this.frequencyTypeName = frequencyTypeName;
            }

            /**
             * The accessor keeps the Is prefix of the field, so it is named getIsEdit.
             */
            public Boolean getIsEdit() {
                return isEdit;
            }

            public void setIsEdit(Boolean isEdit) {
                this.isEdit = isEdit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


        }
    }
}
