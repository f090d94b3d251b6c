/*
 * Declares the server operations the app calls, as a Retrofit service interface. Retrofit turns
 * each abstract method into an HTTP POST whose relative path, given in @POST, is resolved against
 * the base URL of the Retrofit instance that creates it; ApiManager.getInterface binds it to the
 * Timekeeper base URL. Most methods send a Gson JsonObject as the JSON body, built by the caller
 * with whatever keys the endpoint reads. Each returns a Call whose response the Gson converter
 * maps onto the named result class. Nothing is sent until the caller executes or enqueues that
 * Call, and a Call runs only once, so a retry needs clone().
 */
package com.zenlalix.jmmessage.Retrofit;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.GetClientAreaList_NFCResult;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.RegisteredNFCCodeWithAreaV1Result;
import com.zenlalix.jmmessage.ClockInMedia.Model.GetInstructionalFileListResult;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.GetEquipmentAllocationListResult;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.GetEquipmentTransferListResult;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.ManageEquipmentAllocationResult;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.ManageEquipmentTransferResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingDetailResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingListResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingMasterTypeResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingTypeResult;
import com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingDetailResult;
import com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingStatusResult;
import com.zenlalix.jmmessage.IssueTracking.Model.ViewIssueTrackingDetailResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.AddEstimationsResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.AddWOForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.CheckEmployeeWOScheduleForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetETSMaintenanceRequestListResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetEmployeeWOScheduleListForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetEstimationsByNaintenanceIdResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetRepairmentListResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetWOForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.RemoveEstimationsResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.UpdateMaintenanceStatusResult;
import com.zenlalix.jmmessage.Modal.CalenderResponse;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.MyEquipment.Model.AddEquipmentInteractionDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.AddEquipmentMaintenaceRequestResult;
import com.zenlalix.jmmessage.MyEquipment.Model.AddEquipmentUsageResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetETSActivityTypesResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetETSMaintenanceRequestTypesResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentAllocationDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentInteractionDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentTransferDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMCustomerDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMEmployeeDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMLocationDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMStockAreaDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.ManageEquipmentAllocationDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.ManageEquipmentTransferDetailResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetAllClientAreaDetail_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetAllEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetClientAreaDetail_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetClientAreaList_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.ManageClientAreaCleaningStatus_OfflineResult;
import com.zenlalix.jmmessage.QCTagEmp.model.GetTagEmployeesForInspectionResult;
import com.zenlalix.jmmessage.QCTagEmp.model.ManageTagEmployeesForInspectionResult;
import com.zenlalix.jmmessage.QRScan.Media.Model.AddMediaResult;
import com.zenlalix.jmmessage.QRScan.Media.Model.GetMediasResult;
import com.zenlalix.jmmessage.QRScan.Modal.GetEmployeeAreaDisplayDetailResult;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.AssignClaimScheduleResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.DownloadMySchedules_ScheduleResult;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.EmployeeJobListResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.JobClassByClientIdResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.ManageScheduleEditResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncDownloadMySchedules_ScheduleResult;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.AssignScheduleV1Response;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.NewManageScheduleResponse;
import com.zenlalix.jmmessage.Schedule.team_schedule.GetTeamScheduleDetailResponse;
import com.zenlalix.jmmessage.Schedule.team_schedule.GetTeamScheduleResponse;
import com.zenlalix.jmmessage.Schedule.team_schedule.ManageGroupPunchResponse;
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByEmpLocModel;
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByEmployeeResponse;
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByLocationResult;
import com.zenlalix.jmmessage.WorkOrder.modal.AddWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.DeleteWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.EditWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.GetEmployeeForEmailResult;
import com.zenlalix.jmmessage.WorkOrder.modal.GetUsersForEmailResult;
import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderEquipmentTypes_WOResult;
import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderEquipments_WOResult;
import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderMediaResponse;
import com.zenlalix.jmmessage.manage_inspection.model.AreaForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.CustomerForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.EmployeeByClientAndJobClassResModel;
import com.zenlalix.jmmessage.manage_inspection.model.InspectorForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.JobClassDropDownResponse;
import com.zenlalix.jmmessage.manage_inspection.model.LocationForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.ManageInspectionDetailResponse;
import com.zenlalix.jmmessage.manage_inspection.model.ManageInspectionListResponse;
import com.zenlalix.jmmessage.manage_inspection.model.RatingScaleForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.RemoveManageInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.SLADropDownResponse;
import com.zenlalix.jmmessage.manage_inspection.model.SaveManageInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.ScoringScaleForInspectionResponse;
import com.zenlalix.jmmessage.pto.model.GetShiftSchedulesByUnPaidPTOResult;
import com.zenlalix.jmmessage.signature.responsemodels.AttendanceDetailResponse;
import com.zenlalix.jmmessage.signature.responsemodels.SignatureCommentsResponseModel;
import com.zenlalix.jmmessage.signature.responsemodels.WorkOrderDetailResponse;
import com.zenlalix.jmmessage.tag_filter.TagListResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    /**
     * The JsonObject is serialized as-is with no client-side checks, so key names and value types
     * must match what the endpoint reads. Gson ignores reply fields the result class lacks and
     * leaves absent ones at their defaults, so a mismatch shows up as empty data rather than an
     * error.
     */
    @POST("RegisteredNFCCodeWithAreaV1")
    Call<RegisteredNFCCodeWithAreaV1Result> AddNFC(@Body JsonObject jsonObject);

    /**
     * Shares the MaintenanceRequest ETS model package with CheckWOAdd, getCalendarData and
     * getWOList. The interface imposes no order among them, so any check-before-add sequence has
     * to be kept by the caller.
     */
    @POST("AddWOForETS")
    Call<AddWOForETSResult> AddWOETS(@Body JsonObject jsonObject);

    /**
     * This write call and GetEmployeesQC read and write the same inspection-tag data through two
     * different paths, ManageTagEmployeesForInspection and GetTagEmployeesForInspection.
     */
    @POST("ManageTagEmployeesForInspection")
    Call<ManageTagEmployeesForInspectionResult> AssignEmpQC(@Body JsonObject jsonObject);

    @POST("CheckEmployeeWOScheduleForETS")
    Call<CheckEmployeeWOScheduleForETSResult> CheckWOAdd(@Body JsonObject jsonObject);

    /**
     * Returns the NFC-specific area list type. It is not interchangeable with getClientAreaList,
     * which posts to the offline endpoint and maps onto a different result class.
     */
    @POST("GetClientAreaList_NFC")
    Call<GetClientAreaList_NFCResult> ClintArea(@Body JsonObject jsonObject);

    @POST("GetEmployeeAreaDisplayDetail")
    Call<GetEmployeeAreaDisplayDetailResult> EmpEndCleanResule(@Body JsonObject jsonObject);

    @POST("GetTagEmployeesForInspection")
    Call<GetTagEmployeesForInspectionResult> GetEmployeesQC(@Body JsonObject jsonObject);

    /**
     * The same ManageInspection path is posted whatever the body holds, so whether a record is
     * created or updated depends only on the JSON fields sent. getManageInspectionDetail loads an
     * existing record from GetInspectionDetailForEdit, and removeManageInspection deletes through
     * a separate path.
     */
    @POST("ManageInspection")
    Call<SaveManageInspectionResponse> addEditManageInspection(@Body JsonObject jsonObject);

    /**
     * Forms a set with removeEstimation and getMaintenanceRequestDetails, which reads estimations
     * through GetEstimationsByNaintenanceId. After adding or removing an estimation, those details
     * have to be fetched again to see the change.
     */
    @POST("AddEstimations")
    Call<AddEstimationsResult> addEstimation(@Body JsonObject jsonObject);

    /**
     * Pairs with getMedia. Both use the QRScan media models, and any media payload travels inside
     * the JSON body rather than as a multipart part.
     */
    @POST("AddMedia")
    Call<AddMediaResult> addMedia(@Body JsonObject jsonObject);

    @POST("AddSignatureComments")
    Call<SignatureCommentsResponseModel> addSignatureComments(@Body JsonObject jsonObject);

    /**
     * Adding, deleting, editing and listing work-order images use four separate paths, each with
     * its own response model from WorkOrder.modal.
     */
    @POST("AddWorkorderImages")
    Call<AddWOMediaResponseModel> addWorkOrderImages(@Body JsonObject jsonObject);

    /**
     * The unversioned and V1 assign calls return different response types. They pair respectively
     * with getManageSchedules_Schedule and getManageSchedules_ScheduleV1. Mixing a V1 call with an
     * unversioned model would not fail loudly, because Gson fills only the fields whose names
     * match.
     */
    @POST("AssignClaimSchedule_Schedule")
    Call<AssignClaimScheduleResponse> assignClaimSchedule_Schedule(@Body JsonObject jsonObject);

    @POST("AssignSchedule_ScheduleV1")
    Call<AssignScheduleV1Response> assignSchedule_ScheduleV1(@Body JsonObject jsonObject);

    @POST("DeleteWorkorderImages")
    Call<DeleteWOMediaResponseModel> deleteWorkOrderImages(@Body JsonObject jsonObject);

    @POST("EditWorkorderImage")
    Call<EditWOMediaResponseModel> editWorkOrderImage(@Body JsonObject jsonObject);

    @POST("GetEquipmentInteractionDetail")
    Call<GetEquipmentInteractionDetailResult> getActivityHistory(@Body JsonObject jsonObject);

    /**
     * Downloads area templates in bulk, where getClientAreaTemplates fetches one client's detail.
     * The employee-side counterparts are getAllEmpAreaTemplates and getEmployeeAreaTemplates, and
     * syncArea posts cleaning status back through ManageClientAreaCleaningStatus_Offline.
     */
    @POST("GetAllClientAreaDetail_Offline")
    Call<GetAllClientAreaDetail_OfflineResult> getAllClientAreaTemplates(@Body JsonObject jsonObject);

    @POST("GetAllEmployeeAreaDetail_offline")
    Call<GetAllEmployeeAreaDetail_offlineResult> getAllEmpAreaTemplates(@Body JsonObject jsonObject);

    /**
     * getAllEquipments takes a JSON body, while getEquipments below takes no parameters. They hit
     * different paths and return different result types.
     */
    @POST("GetWorkOrderEquipments_WO")
    Call<GetWorkOrderEquipments_WOResult> getAllEquipments(@Body JsonObject jsonObject);

    @POST("GetClienAreaForInspectionDropdown")
    Call<AreaForInspectionResponse> getAreaForInspectionDropdown(@Body JsonObject jsonObject);

    @POST("GetAttendanceDetail")
    Call<AttendanceDetailResponse> getAttendanceDetail(@Body JsonObject jsonObject);

    @POST("GetEmployeeWOScheduleListForETS")
    Call<GetEmployeeWOScheduleListForETSResult> getCalendarData(@Body JsonObject jsonObject);

    @POST("GetClientAreaList_Offline")
    Call<GetClientAreaList_OfflineResult> getClientAreaList(@Body JsonObject jsonObject);

    @POST("GetClientAreaDetail_Offline")
    Call<GetClientAreaDetail_OfflineResult> getClientAreaTemplates(@Body JsonObject jsonObject);

    @FormUrlEncoded
    @POST("GetClients")
    Call<GetClientsResult> getClientResult(@Field("UserID")String userID, @Field("UserToken")String userToken);

    /**
     * Returning ResponseBody bypasses the Gson converter. The caller must read the raw bytes
     * itself, can read them only once and must close the body to release the connection.
     */
    @POST("GetClients")
    Call<ResponseBody> getClients(@Body JsonObject jsonObject);

    @POST("GetInstructionalFileList")
    Call<GetInstructionalFileListResult> getClockInMedia(@Body JsonObject jsonObject);

    @POST("GetCustomerListDropdown")
    Call<CustomerForInspectionResponse> getCustomerForInspectionDropdown(@Body JsonObject jsonObject);

    @POST("JMCustomerDropdown")
    Call<JMCustomerDropdownResult> getCustomerList(@Body JsonObject jsonObject);

    @POST("DownloadMySchedules_Schedule")
    Call<DownloadMySchedules_ScheduleResult> getDownloadMySchedule(@Body JsonObject jsonObject);

    @POST("GetEmployeeForEmail")
    Call<GetEmployeeForEmailResult> getEmpForEmail(@Body JsonObject jsonObject);

    @POST("GetRepairmentList")
    Call<GetRepairmentListResult> getEmpList(@Body JsonObject jsonObject);

    @POST("GetEmployeeAreaDetail_offline")
    Call<GetEmployeeAreaDetail_offlineResult> getEmployeeAreaTemplates(@Body JsonObject jsonObject);

    @POST("GetEmployeeByClientandJobclass")
    Call<EmployeeByClientAndJobClassResModel> getEmployeeByClientAndJobClass(@Body JsonObject jsonObject);

    /**
     * Like getClients, the time-card and time-clock activity calls hand back a raw ResponseBody,
     * so parsing, and closing the body, are left to the caller.
     */
    @POST("EmployeeTimeCardDetails")
    Call<ResponseBody> getEmployeeTimeCardDetails(@Body JsonObject jsonObject);

    @POST("EmployeeTimeClockActivityDetails")
    Call<ResponseBody> getEmployeeTimeClockActivityDetails(@Body JsonObject jsonObject);

    @POST("JMEmployeeDropdown")
    Call<JMEmployeeDropdownResult> getEmployees(@Body JsonObject jsonObject);

    @POST("GetEquipmentAllocationList")
    Call<GetEquipmentAllocationListResult> getEquipmentAllocation(@Body JsonObject jsonObject);

    @POST("GetEquipmentAllocationDetail")
    Call<GetEquipmentAllocationDetailResult> getEquipmentAllocationRequest(@Body JsonObject jsonObject);

    @POST("GetEquipmentDetail")
    Call<GetEquipmentDetailResult> getEquipmentDeatil(@Body JsonObject jsonObject);

    @POST("GetEquipmentTransferList")
    Call<GetEquipmentTransferListResult> getEquipmentTransfer(@Body JsonObject jsonObject);

    @POST("GetEquipmentTransferDetail")
    Call<GetEquipmentTransferDetailResult> getEquipmentTransferRequest(@Body JsonObject jsonObject);

    @POST("GetETSActivityTypes")
    Call<GetETSActivityTypesResult> getEquipmentTypes(@Body JsonObject jsonObject);

    @POST("GetWorkOrderEquipmentTypes_WO")
    Call<GetWorkOrderEquipmentTypes_WOResult> getEquipments();

    /**
     * The rating-scale and scoring-scale dropdowns are separate paths with separate response
     * classes, so the two lists cannot be loaded through one call.
     */
    @POST("GetinspetionRatingScaleDropdown")
    Call<RatingScaleForInspectionResponse> getInspectionRatingScaleDropdown(@Body JsonObject jsonObject);

    @POST("GetinspetionScoringScaleDropdown")
    Call<ScoringScaleForInspectionResponse> getInspectionScoringScaleDropdown(@Body JsonObject jsonObject);

    @POST("GetInspectorDropdown")
    Call<InspectorForInspectionResponse> getInspectorDropdown(@Body JsonObject jsonObject);

    /**
     * The issue-tracking flow spans list, detail, view, type and master-type reads plus two
     * writes. submitIssueTracking posts ManageIssueTrackingDetail and manageIssueTrackingStatus
     * posts ManageIssueTrackingStatus, and any list the app holds is refreshed only by calling
     * this method again.
     */
    @POST("GetIssueTrackingList")
    Call<GetIssueTrackingListResult> getIssueTracking(@Body JsonObject jsonObject);

    @POST("GetIssueTrackingDetail")
    Call<GetIssueTrackingDetailResult> getIssueTrackingDetail(@Body JsonObject jsonObject);

    /**
     * getIssueTrackingSubType reads GetIssueTrackingType, and the next method reads
     * GetIssueTrackingMasterType. A caller wanting the master list must use the method named
     * getIssueTrackingType.
     */
    @POST("GetIssueTrackingType")
    Call<GetIssueTrackingTypeResult> getIssueTrackingSubType(@Body JsonObject jsonObject);

    @POST("GetIssueTrackingMasterType")
    Call<GetIssueTrackingMasterTypeResult> getIssueTrackingType(@Body JsonObject jsonObject);

    @POST("GetItemTagsList")
    Call<TagListResponse> getItemTagsList(@Body JsonObject jsonObject);

    @POST("GetJobClassByClientID")
    Call<JobClassByClientIdResponse> getJobClassByClientID(@Body JsonObject jsonObject);

    @POST("GetJobClassListsByClientWithOptionDropdown")
    Call<JobClassDropDownResponse> getJobClassDropdown(@Body JsonObject jsonObject);

    @POST("GetJobClassificationCatrgoryListByEmployee")
    Call<EmployeeJobListResponse> getJobClassificationCategoryListByEmployee(@Body JsonObject jsonObject);

    @POST("GetClientForInspectionDropdown")
    Call<LocationForInspectionResponse> getLocationForInspectionDropdown(@Body JsonObject jsonObject);

    @POST("JMLocationDropdown")
    Call<JMLocationDropdownResult> getLocationList(@Body JsonObject jsonObject);

    /**
     * Despite the method name, this reads estimations keyed by a maintenance id in the body, the
     * same data that addEstimation and removeEstimation change.
     */
    @POST("GetEstimationsByNaintenanceId")
    Call<GetEstimationsByNaintenanceIdResult> getMaintenanceRequestDetails(@Body JsonObject jsonObject);

    @POST("GetETSMaintenanceRequestList")
    Call<GetETSMaintenanceRequestListResult> getMaintenanceRequestList(@Body JsonObject jsonObject);

    @POST("GetETSMaintenanceRequestTypes")
    Call<GetETSMaintenanceRequestTypesResult> getMaintenanceRequestTypes(@Body JsonObject jsonObject);

    @POST("GetInspectionDetailForEdit")
    Call<ManageInspectionDetailResponse> getManageInspectionDetail(@Body JsonObject jsonObject);

    @POST("GetManageInspectionList")
    Call<ManageInspectionListResponse> getManageInspectionList(@Body JsonObject jsonObject);

    /**
     * The unversioned and V1 manage-schedule reads map onto classes from different packages,
     * ModalSchedule and NewManageSchedule. Code that switches versions must switch the response
     * model too.
     */
    @POST("GetManageSchedules_Schedule")
    Call<ManageScheduleEditResponse> getManageSchedules_Schedule(@Body JsonObject jsonObject);

    @POST("GetManageSchedules_ScheduleV1")
    Call<NewManageScheduleResponse> getManageSchedules_ScheduleV1(@Body JsonObject jsonObject);

    @POST("GetMedias")
    Call<GetMediasResult> getMedia(@Body JsonObject jsonObject);

    /**
     * Feeds the monthly calendar from ScheduleDashboard_Schedule. The reply is mapped onto
     * CalenderResponse from the shared Modal package rather than a Schedule model.
     */
    @POST("ScheduleDashboard_Schedule")
    Call<CalenderResponse> getMonthlyCalenderData(@Body JsonObject jsonObject);

    /**
     * Both near-by calls take the same GetNearByEmpLocModel, which Gson serializes by its field
     * names. A change to that class changes the request for both endpoints.
     */
    @POST("GetNearByEmployee")
    Call<GetNearByEmployeeResponse> getNearByEmployee(@Body GetNearByEmpLocModel getNearByEmpLocModel);

    @POST("GetNearByLocation")
    Call<GetNearByLocationResult> getNearByLocation(@Body GetNearByEmpLocModel getNearByEmpLocModel);

    @POST("GetShiftSchedulesByUnPaidPTO")
    Call<GetShiftSchedulesByUnPaidPTOResult> getPTOSchedule(@Body JsonObject jsonObject);

    @POST("GetSALListDropdown")
    Call<SLADropDownResponse> getSLADropdown(@Body JsonObject jsonObject);

    @POST("JMStockAreaDropdown")
    Call<JMStockAreaDropdownResult> getStockArea(@Body JsonObject jsonObject);

    /**
     * The team schedule list and the schedule detail use separate paths, and manageGroupPunch,
     * from the same team_schedule package, writes through ManageGroupPunch.
     */
    @POST("GetTeamScheduleDetail")
    Call<GetTeamScheduleDetailResponse> getTeamScheduleDetail(@Body JsonObject jsonObject);

    @POST("GetTeamScheduleList")
    Call<GetTeamScheduleResponse> getTeamScheduleList(@Body JsonObject jsonObject);

    @POST("GetUsersForEmail")
    Call<GetUsersForEmailResult> getUsersForEmail(@Body JsonObject jsonObject);

    @POST("GetWOForETS")
    Call<GetWOForETSResult> getWOList(@Body JsonObject jsonObject);

    @POST("GetWorkOrderDetail_WO")
    Call<WorkOrderDetailResponse> getWorkOrderDetail_WO(@Body JsonObject jsonObject);

    @POST("GetWorkorderImages")
    Call<GetWorkOrderMediaResponse> getWorkOrderImages(@Body JsonObject jsonObject);

    @POST("ManageGroupPunch")
    Call<ManageGroupPunchResponse> manageGroupPunch(@Body JsonObject jsonObject);

    @POST("ManageIssueTrackingStatus")
    Call<ManageIssueTrackingStatusResult> manageIssueTrackingStatus(@Body JsonObject jsonObject);

    @POST("RemoveEstimations")
    Call<RemoveEstimationsResult> removeEstimation(@Body JsonObject jsonObject);

    @POST("RemoveInspection")
    Call<RemoveManageInspectionResponse> removeManageInspection(@Body JsonObject jsonObject);

    /**
     * Equipment writes are split by path. saveAllocation and saveTransfer post the ...Detail
     * endpoints, while setEquipmentAllocationStatus and setEquipmentTransferStatus post the paths
     * without that suffix, and each maps onto its own result class.
     */
    @POST("AddEquipmentInteractionDetail")
    Call<AddEquipmentInteractionDetailResult> saveActivity(@Body JsonObject jsonObject);

    @POST("ManageEquipmentAllocationDetail")
    Call<ManageEquipmentAllocationDetailResult> saveAllocation(@Body JsonObject jsonObject);

    @POST("AddEquipmentUsage")
    Call<AddEquipmentUsageResult> saveEquipmentUsage(@Body JsonObject jsonObject);

    @POST("AddEquipmentMaintenaceRequest")
    Call<AddEquipmentMaintenaceRequestResult> saveMaintenance(@Body JsonObject jsonObject);

    @POST("ManageEquipmentTransferDetail")
    Call<ManageEquipmentTransferDetailResult> saveTransfer(@Body JsonObject jsonObject);

    @POST("ManageEquipmentAllocation")
    Call<ManageEquipmentAllocationResult> setEquipmentAllocationStatus(@Body JsonObject jsonObject);

    @POST("ManageEquipmentTransfer")
    Call<ManageEquipmentTransferResult> setEquipmentTransferStatus(@Body JsonObject jsonObject);

    @POST("ManageIssueTrackingDetail")
    Call<ManageIssueTrackingDetailResult> submitIssueTracking(@Body JsonObject jsonObject);

    @POST("ManageClientAreaCleaningStatus_Offline")
    Call<ManageClientAreaCleaningStatus_OfflineResult> syncArea(@Body JsonObject jsonObject);

    /**
     * The sync variant uses a different path and result class from getDownloadMySchedule, so the
     * two replies cannot be handled by the same parsing code.
     */
    @POST("SyncDownloadMySchedules_Schedule")
    Call<SyncDownloadMySchedules_ScheduleResult> syncMySchedule(@Body JsonObject jsonObject);

    @POST("UpdateMaintenanceStatus")
    Call<UpdateMaintenanceStatusResult> updateMaintenaceStatus(@Body JsonObject jsonObject);

    /**
     * viewIssueTracking is a separate read path from getIssueTrackingDetail, with its own result
     * class, ViewIssueTrackingDetailResult.
     */
    @POST("ViewIssueTrackingDetail")
    Call<ViewIssueTrackingDetailResult> viewIssueTracking(@Body JsonObject jsonObject);
}
