package com.zenlalix.jmmessage.myInspection.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;
import com.zenlalix.jmmessage.utils.NetworkHelper;
import com.zenlalix.jmmessage.utils.ResourcesProvider;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInspectionDetailViewModel_Factory implements a {
  private final a<Context> contextProvider;

  private final a<SavedStateHandle> savedStateHandleProvider;

  private final a<NetworkRepository> networkRepositoryProvider;

  private final a<MyInspectionRepository> repositoryProvider;

  private final a<NetworkHelper> networkHelperProvider;

  private final a<ResourcesProvider> resourcesProvider;

  // Unlike the area factories, saved state and the network repository come before the repository
  // here. That matches this view model's constructor.
  public MyInspectionDetailViewModel_Factory(a<Context> contextProvider,
      a<SavedStateHandle> savedStateHandleProvider,
      a<NetworkRepository> networkRepositoryProvider,
      a<MyInspectionRepository> repositoryProvider,
      a<NetworkHelper> networkHelperProvider,
      a<ResourcesProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MyInspectionDetailViewModel get() {
    // Order: context, saved state, network repository, repository, network helper, resources.
    // Swapping the two repositories would pass them to the wrong parameters.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), networkRepositoryProvider.get(), repositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  // Static equivalent of the constructor, using the same provider order.
  public static MyInspectionDetailViewModel_Factory create(a<Context> contextProvider,
      a<SavedStateHandle> savedStateHandleProvider,
      a<NetworkRepository> networkRepositoryProvider,
      a<MyInspectionRepository> repositoryProvider,
      a<NetworkHelper> networkHelperProvider,
      a<ResourcesProvider> resourcesProvider) {
    return new MyInspectionDetailViewModel_Factory(contextProvider, savedStateHandleProvider, networkRepositoryProvider, repositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Direct construction from ready instances. The parameter order mirrors
  // MyInspectionDetailViewModel's constructor.
  public static MyInspectionDetailViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, NetworkRepository networkRepository,
      MyInspectionRepository repository, NetworkHelper networkHelper,
      ResourcesProvider resourcesProvider) {
    return new MyInspectionDetailViewModel(context, savedStateHandle, networkRepository, repository, networkHelper, resourcesProvider);
  }
}
