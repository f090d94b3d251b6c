/*
 * Holds Hilt's two module pieces for OverAllCommentViewModel: its binding to ViewModel and its
 * key.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OverAllCommentViewModel_HiltModules {
  private OverAllCommentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OverAllCommentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel";
    }
  }
}
