package com.zenlalix.jmmessage.di;

import android.content.Context;

import d.c.e_2;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideApplicationContextFactory implements a<Context> {
  private final AppModule module;

  private final a<Context> contextProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      a<Context> contextProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  // Static form for callers that already hold the module and a context.
  public static Context provideApplicationContext(AppModule instance, Context context) {
    return e_2.d(instance.provideApplicationContext(context));
  }
}
