/*
 * Gson response model for an NFC code registration. The wrapper object under the key
 * RegisteredNFCCodeWithAreaV1Result is read into a nested instance of this class, and each level
 * has its own resultStatus. There are no records, so the inner status is the whole payload.
 */
package com.zenlalix.jmmessage.ClientDirectory.ClientDirModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

public class RegisteredNFCCodeWithAreaV1Result {

    @Expose
    @SerializedName("RegisteredNFCCodeWithAreaV1Result")
    private RegisteredNFCCodeWithAreaV1Result RegisteredNFCCodeWithAreaV1Result;

    @Expose
    @SerializedName("resultStatus")
    private ResultStatus resultStatus;

    public com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.RegisteredNFCCodeWithAreaV1Result getRegisteredNFCCodeWithAreaV1Result() {
        return RegisteredNFCCodeWithAreaV1Result;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    /**
     * The parameter is lowercase, so this bare name resolves to the field and not to the
     * parameter.
     */
    public void setRegisteredNFCCodeWithAreaV1Result(com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.RegisteredNFCCodeWithAreaV1Result registeredNFCCodeWithAreaV1Result) {
        RegisteredNFCCodeWithAreaV1Result = registeredNFCCodeWithAreaV1Result;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }
}
