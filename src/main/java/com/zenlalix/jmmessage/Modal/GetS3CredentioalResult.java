/*
 * Holds two strings, S3_Key and S3_Secret, both null until assigned.
 */
package com.zenlalix.jmmessage.Modal;

public class GetS3CredentioalResult {

    public String S3_Key;
    public String S3_Secret;
}
