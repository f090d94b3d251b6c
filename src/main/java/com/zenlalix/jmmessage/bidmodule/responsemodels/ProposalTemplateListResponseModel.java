package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;
import java.util.List;

public class ProposalTemplateListResponseModel implements Serializable {

    @a
    @c_2("GetMasterDocumentsResult")
    private GetMasterDocumentsResult getMasterDocumentsResult;

    public GetMasterDocumentsResult getGetMasterDocumentsResult() {
        return getMasterDocumentsResult;
    }

    public void setGetMasterDocumentsResult(GetMasterDocumentsResult getMasterDocumentsResult) {
        this.getMasterDocumentsResult = getMasterDocumentsResult;
    }

    public class GetMasterDocumentsResult implements Serializable {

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
         * Non-static inner class, so each Record needs an enclosing GetMasterDocumentsResult
         * instance.
         */
        public class Record implements Serializable {

            /**
             * CompanyId is a String while DocumentId is an Integer, so compare company ids as
             * text.
             */
            @a
            @c_2("CompanyId")
            private String companyId;
            @a
            @c_2("CreatedDate")
            private String createdDate;
            /**
             * Description is typed Object, unlike Title. Check its runtime type before casting or
             * displaying it.
             */
            @a
            @c_2("Description")
            private Object description;
            @a
            @c_2("DocumentId")
            private Integer documentId;
            @a
            @c_2("Title")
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
