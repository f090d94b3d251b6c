/*
 * Models the Gson-parsed reply that lists inspectors for an inspection dropdown. The top level
 * wraps one GetInspectorDropdownResult object, which pairs an InspectorList with a ResultStatus.
 * Each Inspector is an ID and a Name, both strings.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class InspectorForInspectionResponse {

    /**
     * Gson fills this from the GetInspectorDropdownResult key and leaves the field null if the key
     * is missing, so the getter can return null.
     */
    @SerializedName("GetInspectorDropdownResult")
    @Expose
    private GetInspectorDropdownResult getInspectorDropdownResult;

    public GetInspectorDropdownResult getGetInspectorDropdownResult() {
        return getInspectorDropdownResult;
    }

    public void setGetInspectorDropdownResult(GetInspectorDropdownResult getInspectorDropdownResult) {
        this.getInspectorDropdownResult = getInspectorDropdownResult;
    }

    public class GetInspectorDropdownResult {

        @SerializedName("InspectorList")
        @Expose
        private List<Inspector> inspectorList = null;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public List<Inspector> getInspectorList() {
            return inspectorList;
        }

        public void setInspectorList(List<Inspector> inspectorList) {
            this.inspectorList = inspectorList;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * Gson sets id and name straight from the ID and Name keys by reflection, so the setters
         * are not needed for parsing.
         */
        public class Inspector {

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
