/*
 * Declares the method a component calls to inject SingleAreaInspectionActivity's fields.
 */
package com.zenlalix.jmmessage.myInspection.activity;

public interface SingleAreaInspectionActivity_GeneratedInjector {
  void injectSingleAreaInspectionActivity(SingleAreaInspectionActivity singleAreaInspectionActivity);
}
