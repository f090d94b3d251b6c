/*
 * Declares the single call that injects a MyInspectionActivity's fields.
 */
package com.zenlalix.jmmessage.myInspection.activity;

public interface MyInspectionActivity_GeneratedInjector {
  void injectMyInspectionActivity(MyInspectionActivity myInspectionActivity);
}
