/*
 * Supplies a String through the javax.inject Provider interface by delegating to
 * OverAllCommentViewModel_HiltModules.KeyModule.provide. get and the static provide return the
 * same value, and create always returns the one shared instance.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of OverAllCommentViewModel's view model key, the name under which the component's view model map
 * holds it.
 */
public final class OverAllCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OverAllCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(OverAllCommentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class makes the JVM create INSTANCE on first use, once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final OverAllCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverAllCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
