/*
 * Supplies MyInspectionViewModel instances built from six providers held by the factory. get
 * resolves one value per provider and passes them to newInstance, which calls the view model
 * constructor. create is a static way to build the factory itself. Unlike the other factories
 * here, this one takes a Gson provider and no SavedStateHandle.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;
import com.zenlalix.jmmessage.utils.NetworkHelper;
import com.zenlalix.jmmessage.utils.ResourcesProvider;

import javax.inject.Provider;

/**
 * Implementing raw Provider causes unchecked and rawtypes warnings; they are suppressed, and get
 * returns the concrete view model type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInspectionViewModel_Factory implements Provider {
  private final Provider<Context> contextProvider;

  // Supplies the Gson instance that takes the place of the saved state handle used by the other
  // factories.
  private final Provider<Gson> gsonProvider;

  private final Provider<MyInspectionRepository> repositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Stores the six providers only. Nothing is resolved until get is called.
  public MyInspectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<MyInspectionRepository> repositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MyInspectionViewModel get() {
    // Order: context, Gson, repository, network repository, network helper, resources. Each call
    // builds a new view model.
    return newInstance(contextProvider.get(), gsonProvider.get(), repositoryProvider.get(), networkRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  // Gives the same factory as the public constructor with these providers.
  public static MyInspectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<MyInspectionRepository> repositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new MyInspectionViewModel_Factory(contextProvider, gsonProvider, repositoryProvider, networkRepositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Builds the view model from dependencies already resolved. The parameter order matches get, and
  // distinct types make a misplaced argument a compile error.
  public static MyInspectionViewModel newInstance(Context context, Gson gson,
      MyInspectionRepository repository, NetworkRepository networkRepository,
      NetworkHelper networkHelper, ResourcesProvider resourcesProvider) {
    return new MyInspectionViewModel(context, gson, repository, networkRepository, networkHelper, resourcesProvider);
  }
}
