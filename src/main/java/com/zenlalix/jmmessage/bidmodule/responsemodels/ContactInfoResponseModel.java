/*
 * Gson model for a contact info reply, where "GetContactInfoResult" holds a "records" list of
 * contact id and name pairs plus a "response" value.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactInfoResponseModel implements Serializable  {

@SerializedName("GetContactInfoResult")
@Expose
private GetContactInfoResult getContactInfoResult;

public GetContactInfoResult getGetContactInfoResult() {
return getContactInfoResult;
}

public void setGetContactInfoResult(GetContactInfoResult getContactInfoResult) {
this.getContactInfoResult = getContactInfoResult;
}

public class GetContactInfoResult implements Serializable  {

/**
 * Null rather than empty when the key is absent, so check it before iterating.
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
     * Nested in the result class, so code names it
     * ContactInfoResponseModel.GetContactInfoResult.Record.
     */
    public class Record implements Serializable {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Name")
        @Expose
        private String name;

        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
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
