/*
 * Holds a Key and Value string pair, both null until assigned.
 */
package com.zenlalix.jmmessage.Modal;

public class GetUploadValueWithEncryptResult {


    public String Key;
    public String Value;
}
