/*
 * Builds the AppDataBase by resolving a Context from contextProvider and calling
 * AppModule.provideDatabase on each get(). The factory keeps no instance, so every call reaches
 * the module method again.
 */
package com.zenlalix.jmmessage.di;

import android.content.Context;

import com.zenlalix.jmmessage.data.db.AppDataBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDatabaseFactory implements Provider<AppDataBase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDataBase provideDatabase(AppModule instance, Context context) {
    // Dagger's check turns a null result from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
