package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.ServiceDao;

import d.c.e_2;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideServiceDaoFactory implements a<ServiceDao> {
  private final AppModule module;

  private final a<AppDataBase> dbProvider;

  public AppModule_ProvideServiceDaoFactory(AppModule module, a<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceDao get() {
    return provideServiceDao(module, dbProvider.get());
  }

  public static AppModule_ProvideServiceDaoFactory create(AppModule module,
      a<AppDataBase> dbProvider) {
    return new AppModule_ProvideServiceDaoFactory(module, dbProvider);
  }

  public static ServiceDao provideServiceDao(AppModule instance, AppDataBase db) {
    return e_2.d(instance.provideServiceDao(db));
  }
}
