/*
 * get asks the Context provider again on each call and builds a new NetworkHelper every time.
 * create and newInstance let callers build the factory or a helper directly.
 */
package com.zenlalix.jmmessage.utils;

import android.content.Context;

import javax.inject.Provider;

/**
 * Factory that creates NetworkHelper instances from a Context provider
 */
public final class NetworkHelper_Factory implements Provider<NetworkHelper> {
  private final Provider<Context> contextProvider;

  public NetworkHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelper get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkHelper_Factory create(Provider<Context> contextProvider) {
    return new NetworkHelper_Factory(contextProvider);
  }

  public static NetworkHelper newInstance(Context context) {
    return new NetworkHelper(context);
  }
}
