/*
 * Assembles MyInspectionRepository from four DAOs: get() resolves each DAO provider, then
 * AppModule.provideRepository combines them and the result is null-checked. The factory stores
 * only providers, so the DAOs are looked up on each get() rather than at construction. A new
 * repository is built on each call.
 */
package com.zenlalix.jmmessage.di;

import com.zenlalix.jmmessage.data.db.dao.AreaDao;
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao;
import com.zenlalix.jmmessage.data.db.dao.RatingDao;
import com.zenlalix.jmmessage.data.db.dao.ServiceDao;
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRepositoryFactory implements Provider<MyInspectionRepository> {
  private final AppModule module;

  private final Provider<MyInspectionDao> myInspectionDaoProvider;

  private final Provider<ServiceDao> serviceDaoProvider;

  private final Provider<AreaDao> areaDaoProvider;

  private final Provider<RatingDao> ratingDaoProvider;

  public AppModule_ProvideRepositoryFactory(AppModule module,
      Provider<MyInspectionDao> myInspectionDaoProvider, Provider<ServiceDao> serviceDaoProvider,
      Provider<AreaDao> areaDaoProvider, Provider<RatingDao> ratingDaoProvider) {
    this.module = module;
    this.myInspectionDaoProvider = myInspectionDaoProvider;
    this.serviceDaoProvider = serviceDaoProvider;
    this.areaDaoProvider = areaDaoProvider;
    this.ratingDaoProvider = ratingDaoProvider;
  }

  @Override
  public MyInspectionRepository get() {
    // Providers are resolved left to right as myInspection, service, area, then rating. The
    // arguments are positional, so this order must match provideRepository's parameter list.
    return provideRepository(module, myInspectionDaoProvider.get(), serviceDaoProvider.get(), areaDaoProvider.get(), ratingDaoProvider.get());
  }

  // Parameter order mirrors the constructor, and each provider has a distinct DAO type, so a
  // misordered call fails to compile.
  public static AppModule_ProvideRepositoryFactory create(AppModule module,
      Provider<MyInspectionDao> myInspectionDaoProvider, Provider<ServiceDao> serviceDaoProvider,
      Provider<AreaDao> areaDaoProvider, Provider<RatingDao> ratingDaoProvider) {
    return new AppModule_ProvideRepositoryFactory(module, myInspectionDaoProvider, serviceDaoProvider, areaDaoProvider, ratingDaoProvider);
  }

  public static MyInspectionRepository provideRepository(AppModule instance,
      MyInspectionDao myInspectionDao, ServiceDao serviceDao, AreaDao areaDao,
      RatingDao ratingDao) {
    // Throws if the module returns null, so injected repositories are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(myInspectionDao, serviceDao, areaDao, ratingDao));
  }
}
