/*
 * Room DAO for the Client table, whose rows are GetInspectionDetail Client objects keyed by
 * inspectionID and inspectionWorkOrderAreaID. fetchClientCompletePercentage derives a percentage
 * from a completed-step count, which a caller can then store with
 * updateTotalStepAndCompletePercentageInArea. The isDownloaded flag splits rows into 1 and 0, and
 * each scoped delete acts on one side only.
 */
package com.zenlalix.jmmessage.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail

@Dao
interface ServiceDao {

    @Query("SELECT * FROM Client")
    suspend fun loadAllService(): List<GetInspectionDetail.GetInspectionDetailResult.Client>?

    @Query("SELECT * FROM Client WHERE inspectionID = :id AND inspectionWorkOrderAreaID>0")
    suspend fun fetchServiceByInspectionId(id:String): List<GetInspectionDetail.GetInspectionDetailResult.Client>

    /**
     * Returns null when the inspection has no rows, otherwise one matching row.
     */
    @Query("SELECT * FROM Client WHERE inspectionID = :id LIMIT 1")
    suspend fun fetchServiceByInspectionIdByLimit1(id:String): GetInspectionDetail.GetInspectionDetailResult.Client?

    @Query("SELECT * FROM Client WHERE inspectionWorkOrderAreaID = :id")
    suspend fun fetchServiceById(id:String): List<GetInspectionDetail.GetInspectionDetailResult.Client>?

    @Query("SELECT areaName FROM Client WHERE inspectionID = :id")
    suspend fun fetchServiceNameById(id:String): String?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertServiceList(serviceList: ArrayList<GetInspectionDetail.GetInspectionDetailResult.Client>): Unit

    /**
     * IGNORE skips a row whose key already exists and keeps the stored copy; the list insert does
     * the same per row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertService(service: GetInspectionDetail.GetInspectionDetailResult.Client): Unit

    @Query("SELECT COUNT(*) FROM Client")
    suspend fun totalServiceCount():Long

    @Query("SELECT totalSteps FROM Client WHERE inspectionID = :id AND inspectionWorkOrderAreaID = :clientId")
    suspend fun fetchTotalStepsInClient(id:Int, clientId:Int): Int
    /**
     * Returns the count of changed rows, so 0 means no row matched both IDs.
     */
    @Query("UPDATE Client SET totalCompletedSteps= :totalCompleteStepCount where inspectionID = :inspId AND inspectionWorkOrderAreaID =:clientId")
    suspend fun updateTotalCompleteSteps(totalCompleteStepCount:Int, inspId:Int,clientId:Int):Int

    /**
     * With integer columns SQLite divides and truncates before rounding, e.g. 3 completed of 8
     * steps gives 300/8 = 37, so ROUND changes nothing; only the area ID filters the row.
     */
    @Query("SELECT ROUND((:totalCompleteStep*100)/(totalSteps)) as percentage FROM client where inspectionWorkOrderAreaID=:clientID")
    suspend fun fetchClientCompletePercentage(totalCompleteStep: Int, clientID: Int): Int

    /**
     * Matches on the area ID alone, so every row with that ID is updated whatever its
     * inspectionID.
     */
    @Query("UPDATE Client SET stepCompletionPercentage= :completePercentage,totalCompletedSteps=:totalCompleteStep where inspectionWorkOrderAreaID = :clientID")
    suspend fun updateTotalStepAndCompletePercentageInArea(completePercentage:Int, totalCompleteStep:Int, clientID:Int):Int

    @Query("UPDATE Client SET completionPecentage= :completePercentage where inspectionID = :inspId AND inspectionWorkOrderAreaID =:clientId")
    suspend fun updateCompletePercentageInArea(completePercentage:Int, inspId:Int,clientId:Int):Int

    @Query("DELETE FROM Client")
    suspend  fun  deleteServiceTable()

    /**
     * Blocking twin of deleteServiceTable; Room rejects it on the main thread unless the database
     * allows that.
     */
    @Query("DELETE FROM Client")
    fun  deleteServiceTable1()


    /**
     * Clears only downloaded rows of one inspection, while the next query clears non-downloaded
     * rows of every inspection.
     */
    @Query("DELETE FROM Client WHERE isDownloaded=1 AND inspectionID =:id")
     suspend  fun  deleteDownloadedServiceTable(id:Int)

    @Query("DELETE FROM Client WHERE isDownloaded=0")
    suspend fun deleteOnlineServiceTable()

    @Query("UPDATE Client SET Comment= :comment where inspectionWorkOrderAreaID = :clientID")
    suspend fun updateOverAllCommentInArea(comment: String, clientID:Int): Int

    @Query("SELECT Comment FROM Client WHERE inspectionWorkOrderAreaID = :clientID")
    suspend fun fetchOverAllCommentInArea(clientID:Int): String



}
