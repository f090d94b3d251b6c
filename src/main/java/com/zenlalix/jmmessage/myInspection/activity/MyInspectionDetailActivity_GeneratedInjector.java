/*
 * Declares the single call that injects a MyInspectionDetailActivity's fields.
 */
package com.zenlalix.jmmessage.myInspection.activity;

public interface MyInspectionDetailActivity_GeneratedInjector {
  void injectMyInspectionDetailActivity(MyInspectionDetailActivity myInspectionDetailActivity);
}
