/*
 * Models the reply to adding signature comments: Gson maps the AddSignatureCommentsResult key to
 * the outer field and its resultStatus object to the innermost ResultStatus, which carries
 * AppStatus, Message and Status. The reply carries a status only, so callers read
 * getAddSignatureCommentsResult().getResultStatus() and null-check each step.
 */
package com.zenlalix.jmmessage.signature.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * None of these classes implements Serializable, so writing an instance through Java serialization
 * throws NotSerializableException.
 */
public class SignatureCommentsResponseModel
{
    @Expose
    @SerializedName("AddSignatureCommentsResult")
    private AddSignatureCommentsResult addSignatureCommentsResult;

    public AddSignatureCommentsResult getAddSignatureCommentsResult() {
        return addSignatureCommentsResult;
    }

    public void setAddSignatureCommentsResult(AddSignatureCommentsResult addSignatureCommentsResult) {
        this.addSignatureCommentsResult = addSignatureCommentsResult;
    }

    public class AddSignatureCommentsResult {

        @Expose
        @SerializedName("resultStatus")
        private ResultStatus resultStatus;

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        public class ResultStatus {

            /**
             * With default Gson settings the elements keep generic shapes, so a numeric entry such
             * as 2 comes back as Double 2.0 and must be cast accordingly.
             */
            @Expose
            @SerializedName("AppStatus")
            private List<Object> appStatus = null;
            @Expose
            @SerializedName("Message")
            private String message;
            @Expose
            @SerializedName("Status")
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
