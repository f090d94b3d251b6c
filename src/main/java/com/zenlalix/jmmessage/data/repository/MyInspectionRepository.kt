/*
 * Wraps four DAOs (inspections, client services, areas or steps, and ratings) so callers can
 * store, query, update and delete local inspection data through one object. Each method forwards
 * its arguments to a single DAO call and returns that DAO's result unchanged; the class keeps no
 * state of its own beyond the four DAO references. Progress figures are built from several calls
 * in a caller-chosen order: count completed steps, get a percentage from the DAO, then write step
 * totals and percentages into client and inspection rows.
 */
package com.zenlalix.jmmessage.data.repository

import com.zenlalix.jmmessage.data.db.dao.AreaDao
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao
import com.zenlalix.jmmessage.data.db.dao.RatingDao
import com.zenlalix.jmmessage.data.db.dao.ServiceDao
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel

/**
 * All four DAOs may be passed as null, but almost every method dereferences its DAO with !!, so
 * calling a method whose DAO is null throws NullPointerException; only fetchRatingIdById checks
 * for null and returns a fallback.
 */
class MyInspectionRepository(
    private val myInspectionDao: MyInspectionDao?,
    private val serviceDao: ServiceDao?,
    private val areaDao: AreaDao?,
    private val ratingDao: RatingDao?
) {

    /**
     * Forwards the existence check to the inspection DAO; the Boolean comes straight from the DAO
     * query.
     */
    suspend fun isRowIsExists(inspectionID : Int) : Boolean = myInspectionDao!!.isRowIsExist(inspectionID)

    suspend fun insertInspectionItem(data: GetInspectionList.GetInspectionListResult.Inspection){
        myInspectionDao!!.insertMyInspection(data)
    }

    /**
     * Resets or updates all steps of one inspection in the area DAO; the Int result is passed
     * through as the DAO returns it.
     */
    suspend fun updateStepsByInspectionID(inspectionId: Int) : Int{
        return areaDao!!.updateStepsByInspectionID(inspectionId)
    }
    /**
     * Same kind of update as the method above, but aimed at a single step instead of a whole
     * inspection.
     */
    suspend fun updateStepByStepID(stepID: Int) : Int{
        return areaDao!!.updateStepByStepID(stepID)
    }

    /**
     * Inserts the whole ArrayList in one DAO call rather than looping over insertInspectionItem.
     */
    suspend fun insertInspectionItemList(data: ArrayList<GetInspectionList.GetInspectionListResult.Inspection>){
        myInspectionDao!!.insertMyInspectionList(data)
    }

    suspend fun getInspectionList() : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionList()

    suspend fun getInspectionListByFilter(filter: String) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByFilter(filter)

    /**
     * Narrows the filtered list to one inspector; inspectorId is an Int here, while the IsDownload
     * variant below takes userId as a String.
     */
    suspend fun getInspectionListByFilterByDate(filter: String, inspectorId: Int) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByFilterByDate(filter, inspectorId)

    /**
     * startDate and endDate are forwarded as strings without parsing, so any format handling is
     * left to the caller and the DAO query.
     */
    suspend fun getInspectionListByFilterByDateDateBetweenDates(filter: String, inspectorId: Int, startDate: String, endDate: String) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByFilterByDateDateBetweenDates(filter, inspectorId, startDate, endDate)

    suspend fun getInspectionListByIsDownload(value: Int, filter: String) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByIsDownload(value, filter)

    /**
     * Combines the download flag, the text filter and a String user id in one DAO query.
     */
    suspend fun getInspectionListByIsDownloadWithFilter(value: Int, filter: String,userId: String) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByIsDownloadWithFilter(value, filter,userId)

    suspend fun getInspectionListByIsDownloadWithoutOrder(value: Int) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByIsDownloadWithoutOrder(value)

    /**
     * Passes the download flag and the Int id through as they are; ordering and date handling come
     * from the DAO query.
     */
    suspend fun getInspectionListByIsDownloadWithoutOrderSortByDate(value: Int,inspectionId: Int) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByIsDownloadWithoutOrderSortByDate(value,inspectionId)

    suspend fun getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(value: Int,inspectionId: Int, startDate: String, endDate: String) : List<GetInspectionList.GetInspectionListResult.Inspection> = myInspectionDao!!.getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(value,inspectionId,startDate,endDate)

    /**
     * No arithmetic happens here: total and completed go to the DAO, which computes the percentage
     * and returns it as an Int.
     */
    suspend fun fetchInspectionsCompletePercentage(total: Int, completed : Int) : Int = myInspectionDao!!.fetchInspectionCompletePercentage(total, completed)


    /**
     * Offline inspections use a model type separate from the online Inspection, and the DAO stores
     * them through its own insert method.
     */
    suspend fun insertOfflineInspection(data: OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection){
        myInspectionDao!!.insertOfflineInspection(data)
    }

    /**
     * Returns the step rows (type Stpe) that belong to one inspection and one client.
     */
    suspend fun fetchOfflineAreas(inspectionsId: Int,clientId: Int) : List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> = areaDao!!.fetchOfflineAreas(inspectionsId, clientId)



    suspend fun insertAreaItem(data: GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe){
        areaDao!!.insertArea(data)
    }

    suspend fun insertAreaItemList(data: ArrayList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>){
        areaDao!!.insertAreaList(data)
    }



    /**
     * Writes a comment onto one area row chosen by areaId.
     */
    suspend fun updateAreaComment(comment: String, areaId : Int) : Int{
        return areaDao!!.updateAreaComment(comment, areaId)
    }



    /**
     * stepId is nullable and reaches the rating DAO as is, so the DAO query decides what a null
     * step id matches.
     */
    suspend fun getRatingListByStepID(stepId: Int?) = ratingDao!!.getRatingListByStepID(stepId)

    suspend fun fetchRatingNumberById(rating_id: Int?) = areaDao!!.fetchRatingNumberById(rating_id)

    /**
     * Two overloads update an area's rating: this one takes a nullable String rating id, and the
     * next one takes a nullable Int.
     */
    suspend fun updateAreaRatingNumber(ratingId: String?, ratingNumber : String) : Int = areaDao!!.updateAreaRatingNumber(ratingId,ratingNumber)

    suspend fun updateAreaRating(ratingId: Int?, ratingNumber : String) : Int = areaDao!!.updateAreaRating(ratingId,ratingNumber)

    /**
     * Sets the rating id, rating number and comment of one area in a single DAO call, instead of
     * separate rating and comment updates.
     */
    suspend fun updateRatingNumberAreaComment(ratingId: String, ratingNumber : String, areaId: Int) : Int =  areaDao!!.updateRatingNumberAndComment(ratingId,ratingNumber,areaId)


    suspend fun insertRatingItem(data: GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail){
        ratingDao!!.insertRatings(data)
    }

    /**
     * Bulk form of insertRatingItem; the list goes to the rating DAO in one call.
     */
    suspend fun insertRatingList(data: ArrayList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>){
        ratingDao!!.insertRatingList(data)
    }

    suspend fun insertServiceItem(data: GetInspectionDetail.GetInspectionDetailResult.Client){
        serviceDao!!.insertService(data)
    }

    /**
     * Bulk insert of client service rows taken from the inspection detail model.
     */
    suspend fun insertServiceItemList(data: ArrayList<GetInspectionDetail.GetInspectionDetailResult.Client>){
        serviceDao!!.insertServiceList(data)
    }

    /**
     * First step of the client progress chain: counts the completed steps for one inspection and
     * client service, and the count can then go to fetchClientCompletePercentage.
     */
    suspend fun fetchTotalCompleteStepsByInsIdAndClientId(inspectionId: Int, clientserviceId : Int) : Int =
        areaDao!!.fetchTotalCompleteStepsByInsIdAndClientId(inspectionId,clientserviceId)

    /**
     * Applies one rating id to every area of the given client service.
     */
    suspend fun updateAllAreaRating(ratingId: Int, clientService : Int) : Int =
        areaDao!!.updateAllAreaRating(ratingId,clientService)

    /**
     * Turns a completed-step count into a percentage for the client service ssId; the division
     * happens inside the DAO query.
     */
    suspend fun fetchClientCompletePercentage(ssId: Int, compStep : Int) : Int =
        serviceDao!!.fetchClientCompletePercentage(ssId,compStep)

    /**
     * Although the name says Area, this writes to the service DAO and stores the percentage on the
     * client row for ssId within inspection insId.
     */
    suspend fun updateCompletePercentageInArea(ssId: Int, compPer : Int, insId : Int) : Int =
        serviceDao!!.updateCompletePercentageInArea(ssId,compPer,insId)

    suspend fun updateTotalCompletedStepInArea(ssId: Int, compStep : Int, insId : Int) : Int =
        serviceDao!!.updateTotalCompleteSteps(ssId,compStep, insId)


    /**
     * Writes a client's total steps and completion percentage together, so both values are updated
     * in a single DAO call.
     */
    suspend fun updateTotalStepAndCompletePercentageInClient(ssId: Int, totalStep : Int, compPer: Int) : Int =
        serviceDao!!.updateTotalStepAndCompletePercentageInArea(ssId,totalStep,compPer)

    /**
     * Inspection-level counterpart of the client update above, written through the inspection DAO.
     */
    suspend fun updateTotalStepAndCompletePercentageInInspection(inspId: Int, totalStep : Int, compPer: Int) : Int =
        myInspectionDao!!.updateTotalStepAndCompletePercentageInInspection(inspId,totalStep,compPer)


    suspend fun fetchServiceByInspectionId(inspectionId: String) : List<GetInspectionDetail.GetInspectionDetailResult.Client> = serviceDao!!.fetchServiceByInspectionId(inspectionId)

    // -1 when there is no area DAO or no matching rating
    suspend fun fetchRatingIdById(ratingId: String) : Int = if (areaDao != null){
        // areaDao is a private val, so the null check smart-casts it and no !! is needed here.
        areaDao.fetchRatingIdById(ratingId)?:-1
    }else{
        -1
    }

    suspend fun getRatingTitleByID(id: Int) = ratingDao!!.getRatingTitleByID(id)

    suspend fun fetchAreaByInspectionId(inspectionID: Int) = areaDao!!.fetchAreaByInspectionId(inspectionID)

    suspend fun fetchAreaByInspectionIdByLimit1(inspectionID: Int) = areaDao!!.fetchAreaByInspectionIdByLimit1(inspectionID)

    /**
     * Null when the inspection has no Client row yet.
     */
    suspend fun fetchServiceByInspectionIdByLimit1(inspectionId: String) : GetInspectionDetail.GetInspectionDetailResult.Client? = serviceDao!!.fetchServiceByInspectionIdByLimit1(inspectionId)

    /**
     * The Int totals from these two reads are the step counts that the percentage and update
     * methods above use.
     */
    suspend fun fetchTotalStepsInClient(inspectionId: Int, clientId : Int) : Int = serviceDao!!.fetchTotalStepsInClient(inspectionId,clientId)
    suspend fun fetchTotalStepsInInspection(inspectionId: Int) : Int = myInspectionDao!!.fetchTotalStepsInInspection(inspectionId)

    suspend fun fetchTotalCompleteStepsByInspectionId(inspectionId: Int) : Int = areaDao!!.fetchTotalCompleteStepsByInspectionId(inspectionId)

    /**
     * Sets the download flag of one inspection; getInspectionListByIsDownload filters on this same
     * flag value.
     */
    suspend fun updateDownloadColumn(isDownload: Int, inspectionId: Int) : Int = myInspectionDao!!.updateDownloadColumn(isDownload, inspectionId)

    /**
     * The delete methods fall into three groups: whole-table clears, online-only clears, and
     * deletes scoped to one downloaded inspection id.
     */
    suspend fun deleteService() = serviceDao!!.deleteServiceTable()

    suspend fun deleteArea() = areaDao!!.deleteAreaTable()

    suspend fun deleteRatings() = ratingDao!!.deleteRatingTable()

    suspend fun deleteInspection() = myInspectionDao!!.deleteInspectionTable()

    suspend fun deleteOfflineInspectionTable() = myInspectionDao!!.deleteOfflineInspectionTable()

    suspend fun deleteOnlineInspection() = myInspectionDao!!.deleteOnlineInspectionTable()

    /**
     * Removes one downloaded inspection; deleteDownloadedAreaTable and
     * deleteDownloadedServiceTable remove that inspection's steps and client rows.
     */
    suspend fun deleteDownloadedInspection(inspectionId : Int) : Int = myInspectionDao!!.deleteDownloadedInspection(inspectionId)

    suspend fun deleteDownloadedAreaTable(inspectionId : Int) = areaDao!!.deleteDownloadedAreaTable(inspectionId)

    suspend fun deleteOnlineArea() = areaDao!!.deleteOnlineAreaTable()

    suspend fun deleteDownloadedServiceTable(inspectionId : Int) = serviceDao!!.deleteDownloadedServiceTable(inspectionId)

    suspend fun deleteOnlineService() = serviceDao!!.deleteOnlineServiceTable()


    /**
     * Declared non-null, so callers get an Inspection without a null check; the DAO decides what
     * happens when no row matches insId.
     */
    suspend fun getInspectionDownloadedList(insId: Int) : GetInspectionList.GetInspectionListResult.Inspection {
        return myInspectionDao!!.getInspectionDownloadedList(insId)
    }

    suspend fun getOfflineInspections(insId: Int) : OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection {
        return myInspectionDao!!.getOfflineInspections(insId)
    }

    suspend fun getOnlineInspectionList(insId: Int) : GetInspectionList.GetInspectionListResult.Inspection {
        return myInspectionDao!!.getOnlineInspectionList(insId)
    }

    suspend fun getInspections(insId: Int) : GetInspectionList.GetInspectionListResult.Inspection {
        return myInspectionDao!!.getInspections(insId)
    }

    suspend fun fetchServiceNameById(serviceId : String) : String? =  serviceDao!!.fetchServiceNameById(serviceId)

    /**
     * Declared as a non-null String, unlike fetchServiceNameById, which may return null.
     */
    suspend fun fetchOverAllCommentInArea(ssId: Int) : String =  serviceDao!!.fetchOverAllCommentInArea(ssId)

    suspend fun updateOverAllCommentInArea(comment: String, ssId: Int) : Int = serviceDao!!.updateOverAllCommentInArea(comment,ssId)

    /**
     * Reads a step's rating type scoped to an inspection; getRatingTypeOfStep below reads it by
     * step id alone.
     */
    suspend fun fetchRatingType(Id : Int, inspId: Int) :  String = areaDao!!.fetchRatingType(Id, inspId)

    suspend fun getRatingTypeOfStep(Id : Int) :  String = areaDao!!.getRatingTypeOfStep(Id)

    /**
     * Not a suspend function, unlike the other rating methods, so it runs directly on the caller's
     * thread.
     */
    fun deleteRatings1() = ratingDao!!.deleteRatingTable1()

    /**
     * Applies the given user id through the inspection DAO's update; which rows it touches is set
     * by the DAO query.
     */
    suspend fun updateUserId(userId: String) = myInspectionDao!!.updateUserId(userId)

    fun deleteArea1() = areaDao!!.deleteAreaTable1()



    suspend fun updateStepsByInspectionIDForNumberRating(inspectionId: Int) : Int = areaDao!!.updateStepsByInspectionIDForNumberRating(inspectionId)

    /**
     * Sets rating ids on steps still left in one inspection; the variant after the next method
     * does the same for number-type ratings.
     */
    suspend fun updateRatingIDForSkipRemainingSteps(inspectionId: Int) : Int = areaDao!!.updateRatingIDForSkipRemainingSteps(inspectionId)

    suspend fun updateRatingIDForSkipRemainingStepsForNumberRating(inspectionId: Int) : Int = areaDao!!.updateRatingIDForSkipRemainingStepsForNumberRating(inspectionId)

    suspend fun fetchCommentById(stepId : Int) : String = areaDao!!.fetchCommentById(stepId)

    fun deleteInspection1() = myInspectionDao!!.deleteInspectionTable1()

    fun deleteService1() = serviceDao!!.deleteServiceTable1()

    /**
     * Overload of the no-argument table clear above; this one deletes only the rows of one
     * inspection and returns the DAO's Int result.
     */
    suspend fun deleteOfflineInspectionTable(inspectionId : Int) : Int = myInspectionDao!!.deleteOfflineInspectionTable(inspectionId)

    suspend fun deleteOfflineInspection(inspectionId : Int) : Int = myInspectionDao!!.deleteOfflineInspection(inspectionId)

    suspend fun fetchMediaFilesFromSteps(inspectionId: Int) = areaDao!!.fetchMediaFilesFromSteps(inspectionId)

    /**
     * Replaces the stored media file list of one step with the list given.
     */
    suspend fun updateMediaFileInSteps(mediaFiles: List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle>, stepId : Int) : Int =
        areaDao!!.updateMediaFileInSteps(mediaFiles, stepId)

    fun deleteOfflineInspectionTable1() = myInspectionDao!!.deleteOfflineInspectionTable1()

    suspend fun fetchRatingServerIdById(ratingId: String)  = areaDao!!.fetchRatingServerIdById(ratingId)

    suspend fun fetchClientsTotalCompleteStep(ssId : String)  = areaDao!!.getClientsTotalCompleteStep(ssId)

    suspend fun fetchInspectionsTotalCompleteStep(value : String)  = areaDao!!.getInspectionsTotalCompleteStep(value)

    /**
     * Arguments are named total and complete; the DAO decides how they map to the percentage it
     * writes.
     */
    suspend fun updateCompletePercentageInInspection(total : Int, complete : Int)  = myInspectionDao!!.updateCompletePercentageInInspection(total,complete)

    suspend fun updateTotalCompletedStepInInspection(total : Int, complete : Int)  = myInspectionDao!!.updateTotalCompleteSteps(total,complete)

}
