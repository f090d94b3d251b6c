/*
 * Supplies NetworkRepository objects. At each get call it takes a NetworkServices and a
 * NetworkMobileServices from their providers and hands them to newInstance, which runs the
 * repository constructor. The providers are stored unchanged and read only inside get, so no
 * service is fetched until a repository is requested.
 */
package com.zenlalix.jmmessage.data.repository;

import com.zenlalix.jmmessage.Retrofit.services.NetworkMobileServices;
import com.zenlalix.jmmessage.Retrofit.services.NetworkServices;

import javax.inject.Provider;

public final class NetworkRepository_Factory implements Provider<NetworkRepository> {
  private final Provider<NetworkServices> networkServicesProvider;

  private final Provider<NetworkMobileServices> networkMobileServicesProvider;

  public NetworkRepository_Factory(Provider<NetworkServices> networkServicesProvider,
      Provider<NetworkMobileServices> networkMobileServicesProvider) {
    this.networkServicesProvider = networkServicesProvider;
    this.networkMobileServicesProvider = networkMobileServicesProvider;
  }

  @Override
  public NetworkRepository get() {
    // Order matters: the general services go first and the mobile services second, matching the
    // repository constructor's parameters.
    return newInstance(networkServicesProvider.get(), networkMobileServicesProvider.get());
  }

  public static NetworkRepository_Factory create(
      Provider<NetworkServices> networkServicesProvider,
      Provider<NetworkMobileServices> networkMobileServicesProvider) {
    return new NetworkRepository_Factory(networkServicesProvider, networkMobileServicesProvider);
  }

  public static NetworkRepository newInstance(NetworkServices networkServices,
      NetworkMobileServices networkMobileServices) {
    return new NetworkRepository(networkServices, networkMobileServices);
  }
}
