/*
 * Holds the sections of one document. GetDocumentSectionsResult wraps a records list and the
 * shared Response status. Each Record carries a section's content, its owning DocumentId, its own
 * DocumentSectionId, a deletion flag and two ordering numbers, each bound by its SerializedName
 * key. The list keeps the order the JSON gives it, and nothing in these classes sorts it by
 * SortOrder or SequenceId or filters out deleted sections.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProposalTemplateDetailResponseModel implements Serializable {

    @Expose
    @SerializedName("GetDocumentSectionsResult")
    private GetDocumentSectionsResult getDocumentSectionsResult;

    public GetDocumentSectionsResult getGetDocumentSectionsResult() {
        return getDocumentSectionsResult;
    }

    public void setGetDocumentSectionsResult(GetDocumentSectionsResult getDocumentSectionsResult) {
        this.getDocumentSectionsResult = getDocumentSectionsResult;
    }

    public class GetDocumentSectionsResult implements Serializable {
        /**
         * Null rather than an empty list when the reply has no records key.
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
             * Content is kept as the raw string from the reply and is not transformed in this
             * class.
             */
            @Expose
            @SerializedName("Content")
            private String content;
            @Expose
            @SerializedName("DocumentId")
            private Integer documentId;
            @Expose
            @SerializedName("DocumentSectionId")
            private Integer documentSectionId;
            /**
             * IsDeleted is a Boolean wrapper with three states: true, false, and null when the key
             * is missing. A plain if (getIsDeleted()) throws NullPointerException in the null
             * case.
             */
            @Expose
            @SerializedName("IsDeleted")
            private Boolean isDeleted;
            /**
             * SequenceId and SortOrder are separate Integer fields, each null if absent; ordering
             * by either is left to the caller.
             */
            @Expose
            @SerializedName("SequenceId")
            private Integer sequenceId;
            @Expose
            @SerializedName("SortOrder")
            private Integer sortOrder;
            @Expose
            @SerializedName("Title")
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Integer getDocumentId() {
                return documentId;
            }

            public void setDocumentId(Integer documentId) {
                this.documentId = documentId;
            }

            public Integer getDocumentSectionId() {
                return documentSectionId;
            }

            public void setDocumentSectionId(Integer documentSectionId) {
                this.documentSectionId = documentSectionId;
            }

            /**
             * The getter keeps the Is prefix from the field name, so the accessor reads
             * getIsDeleted.
             */
            public Boolean getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(Boolean isDeleted) {
                this.isDeleted = isDeleted;
            }

            public Integer getSequenceId() {
                return sequenceId;
            }

            public void setSequenceId(Integer sequenceId) {
                this.sequenceId = sequenceId;
            }

            public Integer getSortOrder() {
                return sortOrder;
            }

            public void setSortOrder(Integer sortOrder) {
                this.sortOrder = sortOrder;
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
