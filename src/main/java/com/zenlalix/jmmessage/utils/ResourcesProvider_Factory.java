/*
 * Builds ResourcesProvider objects from a Context provider. get fetches a Context and makes a new
 * instance on each call, create wraps a provider in this factory, and newInstance builds one
 * straight from a Context.
 */
package com.zenlalix.jmmessage.utils;

import android.content.Context;

import javax.inject.Provider;

public final class ResourcesProvider_Factory implements Provider<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public ResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
