/*
 * Produces MyInspectionDetailViewModel instances from six providers kept for the factory's
 * lifetime. get pulls one value from each provider and hands them to newInstance, which invokes
 * the view model constructor. create wraps the constructor as a static method. Every call to get
 * returns a newly built view model.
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
 * The raw Provider supertype triggers unchecked and rawtypes warnings, which are suppressed. get
 * declares the concrete view model as its return type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInspectionDetailViewModel_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<MyInspectionRepository> repositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // The parameter order differs from the area factories: the saved state handle and network
  // repository come before the repository.
  public MyInspectionDetailViewModel_Factory(Provider<Context> contextProvider,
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
  public MyInspectionDetailViewModel get() {
    // Fetches context, saved state handle, network repository, repository, network helper, then
    // resources. This is the order newInstance expects; distinct types make a misplaced argument a
    // compile error.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), networkRepositoryProvider.get(), repositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  public static MyInspectionDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MyInspectionRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Equivalent to calling the constructor with the same providers.
    return new MyInspectionDetailViewModel_Factory(contextProvider, savedStateHandleProvider, networkRepositoryProvider, repositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Creates the view model directly from resolved values, bypassing the providers.
  public static MyInspectionDetailViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, NetworkRepository networkRepository,
      MyInspectionRepository repository, NetworkHelper networkHelper,
      ResourcesProvider resourcesProvider) {
    return new MyInspectionDetailViewModel(context, savedStateHandle, networkRepository, repository, networkHelper, resourcesProvider);
  }
}
