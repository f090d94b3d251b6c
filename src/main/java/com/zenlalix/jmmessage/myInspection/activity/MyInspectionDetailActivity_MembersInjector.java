/*
 * Injects a MyInspectionDetailActivity's repository, networkRepository and networkHelper fields.
 * create() and the constructor only store the three providers. injectMembers() resolves each
 * provider once per call and routes the value through the matching static setter, which assigns
 * the field directly. The setters are public and static, so a single field can be set without
 * building this injector.
 */
package com.zenlalix.jmmessage.myInspection.activity;

import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;
import com.zenlalix.jmmessage.utils.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInspectionDetailActivity_MembersInjector implements MembersInjector<MyInspectionDetailActivity> {
    /**
     * Holding providers delays creating each dependency until injectMembers and asks for a value
     * again on every call.
     */
    private final Provider<MyInspectionRepository> repositoryProvider;

    private final Provider<NetworkRepository> networkRepositoryProvider;

    private final Provider<NetworkHelper> networkHelperProvider;

    public MyInspectionDetailActivity_MembersInjector(
            Provider<MyInspectionRepository> repositoryProvider,
            Provider<NetworkRepository> networkRepositoryProvider, Provider<NetworkHelper> networkHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    public static MembersInjector<MyInspectionDetailActivity> create(
            Provider<MyInspectionRepository> repositoryProvider,
            Provider<NetworkRepository> networkRepositoryProvider,
            Provider<NetworkHelper> networkHelperProvider) {
        return new MyInspectionDetailActivity_MembersInjector(repositoryProvider, networkRepositoryProvider, networkHelperProvider);
    }

    /**
     * Writes the field directly, which works only because the activity field is non-private and
     * visible in this package.
     */
    public static void injectNetworkHelper(MyInspectionDetailActivity instance,
                                           NetworkHelper networkHelper) {
        instance.networkHelper = networkHelper;
    }

    public static void injectNetworkRepository(MyInspectionDetailActivity instance,
                                               NetworkRepository networkRepository) {
        instance.networkRepository = networkRepository;
    }

    public static void injectRepository(MyInspectionDetailActivity instance,
                                        MyInspectionRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(MyInspectionDetailActivity instance) {
        // Fields are filled in the order repository, network repository, network helper; an
        // exception from one provider leaves the later fields unset.
        injectRepository(instance, repositoryProvider.get());
        injectNetworkRepository(instance, networkRepositoryProvider.get());
        injectNetworkHelper(instance, networkHelperProvider.get());
    }
}
