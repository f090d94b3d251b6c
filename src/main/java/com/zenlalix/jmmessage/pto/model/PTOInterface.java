/*
 * Retrofit service for the PTO endpoints: each method POSTs a Gson JsonObject body to a path
 * relative to the client's base URL and returns a Call that yields the matching reply wrapper.
 */
package com.zenlalix.jmmessage.pto.model;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PTOInterface {
    @POST("EmployeePTOList")
    Call<EmployeePTOResult>getEmployeePTOList(@Body JsonObject body);

    @POST("ManagerPTOList")
    Call<ManagerPTOResult>getManagerPTOList(@Body JsonObject body);

    @POST("GetPTODetail")
    Call<PTODetailResult>getPTODetail(@Body JsonObject body);

    @POST("ManagePTO")
    Call<AddPTOResult>savePTO(@Body JsonObject body);



    @POST("ManagePTOStatatus")
    Call<ManagePTO>changePTORequestStatus(@Body JsonObject body);

    /**
     * The DeletePTO reply is read into PtoRequestResponseModel, whose status sits under the nested
     * "DeletePTOResult" key.
     */
    @POST("DeletePTO")
    Call<PtoRequestResponseModel>deletePTORequest(@Body JsonObject body);
    @POST("ManageShiftSchedulesByUnPaidPTO")
    Call<ManageShiftSchedulesByUnPaidPTOResult>saveSchedulePTO(@Body JsonObject body);


}
