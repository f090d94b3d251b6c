/*
 * Maps the Gson-parsed reply that lists inspections. The top-level key
 * GetManageInspectionListResult holds one wrapper with the inspection list, a ResultStatus and a
 * sendemailurl string. Each Inspection carries client and company names, ids, a date, step counts,
 * a completion percentage, scoring text and colour, a status, a PDF link and three flags. Field
 * values are taken as sent, and nothing here computes or checks them, so any link between the step
 * counts and the percentage comes from the server.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class ManageInspectionListResponse {

    /**
     * The JSON key says ManageInspectionList while the Java type and accessors say InspectionList;
     * only the annotation string decides what Gson reads.
     */
    @SerializedName("GetManageInspectionListResult")
    @Expose
    private GetInspectionListResult getInspectionListResult;

    public GetInspectionListResult getGetInspectionListResult() {
        return getInspectionListResult;
    }

    public void setGetInspectionListResult(GetInspectionListResult getInspectionListResult) {
        this.getInspectionListResult = getInspectionListResult;
    }

    public class GetInspectionListResult {

        @SerializedName("inspectionList")
        @Expose
        private List<Inspection> inspectionList = null;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;
        @Expose
        private String sendemailurl;

        public List<Inspection> getInspectionList() {
            return inspectionList;
        }

        public void setInspectionList(List<Inspection> inspectionList) {
            this.inspectionList = inspectionList;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getSendemailurl() {
            return sendemailurl;
        }

        public void setSendemailurl(String sendemailurl) {
            this.sendemailurl = sendemailurl;
        }


        public class Inspection {

            /**
             * Boxed like every numeric field here: a missing key leaves null, and unboxing that
             * null into an int throws NullPointerException.
             */
            @SerializedName("ClientId")
            @Expose
            private Integer ClientId;
            @SerializedName("ClientName")
            @Expose
            private String clientName;
            @SerializedName("CompanyName")
            @Expose
            private String companyName;
            /**
             * The key spelling CompletionPecentage must match the server. The percentage is read
             * as sent and is not derived here from TotalCompletedSteps and TotalSteps.
             */
            @SerializedName("CompletionPecentage")
            @Expose
            private Integer completionPecentage;
            @SerializedName("ID")
            @Expose
            private Integer id;
            /**
             * Kept as a String, so parsing the date and its format is left to the caller.
             */
            @SerializedName("InspectionDate")
            @Expose
            private String inspectionDate;
            @SerializedName("IsDownloadable")
            @Expose
            private Boolean isDownloadable;

            /**
             * Read and written only through getIsOnDemand and setIsOnDemand, while the JSON key is
             * IsDynamicQC, so a search for a dynamic-named accessor finds none.
             */
            @SerializedName("IsDynamicQC")
            @Expose
            private Boolean isDynamicQC;
            @SerializedName("pdfurl")
            @Expose
            private String pdfurl;
            /**
             * Score is a String rather than a number, so arithmetic on it needs parsing first.
             */
            @SerializedName("Score")
            @Expose
            private String score;
            @SerializedName("ScoringResult")
            @Expose
            private String scoringResult;
            /**
             * Held as text exactly as the server sends it; the colour value's format is not
             * checked here.
             */
            @SerializedName("ScoringResultColor")
            @Expose
            private String scoringResultColor;
            @SerializedName("Status")
            @Expose
            private String status;
            @SerializedName("TotalCompletedSteps")
            @Expose
            private Integer totalCompletedSteps;
            @SerializedName("TotalSteps")
            @Expose
            private Integer totalSteps;
            @Expose
            private boolean IsOpenQC;

            public Integer getClientId() {
                return ClientId;
            }

            public void setClientId(Integer ClientId) {
                this.ClientId = ClientId;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public Integer getCompletionPecentage() {
                return completionPecentage;
            }

            public void setCompletionPecentage(Integer completionPecentage) {
                this.completionPecentage = completionPecentage;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getInspectionDate() {
                return inspectionDate;
            }

            public void setInspectionDate(String inspectionDate) {
                this.inspectionDate = inspectionDate;
            }

            /**
             * Returns the boxed value, which is null when IsDownloadable was missing; using it
             * directly in an if statement unboxes it and throws on null.
             */
            public Boolean getIsDownloadable() {
                return isDownloadable;
            }

            public void setIsDownloadable(Boolean isDownlodable) {
                this.isDownloadable = isDownlodable;
            }

            public String getPdfurl() {
                return pdfurl;
            }

            public void setPdfurl(String pdfurl) {
                this.pdfurl = pdfurl;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getScoringResult() {
                return scoringResult;
            }

            public void setScoringResult(String scoringResult) {
                this.scoringResult = scoringResult;
            }

            public String getScoringResultColor() {
                return scoringResultColor;
            }

            public void setScoringResultColor(String scoringResultColor) {
                this.scoringResultColor = scoringResultColor;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public Integer getTotalCompletedSteps() {
                return totalCompletedSteps;
            }

            public void setTotalCompletedSteps(Integer totalCompletedSteps) {
                this.totalCompletedSteps = totalCompletedSteps;
            }

            public Integer getTotalSteps() {
                return totalSteps;
            }

            public void setTotalSteps(Integer totalSteps) {
                this.totalSteps = totalSteps;
            }

            /**
             * Accessor pair for IsOpenQC; Gson reads the field directly, so these method names do
             * not affect the JSON mapping.
             */
            public boolean isOpenQC() {
                return IsOpenQC;
            }

            public void setOpenQC(boolean openQC) {
                IsOpenQC = openQC;
            }

            /**
             * Exposes isDynamicQC under the on-demand name; the value is null when IsDynamicQC was
             * not in the reply.
             */
            public Boolean getIsOnDemand() {
                return isDynamicQC;
            }

            public void setIsOnDemand(Boolean isOnDemand) {
                this.isDynamicQC = isOnDemand;
            }
        }
    }

}
