/*
 * Provides MyInspectionDao: get() resolves an AppDataBase through dbProvider and passes it to
 * AppModule.provideMyInspectionDao. Both steps repeat on every call, since no result is stored.
 */
package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideMyInspectionDaoFactory implements Provider<MyInspectionDao> {
  private final AppModule module;

  private final Provider<AppDataBase> dbProvider;

  public AppModule_ProvideMyInspectionDaoFactory(AppModule module,
      Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MyInspectionDao get() {
    // The database is resolved first, so any failure in building it surfaces here before the DAO
    // method runs.
    return provideMyInspectionDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMyInspectionDaoFactory create(AppModule module,
      Provider<AppDataBase> dbProvider) {
    return new AppModule_ProvideMyInspectionDaoFactory(module, dbProvider);
  }

  public static MyInspectionDao provideMyInspectionDao(AppModule instance, AppDataBase db) {
    // A null from the module becomes an exception rather than a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideMyInspectionDao(db));
  }
}
