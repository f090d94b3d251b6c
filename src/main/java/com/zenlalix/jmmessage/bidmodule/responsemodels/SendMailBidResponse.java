/*
 * Gson maps the SendDocumentAsEmail reply into this model. The reply key holds a result object
 * that wraps the shared Response.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendMailBidResponse implements Serializable {

    /**
     * The field name differs from the class name here. Gson matches the key
     * SendDocumentAsEmailResult and leaves the field null when that key is missing.
     */
    @Expose
    @SerializedName("SendDocumentAsEmailResult")
    private SendDocumentAsEmailResult sendDocumentAsEmailResult;

    public SendDocumentAsEmailResult getSendDocumentAsEmailResult() {
        return sendDocumentAsEmailResult;
    }

    public class SendDocumentAsEmailResult implements Serializable {
        @Expose
        @SerializedName("response")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }
}
