/*
 * Abstract Application base that owns the Hilt singleton component for JMConnectApp. An
 * ApplicationComponentManager holds a supplier that builds the Dagger singleton component around
 * an ApplicationContextModule for this application. generatedComponent reaches the component
 * through that manager. onCreate injects the JMConnectApp instance before the platform onCreate
 * runs.
 */
package com.zenlalix.jmmessage;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JMConnectApp extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager
      componentManager =
          new ApplicationComponentManager(
              new ComponentSupplier() {
                @Override
                public Object get() {
                  // The manager calls this supplier when the component is first needed, passing
                  // this application in as the context module.
                  return DaggerJMConnectApp_HiltComponents_SingletonC.builder()
                      .applicationContextModule(new ApplicationContextModule(Hilt_JMConnectApp.this))
                      .build();
                }
              });

  public GeneratedComponentManager componentManager() {
    return componentManagerHolder();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerHolder().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((JMConnectApp_GeneratedInjector) generatedComponent())
        .injectJMConnectApp(UnsafeCasts.<JMConnectApp>unsafeCast(this));
    // Injection happens before super.onCreate, so a subclass's fields are already filled when its
    // own onCreate continues after calling super.
    super.onCreate();
  }

  public final ApplicationComponentManager componentManagerHolder() {
    return componentManager;
  }
}
