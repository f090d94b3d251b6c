/*
 * Base for SingleAreaInspectionActivity that injects its dependencies when the activity becomes
 * context-aware. Both constructors register a listener that triggers inject(). inject() obtains
 * the component from the ActivityComponentManager, which getComponentManager() creates once under
 * a lock. It casts the component to SingleAreaInspectionActivity_GeneratedInjector and injects the
 * subclass on the first call only. componentManager() and generatedComponent() return views of
 * that same manager.
 */
package com.zenlalix.jmmessage.myInspection.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SingleAreaInspectionActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * Volatile so that the lock-free null check in getComponentManager always sees a completely
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a duplicate call from the listener or from a subclass
   * is ignored.
   */
  private boolean injected = false;

  Hilt_SingleAreaInspectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager
  componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager
  createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
            ((SingleAreaInspectionActivity_GeneratedInjector) generatedComponent()).injectSingleAreaInspectionActivity(((SingleAreaInspectionActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Creates the component manager once, using double-checked locking.
  public final ActivityComponentManager
      getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Passes the layout id to AppCompatActivity and registers the same listener as the no-argument
   * constructor, so injection works with either constructor.
   */
  Hilt_SingleAreaInspectionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
