/*
 * Holds Hilt's module pieces for MyInspectionViewModel: an abstract binding of it to ViewModel,
 * and a string key.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MyInspectionViewModel_HiltModules {
  private MyInspectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyInspectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel";
    }
  }
}
