/*
 * Retrofit turns each suspend function declared here into a POST whose JSON body is the request
 * model. A Retrofit instance built elsewhere supplies the base URL and the Gson converter. The
 * paths have no leading slash, so Retrofit resolves them against the path of the base URL rather
 * than the host root. Because every method returns Response<T>, an HTTP error status comes back as
 * a Response whose isSuccessful is false and whose body is null. A network failure or a timeout is
 * instead thrown from the suspended call. Some endpoints share a request type, so one model
 * instance can be posted to more than one path.
 */
package com.zenlalix.jmmessage.Retrofit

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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The mobile service's inspection endpoints, each a JSON POST whose reply is wrapped in
 * "<Name>Result".
 */
interface ApiInterface {

    /**
     * The Kotlin name differs from the path it posts to. Only the path, GetUserDashboardSettings,
     * decides which server action runs.
     */
    @POST("GetUserDashboardSettings")
    suspend fun getUserSettingsDetails(@Body model: GetUserSettingsDetailsRequestModel): Response<GetUserDashboardSettingsResponse>

    @POST("GetInspectionList")
    suspend fun getInspectionList(@Body model: GetInspectionReqModel): Response<GetInspectionList>

    @POST("GetInspectionDetail")
    suspend fun getInspectionDetail(@Body model: GetInspectionDetailReqModel): Response<GetInspectionDetail>

    /**
     * This shares InspectionReqModel with claimInspectionArea, so a field added to that model is
     * sent to both endpoints.
     */
    @POST("GetInspectionList_Offline")
    suspend fun getOfflineInspectionList(@Body model: InspectionReqModel): Response<OfflineInspectionResponseModel>

    @POST("ClaimInspectionArea")
    suspend fun claimInspectionArea(@Body model: InspectionReqModel): Response<ClaimInspectionResponse>

    @POST("GetClientAreaInspectionSteps")
    suspend fun getClientAreaInspectionSteps(@Body model: InspectionAreaStepReqModel): Response<GetClientAreaInspectionStepsModel>

    @POST("ScanQC")
    suspend fun scanMyQuality(@Body model: ScanQCReqModel): Response<ScanQCResponseModel>

    @POST("AddInspectionArea")
    suspend fun addInspectionArea(@Body model: AddInspectionAreaReqModel): Response<AddInspectionAreaResponse>

    /**
     * Ratings go to the _Offline variant of AddRatingForInspection here. The rating for a single
     * client area step goes through postInspectionDetail instead.
     */
    @POST("AddRatingForInspection_Offline")
    suspend fun postOfflineInspection(@Body model: AddRatingForInspectionReqModel): Response<AddRatingForInspectionOfflineResponseModel>

    @POST("GetAreaComment")
    suspend fun getOverAllComments(@Body model: GetCommentReqModel): Response<GetAreaCommentResponseModel>

    /**
     * This writes through ManageAreaComment, while getOverAllComments reads through
     * GetAreaComment. The two calls use different request models and different reply types.
     */
    @POST("ManageAreaComment")
    suspend fun postOverAllComments(@Body model: PostCommentReqModel): Response<GetManageAreaCommentResponseModel>

    @POST("AddOverallRatingForInspectionSteps")
    suspend fun postOverallRatingForInspectionStep(@Body request: OverallRatingForInspectionRequest): Response<AddOverallRatingForInspectionStepsResultModel>

    /**
     * Skip and complete take the same CompleteInspectionRequest. Only the path differs between the
     * two calls.
     */
    @POST("SkipRatingForInspectionSteps")
    suspend fun postSkipRatingForInspectionSteps(@Body request: CompleteInspectionRequest): Response<SkipRatingForInspectionStepsResponse>

    @POST("CompleteInspection")
    suspend fun postCompleteInspection(@Body request: CompleteInspectionRequest): Response<CompleteInspectionResult>

    @POST("GetUploadValueWithEncrypt")
    suspend fun postGetUploadValueWithEncrypt(@Body request: EmptyRequest): Response<GetUploadValueWithEncryptResult>

    /**
     * The signature is read through GetInspectionSignature here and written through
     * AddInspectionSignature below. Each direction has its own request type.
     */
    @POST("GetInspectionSignature")
    suspend fun getInspectionSignature(@Body request: GetInspectionSignatureRequest): Response<GetInspectionSignatureResponse>

    @POST("AddInspectionSignature")
    suspend fun postInspectionSignature(@Body request: InspectionSignatureRequest): Response<InspectionSignatureResponse>

    /**
     * Despite its name, this posts a rating for one client area step to
     * AddRatingForClientAreaStep. Reading the detail is getInspectionDetail.
     */
    @POST("AddRatingForClientAreaStep")
    suspend fun postInspectionDetail(@Body model: MyInspectionRequestModel): Response<AddRatingForClientAreaStepResult>
}
