/*
 * Models the Gson-parsed reply for the rating scale dropdown. The top key
 * GetinspetionRatingScaleDropdownResult holds a wrapper with a Ratinglist of ID/Name string pairs
 * and a ResultStatus.
 */
package com.zenlalix.jmmessage.manage_inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class RatingScaleForInspectionResponse {

    /**
     * The key spelling must match the server exactly, because Gson binds by this string and not by
     * the field name.
     */
    @SerializedName("GetinspetionRatingScaleDropdownResult")
    @Expose
    private GetinspetionRatingScaleDropdownResult getinspetionRatingScaleDropdownResult;

    /**
     * The accessor names mention inspectors but return the rating scale wrapper; Gson uses the
     * field, so these names matter only to calling code.
     */
    public GetinspetionRatingScaleDropdownResult getGetInspectorDropdownResult() {
        return getinspetionRatingScaleDropdownResult;
    }

    public void setGetInspectorDropdownResult(GetinspetionRatingScaleDropdownResult getinspetionRatingScaleDropdownResult) {
        this.getinspetionRatingScaleDropdownResult = getinspetionRatingScaleDropdownResult;
    }

    public class GetinspetionRatingScaleDropdownResult {

        @SerializedName("Ratinglist")
        @Expose
        private List<RatingScale> ratinglist = null;
        @SerializedName("resultStatus")
        @Expose
        private ResultStatus resultStatus;

        public List<RatingScale> getRatinglist() {
            return ratinglist;
        }

        public void setRatinglist(List<RatingScale> ratinglist) {
            this.ratinglist = ratinglist;
        }

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * Has the same ID/Name string shape as the other dropdown items, with both values kept as
         * text.
         */
        public class RatingScale {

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
