package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.RatingDao;

import d.c.e_2;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRatingDaoFactory implements a<RatingDao> {
  private final AppModule module;

  private final a<AppDataBase> dbProvider;

  public AppModule_ProvideRatingDaoFactory(AppModule module, a<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RatingDao get() {
    return provideRatingDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRatingDaoFactory create(AppModule module,
      a<AppDataBase> dbProvider) {
    return new AppModule_ProvideRatingDaoFactory(module, dbProvider);
  }

  // Static form for callers that already hold the database.
  public static RatingDao provideRatingDao(AppModule instance, AppDataBase db) {
    return e_2.d(instance.provideRatingDao(db));
  }
}
