/*
 * Holds one client record as public fields with no methods or constructor. Every field is a String
 * except the boolean IsExistInstruction, so amounts, coordinates, counts, flags and dates stay as
 * text and each caller must parse them. Until a field is set it holds null, or false for the
 * boolean. Field names copy the sample record's keys exactly, including the mixed case and
 * underscores, so renaming a field breaks its match with the data.
 */
package com.zenlalix.jmmessage.Modal;

public class GetclientdetailResult {

    /**
     * Id : 79b18933-272c-480b-bed4-1f93ba134537
     * Company_id : c13cd5ad-1add-4a1b-9fad-101f3895f0ab
     * BuildingNumber :
     * Phone : null
     * PrimaryContactOfficePhone :
     * PrimaryContactOfficePhoneExt :
     * PrimaryContactFax :
     * PrimaryContactEmailAddress :
     * PrimaryContactNotes : asas
     * SecondaryContactFirstName : nil
     * SecondaryContactLastName : nil
     * SecondaryContactOfficePhone :
     * SecondaryContactOfficePhoneExt :
     * SecondaryContactCellPhone :
     * SecondaryContactFax :
     * SecondaryContactEmailAddress :
     * SecondaryContactNotes : nil
     * Notes :
     * LawnBudget : 25.0
     * WindowBudget : 75.0
     * PaperBudget : 100.0
     * RateBudget : 25.0
     * OtherBudget : 100.0
     * MonthlyTotalBudget : 1000.0
     * FloorBudget :
     * WeeklyHoursBudget : 0.0
     * PrimaryContactHomePhone :
     * BillingState :
     * BillingCity :
     * BillingStreetAddressLine1 :
     * BillingStreetAddressLine2 :
     * BillingZipCode :
     * CreateDate : 2015-10-05T19:48:13.857Z
     * CreateUser_id : e272373b-5149-4432-94a0-c7a338f2e8f2
     * UpdateDate : 2016-12-30T15:24:39.403Z
     * UpdateUser_id : 576eed42-e82b-4745-b4af-a4218cc274ce
     * DeactivationDate : 2016-12-06T18:30:00Z
     * IsActive : true
     * LegacyExternalId : 0
     * PortalEnabled : Yes
     * Latitude : 0.0
     * Longitude : 0.0
     * ClientType : 1
     * Timezone : Etc/GMT+7
     * SecondaryContactPreferredContactMethod :
     * PrimaryContactPreferredContactMethod :
     * MonthlyInspectionRequired : Yes
     * InspectionLocationNumber :
     * InspectionNotes :
     * PercentSupplyUsageGoalBudget : 0.0
     * InspectionSpareKey :
     * PortalEnableSupplyRequests : yes
     * PortalEnableFeedback : yes
     * PortalEnableInspections : yes
     * PortalEnableServiceRequests : yes
     * GeoFencingArea : 0
     * AnniversaryDate : 01/01/2016
     * QuickbooksId : 0
     * Color :
     * Customers_id : dfd2eddd-2563-473d-8843-2c243744e18b
     * TotalPrivateUnreadNotification : 0
     * TotalPublicUnreadNotification : 2
     * TotalUnreadNotification : 2
     * IsTimekeepingEnabled : true
     * TimekeeperStatus : ClockedOut
     * TimekeeperReferenceNumber : eb25c253-a6c9-405b-a20f-a2c0affc039c
     * TimekeeperStatusDate : 2017-01-13T12:41:15.313Z
     */

    public String Id;
    public String Company_id;
    public String BuildingNumber;
    /**
     * The sample record above has none of these service-address fields, so code reading them
     * should expect null. The billing address is kept in separate fields further down.
     */
    public String StreetAddressLine1;
    public String StreetAddressLine2;
    public String City;
    public String State;
    public String ZipCode;
    /**
     * The sample shows this field as null, so check it before using it as text.
     */
    public String Phone;
    public String PrimaryContactFirstName;
    public String PrimaryContactLastName;
    public String PrimaryContactOfficePhone;
    public String PrimaryContactOfficePhoneExt;
    public String PrimaryContactCellPhone;
    public String PrimaryContactFax;
    public String PrimaryContactEmailAddress;
    public String PrimaryContactNotes;
    /**
     * In the sample, a missing secondary name arrives as the literal text nil rather than as empty
     * or null, so an emptiness check alone won't catch it.
     */
    public String SecondaryContactFirstName;
    public String SecondaryContactLastName;
    public String SecondaryContactOfficePhone;
    public String SecondaryContactOfficePhoneExt;
    public String SecondaryContactCellPhone;
    public String SecondaryContactFax;
    public String SecondaryContactEmailAddress;
    public String SecondaryContactNotes;
    public String Notes;
    /**
     * Budgets are decimal text. In the sample, MonthlyTotalBudget is not the sum of the item
     * budgets (25 + 75 + 100 + 25 + 100 = 325, not 1000), so don't derive one from the others.
     * FloorBudget can be empty, so parsing needs an empty case.
     */
    public String LawnBudget;
    public String WindowBudget;
    public String PaperBudget;
    public String RateBudget;
    public String OtherBudget;
    public String MonthlyTotalBudget;
    public String FloorBudget;
    public String WeeklyHoursBudget;
    public String BudgetNotes;
    public String PrimaryContactHomePhone;
    public String SecondaryContactHomePhone;
    public String BillingState;
    public String BillingCity;
    public String BillingStreetAddressLine1;
    public String BillingStreetAddressLine2;
    public String BillingZipCode;
    /**
     * These timestamps are ISO-8601 text ending in Z. In the sample IsActive is true even though
     * DeactivationDate is set, so don't infer the active state from that date.
     */
    public String CreateDate;
    public String CreateUser_id;
    public String UpdateDate;
    public String UpdateUser_id;
    public String DeactivationDate;
    public String IsActive;
    public String LegacyExternalId;
    /**
     * Flags come in mixed forms: Yes and yes here, and true on IsActive. Compare them as text,
     * ignoring case.
     */
    public String PortalEnabled;
    public String Latitude;
    public String Longitude;
    public String ClientType;
    public String Timezone;
    public String SecondaryContactPreferredContactMethod;
    public String PrimaryContactPreferredContactMethod;
    public String MonthlyInspectionRequired;
    public String InspectionLocationNumber;
    public String InspectionNotes;
    public String PercentSupplyUsageGoalBudget;
    public String InspectionSpareKey;
    public String PortalEnableSupplyRequests;
    public String PortalEnableFeedback;
    public String PortalEnableInspections;
    public String PortalEnableServiceRequests;
    public String GeoFencingArea;
    /**
     * This date uses a slash-separated form, unlike the ISO timestamps, so it needs its own
     * parser.
     */
    public String AnniversaryDate;
    public String QuickbooksId;
    public String Name;
    public String Color;
    public String Customers_id;
    /**
     * In the sample the total equals private plus public (0 + 2 = 2). Nothing in this class
     * enforces that, so update all three together.
     */
    public String TotalPrivateUnreadNotification;
    public String TotalPublicUnreadNotification;
    public String TotalUnreadNotification;
    public String IsTimekeepingEnabled;
    public String TimekeeperStatus;
    public String TimekeeperReferenceNumber;
    public String TimekeeperStatusDate;
    /**
     * This is the only non-String field and it is absent from the sample, so it stays false unless
     * it is set.
     */
    public boolean IsExistInstruction;
}
