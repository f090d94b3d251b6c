/*
 * Reads and writes inspection steps in the Stpe table through Room-generated queries. Steps are
 * selected by stepID, inspectionID or clientID, and the isDownloaded flag separates offline copies
 * from online ones. A step's rating is held either as ratingID or as ratingNumberValue. The update
 * methods set, clear or zero these values before the completion queries count or flag finished
 * steps.
 */
package com.zenlalix.jmmessage.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel

@Dao
interface AreaDao {
    /**
     * A null id compares as NULL in SQL, so no row matches and the list comes back empty.
     */
    @Query("SELECT * FROM Stpe WHERE stepID = :id")
    suspend fun fetchAreaById(id: String?): List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>

    @Query("SELECT * FROM Stpe WHERE inspectionID = :id")
    suspend fun fetchAreaByInspectionId(id: Int): List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>

    /**
     * The extra inspectionID>0 test makes an id of zero or below return an empty list.
     */
    @Query("SELECT * FROM Stpe WHERE inspectionID = :id AND inspectionID>0 AND clientID = :clientId")
    suspend fun fetchOfflineAreas(id: Int, clientId: Int): List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>

    @Query("SELECT * FROM Stpe WHERE inspectionID = :id LIMIT 1")
    suspend fun fetchAreaByInspectionIdByLimit1(id: Int): GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe?

    @Query("SELECT ratingType FROM Stpe WHERE inspectionID = :id AND clientID = :clientId LIMIT 1")
    suspend fun fetchRatingType(id: Int, clientId: Int): String

    /**
     * A step whose media column is NULL is left out as well, since NULL != '[]' is not true in
     * SQL.
     */
    @Query("SELECT * FROM Stpe WHERE isDownloaded=1 AND inspectionID=:id AND mediaFIles!='[]'")
    suspend fun fetchMediaFilesFromSteps(id: Int): MutableList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>

    /**
     * An unrated step reads as -1, which keeps it apart from the 0 that
     * updateRatingIDForSkipRemainingSteps writes.
     */
    @Query("SELECT IFNULL(ratingID,-1) FROM Stpe WHERE stepID = :id")
    suspend fun fetchRatingIdById(id: String): Int

    @Query("SELECT ratingNumberValue FROM Stpe WHERE stepID = :id")
    suspend fun fetchRatingNumberById(id: Int?): String

    @Query("SELECT comment FROM Stpe WHERE stepID = :id")
    suspend fun fetchCommentById(id: Int): String

    @Query("SELECT ratingID FROM Stpe WHERE stepID = :id")
    suspend fun fetchRatingServerIdById(id: String): Int

    /**
     * Like the other updates here, it returns how many rows changed, so 0 means no step has this
     * stepID.
     */
    @Query("UPDATE Stpe SET ratingID= :rating WHERE stepID = :id")
    suspend fun updateAreaRating(rating: Int?, id: String): Int

    /**
     * Clearing ratingID keeps this step from holding both a chosen rating and a number.
     */
    @Query("UPDATE Stpe SET ratingNumberValue= :rating, ratingID = NULL WHERE stepID = :id")
    suspend fun updateAreaRatingNumber(rating: String?, id: String): Int

    @Query("UPDATE Stpe SET comment = :cmment WHERE stepID = :id")
    suspend fun updateAreaComment(cmment: String, id: Int): Int

    @Query("UPDATE Stpe SET ratingNumberValue = :rating,comment = :cmment WHERE stepID = :id")
    suspend fun updateRatingNumberAndComment(rating: String, cmment: String, id: Int): Int

    @Query("UPDATE Stpe SET ratingID= :rating WHERE clientID = :id")
    suspend fun updateAllAreaRating(rating: Int, id: Int): Int

    /**
     * Only unrated downloaded steps of the inspection get ratingID 0, which
     * updateStepsByInspectionID then matches, so running this first lets those steps be marked
     * completed.
     */
    @Query("UPDATE Stpe SET ratingID= 0 WHERE ratingID ISNULL AND isDownloaded = 1 AND inspectionID = :id")
    suspend fun updateRatingIDForSkipRemainingSteps(id: Int): Int

    @Query("UPDATE Stpe SET ratingID= 0 WHERE ratingID ISNULL AND ratingNumberValue ISNULL AND isDownloaded = 1 AND inspectionID = :id")
    suspend fun updateRatingIDForSkipRemainingStepsForNumberRating(id: Int): Int

    @Query("UPDATE Stpe SET mediaFIles = :mediaFile WHERE stepID = :id")
    suspend fun updateMediaFileInSteps(mediaFile: List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle>?, id: Int): Int

    /**
     * IGNORE leaves an existing row with the same key unchanged and drops the new one without an
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertArea(area: GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAreaList(areaList: ArrayList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>)

    @Query("SELECT COUNT(*) FROM Stpe")
    suspend fun totalAreaCount(): Long

    @Query("DELETE FROM Stpe")
    suspend fun deleteAreaTable()

    @Query("DELETE FROM Stpe Where inspectionID =:id AND isDownloaded = 1")
    suspend fun deleteDownloadedAreaTable(id: Int)

    @Query("DELETE FROM Stpe Where isDownloaded = 0")
    suspend fun deleteOnlineAreaTable()

    /**
     * This is a blocking variant, and the builder does not allow main-thread queries, so Room
     * throws if it runs on the main thread.
     */
    @Query("DELETE FROM Stpe")
    fun deleteAreaTable1()

    @Query("UPDATE Stpe SET isCompleted= 1 WHERE ratingID = 0 AND isDownloaded = 1 AND inspectionID = :id")
    suspend fun updateStepsByInspectionID(id: Int): Int

    /**
     * A step counts once it is zeroed or has any number value, whichever rating kind it uses.
     */
    @Query("UPDATE Stpe SET isCompleted= 1 WHERE (ratingID = 0 OR ratingNumberValue IS NOT NULL)  AND isDownloaded = 1 AND inspectionID = :id")
    suspend fun updateStepsByInspectionIDForNumberRating(id: Int): Int

    @Query("UPDATE Stpe SET isCompleted= 1 WHERE stepID = :id")
    suspend fun updateStepByStepID(id: Int): Int

    @Query("SELECT COUNT(*) FROM Stpe WHERE isCompleted=1 AND inspectionID = :id")
    suspend fun fetchTotalCompleteStepsByInspectionId(id: Int): Int

    @Query("SELECT COUNT(*) FROM Stpe WHERE isCompleted=1 AND inspectionID = :id AND clientID = :clientId")
    suspend fun fetchTotalCompleteStepsByInsIdAndClientId(id: Int, clientId: Int): Int

    @Query("SELECT ratingType FROM stpe WHERE inspectionID = :id LIMIT 1")
    suspend fun getRatingTypeOfStep(id: Int): String

    /**
     * Counts a downloaded step as done when ratingType '1' carries a number value or ratingType
     * '2' carries a ratingID; a step with any other ratingType never counts.
     */
    @Query("SELECT Count(*) FROM Stpe WHERE isDownloaded='1' AND ((ratingType='1' AND ratingNumberValue IS NOT NULL) OR (ratingType='2' AND ratingID IS NOT NULL)) AND  clientID = :clientId")
    suspend fun getClientsTotalCompleteStep(clientId: String): Int

    @Query("SELECT Count(*) FROM Stpe WHERE isDownloaded='1' AND ((ratingType='1' AND ratingNumberValue IS NOT NULL) OR (ratingType='2' AND ratingID IS NOT NULL)) AND  inspectionID = :inspectionID")
    suspend fun getInspectionsTotalCompleteStep(inspectionID: String): Int
}
