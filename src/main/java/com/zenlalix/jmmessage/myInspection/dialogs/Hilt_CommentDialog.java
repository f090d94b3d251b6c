/*
 * Hooks Hilt injection into the lifecycle of the comment dialog, a DialogFragment. On the first
 * attach it wraps the host context in a component context and then injects the dialog once through
 * the component. The component comes from a FragmentComponentManager that is built lazily under a
 * lock. getContext and the layout inflater both hand out the wrapped context, so views and view
 * models resolve dependencies from this fragment's component. Until the first attach, getContext
 * returns null.
 */
package com.zenlalix.jmmessage.myInspection.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CommentDialog extends DialogFragment implements GeneratedComponentManager {
  /**
   * Null until the first attach, then set once and kept. getContext returns this field.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked creation in lazyComponentManager gives other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once per instance.
   */
  private boolean injected = false;

  Hilt_CommentDialog() {
    super();
  }

  /**
   * Passes the layout id to DialogFragment. Like the no-argument constructor it is
   * package-private, so only classes in this package can extend this one.
   */
  Hilt_CommentDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because the overridden getContext would return this still-null
      // field. inject sits inside the same null check, so it runs only on the first attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      inject();
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has an activity and if it equals the currently passed activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    // A second attach to the same activity passes the check and then does nothing, because the
    // wrapper already exists.
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads lead here. The null check makes any call after the first do nothing.
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, not the base fragment's context.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with a context wrapped around the component context of this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models can be created for this dialog. The base factory
    // is passed along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Asks the component for this dialog's injector and hands it this instance. The cast of the
   * component fails at runtime if the component does not implement the injector interface.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call to inject made during injection returns at
      // once.
      injected = true;
      ((CommentDialog_GeneratedInjector) generatedComponent()).injectCommentDialog((CommentDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Creates the component manager that holds the component. Subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager lazyComponentManager() {
    // The unlocked check keeps the usual path cheap. The check inside the lock stops two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
