package com.zenlalix.jmmessage.utils;

import android.content.Context;

import f.a.a;

public final class ResourcesProvider_Factory implements a<ResourcesProvider> {
  private final a<Context> contextProvider;

  public ResourcesProvider_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // Each call builds a new ResourcesProvider. Nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(a<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  /**
   * Builds a ResourcesProvider straight from a Context, bypassing the provider.
   */
  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
