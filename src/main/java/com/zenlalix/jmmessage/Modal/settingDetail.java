/*
 * Holds one setting as a pair of key and value strings.
 */
package com.zenlalix.jmmessage.Modal;

public class settingDetail {
    public String key;
    public String value;
}
