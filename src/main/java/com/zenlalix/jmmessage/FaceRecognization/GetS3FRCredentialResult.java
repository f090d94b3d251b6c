/*
 * Carries storage credentials, bucket, image path, region and profile for face-recognition images,
 * as text fields beside a status created at construction.
 */
package com.zenlalix.jmmessage.FaceRecognization;

import com.zenlalix.jmmessage.Modal.ResultStatus;

public class GetS3FRCredentialResult {
    public ResultStatus resultStatus = new ResultStatus();
    public String FR_AWSAccessKey;
    public String FR_AWSSecretKey;
    public String FR_FRBucket;
    public String FR_ImagePath;
    public String FR_AWSRegion;
    public String FR_AWSProfileName;

}
