/*
 * Holds Hilt's two module pieces for InspectionAreaViewModel: an abstract binding of it to
 * ViewModel and a string key.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import androidx.lifecycle.ViewModel;

public final class InspectionAreaViewModel_HiltModules {
  private InspectionAreaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InspectionAreaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel";
    }
  }
}
