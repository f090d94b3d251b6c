/*
 * Maps layout ids and root-view tags to binding classes for the data binding runtime. A static
 * table turns each of 126 layout ids into an internal number from 1 to 126. getDataBinder switches
 * on that number, checks that the root view carries the matching "layout/<name>_0" tag, and
 * constructs the binding class for that layout. getLayoutId goes the other way, from a tag string
 * to a layout id, and convertBrIdToString turns variable ids 0 to 13 back into names. An
 * unregistered layout yields null or 0 rather than an error, while a registered layout with a
 * missing or wrong tag throws.
 */
package com.zenlalix.jmmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.databinding.ActivityAddEditManageInspectionBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityAddEditManageScheduleBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateBidAreaActivitiesBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateBidAreaBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateBidAreaImageBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateWoVideoBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityApprovePtoBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityAssignClaimBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidAreaActivitiesBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidAreaDetailBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidAreaImagesBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidAreasBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidCalculatorBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidDetailsBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidViewBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityBidsListBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityCalenderBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityEmailBidBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityHistoryRowBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityIncidentDetailBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityInspectAreasBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityManageInspectionBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityMediaRowBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityMyequipmentBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityMyinspectionBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityMyinspectionDetailsBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityMyinspectionSignatureBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityNewAssignClaimBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityNewBidBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityProposalBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityProposalTemplatesBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityPtoRequestBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityPtoRequestListBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityReportsBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivitySaveNewExpSuppyRequestBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivitySaveNewReconciliationBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityScheduleClockinBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivitySignatureBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivitySingleAreaInspectionBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityTagFilterBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityTagempListBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityTeamScheduleDetailBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityTeamScheduleListBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityTemplateDetailBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityVideoViewBindingImpl;
import com.zenlalix.jmmessage.databinding.ActivityWoVideoGalleyBindingImpl;
import com.zenlalix.jmmessage.databinding.AddIssueTrackingBindingImpl;
import com.zenlalix.jmmessage.databinding.CalendarDayLayoutBindingImpl;
import com.zenlalix.jmmessage.databinding.CalendarHeaderLayoutBindingImpl;
import com.zenlalix.jmmessage.databinding.ClockinMediaBindingImpl;
import com.zenlalix.jmmessage.databinding.ClockinMediaRowBindingImpl;
import com.zenlalix.jmmessage.databinding.DayViewBindingImpl;
import com.zenlalix.jmmessage.databinding.DayViewItemBindingImpl;
import com.zenlalix.jmmessage.databinding.DialogEmailBindingImpl;
import com.zenlalix.jmmessage.databinding.EmpEndcleaningResultBindingImpl;
import com.zenlalix.jmmessage.databinding.EmployeeAreaDeatilBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentActivityHistoryBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentAddMaintenancceBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentAddNotesBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentAddUsageBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentAllocationDialogBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentAllocationListBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentAllocationRowBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentMaintenanceRequestBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentMaintenanceRowBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentSelectActionBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentTransferDialogBindingImpl;
import com.zenlalix.jmmessage.databinding.EquipmentTransferRowBindingImpl;
import com.zenlalix.jmmessage.databinding.EtsWoListRowBindingImpl;
import com.zenlalix.jmmessage.databinding.FragmentDetailsBindingImpl;
import com.zenlalix.jmmessage.databinding.FragmentDialogCommentBindingImpl;
import com.zenlalix.jmmessage.databinding.FragmentGalleryBindingImpl;
import com.zenlalix.jmmessage.databinding.InspectionAreaListItemBindingImpl;
import com.zenlalix.jmmessage.databinding.InspectionListItemBindingImpl;
import com.zenlalix.jmmessage.databinding.InspectionServiceListItemBindingImpl;
import com.zenlalix.jmmessage.databinding.IssueRecordBindingImpl;
import com.zenlalix.jmmessage.databinding.IssueTrackingDetailBindingImpl;
import com.zenlalix.jmmessage.databinding.IssueTrackingListBindingImpl;
import com.zenlalix.jmmessage.databinding.KioskClockinDetailBindingImpl;
import com.zenlalix.jmmessage.databinding.KisokInTypeBindingImpl;
import com.zenlalix.jmmessage.databinding.KisokLocationsBindingImpl;
import com.zenlalix.jmmessage.databinding.KisokPinBindingImpl;
import com.zenlalix.jmmessage.databinding.MaintenanceRequestDetailBindingImpl;
import com.zenlalix.jmmessage.databinding.MaintenanceRequestListBindingImpl;
import com.zenlalix.jmmessage.databinding.MaintenanceRequestRowBindingImpl;
import com.zenlalix.jmmessage.databinding.MediaGalleryBindingImpl;
import com.zenlalix.jmmessage.databinding.NfcscannerBindingImpl;
import com.zenlalix.jmmessage.databinding.OfflineQrscanMyarealistBindingImpl;
import com.zenlalix.jmmessage.databinding.OfflineQrscanMyarealistRowBindingImpl;
import com.zenlalix.jmmessage.databinding.OfflineQrscanMyarealistTabBindingImpl;
import com.zenlalix.jmmessage.databinding.OpenInspectionListItemBindingImpl;
import com.zenlalix.jmmessage.databinding.PtoManagerRequestRowBindingImpl;
import com.zenlalix.jmmessage.databinding.PtoRequestRowViewBindingImpl;
import com.zenlalix.jmmessage.databinding.PtoRequestViewBindingImpl;
import com.zenlalix.jmmessage.databinding.PtoReuestListRowBindingImpl;
import com.zenlalix.jmmessage.databinding.PtoScheduleDialogBindingImpl;
import com.zenlalix.jmmessage.databinding.PtoScheduleListBindingImpl;
import com.zenlalix.jmmessage.databinding.PtoScheduleRowBindingImpl;
import com.zenlalix.jmmessage.databinding.RecyclerviewLayoutBindingImpl;
import com.zenlalix.jmmessage.databinding.RowEndTaskBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemAddedInspectionAreaBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemAppliedTagsBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemApprovePtoBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemAreaImageBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemBidAreaActivitiesListBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemBidAreasListBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemBidListBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemCalenderScheduleBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemEmpListBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemManageInspectionBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemPtoRequestBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemTagempBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemTagsListBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemTeamEmpListBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemTeamScheduleBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemTemplateChildBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemTemplateSubtitleBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemTemplateTitleBindingImpl;
import com.zenlalix.jmmessage.databinding.RowItemWoGalleryVideoBindingImpl;
import com.zenlalix.jmmessage.databinding.ScheduleClockinTasklistBindingImpl;
import com.zenlalix.jmmessage.databinding.ScheduleclockinRowBindingImpl;
import com.zenlalix.jmmessage.databinding.ServiceNameItemBindingImpl;
import com.zenlalix.jmmessage.databinding.ShowRemarkDialogBindingImpl;
import com.zenlalix.jmmessage.databinding.SignatureFragmentBindingImpl;
import com.zenlalix.jmmessage.databinding.WoGalleryBindingImpl;
import com.zenlalix.jmmessage.databinding.WoRemarkDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way. All lookups read three static
 * tables: the layout-id array declared below and the maps in the two nested holder classes at the
 * end. The base class is the library's mapper type, and collectDependencies names one further
 * mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent
     * key, and getDataBinder reads 0 as "not registered here". A layout given the number 0 could
     * never reach its switch case.
     */
    private static final int LAYOUT_ACTIVITYADDEDITMANAGEINSPECTION = 1;

    /**
     * Each constant is used twice: as the value stored for its layout id in the static block and
     * as a case label in getDataBinder. The two uses must name the same constant, or a layout
     * would land in another layout's case and fail its tag check.
     */
    private static final int LAYOUT_ACTIVITYADDEDITMANAGESCHEDULE = 2;

    private static final int LAYOUT_ACTIVITYADDUPDATEBIDAREA = 3;

    private static final int LAYOUT_ACTIVITYADDUPDATEBIDAREAACTIVITIES = 4;

    private static final int LAYOUT_ACTIVITYADDUPDATEBIDAREAIMAGE = 5;

    private static final int LAYOUT_ACTIVITYADDUPDATEWOVIDEO = 6;

    private static final int LAYOUT_ACTIVITYAPPROVEPTO = 7;

    private static final int LAYOUT_ACTIVITYASSIGNCLAIM = 8;

    private static final int LAYOUT_ACTIVITYBIDAREAACTIVITIES = 9;

    private static final int LAYOUT_ACTIVITYBIDAREADETAIL = 10;

    private static final int LAYOUT_ACTIVITYBIDAREAIMAGES = 11;

    private static final int LAYOUT_ACTIVITYBIDAREAS = 12;

    /**
     * The first fourteen numbers follow the activity_ layout names in character order, from
     * activity_add_edit_manage_inspection at 1 up to activity_bid_details at 14.
     */
    private static final int LAYOUT_ACTIVITYBIDCALCULATOR = 13;

    private static final int LAYOUT_ACTIVITYBIDDETAILS = 14;

    /**
     * The bids list takes 16 and the bid view takes 15 because the numbers follow the layout names
     * in character order. In activity_bid_view versus activity_bids_list, the underscore (0x5F)
     * sorts before 's' (0x73). The declaration order here differs from the numeric order, which
     * has no effect because only the values are read.
     */
    private static final int LAYOUT_ACTIVITYBIDSLIST = 16;

    /**
     * Declared after 16 but numbered 15; see the ordering note on the bids list constant.
     */
    private static final int LAYOUT_ACTIVITYBIDVIEW = 15;

    private static final int LAYOUT_ACTIVITYCALENDER = 17;

    private static final int LAYOUT_ACTIVITYEMAILBID = 18;

    /**
     * Numbered 19 among the activity_ layouts because its layout name starts with activity_,
     * whatever the rest of the name suggests.
     */
    private static final int LAYOUT_ACTIVITYHISTORYROW = 19;

    private static final int LAYOUT_ACTIVITYINCIDENTDETAIL = 20;

    private static final int LAYOUT_ACTIVITYINSPECTAREAS = 21;

    private static final int LAYOUT_ACTIVITYMANAGEINSPECTION = 22;

    private static final int LAYOUT_ACTIVITYMEDIAROW = 23;

    private static final int LAYOUT_ACTIVITYMYEQUIPMENT = 24;

    private static final int LAYOUT_ACTIVITYMYINSPECTION = 25;

    private static final int LAYOUT_ACTIVITYMYINSPECTIONDETAILS = 26;

    private static final int LAYOUT_ACTIVITYMYINSPECTIONSIGNATURE = 27;

    private static final int LAYOUT_ACTIVITYNEWASSIGNCLAIM = 28;

    private static final int LAYOUT_ACTIVITYNEWBID = 29;

    private static final int LAYOUT_ACTIVITYPROPOSAL = 30;

    private static final int LAYOUT_ACTIVITYPROPOSALTEMPLATES = 31;

    private static final int LAYOUT_ACTIVITYPTOREQUEST = 32;

    private static final int LAYOUT_ACTIVITYPTOREQUESTLIST = 33;

    private static final int LAYOUT_ACTIVITYREPORTS = 34;

    private static final int LAYOUT_ACTIVITYSAVENEWEXPSUPPYREQUEST = 35;

    private static final int LAYOUT_ACTIVITYSAVENEWRECONCILIATION = 36;

    private static final int LAYOUT_ACTIVITYSCHEDULECLOCKIN = 37;

    private static final int LAYOUT_ACTIVITYSIGNATURE = 38;

    private static final int LAYOUT_ACTIVITYSINGLEAREAINSPECTION = 39;

    /**
     * The same ordering rule as for the bid pair applies. activity_tag_filter sorts before
     * activity_tagemp_list because '_' (0x5F) precedes 'e' (0x65), so the tag filter gets 40 and
     * this list gets 41 despite being declared first.
     */
    private static final int LAYOUT_ACTIVITYTAGEMPLIST = 41;

    /**
     * Numbered 40; see the note on the constant above.
     */
    private static final int LAYOUT_ACTIVITYTAGFILTER = 40;

    private static final int LAYOUT_ACTIVITYTEAMSCHEDULEDETAIL = 42;

    private static final int LAYOUT_ACTIVITYTEAMSCHEDULELIST = 43;

    private static final int LAYOUT_ACTIVITYTEMPLATEDETAIL = 44;

    private static final int LAYOUT_ACTIVITYVIDEOVIEW = 45;

    /**
     * The last activity_ layout, numbered 46, so the 46 activity_ layouts fill 1 to 46 without a
     * gap.
     */
    private static final int LAYOUT_ACTIVITYWOVIDEOGALLEY = 46;

    /**
     * The first layout without the activity_ prefix. "add_" sorts after every "activity_" name
     * because 'd' (0x64) comes after 'c' (0x63) in the second position.
     */
    private static final int LAYOUT_ADDISSUETRACKING = 47;

    private static final int LAYOUT_CALENDARDAYLAYOUT = 48;

    private static final int LAYOUT_CALENDARHEADERLAYOUT = 49;

    private static final int LAYOUT_CLOCKINMEDIA = 50;

    private static final int LAYOUT_CLOCKINMEDIAROW = 51;

    private static final int LAYOUT_DAYVIEW = 52;

    private static final int LAYOUT_DAYVIEWITEM = 53;

    private static final int LAYOUT_DIALOGEMAIL = 54;

    /**
     * Numbered 55, one before employee_area_deatil: "emp_" sorts before "empl" because '_'
     * precedes 'l'.
     */
    private static final int LAYOUT_EMPENDCLEANINGRESULT = 55;

    private static final int LAYOUT_EMPLOYEEAREADEATIL = 56;

    private static final int LAYOUT_EQUIPMENTACTIVITYHISTORY = 57;

    private static final int LAYOUT_EQUIPMENTADDMAINTENANCCE = 58;

    private static final int LAYOUT_EQUIPMENTADDNOTES = 59;

    private static final int LAYOUT_EQUIPMENTADDUSAGE = 60;

    private static final int LAYOUT_EQUIPMENTALLOCATIONDIALOG = 61;

    private static final int LAYOUT_EQUIPMENTALLOCATIONLIST = 62;

    private static final int LAYOUT_EQUIPMENTALLOCATIONROW = 63;

    private static final int LAYOUT_EQUIPMENTMAINTENANCEREQUEST = 64;

    private static final int LAYOUT_EQUIPMENTMAINTENANCEROW = 65;

    private static final int LAYOUT_EQUIPMENTSELECTACTION = 66;

    private static final int LAYOUT_EQUIPMENTTRANSFERDIALOG = 67;

    private static final int LAYOUT_EQUIPMENTTRANSFERROW = 68;

    private static final int LAYOUT_ETSWOLISTROW = 69;

    private static final int LAYOUT_FRAGMENTDETAILS = 70;

    private static final int LAYOUT_FRAGMENTDIALOGCOMMENT = 71;

    private static final int LAYOUT_FRAGMENTGALLERY = 72;

    private static final int LAYOUT_INSPECTIONAREALISTITEM = 73;

    private static final int LAYOUT_INSPECTIONLISTITEM = 74;

    private static final int LAYOUT_INSPECTIONSERVICELISTITEM = 75;

    private static final int LAYOUT_ISSUERECORD = 76;

    private static final int LAYOUT_ISSUETRACKINGDETAIL = 77;

    private static final int LAYOUT_ISSUETRACKINGLIST = 78;

    /**
     * kiosk_clockin_detail gets 79 and the kisok_ layouts 80 to 82. At the fourth character, 'o'
     * in "kios" sorts before 's' in "kiso".
     */
    private static final int LAYOUT_KIOSKCLOCKINDETAIL = 79;

    private static final int LAYOUT_KISOKINTYPE = 80;

    private static final int LAYOUT_KISOKLOCATIONS = 81;

    private static final int LAYOUT_KISOKPIN = 82;

    private static final int LAYOUT_MAINTENANCEREQUESTDETAIL = 83;

    private static final int LAYOUT_MAINTENANCEREQUESTLIST = 84;

    private static final int LAYOUT_MAINTENANCEREQUESTROW = 85;

    private static final int LAYOUT_MEDIAGALLERY = 86;

    private static final int LAYOUT_NFCSCANNER = 87;

    /**
     * The three offline_qrscan_myarealist layouts take 88, 89 and 90. The bare name comes first
     * because a name that is a prefix of a longer one sorts before it.
     */
    private static final int LAYOUT_OFFLINEQRSCANMYAREALIST = 88;

    private static final int LAYOUT_OFFLINEQRSCANMYAREALISTROW = 89;

    private static final int LAYOUT_OFFLINEQRSCANMYAREALISTTAB = 90;

    private static final int LAYOUT_OPENINSPECTIONLISTITEM = 91;

    private static final int LAYOUT_PTOMANAGERREQUESTROW = 92;

    /**
     * pto_request_row_view gets 93 and pto_request_view 94 because, after "pto_request_", 'r'
     * sorts before 'v'.
     */
    private static final int LAYOUT_PTOREQUESTROWVIEW = 93;

    private static final int LAYOUT_PTOREQUESTVIEW = 94;

    /**
     * Numbered 95, after both pto_request_ layouts, because "reu" sorts after "req" ('u' follows
     * 'q').
     */
    private static final int LAYOUT_PTOREUESTLISTROW = 95;

    private static final int LAYOUT_PTOSCHEDULEDIALOG = 96;

    private static final int LAYOUT_PTOSCHEDULELIST = 97;

    private static final int LAYOUT_PTOSCHEDULEROW = 98;

    private static final int LAYOUT_RECYCLERVIEWLAYOUT = 99;

    /**
     * row_end_task opens the block of row_ layouts at 100. The row_item_ layouts then run from 101
     * to 119.
     */
    private static final int LAYOUT_ROWENDTASK = 100;

    private static final int LAYOUT_ROWITEMADDEDINSPECTIONAREA = 101;

    private static final int LAYOUT_ROWITEMAPPLIEDTAGS = 102;

    private static final int LAYOUT_ROWITEMAPPROVEPTO = 103;

    private static final int LAYOUT_ROWITEMAREAIMAGE = 104;

    private static final int LAYOUT_ROWITEMBIDAREAACTIVITIESLIST = 105;

    private static final int LAYOUT_ROWITEMBIDAREASLIST = 106;

    private static final int LAYOUT_ROWITEMBIDLIST = 107;

    private static final int LAYOUT_ROWITEMCALENDERSCHEDULE = 108;

    private static final int LAYOUT_ROWITEMEMPLIST = 109;

    private static final int LAYOUT_ROWITEMMANAGEINSPECTION = 110;

    private static final int LAYOUT_ROWITEMPTOREQUEST = 111;

    /**
     * row_item_tagemp gets 112 and row_item_tags_list 113 because 'e' sorts before 's' after
     * "row_item_tag".
     */
    private static final int LAYOUT_ROWITEMTAGEMP = 112;

    private static final int LAYOUT_ROWITEMTAGSLIST = 113;

    private static final int LAYOUT_ROWITEMTEAMEMPLIST = 114;

    private static final int LAYOUT_ROWITEMTEAMSCHEDULE = 115;

    private static final int LAYOUT_ROWITEMTEMPLATECHILD = 116;

    private static final int LAYOUT_ROWITEMTEMPLATESUBTITLE = 117;

    private static final int LAYOUT_ROWITEMTEMPLATETITLE = 118;

    private static final int LAYOUT_ROWITEMWOGALLERYVIDEO = 119;

    /**
     * scheduleclockin_row gets 121 and schedule_clockin_tasklist gets 120 because, after
     * "schedule", the '_' of the tasklist name sorts before this name's 'c'. As elsewhere,
     * declaration order does not matter.
     */
    private static final int LAYOUT_SCHEDULECLOCKINROW = 121;

    /**
     * Numbered 120; see the note on the constant above.
     */
    private static final int LAYOUT_SCHEDULECLOCKINTASKLIST = 120;

    private static final int LAYOUT_SERVICENAMEITEM = 122;

    private static final int LAYOUT_SHOWREMARKDIALOG = 123;

    private static final int LAYOUT_SIGNATUREFRAGMENT = 124;

    private static final int LAYOUT_WOGALLERY = 125;

    /**
     * The highest number, 126. It equals the number of registered layouts, so the numbers 1 to 126
     * are each used exactly once. A layout added to this mapper needs an unused positive number, a
     * put in the static block and a case in getDataBinder.
     */
    private static final int LAYOUT_WOREMARKDIALOG = 126;

    /**
     * Maps each layout id to its internal number. The capacity of 126 matches the 126 puts below,
     * so the array does not have to grow while it is filled. Any layout id never put here reads
     * back as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

    static {
        // Runs once when this class is initialized, before any getDataBinder call can read the
        // array. SparseIntArray keeps its keys sorted and finds them by binary search, so the
        // order of these puts does not affect lookups. Putting the same layout id twice would
        // replace the earlier number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_manage_inspection, LAYOUT_ACTIVITYADDEDITMANAGEINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_manage_schedule, LAYOUT_ACTIVITYADDEDITMANAGESCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_bid_area, LAYOUT_ACTIVITYADDUPDATEBIDAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_bid_area_activities, LAYOUT_ACTIVITYADDUPDATEBIDAREAACTIVITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_bid_area_image, LAYOUT_ACTIVITYADDUPDATEBIDAREAIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_wo_video, LAYOUT_ACTIVITYADDUPDATEWOVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_pto, LAYOUT_ACTIVITYAPPROVEPTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_claim, LAYOUT_ACTIVITYASSIGNCLAIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_area_activities, LAYOUT_ACTIVITYBIDAREAACTIVITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_area_detail, LAYOUT_ACTIVITYBIDAREADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_area_images, LAYOUT_ACTIVITYBIDAREAIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_areas, LAYOUT_ACTIVITYBIDAREAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_calculator, LAYOUT_ACTIVITYBIDCALCULATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_details, LAYOUT_ACTIVITYBIDDETAILS);
        // Unlike the constant declarations, these puts list the bid view (15) before the bids list
        // (16), so the puts run in numeric order here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_view, LAYOUT_ACTIVITYBIDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bids_list, LAYOUT_ACTIVITYBIDSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_bid, LAYOUT_ACTIVITYEMAILBID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_row, LAYOUT_ACTIVITYHISTORYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident_detail, LAYOUT_ACTIVITYINCIDENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_areas, LAYOUT_ACTIVITYINSPECTAREAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_inspection, LAYOUT_ACTIVITYMANAGEINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_row, LAYOUT_ACTIVITYMEDIAROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myequipment, LAYOUT_ACTIVITYMYEQUIPMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinspection, LAYOUT_ACTIVITYMYINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinspection_details, LAYOUT_ACTIVITYMYINSPECTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinspection_signature, LAYOUT_ACTIVITYMYINSPECTIONSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_assign_claim, LAYOUT_ACTIVITYNEWASSIGNCLAIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_bid, LAYOUT_ACTIVITYNEWBID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proposal, LAYOUT_ACTIVITYPROPOSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proposal_templates, LAYOUT_ACTIVITYPROPOSALTEMPLATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pto_request, LAYOUT_ACTIVITYPTOREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pto_request_list, LAYOUT_ACTIVITYPTOREQUESTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_new_exp_suppy_request, LAYOUT_ACTIVITYSAVENEWEXPSUPPYREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_new_reconciliation, LAYOUT_ACTIVITYSAVENEWRECONCILIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_clockin, LAYOUT_ACTIVITYSCHEDULECLOCKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_area_inspection, LAYOUT_ACTIVITYSINGLEAREAINSPECTION);
        // As with the bid pair, the tag filter (40) is put before the tagemp list (41), following
        // the layout-name order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_filter, LAYOUT_ACTIVITYTAGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tagemp_list, LAYOUT_ACTIVITYTAGEMPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_schedule_detail, LAYOUT_ACTIVITYTEAMSCHEDULEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_schedule_list, LAYOUT_ACTIVITYTEAMSCHEDULELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_detail, LAYOUT_ACTIVITYTEMPLATEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wo_video_galley, LAYOUT_ACTIVITYWOVIDEOGALLEY);
        // The first put for a layout without the activity_ prefix, mapping add_issue_tracking to
        // 47.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_issue_tracking, LAYOUT_ADDISSUETRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_header_layout, LAYOUT_CALENDARHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clockin_media, LAYOUT_CLOCKINMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clockin_media_row, LAYOUT_CLOCKINMEDIAROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_view, LAYOUT_DAYVIEW);
        // Worked example: getDataBinder called with the day_view_item layout id reads 53 from this
        // entry and goes to case 53, which expects the tag "layout/day_view_item_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_view_item, LAYOUT_DAYVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emp_endcleaning_result, LAYOUT_EMPENDCLEANINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_area_deatil, LAYOUT_EMPLOYEEAREADEATIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_activity_history, LAYOUT_EQUIPMENTACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_add_maintenancce, LAYOUT_EQUIPMENTADDMAINTENANCCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_add_notes, LAYOUT_EQUIPMENTADDNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_add_usage, LAYOUT_EQUIPMENTADDUSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_allocation_dialog, LAYOUT_EQUIPMENTALLOCATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_allocation_list, LAYOUT_EQUIPMENTALLOCATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_allocation_row, LAYOUT_EQUIPMENTALLOCATIONROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_maintenance_request, LAYOUT_EQUIPMENTMAINTENANCEREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_maintenance_row, LAYOUT_EQUIPMENTMAINTENANCEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_select_action, LAYOUT_EQUIPMENTSELECTACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_transfer_dialog, LAYOUT_EQUIPMENTTRANSFERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_transfer_row, LAYOUT_EQUIPMENTTRANSFERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ets_wo_list_row, LAYOUT_ETSWOLISTROW);
        // The three fragment_ layouts map to 70, 71 and 72 in name order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_comment, LAYOUT_FRAGMENTDIALOGCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_area_list_item, LAYOUT_INSPECTIONAREALISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_list_item, LAYOUT_INSPECTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_service_list_item, LAYOUT_INSPECTIONSERVICELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_record, LAYOUT_ISSUERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_tracking_detail, LAYOUT_ISSUETRACKINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_tracking_list, LAYOUT_ISSUETRACKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kiosk_clockin_detail, LAYOUT_KIOSKCLOCKINDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kisok_in_type, LAYOUT_KISOKINTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kisok_locations, LAYOUT_KISOKLOCATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kisok_pin, LAYOUT_KISOKPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_request_detail, LAYOUT_MAINTENANCEREQUESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_request_list, LAYOUT_MAINTENANCEREQUESTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_request_row, LAYOUT_MAINTENANCEREQUESTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_gallery, LAYOUT_MEDIAGALLERY);
        // nfcscanner maps to 87. Its tag in getDataBinder is "layout/nfcscanner_0", built from the
        // layout name exactly as written.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfcscanner, LAYOUT_NFCSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_qrscan_myarealist, LAYOUT_OFFLINEQRSCANMYAREALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_qrscan_myarealist_row, LAYOUT_OFFLINEQRSCANMYAREALISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_qrscan_myarealist_tab, LAYOUT_OFFLINEQRSCANMYAREALISTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_inspection_list_item, LAYOUT_OPENINSPECTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pto_manager_request_row, LAYOUT_PTOMANAGERREQUESTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pto_request_row_view, LAYOUT_PTOREQUESTROWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pto_request_view, LAYOUT_PTOREQUESTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pto_reuest_list_row, LAYOUT_PTOREUESTLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pto_schedule_dialog, LAYOUT_PTOSCHEDULEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pto_schedule_list, LAYOUT_PTOSCHEDULELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pto_schedule_row, LAYOUT_PTOSCHEDULEROW);
        // recyclerview_layout maps to 99, the last number before the row_ block starts at 100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_layout, LAYOUT_RECYCLERVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_end_task, LAYOUT_ROWENDTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_added_inspection_area, LAYOUT_ROWITEMADDEDINSPECTIONAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_applied_tags, LAYOUT_ROWITEMAPPLIEDTAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_approve_pto, LAYOUT_ROWITEMAPPROVEPTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_area_image, LAYOUT_ROWITEMAREAIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_bid_area_activities_list, LAYOUT_ROWITEMBIDAREAACTIVITIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_bid_areas_list, LAYOUT_ROWITEMBIDAREASLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_bid_list, LAYOUT_ROWITEMBIDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_calender_schedule, LAYOUT_ROWITEMCALENDERSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_emp_list, LAYOUT_ROWITEMEMPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_manage_inspection, LAYOUT_ROWITEMMANAGEINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_pto_request, LAYOUT_ROWITEMPTOREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_tagemp, LAYOUT_ROWITEMTAGEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_tags_list, LAYOUT_ROWITEMTAGSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_team_emp_list, LAYOUT_ROWITEMTEAMEMPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_team_schedule, LAYOUT_ROWITEMTEAMSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_template_child, LAYOUT_ROWITEMTEMPLATECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_template_subtitle, LAYOUT_ROWITEMTEMPLATESUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_template_title, LAYOUT_ROWITEMTEMPLATETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_wo_gallery_video, LAYOUT_ROWITEMWOGALLERYVIDEO);
        // schedule_clockin_tasklist (120) is put before scheduleclockin_row (121), matching the
        // character-order rule.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_clockin_tasklist, LAYOUT_SCHEDULECLOCKINTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduleclockin_row, LAYOUT_SCHEDULECLOCKINROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_name_item, LAYOUT_SERVICENAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_remark_dialog, LAYOUT_SHOWREMARKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_fragment, LAYOUT_SIGNATUREFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wo_gallery, LAYOUT_WOGALLERY);
        // The last put, mapping wo_remark_dialog to 126. After this line the array holds all 126
        // entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wo_remark_dialog, LAYOUT_WOREMARKDIALOG);
    }

    /**
     * Builds the binding object for a layout inflated under a single root view. For example, with
     * the activity_approve_pto layout id the array yields 7. Case 7 compares the view's tag with
     * "layout/activity_approve_pto_0" and returns a new ActivityApprovePtoBindingImpl built from
     * component and view. A layout id that was never registered yields 0, and the method returns
     * null without reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get with no default argument returns 0 for any layoutId not put in the static block,
        // including 0 itself and negative values.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers were stored, so this test alone separates registered layouts from
        // all others. The view's tag is read only after it passes.
        if(localizedLayoutId > 0) {
            // The tag is read once and then compared by equals in the matching case. It is
            // expected to hold the string "layout/<layout name>_0" for the layout being bound.
            final Object tag = view.getTag();
            // A null tag fails here, before the switch, with a plain RuntimeException. This error
            // differs from the per-layout IllegalArgumentException thrown for a tag that is
            // present but wrong.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. Any other value, including the tag of a
            // different registered layout, throws IllegalArgumentException with the received tag
            // in the message. No case falls through, because each branch either returns or throws.
            switch(localizedLayoutId) {
                // Number 1. The tag must read "layout/activity_add_edit_manage_inspection_0"
                // character for character; even the schedule screen's otherwise similar tag is
                // rejected.
                case  LAYOUT_ACTIVITYADDEDITMANAGEINSPECTION: {
                    // equals is called on the string literal, so a tag that is not a String never
                    // matches and goes to the throw below rather than raising a
                    // ClassCastException.
                    if ("layout/activity_add_edit_manage_inspection_0".equals(tag)) {
                        // component and view are passed to the constructor unchanged. This method
                        // keeps no reference to the binding it returns, so each call builds a new
                        // one.
                        return new ActivityAddEditManageInspectionBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a view from another layout can be
                    // told apart from one with no tag, which failed earlier with a different
                    // exception.
                    throw new IllegalArgumentException("The tag for activity_add_edit_manage_inspection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDEDITMANAGESCHEDULE: {
                    if ("layout/activity_add_edit_manage_schedule_0".equals(tag)) {
                        return new ActivityAddEditManageScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_edit_manage_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDUPDATEBIDAREA: {
                    if ("layout/activity_add_update_bid_area_0".equals(tag)) {
                        return new ActivityAddUpdateBidAreaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_update_bid_area is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDUPDATEBIDAREAACTIVITIES: {
                    if ("layout/activity_add_update_bid_area_activities_0".equals(tag)) {
                        return new ActivityAddUpdateBidAreaActivitiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_update_bid_area_activities is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDUPDATEBIDAREAIMAGE: {
                    if ("layout/activity_add_update_bid_area_image_0".equals(tag)) {
                        return new ActivityAddUpdateBidAreaImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_update_bid_area_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDUPDATEWOVIDEO: {
                    if ("layout/activity_add_update_wo_video_0".equals(tag)) {
                        return new ActivityAddUpdateWoVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_update_wo_video is invalid. Received: " + tag);
                }
                // Case 7, the worked example in the method comment: the activity_approve_pto
                // layout id maps here and needs the tag "layout/activity_approve_pto_0".
                case  LAYOUT_ACTIVITYAPPROVEPTO: {
                    if ("layout/activity_approve_pto_0".equals(tag)) {
                        return new ActivityApprovePtoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_approve_pto is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASSIGNCLAIM: {
                    if ("layout/activity_assign_claim_0".equals(tag)) {
                        return new ActivityAssignClaimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_assign_claim is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBIDAREAACTIVITIES: {
                    if ("layout/activity_bid_area_activities_0".equals(tag)) {
                        return new ActivityBidAreaActivitiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bid_area_activities is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBIDAREADETAIL: {
                    if ("layout/activity_bid_area_detail_0".equals(tag)) {
                        return new ActivityBidAreaDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bid_area_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBIDAREAIMAGES: {
                    if ("layout/activity_bid_area_images_0".equals(tag)) {
                        return new ActivityBidAreaImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bid_area_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBIDAREAS: {
                    if ("layout/activity_bid_areas_0".equals(tag)) {
                        return new ActivityBidAreasBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bid_areas is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBIDCALCULATOR: {
                    if ("layout/activity_bid_calculator_0".equals(tag)) {
                        return new ActivityBidCalculatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bid_calculator is invalid. Received: " + tag);
                }
                // Case 14, the last of the consecutive run from 1. The cases that follow swap 15
                // and 16 relative to their declarations.
                case  LAYOUT_ACTIVITYBIDDETAILS: {
                    if ("layout/activity_bid_details_0".equals(tag)) {
                        return new ActivityBidDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bid_details is invalid. Received: " + tag);
                }
                // Case 15 is listed before case 16 even though the constants are declared the
                // other way round. The position of a case in a switch has no effect on which case
                // runs.
                case  LAYOUT_ACTIVITYBIDVIEW: {
                    if ("layout/activity_bid_view_0".equals(tag)) {
                        return new ActivityBidViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bid_view is invalid. Received: " + tag);
                }
                // Case 16. A root view tagged "layout/activity_bid_view_0" that arrives with this
                // layout id throws here instead of being bound as a bid view, because the tag must
                // match this layout's own name.
                case  LAYOUT_ACTIVITYBIDSLIST: {
                    if ("layout/activity_bids_list_0".equals(tag)) {
                        return new ActivityBidsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bids_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALENDER: {
                    if ("layout/activity_calender_0".equals(tag)) {
                        return new ActivityCalenderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEMAILBID: {
                    if ("layout/activity_email_bid_0".equals(tag)) {
                        return new ActivityEmailBidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_email_bid is invalid. Received: " + tag);
                }
                // Case 19. The tag check uses the full layout name, activity_history_row,
                // including its activity_ prefix.
                case  LAYOUT_ACTIVITYHISTORYROW: {
                    if ("layout/activity_history_row_0".equals(tag)) {
                        return new ActivityHistoryRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINCIDENTDETAIL: {
                    if ("layout/activity_incident_detail_0".equals(tag)) {
                        return new ActivityIncidentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_incident_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINSPECTAREAS: {
                    if ("layout/activity_inspect_areas_0".equals(tag)) {
                        return new ActivityInspectAreasBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspect_areas is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMANAGEINSPECTION: {
                    if ("layout/activity_manage_inspection_0".equals(tag)) {
                        return new ActivityManageInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manage_inspection is invalid. Received: " + tag);
                }
                // Case 23. As with every case, a tag such as "layout/activity_media_row_1" fails,
                // because only the "_0" form is accepted.
                case  LAYOUT_ACTIVITYMEDIAROW: {
                    if ("layout/activity_media_row_0".equals(tag)) {
                        return new ActivityMediaRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_media_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYEQUIPMENT: {
                    if ("layout/activity_myequipment_0".equals(tag)) {
                        return new ActivityMyequipmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_myequipment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYINSPECTION: {
                    if ("layout/activity_myinspection_0".equals(tag)) {
                        return new ActivityMyinspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_myinspection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYINSPECTIONDETAILS: {
                    if ("layout/activity_myinspection_details_0".equals(tag)) {
                        return new ActivityMyinspectionDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_myinspection_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYINSPECTIONSIGNATURE: {
                    if ("layout/activity_myinspection_signature_0".equals(tag)) {
                        return new ActivityMyinspectionSignatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_myinspection_signature is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWASSIGNCLAIM: {
                    if ("layout/activity_new_assign_claim_0".equals(tag)) {
                        return new ActivityNewAssignClaimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_assign_claim is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWBID: {
                    if ("layout/activity_new_bid_0".equals(tag)) {
                        return new ActivityNewBidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_bid is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROPOSAL: {
                    if ("layout/activity_proposal_0".equals(tag)) {
                        return new ActivityProposalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_proposal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROPOSALTEMPLATES: {
                    if ("layout/activity_proposal_templates_0".equals(tag)) {
                        return new ActivityProposalTemplatesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_proposal_templates is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPTOREQUEST: {
                    if ("layout/activity_pto_request_0".equals(tag)) {
                        return new ActivityPtoRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pto_request is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPTOREQUESTLIST: {
                    if ("layout/activity_pto_request_list_0".equals(tag)) {
                        return new ActivityPtoRequestListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pto_request_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTS: {
                    if ("layout/activity_reports_0".equals(tag)) {
                        return new ActivityReportsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
                }
                // Case 35. The tag string and the layout name match character for character,
                // spelling included, and a single differing letter in the tag makes this case
                // throw.
                case  LAYOUT_ACTIVITYSAVENEWEXPSUPPYREQUEST: {
                    if ("layout/activity_save_new_exp_suppy_request_0".equals(tag)) {
                        return new ActivitySaveNewExpSuppyRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_save_new_exp_suppy_request is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSAVENEWRECONCILIATION: {
                    if ("layout/activity_save_new_reconciliation_0".equals(tag)) {
                        return new ActivitySaveNewReconciliationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_save_new_reconciliation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCHEDULECLOCKIN: {
                    if ("layout/activity_schedule_clockin_0".equals(tag)) {
                        return new ActivityScheduleClockinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_schedule_clockin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGNATURE: {
                    if ("layout/activity_signature_0".equals(tag)) {
                        return new ActivitySignatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSINGLEAREAINSPECTION: {
                    if ("layout/activity_single_area_inspection_0".equals(tag)) {
                        return new ActivitySingleAreaInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_area_inspection is invalid. Received: " + tag);
                }
                // Case 40 comes before case 41 in this switch, which follows the numeric order
                // rather than the declaration order of the constants.
                case  LAYOUT_ACTIVITYTAGFILTER: {
                    if ("layout/activity_tag_filter_0".equals(tag)) {
                        return new ActivityTagFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tag_filter is invalid. Received: " + tag);
                }
                // Case 41. "layout/activity_tag_filter_0" is rejected here, because this case
                // accepts only the tagemp list's own tag.
                case  LAYOUT_ACTIVITYTAGEMPLIST: {
                    if ("layout/activity_tagemp_list_0".equals(tag)) {
                        return new ActivityTagempListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tagemp_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEAMSCHEDULEDETAIL: {
                    if ("layout/activity_team_schedule_detail_0".equals(tag)) {
                        return new ActivityTeamScheduleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_team_schedule_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEAMSCHEDULELIST: {
                    if ("layout/activity_team_schedule_list_0".equals(tag)) {
                        return new ActivityTeamScheduleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_team_schedule_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEMPLATEDETAIL: {
                    if ("layout/activity_template_detail_0".equals(tag)) {
                        return new ActivityTemplateDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOVIEW: {
                    if ("layout/activity_video_view_0".equals(tag)) {
                        return new ActivityVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
                }
                // Case 46, the last activity_ layout.
                case  LAYOUT_ACTIVITYWOVIDEOGALLEY: {
                    if ("layout/activity_wo_video_galley_0".equals(tag)) {
                        return new ActivityWoVideoGalleyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wo_video_galley is invalid. Received: " + tag);
                }
                // Case 47, the first layout without the activity_ prefix. It follows the same
                // tag-then-construct pattern as every other case.
                case  LAYOUT_ADDISSUETRACKING: {
                    if ("layout/add_issue_tracking_0".equals(tag)) {
                        return new AddIssueTrackingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_issue_tracking is invalid. Received: " + tag);
                }
                case  LAYOUT_CALENDARDAYLAYOUT: {
                    if ("layout/calendar_day_layout_0".equals(tag)) {
                        return new CalendarDayLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CALENDARHEADERLAYOUT: {
                    if ("layout/calendar_header_layout_0".equals(tag)) {
                        return new CalendarHeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_header_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CLOCKINMEDIA: {
                    if ("layout/clockin_media_0".equals(tag)) {
                        return new ClockinMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clockin_media is invalid. Received: " + tag);
                }
                case  LAYOUT_CLOCKINMEDIAROW: {
                    if ("layout/clockin_media_row_0".equals(tag)) {
                        return new ClockinMediaRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clockin_media_row is invalid. Received: " + tag);
                }
                // Case 52. day_view and day_view_item are separate cases with separate tags, so a
                // root view tagged for one cannot be bound as the other.
                case  LAYOUT_DAYVIEW: {
                    if ("layout/day_view_0".equals(tag)) {
                        return new DayViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day_view is invalid. Received: " + tag);
                }
                // Case 53, reached through the day_view_item entry described in the static block;
                // it returns a DayViewItemBindingImpl only for "layout/day_view_item_0".
                case  LAYOUT_DAYVIEWITEM: {
                    if ("layout/day_view_item_0".equals(tag)) {
                        return new DayViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day_view_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEMAIL: {
                    if ("layout/dialog_email_0".equals(tag)) {
                        return new DialogEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPENDCLEANINGRESULT: {
                    if ("layout/emp_endcleaning_result_0".equals(tag)) {
                        return new EmpEndcleaningResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emp_endcleaning_result is invalid. Received: " + tag);
                }
                // Case 56. The tag is compared with the layout name exactly as written.
                case  LAYOUT_EMPLOYEEAREADEATIL: {
                    if ("layout/employee_area_deatil_0".equals(tag)) {
                        return new EmployeeAreaDeatilBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for employee_area_deatil is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTACTIVITYHISTORY: {
                    if ("layout/equipment_activity_history_0".equals(tag)) {
                        return new EquipmentActivityHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_activity_history is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTADDMAINTENANCCE: {
                    if ("layout/equipment_add_maintenancce_0".equals(tag)) {
                        return new EquipmentAddMaintenancceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_add_maintenancce is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTADDNOTES: {
                    if ("layout/equipment_add_notes_0".equals(tag)) {
                        return new EquipmentAddNotesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_add_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTADDUSAGE: {
                    if ("layout/equipment_add_usage_0".equals(tag)) {
                        return new EquipmentAddUsageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_add_usage is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTALLOCATIONDIALOG: {
                    if ("layout/equipment_allocation_dialog_0".equals(tag)) {
                        return new EquipmentAllocationDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_allocation_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTALLOCATIONLIST: {
                    if ("layout/equipment_allocation_list_0".equals(tag)) {
                        return new EquipmentAllocationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_allocation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTALLOCATIONROW: {
                    if ("layout/equipment_allocation_row_0".equals(tag)) {
                        return new EquipmentAllocationRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_allocation_row is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTMAINTENANCEREQUEST: {
                    if ("layout/equipment_maintenance_request_0".equals(tag)) {
                        return new EquipmentMaintenanceRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_maintenance_request is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTMAINTENANCEROW: {
                    if ("layout/equipment_maintenance_row_0".equals(tag)) {
                        return new EquipmentMaintenanceRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_maintenance_row is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTSELECTACTION: {
                    if ("layout/equipment_select_action_0".equals(tag)) {
                        return new EquipmentSelectActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_select_action is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTTRANSFERDIALOG: {
                    if ("layout/equipment_transfer_dialog_0".equals(tag)) {
                        return new EquipmentTransferDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_transfer_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUIPMENTTRANSFERROW: {
                    if ("layout/equipment_transfer_row_0".equals(tag)) {
                        return new EquipmentTransferRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equipment_transfer_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ETSWOLISTROW: {
                    if ("layout/ets_wo_list_row_0".equals(tag)) {
                        return new EtsWoListRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ets_wo_list_row is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILS: {
                    if ("layout/fragment_details_0".equals(tag)) {
                        return new FragmentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALOGCOMMENT: {
                    if ("layout/fragment_dialog_comment_0".equals(tag)) {
                        return new FragmentDialogCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGALLERY: {
                    if ("layout/fragment_gallery_0".equals(tag)) {
                        return new FragmentGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_INSPECTIONAREALISTITEM: {
                    if ("layout/inspection_area_list_item_0".equals(tag)) {
                        return new InspectionAreaListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inspection_area_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_INSPECTIONLISTITEM: {
                    if ("layout/inspection_list_item_0".equals(tag)) {
                        return new InspectionListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inspection_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_INSPECTIONSERVICELISTITEM: {
                    if ("layout/inspection_service_list_item_0".equals(tag)) {
                        return new InspectionServiceListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inspection_service_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ISSUERECORD: {
                    if ("layout/issue_record_0".equals(tag)) {
                        return new IssueRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for issue_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ISSUETRACKINGDETAIL: {
                    if ("layout/issue_tracking_detail_0".equals(tag)) {
                        return new IssueTrackingDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for issue_tracking_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ISSUETRACKINGLIST: {
                    if ("layout/issue_tracking_list_0".equals(tag)) {
                        return new IssueTrackingListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for issue_tracking_list is invalid. Received: " + tag);
                }
                // Case 79. The following three cases, 80 to 82, belong to the kisok_ layouts and
                // each accepts only its own tag.
                case  LAYOUT_KIOSKCLOCKINDETAIL: {
                    if ("layout/kiosk_clockin_detail_0".equals(tag)) {
                        return new KioskClockinDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kiosk_clockin_detail is invalid. Received: " + tag);
                }
                // Case 80. Its tag is built from the layout name kisok_in_type, and nothing here
                // relates it to the kiosk_ case above.
                case  LAYOUT_KISOKINTYPE: {
                    if ("layout/kisok_in_type_0".equals(tag)) {
                        return new KisokInTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kisok_in_type is invalid. Received: " + tag);
                }
                case  LAYOUT_KISOKLOCATIONS: {
                    if ("layout/kisok_locations_0".equals(tag)) {
                        return new KisokLocationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kisok_locations is invalid. Received: " + tag);
                }
                case  LAYOUT_KISOKPIN: {
                    if ("layout/kisok_pin_0".equals(tag)) {
                        return new KisokPinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kisok_pin is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINTENANCEREQUESTDETAIL: {
                    if ("layout/maintenance_request_detail_0".equals(tag)) {
                        return new MaintenanceRequestDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for maintenance_request_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINTENANCEREQUESTLIST: {
                    if ("layout/maintenance_request_list_0".equals(tag)) {
                        return new MaintenanceRequestListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for maintenance_request_list is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINTENANCEREQUESTROW: {
                    if ("layout/maintenance_request_row_0".equals(tag)) {
                        return new MaintenanceRequestRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for maintenance_request_row is invalid. Received: " + tag);
                }
                case  LAYOUT_MEDIAGALLERY: {
                    if ("layout/media_gallery_0".equals(tag)) {
                        return new MediaGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for media_gallery is invalid. Received: " + tag);
                }
                // Case 87. The tag "layout/nfcscanner_0" has no separator inside the name because
                // the layout name has none.
                case  LAYOUT_NFCSCANNER: {
                    if ("layout/nfcscanner_0".equals(tag)) {
                        return new NfcscannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nfcscanner is invalid. Received: " + tag);
                }
                // Cases 88, 89 and 90 hold the three offline_qrscan_myarealist layouts. A row or
                // tab view passed with the list layout id fails this check.
                case  LAYOUT_OFFLINEQRSCANMYAREALIST: {
                    if ("layout/offline_qrscan_myarealist_0".equals(tag)) {
                        return new OfflineQrscanMyarealistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_qrscan_myarealist is invalid. Received: " + tag);
                }
                case  LAYOUT_OFFLINEQRSCANMYAREALISTROW: {
                    if ("layout/offline_qrscan_myarealist_row_0".equals(tag)) {
                        return new OfflineQrscanMyarealistRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_qrscan_myarealist_row is invalid. Received: " + tag);
                }
                case  LAYOUT_OFFLINEQRSCANMYAREALISTTAB: {
                    if ("layout/offline_qrscan_myarealist_tab_0".equals(tag)) {
                        return new OfflineQrscanMyarealistTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_qrscan_myarealist_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_OPENINSPECTIONLISTITEM: {
                    if ("layout/open_inspection_list_item_0".equals(tag)) {
                        return new OpenInspectionListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open_inspection_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PTOMANAGERREQUESTROW: {
                    if ("layout/pto_manager_request_row_0".equals(tag)) {
                        return new PtoManagerRequestRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pto_manager_request_row is invalid. Received: " + tag);
                }
                // Case 93. pto_request_row_view and pto_request_view are separate layouts with
                // separate tags, so a mix-up throws rather than picking the nearer name.
                case  LAYOUT_PTOREQUESTROWVIEW: {
                    if ("layout/pto_request_row_view_0".equals(tag)) {
                        return new PtoRequestRowViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pto_request_row_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PTOREQUESTVIEW: {
                    if ("layout/pto_request_view_0".equals(tag)) {
                        return new PtoRequestViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pto_request_view is invalid. Received: " + tag);
                }
                // Case 95, whose tag uses the layout name pto_reuest_list_row exactly as written.
                case  LAYOUT_PTOREUESTLISTROW: {
                    if ("layout/pto_reuest_list_row_0".equals(tag)) {
                        return new PtoReuestListRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pto_reuest_list_row is invalid. Received: " + tag);
                }
                case  LAYOUT_PTOSCHEDULEDIALOG: {
                    if ("layout/pto_schedule_dialog_0".equals(tag)) {
                        return new PtoScheduleDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pto_schedule_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PTOSCHEDULELIST: {
                    if ("layout/pto_schedule_list_0".equals(tag)) {
                        return new PtoScheduleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pto_schedule_list is invalid. Received: " + tag);
                }
                case  LAYOUT_PTOSCHEDULEROW: {
                    if ("layout/pto_schedule_row_0".equals(tag)) {
                        return new PtoScheduleRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pto_schedule_row is invalid. Received: " + tag);
                }
                // Case 99, the last case before the row_ layouts.
                case  LAYOUT_RECYCLERVIEWLAYOUT: {
                    if ("layout/recyclerview_layout_0".equals(tag)) {
                        return new RecyclerviewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recyclerview_layout is invalid. Received: " + tag);
                }
                // Case 100, the start of the row_ block that runs to 119.
                case  LAYOUT_ROWENDTASK: {
                    if ("layout/row_end_task_0".equals(tag)) {
                        return new RowEndTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_end_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMADDEDINSPECTIONAREA: {
                    if ("layout/row_item_added_inspection_area_0".equals(tag)) {
                        return new RowItemAddedInspectionAreaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_added_inspection_area is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMAPPLIEDTAGS: {
                    if ("layout/row_item_applied_tags_0".equals(tag)) {
                        return new RowItemAppliedTagsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_applied_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMAPPROVEPTO: {
                    if ("layout/row_item_approve_pto_0".equals(tag)) {
                        return new RowItemApprovePtoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_approve_pto is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMAREAIMAGE: {
                    if ("layout/row_item_area_image_0".equals(tag)) {
                        return new RowItemAreaImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_area_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMBIDAREAACTIVITIESLIST: {
                    if ("layout/row_item_bid_area_activities_list_0".equals(tag)) {
                        return new RowItemBidAreaActivitiesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_bid_area_activities_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMBIDAREASLIST: {
                    if ("layout/row_item_bid_areas_list_0".equals(tag)) {
                        return new RowItemBidAreasListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_bid_areas_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMBIDLIST: {
                    if ("layout/row_item_bid_list_0".equals(tag)) {
                        return new RowItemBidListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_bid_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMCALENDERSCHEDULE: {
                    if ("layout/row_item_calender_schedule_0".equals(tag)) {
                        return new RowItemCalenderScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_calender_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMEMPLIST: {
                    if ("layout/row_item_emp_list_0".equals(tag)) {
                        return new RowItemEmpListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_emp_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMMANAGEINSPECTION: {
                    if ("layout/row_item_manage_inspection_0".equals(tag)) {
                        return new RowItemManageInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_manage_inspection is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMPTOREQUEST: {
                    if ("layout/row_item_pto_request_0".equals(tag)) {
                        return new RowItemPtoRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_pto_request is invalid. Received: " + tag);
                }
                // Cases 112 and 113 cover row_item_tagemp and row_item_tags_list, ordered by the
                // 'e' before 's' rule.
                case  LAYOUT_ROWITEMTAGEMP: {
                    if ("layout/row_item_tagemp_0".equals(tag)) {
                        return new RowItemTagempBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_tagemp is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMTAGSLIST: {
                    if ("layout/row_item_tags_list_0".equals(tag)) {
                        return new RowItemTagsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_tags_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMTEAMEMPLIST: {
                    if ("layout/row_item_team_emp_list_0".equals(tag)) {
                        return new RowItemTeamEmpListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_team_emp_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMTEAMSCHEDULE: {
                    if ("layout/row_item_team_schedule_0".equals(tag)) {
                        return new RowItemTeamScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_team_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMTEMPLATECHILD: {
                    if ("layout/row_item_template_child_0".equals(tag)) {
                        return new RowItemTemplateChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_template_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMTEMPLATESUBTITLE: {
                    if ("layout/row_item_template_subtitle_0".equals(tag)) {
                        return new RowItemTemplateSubtitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_template_subtitle is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWITEMTEMPLATETITLE: {
                    if ("layout/row_item_template_title_0".equals(tag)) {
                        return new RowItemTemplateTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_template_title is invalid. Received: " + tag);
                }
                // Case 119, the last row_ layout.
                case  LAYOUT_ROWITEMWOGALLERYVIDEO: {
                    if ("layout/row_item_wo_gallery_video_0".equals(tag)) {
                        return new RowItemWoGalleryVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_wo_gallery_video is invalid. Received: " + tag);
                }
                // Case 120 is listed before case 121, matching the numbers rather than the
                // declaration order of their constants.
                case  LAYOUT_SCHEDULECLOCKINTASKLIST: {
                    if ("layout/schedule_clockin_tasklist_0".equals(tag)) {
                        return new ScheduleClockinTasklistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for schedule_clockin_tasklist is invalid. Received: " + tag);
                }
                // Case 121. The tag here is "layout/scheduleclockin_row_0", with no underscore
                // between schedule and clockin.
                case  LAYOUT_SCHEDULECLOCKINROW: {
                    if ("layout/scheduleclockin_row_0".equals(tag)) {
                        return new ScheduleclockinRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scheduleclockin_row is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICENAMEITEM: {
                    if ("layout/service_name_item_0".equals(tag)) {
                        return new ServiceNameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for service_name_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWREMARKDIALOG: {
                    if ("layout/show_remark_dialog_0".equals(tag)) {
                        return new ShowRemarkDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_remark_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SIGNATUREFRAGMENT: {
                    if ("layout/signature_fragment_0".equals(tag)) {
                        return new SignatureFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signature_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_WOGALLERY: {
                    if ("layout/wo_gallery_0".equals(tag)) {
                        return new WoGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wo_gallery is invalid. Received: " + tag);
                }
                // Case 126, the last registered number. Any number above 126 would match no case
                // and fall through to the null return.
                case  LAYOUT_WOREMARKDIALOG: {
                    if ("layout/wo_remark_dialog_0".equals(tag)) {
                        return new WoRemarkDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wo_remark_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the array lookup gave 0, because every stored number from 1 to 126 has
        // a case that returns or throws. A null return therefore always means the layout id was
        // not registered here.
        return null;
    }

    /**
     * Variant that receives the root views as an array. Null or empty input returns null before
     * any lookup. For a registered layout, views[0] must still carry a tag, but the switch has no
     * cases, so the method then returns null. For example, an array passed with the
     * activity_reports layout id (number 34) returns null if its first view is tagged, and throws
     * if it is not.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below can neither go out of bounds nor dereference a null
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup and the same 0-means-unregistered rule as in the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of the other views in the array are
            // never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The same RuntimeException as in the single-view overload, thrown even though
                // nothing after the switch uses the tag.
                throw new RuntimeException("view must have a tag");
            }
            // The switch lists no cases, so every registered layout passes through it to the null
            // return below.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder. It turns a tag such as "layout/wo_gallery_0"
     * into the wo_gallery layout id. Null returns 0 without touching the map, and so does any
     * string never put there, including a tag without its "_0" suffix or one differing only in
     * case.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the only access to InnerLayoutIdLookup, so the first non-null call initializes
        // that class and fills its map. Calls that pass only null never trigger it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map stores Integer objects, so a miss returns null. It is turned into 0 here instead
        // of failing when unboxed to the int return type.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the variable name for an id: 0 gives "_all", 6 gives "model" and 13 gives "total".
     * Any id outside 0 to 13 returns null, because SparseArray.get returns null for a missing key,
     * and no default string is supplied.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // This is the only access to InnerBrLookup, so its table is filled on the first call to
        // this method.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on each call. The list holds a new instance of the base
     * adapters library's mapper, which has the same simple name as this class; the initial
     * capacity of 1 matches that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required because this class is also called
        // DataBinderMapperImpl and would otherwise shadow the library class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose static block fills the id-to-name table. Under Java's initialization
     * rules for nested classes, this happens only on first use, which here means the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 14 matches the 14 ids from 0 to 13, so the table does not grow while it
         * is filled.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // Ids follow the names in character order. "_all" takes 0 because '_' (0x5F) sorts
            // before every lowercase letter, and the rest run from approvePtoActionListener at 1
            // to total at 13.
            sKeys.put(0, "_all");
            sKeys.put(1, "approvePtoActionListener");
            sKeys.put(2, "area");
            sKeys.put(3, "inspection");
            // isLastItem (4) comes before isShowDelete (5) because 'L' sorts before 'S'.
            sKeys.put(4, "isLastItem");
            sKeys.put(5, "isShowDelete");
            sKeys.put(6, "model");
            sKeys.put(7, "position");
            sKeys.put(8, "ptoActionListener");
            sKeys.put(9, "ptoRequestModel");
            // ratingList (10) and ratingsList (11) are separate ids. 'L' (0x4C) sorts before 's'
            // (0x73), which fixes their order.
            sKeys.put(10, "ratingList");
            sKeys.put(11, "ratingsList");
            sKeys.put(12, "service");
            sKeys.put(13, "total");
        }
    }

    /**
     * Holder for the tag-to-layout-id map, filled only when getLayoutId first reaches it with a
     * non-null tag. Its 126 keys are the same tag strings the cases in getDataBinder accept, so
     * any tag that getDataBinder accepts maps back here to its layout id.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are whole tag strings compared by equals and hashCode, so every character counts,
         * including the "layout/" prefix and the "_0" suffix.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(126);

        static {
            // Each value is the layout id itself, not the internal number from 1 to 126. What
            // getLayoutId returns can therefore be passed straight to getDataBinder as its
            // layoutId, which then maps it through the array.
            sKeys.put("layout/activity_add_edit_manage_inspection_0", com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_inspection);
            sKeys.put("layout/activity_add_edit_manage_schedule_0", com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_schedule);
            sKeys.put("layout/activity_add_update_bid_area_0", com.zenlalix.jmmessage.R.layout.activity_add_update_bid_area);
            sKeys.put("layout/activity_add_update_bid_area_activities_0", com.zenlalix.jmmessage.R.layout.activity_add_update_bid_area_activities);
            sKeys.put("layout/activity_add_update_bid_area_image_0", com.zenlalix.jmmessage.R.layout.activity_add_update_bid_area_image);
            sKeys.put("layout/activity_add_update_wo_video_0", com.zenlalix.jmmessage.R.layout.activity_add_update_wo_video);
            sKeys.put("layout/activity_approve_pto_0", com.zenlalix.jmmessage.R.layout.activity_approve_pto);
            sKeys.put("layout/activity_assign_claim_0", com.zenlalix.jmmessage.R.layout.activity_assign_claim);
            sKeys.put("layout/activity_bid_area_activities_0", com.zenlalix.jmmessage.R.layout.activity_bid_area_activities);
            sKeys.put("layout/activity_bid_area_detail_0", com.zenlalix.jmmessage.R.layout.activity_bid_area_detail);
            sKeys.put("layout/activity_bid_area_images_0", com.zenlalix.jmmessage.R.layout.activity_bid_area_images);
            sKeys.put("layout/activity_bid_areas_0", com.zenlalix.jmmessage.R.layout.activity_bid_areas);
            sKeys.put("layout/activity_bid_calculator_0", com.zenlalix.jmmessage.R.layout.activity_bid_calculator);
            sKeys.put("layout/activity_bid_details_0", com.zenlalix.jmmessage.R.layout.activity_bid_details);
            // Worked round trip: "layout/activity_bid_view_0" maps to the activity_bid_view layout
            // id, which the array turns into 15, and case 15 accepts that same tag and builds
            // ActivityBidViewBindingImpl.
            sKeys.put("layout/activity_bid_view_0", com.zenlalix.jmmessage.R.layout.activity_bid_view);
            sKeys.put("layout/activity_bids_list_0", com.zenlalix.jmmessage.R.layout.activity_bids_list);
            sKeys.put("layout/activity_calender_0", com.zenlalix.jmmessage.R.layout.activity_calender);
            sKeys.put("layout/activity_email_bid_0", com.zenlalix.jmmessage.R.layout.activity_email_bid);
            sKeys.put("layout/activity_history_row_0", com.zenlalix.jmmessage.R.layout.activity_history_row);
            sKeys.put("layout/activity_incident_detail_0", com.zenlalix.jmmessage.R.layout.activity_incident_detail);
            sKeys.put("layout/activity_inspect_areas_0", com.zenlalix.jmmessage.R.layout.activity_inspect_areas);
            sKeys.put("layout/activity_manage_inspection_0", com.zenlalix.jmmessage.R.layout.activity_manage_inspection);
            sKeys.put("layout/activity_media_row_0", com.zenlalix.jmmessage.R.layout.activity_media_row);
            sKeys.put("layout/activity_myequipment_0", com.zenlalix.jmmessage.R.layout.activity_myequipment);
            sKeys.put("layout/activity_myinspection_0", com.zenlalix.jmmessage.R.layout.activity_myinspection);
            sKeys.put("layout/activity_myinspection_details_0", com.zenlalix.jmmessage.R.layout.activity_myinspection_details);
            sKeys.put("layout/activity_myinspection_signature_0", com.zenlalix.jmmessage.R.layout.activity_myinspection_signature);
            sKeys.put("layout/activity_new_assign_claim_0", com.zenlalix.jmmessage.R.layout.activity_new_assign_claim);
            sKeys.put("layout/activity_new_bid_0", com.zenlalix.jmmessage.R.layout.activity_new_bid);
            sKeys.put("layout/activity_proposal_0", com.zenlalix.jmmessage.R.layout.activity_proposal);
            sKeys.put("layout/activity_proposal_templates_0", com.zenlalix.jmmessage.R.layout.activity_proposal_templates);
            sKeys.put("layout/activity_pto_request_0", com.zenlalix.jmmessage.R.layout.activity_pto_request);
            sKeys.put("layout/activity_pto_request_list_0", com.zenlalix.jmmessage.R.layout.activity_pto_request_list);
            sKeys.put("layout/activity_reports_0", com.zenlalix.jmmessage.R.layout.activity_reports);
            sKeys.put("layout/activity_save_new_exp_suppy_request_0", com.zenlalix.jmmessage.R.layout.activity_save_new_exp_suppy_request);
            sKeys.put("layout/activity_save_new_reconciliation_0", com.zenlalix.jmmessage.R.layout.activity_save_new_reconciliation);
            sKeys.put("layout/activity_schedule_clockin_0", com.zenlalix.jmmessage.R.layout.activity_schedule_clockin);
            sKeys.put("layout/activity_signature_0", com.zenlalix.jmmessage.R.layout.activity_signature);
            sKeys.put("layout/activity_single_area_inspection_0", com.zenlalix.jmmessage.R.layout.activity_single_area_inspection);
            // Here the puts follow tag order. A HashMap does not depend on insertion order, so
            // these entries could be listed in any order.
            sKeys.put("layout/activity_tag_filter_0", com.zenlalix.jmmessage.R.layout.activity_tag_filter);
            sKeys.put("layout/activity_tagemp_list_0", com.zenlalix.jmmessage.R.layout.activity_tagemp_list);
            sKeys.put("layout/activity_team_schedule_detail_0", com.zenlalix.jmmessage.R.layout.activity_team_schedule_detail);
            sKeys.put("layout/activity_team_schedule_list_0", com.zenlalix.jmmessage.R.layout.activity_team_schedule_list);
            sKeys.put("layout/activity_template_detail_0", com.zenlalix.jmmessage.R.layout.activity_template_detail);
            sKeys.put("layout/activity_video_view_0", com.zenlalix.jmmessage.R.layout.activity_video_view);
            sKeys.put("layout/activity_wo_video_galley_0", com.zenlalix.jmmessage.R.layout.activity_wo_video_galley);
            sKeys.put("layout/add_issue_tracking_0", com.zenlalix.jmmessage.R.layout.add_issue_tracking);
            sKeys.put("layout/calendar_day_layout_0", com.zenlalix.jmmessage.R.layout.calendar_day_layout);
            sKeys.put("layout/calendar_header_layout_0", com.zenlalix.jmmessage.R.layout.calendar_header_layout);
            sKeys.put("layout/clockin_media_0", com.zenlalix.jmmessage.R.layout.clockin_media);
            sKeys.put("layout/clockin_media_row_0", com.zenlalix.jmmessage.R.layout.clockin_media_row);
            sKeys.put("layout/day_view_0", com.zenlalix.jmmessage.R.layout.day_view);
            sKeys.put("layout/day_view_item_0", com.zenlalix.jmmessage.R.layout.day_view_item);
            sKeys.put("layout/dialog_email_0", com.zenlalix.jmmessage.R.layout.dialog_email);
            sKeys.put("layout/emp_endcleaning_result_0", com.zenlalix.jmmessage.R.layout.emp_endcleaning_result);
            sKeys.put("layout/employee_area_deatil_0", com.zenlalix.jmmessage.R.layout.employee_area_deatil);
            sKeys.put("layout/equipment_activity_history_0", com.zenlalix.jmmessage.R.layout.equipment_activity_history);
            sKeys.put("layout/equipment_add_maintenancce_0", com.zenlalix.jmmessage.R.layout.equipment_add_maintenancce);
            sKeys.put("layout/equipment_add_notes_0", com.zenlalix.jmmessage.R.layout.equipment_add_notes);
            sKeys.put("layout/equipment_add_usage_0", com.zenlalix.jmmessage.R.layout.equipment_add_usage);
            sKeys.put("layout/equipment_allocation_dialog_0", com.zenlalix.jmmessage.R.layout.equipment_allocation_dialog);
            sKeys.put("layout/equipment_allocation_list_0", com.zenlalix.jmmessage.R.layout.equipment_allocation_list);
            sKeys.put("layout/equipment_allocation_row_0", com.zenlalix.jmmessage.R.layout.equipment_allocation_row);
            sKeys.put("layout/equipment_maintenance_request_0", com.zenlalix.jmmessage.R.layout.equipment_maintenance_request);
            sKeys.put("layout/equipment_maintenance_row_0", com.zenlalix.jmmessage.R.layout.equipment_maintenance_row);
            sKeys.put("layout/equipment_select_action_0", com.zenlalix.jmmessage.R.layout.equipment_select_action);
            sKeys.put("layout/equipment_transfer_dialog_0", com.zenlalix.jmmessage.R.layout.equipment_transfer_dialog);
            sKeys.put("layout/equipment_transfer_row_0", com.zenlalix.jmmessage.R.layout.equipment_transfer_row);
            sKeys.put("layout/ets_wo_list_row_0", com.zenlalix.jmmessage.R.layout.ets_wo_list_row);
            sKeys.put("layout/fragment_details_0", com.zenlalix.jmmessage.R.layout.fragment_details);
            sKeys.put("layout/fragment_dialog_comment_0", com.zenlalix.jmmessage.R.layout.fragment_dialog_comment);
            sKeys.put("layout/fragment_gallery_0", com.zenlalix.jmmessage.R.layout.fragment_gallery);
            sKeys.put("layout/inspection_area_list_item_0", com.zenlalix.jmmessage.R.layout.inspection_area_list_item);
            sKeys.put("layout/inspection_list_item_0", com.zenlalix.jmmessage.R.layout.inspection_list_item);
            sKeys.put("layout/inspection_service_list_item_0", com.zenlalix.jmmessage.R.layout.inspection_service_list_item);
            sKeys.put("layout/issue_record_0", com.zenlalix.jmmessage.R.layout.issue_record);
            sKeys.put("layout/issue_tracking_detail_0", com.zenlalix.jmmessage.R.layout.issue_tracking_detail);
            sKeys.put("layout/issue_tracking_list_0", com.zenlalix.jmmessage.R.layout.issue_tracking_list);
            sKeys.put("layout/kiosk_clockin_detail_0", com.zenlalix.jmmessage.R.layout.kiosk_clockin_detail);
            // The kisok_ tags map to their layout ids spelled exactly as the layout names are. A
            // tag spelled "kiosk_in_type" would miss and return 0.
            sKeys.put("layout/kisok_in_type_0", com.zenlalix.jmmessage.R.layout.kisok_in_type);
            sKeys.put("layout/kisok_locations_0", com.zenlalix.jmmessage.R.layout.kisok_locations);
            sKeys.put("layout/kisok_pin_0", com.zenlalix.jmmessage.R.layout.kisok_pin);
            sKeys.put("layout/maintenance_request_detail_0", com.zenlalix.jmmessage.R.layout.maintenance_request_detail);
            sKeys.put("layout/maintenance_request_list_0", com.zenlalix.jmmessage.R.layout.maintenance_request_list);
            sKeys.put("layout/maintenance_request_row_0", com.zenlalix.jmmessage.R.layout.maintenance_request_row);
            sKeys.put("layout/media_gallery_0", com.zenlalix.jmmessage.R.layout.media_gallery);
            sKeys.put("layout/nfcscanner_0", com.zenlalix.jmmessage.R.layout.nfcscanner);
            sKeys.put("layout/offline_qrscan_myarealist_0", com.zenlalix.jmmessage.R.layout.offline_qrscan_myarealist);
            sKeys.put("layout/offline_qrscan_myarealist_row_0", com.zenlalix.jmmessage.R.layout.offline_qrscan_myarealist_row);
            sKeys.put("layout/offline_qrscan_myarealist_tab_0", com.zenlalix.jmmessage.R.layout.offline_qrscan_myarealist_tab);
            sKeys.put("layout/open_inspection_list_item_0", com.zenlalix.jmmessage.R.layout.open_inspection_list_item);
            sKeys.put("layout/pto_manager_request_row_0", com.zenlalix.jmmessage.R.layout.pto_manager_request_row);
            sKeys.put("layout/pto_request_row_view_0", com.zenlalix.jmmessage.R.layout.pto_request_row_view);
            sKeys.put("layout/pto_request_view_0", com.zenlalix.jmmessage.R.layout.pto_request_view);
            sKeys.put("layout/pto_reuest_list_row_0", com.zenlalix.jmmessage.R.layout.pto_reuest_list_row);
            sKeys.put("layout/pto_schedule_dialog_0", com.zenlalix.jmmessage.R.layout.pto_schedule_dialog);
            sKeys.put("layout/pto_schedule_list_0", com.zenlalix.jmmessage.R.layout.pto_schedule_list);
            sKeys.put("layout/pto_schedule_row_0", com.zenlalix.jmmessage.R.layout.pto_schedule_row);
            sKeys.put("layout/recyclerview_layout_0", com.zenlalix.jmmessage.R.layout.recyclerview_layout);
            sKeys.put("layout/row_end_task_0", com.zenlalix.jmmessage.R.layout.row_end_task);
            sKeys.put("layout/row_item_added_inspection_area_0", com.zenlalix.jmmessage.R.layout.row_item_added_inspection_area);
            sKeys.put("layout/row_item_applied_tags_0", com.zenlalix.jmmessage.R.layout.row_item_applied_tags);
            sKeys.put("layout/row_item_approve_pto_0", com.zenlalix.jmmessage.R.layout.row_item_approve_pto);
            sKeys.put("layout/row_item_area_image_0", com.zenlalix.jmmessage.R.layout.row_item_area_image);
            sKeys.put("layout/row_item_bid_area_activities_list_0", com.zenlalix.jmmessage.R.layout.row_item_bid_area_activities_list);
            sKeys.put("layout/row_item_bid_areas_list_0", com.zenlalix.jmmessage.R.layout.row_item_bid_areas_list);
            sKeys.put("layout/row_item_bid_list_0", com.zenlalix.jmmessage.R.layout.row_item_bid_list);
            sKeys.put("layout/row_item_calender_schedule_0", com.zenlalix.jmmessage.R.layout.row_item_calender_schedule);
            sKeys.put("layout/row_item_emp_list_0", com.zenlalix.jmmessage.R.layout.row_item_emp_list);
            sKeys.put("layout/row_item_manage_inspection_0", com.zenlalix.jmmessage.R.layout.row_item_manage_inspection);
            sKeys.put("layout/row_item_pto_request_0", com.zenlalix.jmmessage.R.layout.row_item_pto_request);
            sKeys.put("layout/row_item_tagemp_0", com.zenlalix.jmmessage.R.layout.row_item_tagemp);
            sKeys.put("layout/row_item_tags_list_0", com.zenlalix.jmmessage.R.layout.row_item_tags_list);
            sKeys.put("layout/row_item_team_emp_list_0", com.zenlalix.jmmessage.R.layout.row_item_team_emp_list);
            sKeys.put("layout/row_item_team_schedule_0", com.zenlalix.jmmessage.R.layout.row_item_team_schedule);
            sKeys.put("layout/row_item_template_child_0", com.zenlalix.jmmessage.R.layout.row_item_template_child);
            sKeys.put("layout/row_item_template_subtitle_0", com.zenlalix.jmmessage.R.layout.row_item_template_subtitle);
            sKeys.put("layout/row_item_template_title_0", com.zenlalix.jmmessage.R.layout.row_item_template_title);
            sKeys.put("layout/row_item_wo_gallery_video_0", com.zenlalix.jmmessage.R.layout.row_item_wo_gallery_video);
            // schedule_clockin_tasklist and scheduleclockin_row are separate keys; their only
            // difference is the underscore after "schedule".
            sKeys.put("layout/schedule_clockin_tasklist_0", com.zenlalix.jmmessage.R.layout.schedule_clockin_tasklist);
            sKeys.put("layout/scheduleclockin_row_0", com.zenlalix.jmmessage.R.layout.scheduleclockin_row);
            sKeys.put("layout/service_name_item_0", com.zenlalix.jmmessage.R.layout.service_name_item);
            sKeys.put("layout/show_remark_dialog_0", com.zenlalix.jmmessage.R.layout.show_remark_dialog);
            sKeys.put("layout/signature_fragment_0", com.zenlalix.jmmessage.R.layout.signature_fragment);
            sKeys.put("layout/wo_gallery_0", com.zenlalix.jmmessage.R.layout.wo_gallery);
            // The last of the 126 entries. Its tag is the one case 126 in getDataBinder accepts.
            sKeys.put("layout/wo_remark_dialog_0", com.zenlalix.jmmessage.R.layout.wo_remark_dialog);
        }
    }
}
