package com.zenlalix.jmmessage.QRScan.Media.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

/**
 * Like GetMediasResult, the reply wraps an instance of this class, which carries the server's
 * status.
 */
public class AddMediaResult
{
    @Expose @SerializedName("AddMediaResult")
    private AddMediaResult addMediaResult;
    @Expose
    public ResultStatus resultStatus;

    public AddMediaResult getAddMediaResult() {
        return addMediaResult;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }
}
