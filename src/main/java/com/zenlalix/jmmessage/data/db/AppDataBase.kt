/*
 * Declares the Room database that backs the inspection data: five entity classes become tables,
 * three converters store the field types SQLite cannot hold directly, and each abstract accessor
 * hands out one DAO. getDatabase lazily builds one shared instance named jmConnectDB, so every
 * caller works on the same database.
 */
package com.zenlalix.jmmessage.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenlalix.jmmessage.data.db.dao.AreaDao
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao
import com.zenlalix.jmmessage.data.db.dao.RatingDao
import com.zenlalix.jmmessage.data.db.dao.ServiceDao
import com.zenlalix.jmmessage.data.db.typeconverter.AreaTypeConverter
import com.zenlalix.jmmessage.data.db.typeconverter.DateConverter
import com.zenlalix.jmmessage.data.db.typeconverter.StringTypeConverter
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel

@Database(
    entities = [GetInspectionList.GetInspectionListResult.Inspection::class,
        GetInspectionDetail.GetInspectionDetailResult.Client::class,
        GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe::class,
        GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail::class,
        OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection::class],
    version = 6,
    exportSchema = false
)
@TypeConverters(
    AreaTypeConverter::class,
    StringTypeConverter::class,
    DateConverter::class
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun myInspectionDao(): MyInspectionDao
    abstract fun serviceDao(): ServiceDao
    abstract fun ratingDao(): RatingDao
    abstract fun areaDao(): AreaDao


    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var instance: AppDataBase? = null
        /**
         * Room drops and recreates every table for any upgrade it cannot chain through registered
         * migrations up to version 6, so stored data survives only along such a path.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDataBase::class.java, "jmConnectDB")
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_3_4)
                .build()


        /**
         * The second null test inside the lock is what stops two threads that both missed the fast
         * path from each building a database.
         */
        fun getDatabase(context: Context) = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }

        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE Client ADD COLUMN Comment TEXT")
            }
        }

    }
}
