package com.zenlalix.jmmessage.di;

import android.content.Context;

import com.zenlalix.jmmessage.data.db.AppDataBase;

import d.c.e_2;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDatabaseFactory implements a<AppDataBase> {
  private final AppModule module;

  private final a<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      a<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  // Static form for callers that already hold a context.
  public static AppDataBase provideDatabase(AppModule instance, Context context) {
    return e_2.d(instance.provideDatabase(context));
  }
}
