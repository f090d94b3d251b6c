package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao;

import d.c.e_2;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideMyInspectionDaoFactory implements a<MyInspectionDao> {
  private final AppModule module;

  private final a<AppDataBase> dbProvider;

  public AppModule_ProvideMyInspectionDaoFactory(AppModule module,
      a<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MyInspectionDao get() {
    return provideMyInspectionDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMyInspectionDaoFactory create(AppModule module,
      a<AppDataBase> dbProvider) {
    return new AppModule_ProvideMyInspectionDaoFactory(module, dbProvider);
  }

  // Static form for callers that already hold the database.
  public static MyInspectionDao provideMyInspectionDao(AppModule instance, AppDataBase db) {
    return e_2.d(instance.provideMyInspectionDao(db));
  }
}
