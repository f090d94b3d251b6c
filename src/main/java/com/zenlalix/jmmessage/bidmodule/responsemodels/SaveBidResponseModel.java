package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;

public class SaveBidResponseModel implements Serializable {

    @a
    @c_2("SaveBidResult")
    private SaveBidResult saveBidResult;

    public SaveBidResult getSaveBidResult() {
        return saveBidResult;
    }

    public void setSaveBidResult(SaveBidResult saveBidResult) {
        this.saveBidResult = saveBidResult;
    }


    public class SaveBidResult implements Serializable {

        /**
         * A boxed Integer, exposed as getBidid in this lowercase spelling. It may be null, so
         * check it before using it as an id or unboxing it.
         */
        @a
        @c_2("bidid")
        private Integer bidid;
        @a
        @c_2("response")
        private Response response;

        public Integer getBidid() {
            return bidid;
        }

        public void setBidid(Integer bidid) {
            this.bidid = bidid;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

    }
}
