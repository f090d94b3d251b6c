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

import d.b.b.c.c.a;
import d.b.c.b_2;
import d.b.c.c_2;
import d.b.c.d_2;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for CommentDialog. The context, the layout inflater and the injection all come from the
 * component context, which is set on the first attach.
 */
public abstract class Hilt_CommentDialog extends DialogFragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so that later attaches or repeated initialisation never inject the dialog a
   * second time.
   */
  private boolean injected = false;

  Hilt_CommentDialog() {
    super();
  }

  Hilt_CommentDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first attach sets componentContext and injects. Later attaches keep the same wrapper
   * and skip injection.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), /*fragment=*/ this);
      inject();
    }
  }

  public b_2 componentManager() {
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
    c_2.c(componentContext == null || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    // The condition above holds on a first attach, or on a re-attach to the same activity. A
    // different activity fails it with the retained-fragment message.
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns null until onAttach has run, because componentContext is assigned only from the
    // attach path.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with a context wrapped around the component context of this fragment.
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant inject() during injection returns without
      // injecting again.
      injected = true;
      ((CommentDialog_GeneratedInjector) generatedComponent()).injectCommentDialog((CommentDialog) d_2.a(this));
    }
  }

  /**
   * Creates the component manager that holds the component. Subclasses may override it.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final f_2 lazyComponentManager() {
    // The field is volatile, so this unlocked read sees a fully built manager. The second check
    // inside the lock stops two threads from each creating one.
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
