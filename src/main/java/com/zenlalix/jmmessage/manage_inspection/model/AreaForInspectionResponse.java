/*
 * Describes the JSON reply that lists client areas for an inspection dropdown, as read by Gson.
 * The outer object holds one wrapper under the key GetClienAreaForInspectionDropdownResult. That
 * wrapper carries the list of areas and a ResultStatus, and each area is an ID/Name pair of
 * strings. Callers go from the outer getter to the wrapper getter and then to the list.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class AreaForInspectionResponse {

    /**
     * Gson matches this key exactly, including its spelling, so the annotation string must stay as
     * the server sends it even if the field is renamed.
     */
    @SerializedName("GetClienAreaForInspectionDropdownResult")
    @Expose
    private GetClienAreaForInspectionDropdownResult getClienAreaForInspectionDropdownResult;

    public GetClienAreaForInspectionDropdownResult getGetClienAreaForInspectionDropdownResult() {
        return getClienAreaForInspectionDropdownResult;
    }

    public void setGetClienAreaForInspectionDropdownResult(GetClienAreaForInspectionDropdownResult getClienAreaForInspectionDropdownResult) {
        this.getClienAreaForInspectionDropdownResult = getClienAreaForInspectionDropdownResult;
    }

    public class GetClienAreaForInspectionDropdownResult {

        @SerializedName("ClientAreaList")
        @Expose
        private List<ClientArea> clientAreaList = null;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public List<ClientArea> getClientAreaList() {
            return clientAreaList;
        }

        public void setClientAreaList(List<ClientArea> clientAreaList) {
            this.clientAreaList = clientAreaList;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }


        /**
         * Both values are strings, so an ID stays text and is not parsed as a number.
         */
        public class ClientArea {

            @SerializedName("ID")
            @Expose
            private String id;
            @SerializedName("Name")
            @Expose
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
