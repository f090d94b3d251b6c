/*
 * Holds the Gson-parsed reply for the location dropdown of an inspection. The wrapper key
 * GetClientForInspectionDropdownResult names a client, but its content is a LocationList of
 * ID/Name string pairs plus a ResultStatus. Read it through the outer getter, then the wrapper,
 * then the list.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class LocationForInspectionResponse {

    /**
     * The JSON key names a client result while the data inside is locations; the annotation, not
     * the field name, decides which key is read.
     */
    @SerializedName("GetClientForInspectionDropdownResult")
    @Expose
    private GetClientForInspectionDropdownResult getClientForInspectionDropdownResult;

    public GetClientForInspectionDropdownResult getGetClientForInspectionDropdownResult() {
        return getClientForInspectionDropdownResult;
    }

    public void setGetClientForInspectionDropdownResult(GetClientForInspectionDropdownResult getClientForInspectionDropdownResult) {
        this.getClientForInspectionDropdownResult = getClientForInspectionDropdownResult;
    }

    public class GetClientForInspectionDropdownResult {

        @SerializedName("LocationList")
        @Expose
        private List<Location> locationList = null;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public List<Location> getLocationList() {
            return locationList;
        }

        public void setLocationList(List<Location> locationList) {
            this.locationList = locationList;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * Both fields are strings, so an ID stays text and is not parsed as a number.
         */
        public class Location {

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
