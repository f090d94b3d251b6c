package com.zenlalix.jmmessage.utils;

import android.content.Context;

import f.a.a;

/**
 * Factory that creates NetworkHelper instances from a Context provider
 */
public final class NetworkHelper_Factory implements a<NetworkHelper> {
  private final a<Context> contextProvider;

  public NetworkHelper_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelper get() {
    // Each call builds a new NetworkHelper from the current Context. Nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static NetworkHelper_Factory create(a<Context> contextProvider) {
    return new NetworkHelper_Factory(contextProvider);
  }

  /**
   * Builds a NetworkHelper directly from a Context, without going through a provider.
   */
  public static NetworkHelper newInstance(Context context) {
    return new NetworkHelper(context);
  }
}
