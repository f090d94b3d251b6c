/*
 * Thin layer over Retrofit service interfaces: every method forwards its request model unchanged
 * to the matching call on networkMobileServices and hands back the Retrofit Response as it is.
 * Because a Response is returned rather than a body, HTTP error codes do not throw here; callers
 * must check isSuccessful and a possibly null body themselves, while connection failures surface
 * as exceptions from the suspend call. Nothing is cached or retried, and no method calls another,
 * so callers choose the order, such as fetching inspection details before storing their Client
 * rows through ServiceDao.
 */
package com.zenlalix.jmmessage.data.repository

import com.zenlalix.jmmessage.Retrofit.services.NetworkMobileServices
import com.zenlalix.jmmessage.Retrofit.services.NetworkServices
import com.zenlalix.jmmessage.myInspection.model.AddInspectionAreaReqModel
import com.zenlalix.jmmessage.myInspection.model.AddInspectionAreaResponse
import com.zenlalix.jmmessage.myInspection.model.AddOverallRatingForInspectionStepsResultModel
import com.zenlalix.jmmessage.myInspection.model.AddRatingForClientAreaStepResult
import com.zenlalix.jmmessage.myInspection.model.AddRatingForInspectionOfflineResponseModel
import com.zenlalix.jmmessage.myInspection.model.AddRatingForInspectionReqModel
import com.zenlalix.jmmessage.myInspection.model.ClaimInspectionResponse
import com.zenlalix.jmmessage.myInspection.model.CompleteInspectionRequest
import com.zenlalix.jmmessage.myInspection.model.CompleteInspectionResult
import com.zenlalix.jmmessage.myInspection.model.EmptyRequest
import com.zenlalix.jmmessage.myInspection.model.GetAreaCommentResponseModel
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.myInspection.model.GetCommentReqModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetailReqModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import com.zenlalix.jmmessage.myInspection.model.GetInspectionReqModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionSignatureRequest
import com.zenlalix.jmmessage.myInspection.model.GetInspectionSignatureResponse
import com.zenlalix.jmmessage.myInspection.model.GetManageAreaCommentResponseModel
import com.zenlalix.jmmessage.myInspection.model.GetUploadValueWithEncryptResult
import com.zenlalix.jmmessage.myInspection.model.GetUserDashboardSettingsResponse
import com.zenlalix.jmmessage.myInspection.model.GetUserSettingsDetailsRequestModel
import com.zenlalix.jmmessage.myInspection.model.InspectionAreaStepReqModel
import com.zenlalix.jmmessage.myInspection.model.InspectionReqModel
import com.zenlalix.jmmessage.myInspection.model.InspectionSignatureRequest
import com.zenlalix.jmmessage.myInspection.model.InspectionSignatureResponse
import com.zenlalix.jmmessage.myInspection.model.MyInspectionRequestModel
import com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel
import com.zenlalix.jmmessage.myInspection.model.OverallRatingForInspectionRequest
import com.zenlalix.jmmessage.myInspection.model.PostCommentReqModel
import com.zenlalix.jmmessage.myInspection.model.ScanQCReqModel
import com.zenlalix.jmmessage.myInspection.model.ScanQCResponseModel
import com.zenlalix.jmmessage.myInspection.model.SkipRatingForInspectionStepsResponse
import retrofit2.Response

/**
 * Holds no state of its own beyond the two injected service interfaces.
 */
class NetworkRepository(private val networkServices: NetworkServices, private val networkMobileServices: NetworkMobileServices) {

    suspend fun getUserSettingsDetails(model: GetUserSettingsDetailsRequestModel): Response<GetUserDashboardSettingsResponse> {
        return networkMobileServices.getUserSettingsDetails(model)
    }

    suspend fun getInspectionList(model: GetInspectionReqModel): Response<GetInspectionList> {
        return networkMobileServices.getInspectionList(model)
    }

    /**
     * The detail response carries GetInspectionDetailResult.Client entries, the same type
     * ServiceDao stores in the Client table.
     */
    suspend fun getInspectionDetail(model: GetInspectionDetailReqModel): Response<GetInspectionDetail> {
        return networkMobileServices.getInspectionDetail(model)
    }

    /**
     * Its Client entries are the type ClientTypeConverter turns into JSON; the same
     * InspectionReqModel also drives claimInspectionArea below.
     */
    suspend fun getOfflineInspectionList(model: InspectionReqModel): Response<OfflineInspectionResponseModel> {
        return networkMobileServices.getOfflineInspectionList(model)
    }

    suspend fun claimInspectionArea(model: InspectionReqModel): Response<ClaimInspectionResponse> {
        return networkMobileServices.claimInspectionArea(model)
    }

    /**
     * Step results contain the Stpe media and rating lists that AreaTypeConverter stores as JSON.
     */
    suspend fun getClientAreaInspectionSteps(model: InspectionAreaStepReqModel): Response<GetClientAreaInspectionStepsModel> {
        return networkMobileServices.getClientAreaInspectionSteps(model)
    }

    /**
     * Forwards to scanMyQuality, so the repository and service names differ.
     */
    suspend fun scanMyQualityCheck(model: ScanQCReqModel): Response<ScanQCResponseModel> {
        return networkMobileServices.scanMyQuality(model)
    }

    /**
     * Forwards to addInspectionArea on the service.
     */
    suspend fun addInspectionNewArea(model: AddInspectionAreaReqModel): Response<AddInspectionAreaResponse> {
        return networkMobileServices.addInspectionArea(model)
    }

    /**
     * Takes the rating request model rather than an offline-specific one, and returns the offline
     * response type.
     */
    suspend fun postOfflineInspection(model: AddRatingForInspectionReqModel): Response<AddRatingForInspectionOfflineResponseModel> {
        return networkMobileServices.postOfflineInspection(model)
    }

    suspend fun getOverAllComments(model: GetCommentReqModel): Response<GetAreaCommentResponseModel> {
        return networkMobileServices.getOverAllComments(model)
    }

    /**
     * Fetching and posting comments use different request and response models, so a fetched
     * response cannot be posted back directly.
     */
    suspend fun postOverAllComments(model: PostCommentReqModel): Response<GetManageAreaCommentResponseModel> {
        return networkMobileServices.postOverAllComments(model)
    }

    suspend fun postOverallRatingForInspectionStep(request: OverallRatingForInspectionRequest): Response<AddOverallRatingForInspectionStepsResultModel> {
        return networkMobileServices.postOverallRatingForInspectionStep(request)
    }

    /**
     * Skipping and completing take the same CompleteInspectionRequest, so one built request can
     * serve both calls.
     */
    suspend fun postSkipRatingForInspectionSteps(request: CompleteInspectionRequest): Response<SkipRatingForInspectionStepsResponse>{
        return networkMobileServices.postSkipRatingForInspectionSteps(request)
    }

    suspend fun postCompleteInspection(request: CompleteInspectionRequest): Response<CompleteInspectionResult> {
        return networkMobileServices.postCompleteInspection(request)
    }

    suspend fun postGetUploadValueWithEncrypt(request: EmptyRequest): Response<GetUploadValueWithEncryptResult> {
        return networkMobileServices.postGetUploadValueWithEncrypt(request)
    }

    suspend fun getInspectionSignature(request: GetInspectionSignatureRequest,): Response<GetInspectionSignatureResponse> {
        return networkMobileServices.getInspectionSignature(request)
    }

    /**
     * Fetching and posting a signature use separate request and response types.
     */
    suspend fun postInspectionSignature(request: InspectionSignatureRequest,): Response<InspectionSignatureResponse> {
        return networkMobileServices.postInspectionSignature(request)
    }

    /**
     * Posts a MyInspectionRequestModel but returns the client-area step rating result type.
     */
    suspend fun postInspectionDetail(model: MyInspectionRequestModel): Response<AddRatingForClientAreaStepResult> {
        return networkMobileServices.postInspectionDetail(model)
    }
}
