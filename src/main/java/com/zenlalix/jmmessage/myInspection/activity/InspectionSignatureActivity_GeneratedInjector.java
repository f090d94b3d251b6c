/*
 * Declares the single call that injects an InspectionSignatureActivity's fields.
 */
package com.zenlalix.jmmessage.myInspection.activity;

public interface InspectionSignatureActivity_GeneratedInjector {
  void injectInspectionSignatureActivity(InspectionSignatureActivity inspectionSignatureActivity);
}
