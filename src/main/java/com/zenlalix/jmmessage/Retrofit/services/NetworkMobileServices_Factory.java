/*
 * Supplies NetworkMobileServices objects as a javax.inject Provider: create returns one shared
 * factory, built lazily by the holder class on first use, while each get call constructs a new
 * service.
 */
package com.zenlalix.jmmessage.Retrofit.services;

import javax.inject.Provider;

public final class NetworkMobileServices_Factory implements Provider {
  @Override
  public NetworkMobileServices get() {
    return newInstance();
  }

  public static NetworkMobileServices_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkMobileServices newInstance() {
    return new NetworkMobileServices();
  }

  private static final class InstanceHolder {
    private static final NetworkMobileServices_Factory INSTANCE = new NetworkMobileServices_Factory();
  }
}
