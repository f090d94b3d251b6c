/*
 * Holds Hilt's module pieces for InspectionSignatureViewModel: an abstract binding of it to
 * ViewModel, and the key that names it.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import androidx.lifecycle.ViewModel;

public final class InspectionSignatureViewModel_HiltModules {
  private InspectionSignatureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InspectionSignatureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the view model's fully qualified class name as its key.
     */
    public static String provide() {
      return "com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel";
    }
  }
}
