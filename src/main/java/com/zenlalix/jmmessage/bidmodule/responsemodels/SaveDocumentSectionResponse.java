/*
 * Gson binding for the reply to a save of document sections. The top-level key
 * "SaveDocumentSectionsResult" holds a list of section Records plus a Response. Each Record
 * describes one section of a bid document: its title and content, its ids, two ordering numbers
 * and a deletion flag. Callers walk from this outer model to the result and then to the records,
 * and any level may be null when the JSON omits its key.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveDocumentSectionResponse implements Serializable {

    @SerializedName("SaveDocumentSectionsResult")
    @Expose
    private SaveDocumentSectionsResult saveDocumentSectionsResult;

    public SaveDocumentSectionsResult getSaveDocumentSectionsResult() {
        return saveDocumentSectionsResult;
    }

    public void setSaveDocumentSectionsResult(SaveDocumentSectionsResult saveDocumentSectionsResult) {
        this.saveDocumentSectionsResult = saveDocumentSectionsResult;
    }



    public class SaveDocumentSectionsResult implements Serializable {

        /**
         * Starts as null, not an empty list, and stays null when "records" is absent; a JSON []
         * gives an empty list. Loops over getRecords() must null-check first.
         */
        @SerializedName("records")
        @Expose
        private List<Record> records = null;
        @SerializedName("response")
        @Expose
        private Response response;

        public List<Record> getRecords() {
            return records;
        }

        public Response getResponse() {
            return response;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        /**
         * Every field here has a concrete type, so Gson converts values while parsing. A quoted
         * "12" for SortOrder is still read as 12, but "abc" makes parsing throw a
         * JsonSyntaxException instead of storing the text.
         */
        public class Record implements Serializable {

            @SerializedName("BidDocumentSectionId")
            @Expose
            private Integer bidDocumentSectionId;
            @SerializedName("BidId")
            @Expose
            private Integer bidId;
            @SerializedName("Content")
            @Expose
            private String content;
            @SerializedName("DocumentId")
            @Expose
            private Integer documentId;
            /**
             * Boxed Boolean with three states: true, false, or null when the key is missing.
             * Boolean.TRUE.equals(getIsDeleted()) tests it without risking a NullPointerException
             * from unboxing.
             */
            @SerializedName("IsDeleted")
            @Expose
            private Boolean isDeleted;
            /**
             * Gson does not sort the records by SequenceId or SortOrder. The list keeps the order
             * of the JSON array.
             */
            @SerializedName("SequenceId")
            @Expose
            private Integer sequenceId;
            @SerializedName("SortOrder")
            @Expose
            private Integer sortOrder;
            @SerializedName("Title")
            @Expose
            private String title;

            public Integer getBidDocumentSectionId() {
                return bidDocumentSectionId;
            }

            public Integer getBidId() {
                return bidId;
            }

            public String getContent() {
                return content;
            }

            public Integer getDocumentId() {
                return documentId;
            }

            /**
             * Gson reads and writes the fields directly, so accessor names such as getIsDeleted
             * have no effect on parsing.
             */
            public Boolean getIsDeleted() {
                return isDeleted;
            }

            public Integer getSequenceId() {
                return sequenceId;
            }

            public Integer getSortOrder() {
                return sortOrder;
            }

            public String getTitle() {
                return title;
            }

            public void setBidDocumentSectionId(Integer bidDocumentSectionId) {
                this.bidDocumentSectionId = bidDocumentSectionId;
            }

            public void setBidId(Integer bidId) {
                this.bidId = bidId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDocumentId(Integer documentId) {
                this.documentId = documentId;
            }

            public void setIsDeleted(Boolean isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setSequenceId(Integer sequenceId) {
                this.sequenceId = sequenceId;
            }

            public void setSortOrder(Integer sortOrder) {
                this.sortOrder = sortOrder;
            }

            public void setTitle(String title) {
                this.title = title;
            }


        }
    }
}
