/*
 * Stores the rating options of inspection steps in the RatingDetail table: rows are inserted
 * singly or as lists, read per step or by RatingID, and the table can be counted or cleared.
 */
package com.zenlalix.jmmessage.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel

@Dao
interface RatingDao {

    /**
     * IGNORE skips a rating whose key is already stored and keeps the existing row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRatings(rating: GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRatingList(ratingList: ArrayList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>)

    @Query("SELECT * FROM RatingDetail WHERE stepID = :id")
    suspend fun getRatingListByStepID(id: Int?): List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>

    @Query("SELECT TITLE FROM RatingDetail WHERE RatingID = :id")
    suspend fun getRatingTitleByID(id: Int): String

    @Query("SELECT * FROM RatingDetail")
    suspend fun loadAllRatings(): List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>

    @Query("DELETE FROM RatingDetail")
    suspend fun deleteRatingTable()

    /**
     * This is the blocking twin of deleteRatingTable; Room rejects it on the main thread because
     * main-thread queries are not enabled.
     */
    @Query("DELETE FROM RatingDetail")
    fun deleteRatingTable1()

    @Query("SELECT COUNT(*) FROM RatingDetail")
    suspend fun totalRatingCount(): Long


}
