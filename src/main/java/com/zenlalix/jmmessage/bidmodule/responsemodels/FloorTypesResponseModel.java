/*
 * Holds a list reply: the top-level object wraps one GetFloorTypesResult, whose records list
 * carries FloorTypeId and Title pairs alongside the shared Response status, with each field bound
 * by its SerializedName key.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FloorTypesResponseModel implements Serializable {
    @Expose
    @SerializedName("GetFloorTypesResult")
    private GetFloorTypesResult getFloorTypesResult;

    public GetFloorTypesResult getGetFloorTypesResult() {
        return getFloorTypesResult;
    }

    public void setGetFloorTypesResult(GetFloorTypesResult getFloorTypesResult) {
        this.getFloorTypesResult = getFloorTypesResult;
    }

    public class GetFloorTypesResult implements Serializable {
        /**
         * The explicit null initializer means a reply without a records key leaves getRecords
         * returning null, not an empty list, so iterate only after a null check.
         */
        @Expose
        @SerializedName("records")
        private List<Record> records = null;
        @Expose
        @SerializedName("response")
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
         * Inner, non-static row type; each entry pairs a numeric FloorTypeId, which is null if its
         * key is missing, with a Title string.
         */
        public class Record implements Serializable {
            @Expose
            @SerializedName("FloorTypeId")
            private Integer floorTypeId;
            @Expose
            @SerializedName("Title")
            private String title;

            public Integer getFloorTypeId() {
                return floorTypeId;
            }

            public void setFloorTypeId(Integer floorTypeId) {
                this.floorTypeId = floorTypeId;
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
