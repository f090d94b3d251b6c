/*
 * Models the Gson-parsed reply for the scoring scale dropdown. Under
 * GetinspetionScoringScaleDropdownResult sits a wrapper with a Scoringlist and a ResultStatus.
 * Unlike the other dropdown items, each ScoringScale adds a flag, read from
 * SholdShowFollowUpContent, beside its ID and Name.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class ScoringScaleForInspectionResponse {

    @SerializedName("GetinspetionScoringScaleDropdownResult")
    @Expose
    private GetinspetionScoringScaleDropdownResult getinspetionScoringScaleDropdownResult;

    /**
     * The accessors carry inspector names yet return the scoring scale wrapper; calling code must
     * use these names, while Gson binds the field itself.
     */
    public GetinspetionScoringScaleDropdownResult getGetInspectorDropdownResult() {
        return getinspetionScoringScaleDropdownResult;
    }

    public void setGetInspectorDropdownResult(GetinspetionScoringScaleDropdownResult getinspetionScoringScaleDropdownResult) {
        this.getinspetionScoringScaleDropdownResult = getinspetionScoringScaleDropdownResult;
    }

    public class GetinspetionScoringScaleDropdownResult {

        @SerializedName("Scoringlist")
        @Expose
        private List<ScoringScale> scoringlist = null;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        public List<ScoringScale> getScoringlist() {
            return scoringlist;
        }

        public void setScoringlist(List<ScoringScale> scoringlist) {
            this.scoringlist = scoringlist;
        }


        public class ScoringScale {

            @SerializedName("ID")
            @Expose
            private String id;
            @SerializedName("Name")
            @Expose
            private String name;
            /**
             * The JSON key is spelled SholdShowFollowUpContent while the field is
             * shouldShowFollowUpContent. The annotation bridges the two, so keep its string as the
             * server sends it.
             */
            @SerializedName("SholdShowFollowUpContent")
            @Expose
            private Boolean shouldShowFollowUpContent;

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

            /**
             * Returns a boxed Boolean that is null when the key was missing, so test it with
             * Boolean.TRUE.equals rather than by unboxing.
             */
            public Boolean getShouldShowFollowUpContent() {
                return shouldShowFollowUpContent;
            }

            public void setShouldShowFollowUpContent(Boolean shouldShowFollowUpContent) {
                this.shouldShowFollowUpContent = shouldShowFollowUpContent;
            }

        }

    }
}
