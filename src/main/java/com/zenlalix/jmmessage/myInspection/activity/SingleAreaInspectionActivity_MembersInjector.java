/*
 * Fills a SingleAreaInspectionActivity's repository and networkRepository fields from two
 * javax.inject Providers, following the Dagger MembersInjector contract. create or the constructor
 * stores the providers. injectMembers then asks each provider for a value at injection time and
 * passes it to the matching static method, which writes the field directly.
 */
package com.zenlalix.jmmessage.myInspection.activity;

import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;

import dagger.MembersInjector;

public final class SingleAreaInspectionActivity_MembersInjector implements MembersInjector<SingleAreaInspectionActivity> {
  private final javax.inject.Provider<MyInspectionRepository> repositoryProvider;

  private final javax.inject.Provider<NetworkRepository> networkRepositoryProvider;

  public SingleAreaInspectionActivity_MembersInjector(
      javax.inject.Provider<MyInspectionRepository> repositoryProvider,
      javax.inject.Provider<NetworkRepository> networkRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  public static MembersInjector<SingleAreaInspectionActivity> create(
      javax.inject.Provider<MyInspectionRepository> repositoryProvider,
      javax.inject.Provider<NetworkRepository> networkRepositoryProvider) {
    return new SingleAreaInspectionActivity_MembersInjector(repositoryProvider, networkRepositoryProvider);
  }

  /**
   * repository is set before networkRepository. get is called on both providers every time, so
   * whether the same objects are reused depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(SingleAreaInspectionActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
  }

  /**
   * This method is static, so a caller that already holds a repository can set the field without
   * the providers. It compiles only because the field is not private and is visible in this
   * package.
   */
  public static void injectRepository(SingleAreaInspectionActivity instance,
      MyInspectionRepository repository) {
    instance.repository = repository;
  }

  public static void injectNetworkRepository(SingleAreaInspectionActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }
}
