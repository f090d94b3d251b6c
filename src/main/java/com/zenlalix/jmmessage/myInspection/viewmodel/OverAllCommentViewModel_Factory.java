/*
 * Builds OverAllCommentViewModel instances from six providers stored when the factory is made. get
 * takes one value from each provider and passes them to newInstance, which calls the view model
 * constructor. create is a static alternative to the constructor. Each get produces a separate
 * view model.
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
 * Because the class implements the raw Provider type, unchecked and rawtypes warnings are
 * suppressed. get still returns the concrete view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverAllCommentViewModel_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<MyInspectionRepository> repositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // The order matches the detail factory: context, saved state handle, network repository,
  // repository, network helper, resources.
  public OverAllCommentViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MyInspectionRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OverAllCommentViewModel get() {
    // The six values are resolved in parameter order. A type mismatch against newInstance would
    // not compile, since no two types repeat.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), networkRepositoryProvider.get(), repositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  public static OverAllCommentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MyInspectionRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Same outcome as the public constructor with these providers.
    return new OverAllCommentViewModel_Factory(contextProvider, savedStateHandleProvider, networkRepositoryProvider, repositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Direct construction from resolved dependencies, with no provider involved.
  public static OverAllCommentViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, NetworkRepository networkRepository,
      MyInspectionRepository repository, NetworkHelper networkHelper,
      ResourcesProvider resourcesProvider) {
    return new OverAllCommentViewModel(context, savedStateHandle, networkRepository, repository, networkHelper, resourcesProvider);
  }
}
