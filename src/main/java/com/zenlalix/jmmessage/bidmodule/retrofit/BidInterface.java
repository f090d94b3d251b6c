/*
 * Declares the bid module's calls on the service. Almost every call is a POST that takes a
 * caller-built JsonObject body and returns a Call, whose reply Gson maps to the named response
 * model. The floor-type and frequency-type lookups are GETs with no body. Instances come from
 * APIClient.getInterface, and each returned Call can run only once, through execute or enqueue.
 */
package com.zenlalix.jmmessage.bidmodule.retrofit;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.bidmodule.responsemodels.*;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Endpoints of the bid module on the Mobile.svc service, each named after its reply key.
 */
public interface BidInterface {
    /**
     * The JsonObject is serialized as the request body without any change. Its keys must therefore
     * match exactly what the service expects for that path.
     */
    @POST("GetBids")
    Call<BidListResponseModel> getBids(@Body JsonObject body);

    /**
     * The reply model's outer key is the method name with Result appended, for example
     * DeleteBidResult. A path and its reply model have to be renamed together.
     */
    @POST("DeleteBid")
    Call<DeleteBidResponseModel> deleteBid(@Body JsonObject body);

    @POST("GetContactInfo")
    Call<ContactInfoResponseModel> getContactInfo(@Body JsonObject body);

    @POST("GetContactInfoWithId")
    Call<ContactInfoWithIdResponseModel> getContactInfoWithId(@Body JsonObject body);

    @POST("SaveContactInfo")
    Call<SaveContactInfoResponseModel> saveContactInfo(@Body JsonObject body);

    @POST("SaveBid")
    Call<SaveBidResponseModel> saveBid(@Body JsonObject body);

    @POST("GetBidDetail")
    Call<BidDetailResponseModel> getBidDetail(@Body JsonObject body);

    @POST("GetLocations")
    Call<LocationsResponseModel> getLocations(@Body JsonObject body);

    @POST("GetBidTemplateAreas")
    Call<BidTemplateAreasResponseModel> getBidTemplateAreas(@Body JsonObject body);

    @POST("GetCompletedBidTemplates")
    Call<CompletedTemplatesResponseModel> getCompletedBidTemplates(@Body JsonObject body);

    /**
     * The area calls act on areas inside one bid. Deleting, saving and reordering each have their
     * own reply model, and each wraps the shared Response.
     */
    @POST("DeleteBidArea")
    Call<DeleteBidAreaResponseModel> deleteBidArea(@Body JsonObject body);

    @POST("UpdateBidAreaOrder")
    Call<UpdateBidAreaOrderResponseModel> updateBidAreaOrder(@Body JsonObject body);

    /**
     * These two GETs send no body, so they carry neither the device detail nor any user detail.
     */
    @GET("GetFloorTypes")
    Call<FloorTypesResponseModel> getFloorTypes();

    @GET("GetFrequencyType")
    Call<FrequencyTypeResponseModel> getFrequencyType();

    @POST("SaveBidArea")
    Call<SaveBidAreaResponseModel> saveBidArea(@Body JsonObject body);

    /**
     * Activities of a bid area have separate save, update and delete paths, each with its own
     * reply model.
     */
    @POST("SaveBidAreaActivity")
    Call<SaveBidAreaActivityResponseModel> saveBidAreaActivity(@Body JsonObject body);

    @POST("UpdateBidAreaActivity")
    Call<UpdateBidAreaActivityResponseModel> updateBidAreaActivity(@Body JsonObject body);

    @POST("DeleteBidAreaActivity")
    Call<DeleteBidAreaActivityResponseModel> deleteBidAreaActivity(@Body JsonObject body);

    /**
     * The image calls are split three ways: a list fetch, a single save, and a plural
     * DeleteBidAreaImages path for deletion.
     */
    @POST("GetBidAreaImages")
    Call<BidAreaImagesResponse> getBidAreaImages(@Body JsonObject body);

    @POST("SaveBidAreaImage")
    Call<SaveBidAreaImageResponseModel> saveBidAreaImage(@Body JsonObject body);

    @POST("DeleteBidAreaImages")
    Call<DeleteBidAreaImageResponseModel> deleteBidAreaImages(@Body JsonObject body);

    @POST("GetBidCalculationDetail")
    Call<BidCalculationResponseModel> getBidCalculationDetail(@Body JsonObject body);

    /**
     * The document calls cover listing master documents, loading and saving their sections, and
     * emailing a document. The email reply is read as SendMailBidResponse.
     */
    @POST("GetMasterDocuments")
    Call<ProposalTemplateListResponseModel> getMasterDocuments(@Body JsonObject body);

    @POST("GetDocumentSections")
    Call<ProposalTemplateDetailResponseModel> getDocumentSections(@Body JsonObject body);

    @POST("SaveDocumentSections")
    Call<SaveDocumentSectionResponse> saveDocumentSections(@Body JsonObject body);

    @POST("SendDocumentAsEmail")
    Call<SendMailBidResponse> sendDocumentAsEmail(@Body JsonObject body);
}
