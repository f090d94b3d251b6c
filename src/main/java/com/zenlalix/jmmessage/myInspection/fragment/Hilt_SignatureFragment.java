/*
 * Hooks Hilt injection into the lifecycle of the signature Fragment. The first attach builds a
 * component context around the host context and injects the fragment once. The component is held
 * by a FragmentComponentManager that is created on first use under a lock. The wrapped context is
 * what getContext returns and what the layout inflater uses, so views and view models draw on this
 * fragment's component. Before the first attach, getContext returns null.
 */
package com.zenlalix.jmmessage.myInspection.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SignatureFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Stays null until the first attach and is never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so a manager assigned inside the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run per fragment instance.
   */
  private boolean injected = false;

  Hilt_SignatureFragment() {
    super();
  }

  /**
   * Hands the layout id to Fragment. Both constructors are package-private, which limits
   * subclasses to this package.
   */
  Hilt_SignatureFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is needed here because this class's getContext returns the field, which
      // is still null. Injection follows only on this first pass.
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
    final ContextWrapper wrapper = componentContext;
    // Reads the field once into a local, so the null test and the activity lookup see the same
    // wrapper. Attaching again to the same activity passes and then changes nothing.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Called from either overload. After the first call the wrapper exists and nothing more
    // happens.
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Null until the fragment has been attached once.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with a context wrapped around the component context of this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt view models be created for this fragment, with the base factory passed in as the
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fetches the injector from the component and passes it this fragment. The cast of the component
   * fails at runtime if the component does not implement SignatureFragment_GeneratedInjector.
   */
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so inject invoked during injection returns without doing
      // anything.
      injected = true;
      ((SignatureFragment_GeneratedInjector) generatedComponent()).injectSignatureFragment((SignatureFragment) UnsafeCasts.unsafeCast(this));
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
    // Double-checked creation: the outer test avoids locking once the manager exists, and the
    // inner test stops a second manager from being built.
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
