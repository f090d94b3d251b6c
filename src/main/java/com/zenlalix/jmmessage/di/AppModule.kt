/*
 * Builds the app's data-layer objects by hand without caching any of them. A context yields the
 * database, the database yields four DAOs, and those four DAOs are passed into the inspection
 * repository. The calls must follow that order, since each step takes the previous step's result.
 */
package com.zenlalix.jmmessage.di

import android.content.Context
import com.google.gson.Gson
import com.zenlalix.jmmessage.data.db.AppDataBase
import com.zenlalix.jmmessage.data.db.dao.AreaDao
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao
import com.zenlalix.jmmessage.data.db.dao.RatingDao
import com.zenlalix.jmmessage.data.db.dao.ServiceDao
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository

class AppModule {

    fun provideApplicationContext(context: Context): Context = context

    /**
     * Each call creates a new Gson. Code that wants one shared parser has to keep the instance
     * itself.
     */
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Whether repeated calls return the same database depends on AppDataBase.getDatabase, not on
     * this class.
     */
    fun provideDatabase(context: Context): AppDataBase {
        return AppDataBase.getDatabase(context)
    }

    fun provideMyInspectionDao(db: AppDataBase): MyInspectionDao {
        return db.myInspectionDao()
    }

    fun provideServiceDao(db: AppDataBase): ServiceDao {
        return db.serviceDao()
    }

    fun provideAreaDao(db: AppDataBase): AreaDao {
        return db.areaDao()
    }

    fun provideRatingDao(db: AppDataBase): RatingDao {
        return db.ratingDao()
    }

    fun provideRepository(
        myInspectionDao: MyInspectionDao,
        serviceDao: ServiceDao,
        areaDao: AreaDao,
        ratingDao: RatingDao
    ): MyInspectionRepository {
        return MyInspectionRepository(myInspectionDao, serviceDao, areaDao, ratingDao)
    }
}
