/*
 * Supplies a string key and an abstract ViewModel binding for SingleInspectionAreaViewModel, tying
 * the two together through that class's fully qualified name.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SingleInspectionAreaViewModel_HiltModules {
  private SingleInspectionAreaViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Moving or renaming the view model class without editing this literal leaves the key out of
      // step with it.
      return "com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SingleInspectionAreaViewModel vm);
  }
}
