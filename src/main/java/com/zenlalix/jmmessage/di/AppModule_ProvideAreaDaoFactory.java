package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.AreaDao;

import d.c.e_2;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAreaDaoFactory implements a<AreaDao> {
  private final AppModule module;

  private final a<AppDataBase> dbProvider;

  public AppModule_ProvideAreaDaoFactory(AppModule module, a<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AreaDao get() {
    return provideAreaDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAreaDaoFactory create(AppModule module,
      a<AppDataBase> dbProvider) {
    return new AppModule_ProvideAreaDaoFactory(module, dbProvider);
  }

  // Static form for callers that already hold the database.
  public static AreaDao provideAreaDao(AppModule instance, AppDataBase db) {
    return e_2.d(instance.provideAreaDao(db));
  }
}
