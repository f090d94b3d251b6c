/*
 * Sets three fields of an InspectAreasActivity: the MyInspectionRepository, the NetworkRepository
 * and the NetworkHelper. The constructor or create() stores one provider for each. injectMembers()
 * then pulls one value from each provider and hands it to the matching static setter, which writes
 * the field directly. Each setter can also be called alone to set one field without the providers.
 */
package com.zenlalix.jmmessage.myInspection.activity;

import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;
import com.zenlalix.jmmessage.utils.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectAreasActivity_MembersInjector implements MembersInjector<InspectAreasActivity> {
    /**
     * Providers are kept instead of values, so each injectMembers call asks them again; whether
     * that gives a new object depends on the provider's binding.
     */
    private final Provider<MyInspectionRepository> repositoryProvider;

    private final Provider<NetworkRepository> networkRepositoryProvider;

    private final Provider<NetworkHelper> networkHelperProvider;

    public InspectAreasActivity_MembersInjector(Provider<MyInspectionRepository> repositoryProvider,
                                                Provider<NetworkRepository> networkRepositoryProvider, Provider<NetworkHelper> networkHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    public static MembersInjector<InspectAreasActivity> create(
            Provider<MyInspectionRepository> repositoryProvider,
            Provider<NetworkRepository> networkRepositoryProvider,
            Provider<NetworkHelper> networkHelperProvider) {
        return new InspectAreasActivity_MembersInjector(repositoryProvider, networkRepositoryProvider, networkHelperProvider);
    }

    /**
     * Direct assignment needs the target field to be non-private and visible inside this package.
     */
    public static void injectNetworkHelper(InspectAreasActivity instance,
                                           NetworkHelper networkHelper) {
        instance.networkHelper = networkHelper;
    }

    public static void injectNetworkRepository(InspectAreasActivity instance,
                                               NetworkRepository networkRepository) {
        instance.networkRepository = networkRepository;
    }

    public static void injectRepository(InspectAreasActivity instance,
                                        MyInspectionRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(InspectAreasActivity instance) {
        // Fields are set in the order repository, network repository, network helper, so a
        // provider that throws leaves the later fields unset.
        injectRepository(instance, repositoryProvider.get());
        injectNetworkRepository(instance, networkRepositoryProvider.get());
        injectNetworkHelper(instance, networkHelperProvider.get());
    }
}
