/*
 * Gson model for the work order images response: GetWorkorderImagesResult wraps a resultStatus
 * plus two lists, records and videorecords, both holding Videorecord. Every field is a reference
 * or wrapper type that stays null when its key is missing. Callers therefore null-check the
 * wrapper, each list and each Integer or Boolean before unboxing.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetWorkOrderMediaResponse {

    /**
     * The JSON key starts with a capital G and must match exactly; the field name itself is free.
     */
    @SerializedName("GetWorkorderImagesResult")
    @Expose
    private GetWorkorderImagesResult getWorkorderImagesResult;

    public GetWorkorderImagesResult getGetWorkorderImagesResult() {
        return getWorkorderImagesResult;
    }

    public void setGetWorkorderImagesResult(GetWorkorderImagesResult getWorkorderImagesResult) {
        this.getWorkorderImagesResult = getWorkorderImagesResult;
    }


   public class GetWorkorderImagesResult {

        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;
        /**
         * Declared with the Videorecord element type even for the key records, so both lists share
         * one record shape.
         */
        @SerializedName("records")
        @Expose
        private List<Videorecord> records = null;
        /**
         * Same element type as records; null until Gson sees videorecords.
         */
        @SerializedName("videorecords")
        @Expose
        private List<Videorecord> videorecords = null;

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        public List<Videorecord> getRecords() {
            return records;
        }

        public void setRecords(List<Videorecord> records) {
            this.records = records;
        }

        public List<Videorecord> getVideorecords() {
            return videorecords;
        }

        public void setVideorecords(List<Videorecord> videorecords) {
            this.videorecords = videorecords;
        }

      /**
       * One media entry. id, mediatype and isbefore are boxed, so a missing key gives null, and
       * unboxing such as int x = getId() then throws NullPointerException.
       */
      public   class Videorecord implements Serializable {
            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("imageurl")
            @Expose
            private String imageurl;
            /**
             * Integer code parsed straight from JSON; this model attaches no meaning to its
             * values.
             */
            @SerializedName("mediatype")
            @Expose
            private Integer mediatype;
            @SerializedName("remarks")
            @Expose
            private String remarks;
            /**
             * Boolean wrapper with three states: true, false, or null when isbefore is absent.
             */
            @SerializedName("isbefore")
            @Expose
            private Boolean isbefore;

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

            public Integer getMediatype() {
                return mediatype;
            }

            public void setMediatype(Integer mediatype) {
                this.mediatype = mediatype;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public Boolean getIsbefore() {
                return isbefore;
            }

            public void setIsbefore(Boolean isbefore) {
                this.isbefore = isbefore;
            }

        }

     /**
      * Same AppStatus, Message and Status shape as the add, edit and delete models, declared again
      * here as this class's own inner class.
      */
     public   class ResultStatus {

            @SerializedName("AppStatus")
            @Expose
            private List<Object> appStatus = null;
            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("Status")
            @Expose
            private String status;

            public List<Object> getAppStatus() {
                return appStatus;
            }

            public void setAppStatus(List<Object> appStatus) {
                this.appStatus = appStatus;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }



    }
}
