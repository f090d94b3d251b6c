/*
 * Serves NetworkServices through a javax.inject Provider, where create always hands back the
 * single lazily built factory and get always returns a freshly constructed NetworkServices.
 */
package com.zenlalix.jmmessage.Retrofit.services;

import javax.inject.Provider;

public final class NetworkServices_Factory implements Provider {
  @Override
  public NetworkServices get() {
    return newInstance();
  }

  public static NetworkServices_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkServices newInstance() {
    return new NetworkServices();
  }

  private static final class InstanceHolder {
    private static final NetworkServices_Factory INSTANCE = new NetworkServices_Factory();
  }
}
