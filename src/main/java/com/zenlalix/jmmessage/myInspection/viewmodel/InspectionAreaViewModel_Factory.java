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
public final class InspectionAreaViewModel_Factory implements a {
  private final a<Context> contextProvider;

  private final a<MyInspectionRepository> repositoryProvider;

  private final a<SavedStateHandle> savedStateHandleProvider;

  private final a<NetworkRepository> networkRepositoryProvider;

  private final a<NetworkHelper> networkHelperProvider;

  private final a<ResourcesProvider> resourcesProvider;

  // Keeps one provider per constructor argument. Nothing is resolved until get() is called.
  public InspectionAreaViewModel_Factory(a<Context> contextProvider,
      a<MyInspectionRepository> repositoryProvider,
      a<SavedStateHandle> savedStateHandleProvider,
      a<NetworkRepository> networkRepositoryProvider,
      a<NetworkHelper> networkHelperProvider,
      a<ResourcesProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InspectionAreaViewModel get() {
    // The arguments are passed in the view model constructor's order: context, repository, saved
    // state, network repository, network helper, resources.
    return newInstance(contextProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get(), networkRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get());
  }

  // Static equivalent of the constructor. It takes the same providers in the same order.
  public static InspectionAreaViewModel_Factory create(a<Context> contextProvider,
      a<MyInspectionRepository> repositoryProvider,
      a<SavedStateHandle> savedStateHandleProvider,
      a<NetworkRepository> networkRepositoryProvider,
      a<NetworkHelper> networkHelperProvider,
      a<ResourcesProvider> resourcesProvider) {
    return new InspectionAreaViewModel_Factory(contextProvider, repositoryProvider, savedStateHandleProvider, networkRepositoryProvider, networkHelperProvider, resourcesProvider);
  }

  // Creates the view model directly from ready instances, without any providers. The parameter
  // order must match InspectionAreaViewModel's constructor.
  public static InspectionAreaViewModel newInstance(Context context,
      MyInspectionRepository repository, SavedStateHandle savedStateHandle,
      NetworkRepository networkRepository, NetworkHelper networkHelper,
      ResourcesProvider resourcesProvider) {
    return new InspectionAreaViewModel(context, repository, savedStateHandle, networkRepository, networkHelper, resourcesProvider);
  }
}
