/*
 * Provides RatingDao by resolving AppDataBase from dbProvider and calling
 * AppModule.provideRatingDao on every get(). No instance is kept between calls.
 */
package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.RatingDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRatingDaoFactory implements Provider<RatingDao> {
  private final AppModule module;

  // This is resolved lazily inside get(), not when the factory is built.
  private final Provider<AppDataBase> dbProvider;

  public AppModule_ProvideRatingDaoFactory(AppModule module, Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RatingDao get() {
    return provideRatingDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRatingDaoFactory create(AppModule module,
      Provider<AppDataBase> dbProvider) {
    return new AppModule_ProvideRatingDaoFactory(module, dbProvider);
  }

  // Callers that already hold a database can use this static path and skip the provider, and
  // Dagger's check still rejects a null DAO.
  public static RatingDao provideRatingDao(AppModule instance, AppDataBase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatingDao(db));
  }
}
