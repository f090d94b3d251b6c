/*
 * Declares the single call that injects an InspectAreasActivity's fields.
 */
package com.zenlalix.jmmessage.myInspection.activity;

public interface InspectAreasActivity_GeneratedInjector {
  void injectInspectAreasActivity(InspectAreasActivity inspectAreasActivity);
}
