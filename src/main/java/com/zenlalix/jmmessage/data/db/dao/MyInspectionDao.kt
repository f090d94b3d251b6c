/*
 * Serves the Inspection and Offline_Inspection tables through Room queries. Rows flagged
 * isDownloaded=0 form the online list, which can be filtered by status, userID and date range and
 * sorted by date. Rows with isDownloaded=1 are the ones kept for offline work. The update methods
 * write the progress columns totalCompletedSteps and completionPecentage back onto a row.
 * fetchInspectionCompletePercentage derives the percentage from a given step count and that row's
 * totalSteps.
 */
package com.zenlalix.jmmessage.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel

@Dao
interface MyInspectionDao{
    /**
     * Orders only by the status text, descending, so rows with the same status come back in no set
     * order.
     */
    @Query("SELECT * FROM Inspection ORDER BY status DESC")
    suspend fun getInspectionList() : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    @Query("SELECT * FROM Inspection WHERE isDownloaded =1 AND iD=:inspId")
    suspend fun getInspectionDownloadedList(inspId: Int) : GetInspectionList.GetInspectionListResult.Inspection

    @Query("SELECT * FROM Inspection WHERE isDownloaded =0 AND iD=:inspId")
    suspend fun getOnlineInspectionList(inspId: Int) : GetInspectionList.GetInspectionListResult.Inspection

    /**
     * The ORDER BY key rearranges the date text. For 03/15/2024, the characters from position 7
     * give 2024, then 03, then 15, making 20240315, which sorts as text in calendar order.
     */
    @Query("SELECT * FROM Inspection WHERE status =:status AND isDownloaded =0 ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC")
    suspend fun getInspectionListByFilter(status: String) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    /**
     * With sort 0 the second CASE is NULL for every row, which leaves a newest-first order. With
     * sort 1 the first CASE is NULL and the order is oldest first. Any other value leaves both
     * keys NULL and the order unset.
     */
    @Query("SELECT * FROM Inspection WHERE status =:status AND isDownloaded =0 ORDER BY CASE WHEN :sort = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN :sort = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC")
    suspend fun getInspectionListByFilterByDate(status: String,sort:Int) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>


    /**
     * fromDate and toDate are rearranged the same way as inspectionDate, and BETWEEN includes both
     * ends, so 03/01/2024 to 03/31/2024 keeps every March 2024 row.
     */
    @Query("SELECT * FROM Inspection WHERE status =:status AND isDownloaded =0 AND substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) BETWEEN substr(:fromDate,7)||substr(:fromDate,1,2)||substr(:fromDate,4,2) AND substr(:toDate,7)||substr(:toDate,1,2)||substr(:toDate,4,2) ORDER BY CASE WHEN :sort = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN :sort = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC")
    suspend fun getInspectionListByFilterByDateDateBetweenDates(status: String,sort:Int,fromDate :String,toDate :String) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    /**
     * A null userID binds as NULL, which equals nothing, so the result is empty; updateUserId is
     * what stamps userID onto online rows.
     */
    @Query("SELECT * FROM Inspection WHERE isDownloaded =:isDownloaded AND userID =:userID ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC")
    suspend fun getInspectionListByIsDownload(isDownloaded: Int,userID: String?) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    /**
     * Unlike getInspectionListByIsDownload, no userID filter applies, so rows of every user are
     * returned.
     */
    @Query("SELECT * FROM Inspection WHERE isDownloaded =:isDownloaded ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC")
    suspend fun getInspectionListByIsDownloadWithoutOrder(isDownloaded: Int) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    @Query("SELECT * FROM Inspection WHERE isDownloaded =:isDownloaded AND userID =:userID AND status=:status ORDER BY substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) DESC")
    suspend fun getInspectionListByIsDownloadWithFilter(isDownloaded: Int,userID: String?,status:String) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    @Query("SELECT * FROM Inspection WHERE isDownloaded =:isDownloaded ORDER BY CASE WHEN :sort = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN :sort = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC")
    suspend fun getInspectionListByIsDownloadWithoutOrderSortByDate(isDownloaded: Int,sort:Int) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    @Query("SELECT * FROM Inspection WHERE isDownloaded =:isDownloaded AND substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) BETWEEN substr(:fromDate,7)||substr(:fromDate,1,2)||substr(:fromDate,4,2) AND substr(:toDate,7)||substr(:toDate,1,2)||substr(:toDate,4,2) ORDER BY CASE WHEN :sort = 0 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END DESC,CASE WHEN :sort = 1 THEN substr(inspectionDate,7)||substr(inspectionDate,1,2)||substr(inspectionDate,4,2) END ASC")
    suspend fun getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(isDownloaded: Int,sort:Int,fromDate :String,toDate :String) : MutableList<GetInspectionList.GetInspectionListResult.Inspection>

    /**
     * IGNORE keeps any row whose key already exists, so a repeated insert does not refresh that
     * row's fields or its isDownloaded flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMyInspectionList(inspectionList: ArrayList<GetInspectionList.GetInspectionListResult.Inspection>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMyInspection(inspection: GetInspectionList.GetInspectionListResult.Inspection)

    @Query("SELECT COUNT(*) FROM Inspection")
    suspend fun totalMyInspectionCount() : Long

    @Query("DELETE FROM Inspection")
    suspend fun deleteInspectionTable()

    @Query("DELETE FROM Inspection WHERE isDownloaded=0")
    suspend fun deleteOnlineInspectionTable()

    /**
     * Returns the number of deleted rows; an online row with this iD stays.
     */
    @Query("DELETE FROM Inspection WHERE iD = :id AND isDownloaded=1")
    suspend fun deleteDownloadedInspection(id: Int) : Int

    /**
     * Writes the same userID onto every online row at once, including null, which then hides those
     * rows from the userID-filtered queries.
     */
    @Query("UPDATE Inspection SET userID= :userID WHERE isDownloaded=0")
    suspend fun updateUserId(userID: String?) : Int

    /**
     * The subquery selects the same iD it is compared with, so the effect is to set the flag on
     * the row whose iD equals inspId.
     */
    @Query("UPDATE Inspection SET isDownloaded= :isDownloaded where iD IN (SELECT iD FROM Inspection WHERE iD = :inspId)")
    suspend fun updateDownloadColumn(isDownloaded:Int,inspId: Int) : Int


    @Query("DELETE FROM Inspection")
    fun deleteInspectionTable1()

    //Offline Inspection
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineInspection(inspection: OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection)

    /**
     * Removes nothing: it only sets isDownloaded back to 0 on the Inspection row, and the
     * Offline_Inspection table is untouched.
     */
    @Query("UPDATE Inspection SET isDownloaded=0 WHERE iD = :id")
    suspend fun deleteOfflineInspection(id: Int) : Int

    @Query("SELECT * FROM Offline_Inspection WHERE iD = :id")
    suspend fun getOfflineInspections(id: Int): OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection

    @Query("DELETE FROM Offline_Inspection WHERE iD = :id")
    suspend fun deleteOfflineInspectionTable(id: Int) : Int

    @Query("DELETE FROM Offline_Inspection")
    suspend fun deleteOfflineInspectionTable()


    /**
     * SQLite returns 0 or 1 for EXISTS, which Room maps to the Boolean, whatever the row's
     * isDownloaded value.
     */
    @Query("SELECT EXISTS(SELECT * FROM Inspection WHERE iD = :id)")
    suspend fun isRowIsExist(id: Int) : Boolean

    @Query("DELETE FROM Offline_Inspection")
    fun deleteOfflineInspectionTable1()


    @Query("SELECT * FROM Inspection WHERE iD = :id")
    suspend fun getInspections(id: Int): GetInspectionList.GetInspectionListResult.Inspection

    /**
     * Returns the count of changed rows, so 0 means no inspection has inspId.
     */
    @Query("UPDATE Inspection SET completionPecentage= :completePercentage where iD = :inspId")
    suspend fun updateCompletePercentageInInspection(completePercentage: Int,inspId:Int): Int

    @Query("UPDATE Inspection SET totalCompletedSteps= :totalCompleteStepCount where iD = :inspId")
    suspend fun updateTotalCompleteSteps(totalCompleteStepCount: Int, inspId: Int): Int?

    @Query("UPDATE Inspection SET completionPecentage= :completePercentage,totalCompletedSteps=:totalCompleteStep where iD = :inspId")
    suspend fun updateTotalStepAndCompletePercentageInInspection(completePercentage: Int,totalCompleteStep:Int,inspId:Int): Int

    /**
     * With integer columns the division truncates before ROUND, so 7 of 9 steps gives 700/9 = 77.
     * A totalSteps of 0 or a missing row yields NULL, read back as 0.
     */
    @Query("SELECT ROUND((:totalCompleteStep*100)/(totalSteps)) as percentage FROM Inspection where iD=:inspId")
    suspend fun fetchInspectionCompletePercentage(totalCompleteStep:Int,inspId:Int): Int

    /**
     * This is the divisor that fetchInspectionCompletePercentage reads from the same row.
     */
    @Query("SELECT totalSteps FROM Inspection WHERE iD = :id")
    suspend fun fetchTotalStepsInInspection(id: Int): Int

}
