/*
 * This holds one Retrofit proxy of ApiInterface and forwards each inspection call to it unchanged,
 * so callers get the same Response<T> the interface returns. The proxy is built once, when the
 * object is constructed, and every method of that instance reuses it. The methods are suspend
 * functions, so they must be called from a coroutine. HTTP error statuses arrive as unsuccessful
 * Responses, while IO failures, including the 60-second timeouts, are thrown to the caller. Each
 * instance creates its own OkHttpClient, so separate instances keep separate connection pools.
 */
package com.zenlalix.jmmessage.Retrofit.services

import com.zenlalix.jmmessage.Retrofit.ApiInterface
import com.zenlalix.jmmessage.Retrofit.NetworkURL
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
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The inspection calls on the mobile service (NetworkURL.BASE_URL) through ApiInterface.
 */
class NetworkMobileServices {

    /**
     * This is built eagerly in the property initialiser. Gson turns request models into JSON
     * bodies and turns reply JSON back into the model classes. The OkHttpClient limits connecting,
     * reading and writing to 60 seconds each. NetworkURL.BASE_URL is read once, when the instance
     * is built, unlike NetworkServices, which reads its URL on every call. Retrofit requires that
     * URL to end with a slash.
     */
    private val api: ApiInterface = Retrofit.Builder()
        .baseUrl(NetworkURL.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        )
        .build()
        .create(ApiInterface::class.java)

    /**
     * Each method below is a one-line pass-through. The argument goes to the ApiInterface method
     * of the same name, and its Response is returned without any check of the status or the body.
     */
    suspend fun getUserSettingsDetails(model: GetUserSettingsDetailsRequestModel): Response<GetUserDashboardSettingsResponse> = api.getUserSettingsDetails(model)

    suspend fun getInspectionList(model: GetInspectionReqModel): Response<GetInspectionList> = api.getInspectionList(model)

    suspend fun getInspectionDetail(model: GetInspectionDetailReqModel): Response<GetInspectionDetail> = api.getInspectionDetail(model)

    /**
     * The offline list and claimInspectionArea both take InspectionReqModel, so the same request
     * object can be posted to both.
     */
    suspend fun getOfflineInspectionList(model: InspectionReqModel): Response<OfflineInspectionResponseModel> = api.getOfflineInspectionList(model)

    suspend fun claimInspectionArea(model: InspectionReqModel): Response<ClaimInspectionResponse> = api.claimInspectionArea(model)

    suspend fun getClientAreaInspectionSteps(model: InspectionAreaStepReqModel): Response<GetClientAreaInspectionStepsModel> = api.getClientAreaInspectionSteps(model)

    suspend fun scanMyQuality(model: ScanQCReqModel): Response<ScanQCResponseModel> = api.scanMyQuality(model)

    suspend fun addInspectionArea(model: AddInspectionAreaReqModel): Response<AddInspectionAreaResponse> = api.addInspectionArea(model)

    /**
     * Offline ratings go through this call. The online rating for one step is
     * postInspectionDetail, further down.
     */
    suspend fun postOfflineInspection(model: AddRatingForInspectionReqModel): Response<AddRatingForInspectionOfflineResponseModel> = api.postOfflineInspection(model)

    suspend fun getOverAllComments(model: GetCommentReqModel): Response<GetAreaCommentResponseModel> = api.getOverAllComments(model)

    suspend fun postOverAllComments(model: PostCommentReqModel): Response<GetManageAreaCommentResponseModel> = api.postOverAllComments(model)

    suspend fun postOverallRatingForInspectionStep(request: OverallRatingForInspectionRequest): Response<AddOverallRatingForInspectionStepsResultModel> = api.postOverallRatingForInspectionStep(request)

    /**
     * Skip and complete share CompleteInspectionRequest. Only the path differs between this call
     * and postCompleteInspection.
     */
    suspend fun postSkipRatingForInspectionSteps(request: CompleteInspectionRequest): Response<SkipRatingForInspectionStepsResponse> = api.postSkipRatingForInspectionSteps(request)

    suspend fun postCompleteInspection(request: CompleteInspectionRequest): Response<CompleteInspectionResult> = api.postCompleteInspection(request)

    /**
     * The request carries nothing beyond what EmptyRequest serialises to. All the information
     * comes back in GetUploadValueWithEncryptResult.
     */
    suspend fun postGetUploadValueWithEncrypt(request: EmptyRequest): Response<GetUploadValueWithEncryptResult> = api.postGetUploadValueWithEncrypt(request)

    /**
     * Reading and writing a signature use different request types. This call posts
     * GetInspectionSignatureRequest, and postInspectionSignature posts InspectionSignatureRequest.
     */
    suspend fun getInspectionSignature(request: GetInspectionSignatureRequest): Response<GetInspectionSignatureResponse> = api.getInspectionSignature(request)

    suspend fun postInspectionSignature(request: InspectionSignatureRequest): Response<InspectionSignatureResponse> = api.postInspectionSignature(request)

    /**
     * Despite its name, this posts MyInspectionRequestModel to AddRatingForClientAreaStep. Reading
     * the detail is getInspectionDetail.
     */
    suspend fun postInspectionDetail(model: MyInspectionRequestModel): Response<AddRatingForClientAreaStepResult> = api.postInspectionDetail(model)

}
