/*
 * Holds one company setting as a pair of key and value strings.
 */
package com.zenlalix.jmmessage.Modal;

public class companysettingDetail {
    public String key;
    public String value;
}
