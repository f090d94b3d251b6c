package com.zenlalix.jmmessage.myInspection.viewmodel;

import android.content.Context;

import com.google.gson.f_2;
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;
import com.zenlalix.jmmessage.utils.NetworkHelper;
import com.zenlalix.jmmessage.utils.ResourcesProvider;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInspectionViewModel_Factory implements a {
  private final a<Context> contextProvider;

  private final a<f_2> gsonProvider;

  private final a<MyInspectionRepository> repositoryProvider;

  private final a<NetworkRepository> networkRepositoryProvider;

  private final a<NetworkHelper> networkHelperProvider;

  private final a<ResourcesProvider> resourcesProvider;

  // Holds the providers. None is called until get().
  public MyInspectionViewModel_Factory(a<Context> contextProvider,
      a<f_2> gsonProvider, a<MyInspectionRepository> repositoryProvider,
      a<NetworkRepository> networkRepositoryProvider,
      a<NetworkHelper> networkHelperProvider,
      a<ResourcesProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MyInspectionViewModel get() {
    // Order: context, f_2, repository, network repository, network helper, resources. Each call
    // builds a new view model.
    return newInstance(contextProvider.get(), gsonProvider.get(), repositoryProvider.get(), networkRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  // Static form of the constructor, with the same argument order.
  public static MyInspectionViewModel_Factory create(a<Context> contextProvider,
      a<f_2> gsonProvider, a<MyInspectionRepository> repositoryProvider,
      a<NetworkRepository> networkRepositoryProvider,
      a<NetworkHelper> networkHelperProvider,
      a<ResourcesProvider> resourcesProvider) {
    return new MyInspectionViewModel_Factory(contextProvider, gsonProvider, repositoryProvider, networkRepositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Constructs the view model from concrete instances. The parameter order must match
  // MyInspectionViewModel's constructor.
  public static MyInspectionViewModel newInstance(Context context, f_2 gson,
      MyInspectionRepository repository, NetworkRepository networkRepository,
      NetworkHelper networkHelper, ResourcesProvider resourcesProvider) {
    return new MyInspectionViewModel(context, gson, repository, networkRepository, networkHelper, resourcesProvider);
  }
}
