/*
 * Holds one default setting as a pair of key and value strings.
 */
package com.zenlalix.jmmessage.Modal;

public class defaultsettingDetail {
    public String key;
    public String value;
}
