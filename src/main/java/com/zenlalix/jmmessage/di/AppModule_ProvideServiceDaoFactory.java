/*
 * Provides ServiceDao by asking dbProvider for an AppDataBase and passing it to
 * AppModule.provideServiceDao on every get(). No instance is kept.
 */
package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.ServiceDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideServiceDaoFactory implements Provider<ServiceDao> {
  private final AppModule module;

  private final Provider<AppDataBase> dbProvider;

  public AppModule_ProvideServiceDaoFactory(AppModule module, Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceDao get() {
    return provideServiceDao(module, dbProvider.get());
  }

  public static AppModule_ProvideServiceDaoFactory create(AppModule module,
      Provider<AppDataBase> dbProvider) {
    return new AppModule_ProvideServiceDaoFactory(module, dbProvider);
  }

  public static ServiceDao provideServiceDao(AppModule instance, AppDataBase db) {
    // Dagger's null check turns a missing DAO into an exception at injection time instead of a
    // later NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDao(db));
  }
}
