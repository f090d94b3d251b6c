/*
 * Carries one server value, kept as text, saying whether face recognition is enabled.
 */
package com.zenlalix.jmmessage.FaceRecognization;

public class CheckFRPermissionResult {
    public String IsFREnable;
}
