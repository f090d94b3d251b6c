/*
 * Holds MustUpdate, ShouldUpdate and Message as plain strings for callers to interpret.
 */
package com.zenlalix.jmmessage.Modal;

public class CheckAppVersionResult {
    public String MustUpdate;
    public String Message ;
    public String ShouldUpdate;
}
