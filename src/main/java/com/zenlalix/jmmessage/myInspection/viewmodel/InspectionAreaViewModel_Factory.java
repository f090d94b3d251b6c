/*
 * Builds InspectionAreaViewModel instances from six providers that the factory holds for its
 * lifetime. get draws one value from each provider and passes them to newInstance, which calls the
 * view model constructor directly. create is a static alternative to the constructor. Each call to
 * get yields a new view model.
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
 * The class implements the raw Provider type, so unchecked and rawtypes warnings are suppressed.
 * get narrows the return type to the view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectionAreaViewModel_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<MyInspectionRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Only stores the providers. No dependency is resolved until get runs.
  public InspectionAreaViewModel_Factory(Provider<Context> contextProvider,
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
  public InspectionAreaViewModel get() {
    // Values are fetched left to right: context, repository, saved state, network repository,
    // network helper, then resources. All six types differ, so an argument in the wrong place
    // fails to compile.
    return newInstance(contextProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get(), networkRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  public static InspectionAreaViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MyInspectionRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Gives the same result as calling the constructor with these six providers.
    return new InspectionAreaViewModel_Factory(contextProvider, repositoryProvider, savedStateHandleProvider, networkRepositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Builds a view model from values already in hand, without touching any provider.
  public static InspectionAreaViewModel newInstance(Context context,
      MyInspectionRepository repository, SavedStateHandle savedStateHandle,
      NetworkRepository networkRepository, NetworkHelper networkHelper,
      ResourcesProvider resourcesProvider) {
    return new InspectionAreaViewModel(context, repository, savedStateHandle, networkRepository, networkHelper, resourcesProvider);
  }
}
