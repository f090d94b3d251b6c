/*
 * Builds SingleInspectionAreaViewModel instances from six providers that the factory keeps. get
 * asks each provider for one value and forwards them to newInstance, which calls the view model
 * constructor. create offers the same construction as a static method. Nothing is cached, so each
 * get returns a new view model.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;
import com.zenlalix.jmmessage.utils.NetworkHelper;
import com.zenlalix.jmmessage.utils.ResourcesProvider;

import javax.inject.Provider;

/**
 * The class implements raw Provider, so unchecked and rawtypes warnings are suppressed. The
 * covariant get still returns the concrete type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleInspectionAreaViewModel_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<MyInspectionRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Uses the same parameter order as the area factory: context, repository, saved state handle,
  // network repository, network helper, resources.
  public SingleInspectionAreaViewModel_Factory(Provider<Context> contextProvider,
      Provider<MyInspectionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SingleInspectionAreaViewModel get() {
    // Each provider is called once per get, left to right. The six distinct types make a
    // misordered argument a compile error rather than a silent swap.
    return newInstance(contextProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get(), networkRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  public static SingleInspectionAreaViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MyInspectionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Equivalent to invoking the constructor with the same six providers.
    return new SingleInspectionAreaViewModel_Factory(contextProvider, repositoryProvider, savedStateHandleProvider, networkRepositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Creates the view model from values already resolved, without using the providers.
  public static SingleInspectionAreaViewModel newInstance(Context context,
      MyInspectionRepository repository, SavedStateHandle savedStateHandle,
      NetworkRepository networkRepository, NetworkHelper networkHelper,
      ResourcesProvider resourcesProvider) {
    return new SingleInspectionAreaViewModel(context, repository, savedStateHandle, networkRepository, networkHelper, resourcesProvider);
  }
}
