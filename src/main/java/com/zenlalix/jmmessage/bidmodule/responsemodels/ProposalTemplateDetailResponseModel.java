package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;
import java.util.List;

public class ProposalTemplateDetailResponseModel implements Serializable {

    @a
    @c_2("GetDocumentSectionsResult")
    private GetDocumentSectionsResult getDocumentSectionsResult;

    public GetDocumentSectionsResult getGetDocumentSectionsResult() {
        return getDocumentSectionsResult;
    }

    public void setGetDocumentSectionsResult(GetDocumentSectionsResult getDocumentSectionsResult) {
        this.getDocumentSectionsResult = getDocumentSectionsResult;
    }

    public class GetDocumentSectionsResult implements Serializable {
        /**
         * The explicit null matches the default. getRecords returns null until a list is set, so
         * check for null before iterating.
         */
        @a
        @c_2("records")
        private List<Record> records = null;
        @a
        @c_2("response")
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

        /**
         * Non-static inner class, so each Record needs an enclosing GetDocumentSectionsResult
         * instance.
         */
        public class Record implements Serializable {
            @a
            @c_2("Content")
            private String content;
            @a
            @c_2("DocumentId")
            private Integer documentId;
            @a
            @c_2("DocumentSectionId")
            private Integer documentSectionId;
            /**
             * A Boolean, hence the getter name getIsDeleted. Null is distinct from false, so
             * Boolean.TRUE.equals(getIsDeleted()) treats a missing value as not deleted, while
             * unboxing null throws NullPointerException.
             */
            @a
            @c_2("IsDeleted")
            private Boolean isDeleted;
            /**
             * SequenceId and SortOrder are separate fields. Nothing in this class sorts records by
             * either, so the list keeps whatever order it was given.
             */
            @a
            @c_2("SequenceId")
            private Integer sequenceId;
            @a
            @c_2("SortOrder")
            private Integer sortOrder;
            @a
            @c_2("Title")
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
