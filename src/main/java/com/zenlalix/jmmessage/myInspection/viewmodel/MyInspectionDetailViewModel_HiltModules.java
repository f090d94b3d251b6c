/*
 * Holds Hilt's two module pieces for MyInspectionDetailViewModel: a binding of it to ViewModel and
 * its map key.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MyInspectionDetailViewModel_HiltModules {
  private MyInspectionDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyInspectionDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of the view model.
     */
    public static String provide() {
      return "com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel";
    }
  }
}
