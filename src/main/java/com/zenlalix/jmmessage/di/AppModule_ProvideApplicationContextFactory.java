/*
 * Supplies the application Context by asking contextProvider for a Context and passing it through
 * AppModule.provideApplicationContext. This happens on every get(), since nothing is cached. The
 * static methods let callers build the factory or run the module method directly.
 */
package com.zenlalix.jmmessage.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideApplicationContextFactory implements Provider<Context> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  public static Context provideApplicationContext(AppModule instance, Context context) {
    // Dagger's checkNotNullFromProvides throws if the module method returns null, so a null
    // Context never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(context));
  }
}
