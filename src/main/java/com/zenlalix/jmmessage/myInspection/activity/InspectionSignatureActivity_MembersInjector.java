/*
 * Sets the networkRepository field of an InspectionSignatureActivity. injectMembers() takes one
 * value from the stored provider and passes it to the static injectNetworkRepository. That setter
 * assigns the field directly and can also be used on its own.
 */
package com.zenlalix.jmmessage.myInspection.activity;

import com.zenlalix.jmmessage.data.repository.NetworkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionSignatureActivity_MembersInjector implements MembersInjector<InspectionSignatureActivity> {
    private final Provider<NetworkRepository> networkRepositoryProvider;

    public InspectionSignatureActivity_MembersInjector(Provider<NetworkRepository> networkRepositoryProvider) {
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static MembersInjector<InspectionSignatureActivity> create(
            Provider<NetworkRepository> networkRepositoryProvider) {
        return new InspectionSignatureActivity_MembersInjector(networkRepositoryProvider);
    }

    public static void injectNetworkRepository(InspectionSignatureActivity instance,
                                               NetworkRepository networkRepository) {
        instance.networkRepository = networkRepository;
    }

    @Override
    public void injectMembers(InspectionSignatureActivity instance) {
        // The provider is asked on every call, so injecting the same activity twice replaces the
        // field with whatever the provider returns at that moment.
        injectNetworkRepository(instance, networkRepositoryProvider.get());
    }
}
