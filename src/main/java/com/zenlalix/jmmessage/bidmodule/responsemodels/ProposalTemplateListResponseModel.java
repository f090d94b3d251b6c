/*
 * Holds a list reply of document entries. GetMasterDocumentsResult wraps a records list plus the
 * shared Response status. Each Record gives a DocumentId with its title, company, creation string
 * and description, each bound by its SerializedName key.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProposalTemplateListResponseModel implements Serializable {

    @Expose
    @SerializedName("GetMasterDocumentsResult")
    private GetMasterDocumentsResult getMasterDocumentsResult;

    public GetMasterDocumentsResult getGetMasterDocumentsResult() {
        return getMasterDocumentsResult;
    }

    public void setGetMasterDocumentsResult(GetMasterDocumentsResult getMasterDocumentsResult) {
        this.getMasterDocumentsResult = getMasterDocumentsResult;
    }

    public class GetMasterDocumentsResult implements Serializable {

        /**
         * Explicitly null by default, so a reply without records gives null from getRecords, not
         * an empty list.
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
             * CompanyId is a String here, not a number, so comparisons against it must use string
             * equality.
             */
            @Expose
            @SerializedName("CompanyId")
            private String companyId;
            /**
             * CreatedDate stays the raw string from the reply; no date parsing is done in this
             * class.
             */
            @Expose
            @SerializedName("CreatedDate")
            private String createdDate;
            /**
             * Description is typed Object, so it may arrive as a string, a nested map, a Double or
             * null depending on the JSON value; check its type before casting.
             */
            @Expose
            @SerializedName("Description")
            private Object description;
            /**
             * DocumentId is an Integer that is null when absent, so unboxing it unchecked throws
             * NullPointerException.
             */
            @Expose
            @SerializedName("DocumentId")
            private Integer documentId;
            @Expose
            @SerializedName("Title")
            private String title;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Integer getDocumentId() {
                return documentId;
            }

            public void setDocumentId(Integer documentId) {
                this.documentId = documentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }
}
