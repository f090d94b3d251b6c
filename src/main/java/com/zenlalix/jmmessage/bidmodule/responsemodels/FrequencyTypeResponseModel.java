/*
 * Same layout as the other list replies: one GetFrequencyTypeResult wraps a records list of id and
 * text pairs plus the shared Response status, with fields bound by the lowercase JSON keys id and
 * text.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FrequencyTypeResponseModel implements Serializable {

    @Expose
    @SerializedName("GetFrequencyTypeResult")
    private GetFrequencyTypeResult getFrequencyTypeResult;

    public GetFrequencyTypeResult getGetFrequencyTypeResult() {
        return getFrequencyTypeResult;
    }

    public void setGetFrequencyTypeResult(GetFrequencyTypeResult getFrequencyTypeResult) {
        this.getFrequencyTypeResult = getFrequencyTypeResult;
    }


    public class GetFrequencyTypeResult implements Serializable {

        /**
         * Null, not empty, when the reply omits records, so callers must guard before iterating.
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


        public class Record implements Serializable {

            /**
             * Only this Record pins serialVersionUID; the two enclosing classes rely on the
             * computed value, so changing their fields breaks reading their previously serialized
             * instances. Being static, this field is not part of the JSON mapping.
             */
            private final static long serialVersionUID = -392000596442529681L;
            @Expose
            @SerializedName("id")
            private Integer id;
            @Expose
            @SerializedName("text")
            private String text;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

        }

    }
}
