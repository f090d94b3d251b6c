/*
 * Builds MyInspectionRepository objects from four DAO providers, acting as a javax.inject
 * Provider. The constructor and create only store the providers. Each get call then asks every
 * provider for its DAO and passes the four DAOs, in a fixed order, to newInstance, which calls the
 * repository constructor. Whether repositories share DAO instances depends on what the supplied
 * providers return.
 */
package com.zenlalix.jmmessage.data.repository;

import com.zenlalix.jmmessage.data.db.dao.AreaDao;
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao;
import com.zenlalix.jmmessage.data.db.dao.RatingDao;
import com.zenlalix.jmmessage.data.db.dao.ServiceDao;

import javax.inject.Provider;

public final class MyInspectionRepository_Factory implements Provider<MyInspectionRepository> {
    private final Provider<MyInspectionDao> myInspectionDaoProvider;
    private final Provider<ServiceDao> serviceDaoProvider;
    private final Provider<AreaDao> areaDaoProvider;
    private final Provider<RatingDao> ratingDaoProvider;

    public MyInspectionRepository_Factory(Provider<MyInspectionDao> myInspectionDaoProvider, Provider<ServiceDao> serviceDaoProvider, Provider<AreaDao> areaDaoProvider, Provider<RatingDao> ratingDaoProvider) {
        this.myInspectionDaoProvider = myInspectionDaoProvider;
        this.serviceDaoProvider = serviceDaoProvider;
        this.areaDaoProvider = areaDaoProvider;
        this.ratingDaoProvider = ratingDaoProvider;
    }

    @Override
    public MyInspectionRepository get() {
        // Nothing is cached here, so two get calls return two separate repositories, and each call
        // fetches fresh values from all four providers.
        return newInstance(myInspectionDaoProvider.get(), serviceDaoProvider.get(), areaDaoProvider.get(), ratingDaoProvider.get());
    }

    public static MyInspectionRepository_Factory create(Provider<MyInspectionDao> myInspectionDaoProvider, Provider<ServiceDao> serviceDaoProvider, Provider<AreaDao> areaDaoProvider, Provider<RatingDao> ratingDaoProvider) {
        return new MyInspectionRepository_Factory(myInspectionDaoProvider, serviceDaoProvider, areaDaoProvider, ratingDaoProvider);
    }

    /**
     * Lets callers that already hold the DAOs build a repository without any providers.
     */
    public static MyInspectionRepository newInstance(MyInspectionDao myInspectionDao, ServiceDao serviceDao, AreaDao areaDao, RatingDao ratingDao) {
        return new MyInspectionRepository(myInspectionDao, serviceDao, areaDao, ratingDao);
    }
}
