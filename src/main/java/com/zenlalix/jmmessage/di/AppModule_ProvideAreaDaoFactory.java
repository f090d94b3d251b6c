/*
 * Provides AreaDao by pulling an AppDataBase from dbProvider and handing it to
 * AppModule.provideAreaDao each time get() runs. Nothing is cached here, so the database provider
 * decides whether instances are shared.
 */
package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.AreaDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAreaDaoFactory implements Provider<AreaDao> {
  private final AppModule module;

  private final Provider<AppDataBase> dbProvider;

  public AppModule_ProvideAreaDaoFactory(AppModule module, Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AreaDao get() {
    return provideAreaDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAreaDaoFactory create(AppModule module,
      Provider<AppDataBase> dbProvider) {
    return new AppModule_ProvideAreaDaoFactory(module, dbProvider);
  }

  public static AreaDao provideAreaDao(AppModule instance, AppDataBase db) {
    // Fails with an exception instead of returning null if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaDao(db));
  }
}
