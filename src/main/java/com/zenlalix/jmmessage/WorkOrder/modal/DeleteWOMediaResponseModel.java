/*
 * Gson model for the delete-images response: the key DeleteWorkorderImagesResult maps to a nested
 * object whose resultStatus holds AppStatus, Message and Status, each read through plain getters.
 * A key absent from the JSON leaves its field null, so callers check each level before reading
 * Status or Message.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeleteWOMediaResponseModel implements Serializable{

    /**
     * The key must match the JSON exactly, including case.
     */
    @SerializedName("DeleteWorkorderImagesResult")
    @Expose
    private DeleteWorkorderImagesResult deleteWorkorderImagesResult;

    public DeleteWorkorderImagesResult getDeleteWorkorderImagesResult() {
        return deleteWorkorderImagesResult;
    }

    public void setDeleteWorkorderImagesResult(DeleteWorkorderImagesResult deleteWorkorderImagesResult) {
        this.deleteWorkorderImagesResult = deleteWorkorderImagesResult;
    }

  /**
   * Declared as an inner class; the add and edit response models repeat the same shape.
   */
  public   class DeleteWorkorderImagesResult {

        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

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
