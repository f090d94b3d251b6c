/*
 * Holds the parsed reply of a work-order detail lookup: Gson maps the GetWorkOrderDetail_WOResult
 * key to the outer field, and inside it a resultStatus object and a WorkOrderDetail object fill
 * the two nested types. WorkOrderDetail carries the work order as flat fields, most typed String
 * and a few typed Object where the JSON type is left open, so callers convert values themselves.
 * Reaching a field means chaining getGetWorkOrderDetailWOResult(), getWorkOrderDetail() and the
 * field getter. Each step needs a null check, because an absent key leaves that level null.
 */
package com.zenlalix.jmmessage.signature.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable down through its inner classes. Each inner instance holds a hidden field referring
 * to its enclosing instance, and Java serialization writes that reference and the object it points
 * to along with it.
 */
public class WorkOrderDetailResponse  implements Serializable {
    /**
     * The JSON key contains an underscore that the Java field name drops. Only this annotation
     * links them, so the string must stay exact.
     */
    @Expose
    @SerializedName("GetWorkOrderDetail_WOResult")
    private GetWorkOrderDetailWOResult getWorkOrderDetailWOResult;

    public GetWorkOrderDetailWOResult getGetWorkOrderDetailWOResult() {
        return getWorkOrderDetailWOResult;
    }

    public void setGetWorkOrderDetailWOResult(GetWorkOrderDetailWOResult getWorkOrderDetailWOResult) {
        this.getWorkOrderDetailWOResult = getWorkOrderDetailWOResult;
    }

    public class GetWorkOrderDetailWOResult  implements Serializable {

        /**
         * Lowercase resultStatus sits beside the capitalized WorkOrderDetail key. Gson matches
         * both exactly and leaves a field null on a mismatch.
         */
        @Expose
        @SerializedName("resultStatus")
        private ResultStatus resultStatus;
        @Expose
        @SerializedName("WorkOrderDetail")
        private WorkOrderDetail workOrderDetail;

        public ResultStatus getResultStatus() {
            return resultStatus;
        }

        public WorkOrderDetail getWorkOrderDetail() {
            return workOrderDetail;
        }

        public void setResultStatus(ResultStatus resultStatus) {
            this.resultStatus = resultStatus;
        }

        public void setWorkOrderDetail(WorkOrderDetail workOrderDetail) {
            this.workOrderDetail = workOrderDetail;
        }

        public class ResultStatus  implements Serializable {

            @Expose
            @SerializedName("AppStatus")
            private List<Object> appStatus = null;
            @Expose
            @SerializedName("Message")
            private String message;
            @Expose
            @SerializedName("Status")
            private String status;

            public List<Object> getAppStatus() {
                return appStatus;
            }

            public String getMessage() {
                return message;
            }

            public String getStatus() {
                return status;
            }

            public void setAppStatus(List<Object> appStatus) {
                this.appStatus = appStatus;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }
        public class WorkOrderDetail  implements Serializable {

            /**
             * Stored as text even if the JSON holds a boolean or number, since Gson's String
             * reading accepts those and keeps their text: true becomes "true", 1 becomes "1".
             */
            @Expose
            @SerializedName("Billable")
            private String billable;
            @Expose
            @SerializedName("City")
            private String city;
            /**
             * Declared Object, so under default Gson settings the runtime type follows the JSON
             * value: null stays null, "A-7" gives a String and 7 gives Double 7.0. Callers need
             * instanceof checks before casting.
             */
            @Expose
            @SerializedName("ClientExternalReferenceNumber")
            private Object clientExternalReferenceNumber;
            @Expose
            @SerializedName("Client_id")
            private String clientId;
            @Expose
            @SerializedName("Comments")
            private String comments;
            /**
             * Unlike CreateDate and the other date fields, this one is Object. Code wanting its
             * text must check for a String first, because a numeric value would arrive as Double.
             */
            @Expose
            @SerializedName("CompletedDateTime")
            private Object completedDateTime;
            /**
             * Dates in this class are raw server text; nothing here parses them or enforces a
             * format.
             */
            @Expose
            @SerializedName("CreateDate")
            private String createDate;
            @Expose
            @SerializedName("CreateUser_id")
            private String createUserId;
            @Expose
            @SerializedName("CustomerId")
            private String customerId;
            @Expose
            @SerializedName("CustomerName")
            private String customerName;
            @Expose
            @SerializedName("DeactivationDate")
            private Object deactivationDate;
            @Expose
            @SerializedName("DueDate")
            private String dueDate;
            @Expose
            @SerializedName("EarliestStartDate")
            private String earliestStartDate;
            /**
             * Id is text here, so a JSON number 15 is stored as "15". Comparing it with a numeric
             * id needs Integer.parseInt or similar.
             */
            @Expose
            @SerializedName("Id")
            private String id;
            /**
             * When Instruction holds a JSON object, default Gson gives a Map of keys to
             * generically typed values rather than a typed model. A JSON array gives a List.
             */
            @Expose
            @SerializedName("Instruction")
            private Object instruction;
            @Expose
            @SerializedName("InvoiceNumber")
            private String invoiceNumber;
            /**
             * IsActive is a String while IsNewInventory is a Boolean. For the same JSON true,
             * getIsActive() returns "true" and getIsNewInventory() returns Boolean.TRUE, so each
             * needs its own comparison.
             */
            @Expose
            @SerializedName("IsActive")
            private String isActive;
            /**
             * Boxed, so it is null when the key is absent, and unboxing it in a condition then
             * throws NullPointerException.
             */
            @Expose
            @SerializedName("IsNewInventory")
            private Boolean isNewInventory;
            @Expose
            @SerializedName("Notes")
            private String notes;
            /**
             * Typed Object like the other open-typed fields, so a numeric value here comes back as
             * Double: 42 reads as 42.0.
             */
            @Expose
            @SerializedName("QuickbooksId")
            private Object quickbooksId;
            @Expose
            @SerializedName("ReferenceNumber")
            private String referenceNumber;
            @Expose
            @SerializedName("RequestedDateTime")
            private String requestedDateTime;
            /**
             * Contact fields are kept as given; nothing validates the email or phone format.
             */
            @Expose
            @SerializedName("RequesterEmailAddress")
            private String requesterEmailAddress;
            @Expose
            @SerializedName("RequesterName")
            private String requesterName;
            @Expose
            @SerializedName("RequesterPhoneNumber")
            private String requesterPhoneNumber;
            @Expose
            @SerializedName("ScheduledDateTime")
            private String scheduledDateTime;
            /**
             * Money amounts are Strings, so arithmetic needs parsing first, for example new
             * BigDecimal("125.50"). Text that is not a number makes that constructor throw
             * NumberFormatException.
             */
            @Expose
            @SerializedName("ServiceRevenue")
            private String serviceRevenue;
            /**
             * The id and name of the service type are both Object, so either may arrive as String,
             * Double, Boolean, map, list or null.
             */
            @Expose
            @SerializedName("ServiceType_id")
            private Object serviceTypeId;
            @Expose
            @SerializedName("ServiceTypeName")
            private Object serviceTypeName;
            @Expose
            @SerializedName("SignatureURL")
            private String signatureURL;
            @Expose
            @SerializedName("State")
            private String state;
            /**
             * A second "Status" key, read only inside the WorkOrderDetail object. It is separate
             * from ResultStatus.getStatus(), which comes from the resultStatus object.
             */
            @Expose
            @SerializedName("Status")
            private String status;
            @Expose
            @SerializedName("StreetAddressLine1")
            private String streetAddressLine1;
            @Expose
            @SerializedName("StreetAddressLine2")
            private Object streetAddressLine2;
            /**
             * Estimated hours and totals are text, and adding two of them with + concatenates:
             * "100.00" + "50.00" yields "100.0050.00" rather than 150.00. Each value must be
             * parsed first.
             */
            @Expose
            @SerializedName("TotalEstimatedHours")
            private String totalEstimatedHours;
            @Expose
            @SerializedName("TotalEstimatedLaborCost")
            private String totalEstimatedLaborCost;
            @Expose
            @SerializedName("TotalEstimatedRevenue")
            private String totalEstimatedRevenue;
            @Expose
            @SerializedName("TotalEstimatedSupplyCost")
            private String totalEstimatedSupplyCost;
            @Expose
            @SerializedName("TotalEstimatedSupplyRevenue")
            private String totalEstimatedSupplyRevenue;
            @Expose
            @SerializedName("UpdateDate")
            private String updateDate;
            @Expose
            @SerializedName("UpdateUser_id")
            private String updateUserId;
            /**
             * Typed Object, so a numeric WarehouseID 3 arrives as Double 3.0, and String.valueOf
             * on it gives "3.0", not "3". Convert with intValue() after a Double check when an
             * integer id is needed.
             */
            @Expose
            @SerializedName("WarehouseID")
            private Object warehouseID;
            @Expose
            @SerializedName("WarehouseName")
            private String warehouseName;
            @Expose
            @SerializedName("WorkOrderType")
            private String workOrderType;
            /**
             * A quoted zip code such as "02134" keeps its leading zero because the field is a
             * String.
             */
            @Expose
            @SerializedName("ZipCode")
            private String zipCode;

            public String getBillable() {
                return billable;
            }

            public String getCity() {
                return city;
            }

            /**
             * Returns the raw Object as parsed; its concrete type depends on the JSON value, not
             * on this signature.
             */
            public Object getClientExternalReferenceNumber() {
                return clientExternalReferenceNumber;
            }

            public String getClientId() {
                return clientId;
            }

            public String getComments() {
                return comments;
            }

            public Object getCompletedDateTime() {
                return completedDateTime;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public Object getDeactivationDate() {
                return deactivationDate;
            }

            public String getDueDate() {
                return dueDate;
            }

            public String getEarliestStartDate() {
                return earliestStartDate;
            }

            public String getId() {
                return id;
            }

            public Object getInstruction() {
                return instruction;
            }

            public String getInvoiceNumber() {
                return invoiceNumber;
            }

            public String getIsActive() {
                return isActive;
            }

            /**
             * Returns the boxed value unchanged; Boolean.TRUE.equals(getIsNewInventory()) reads an
             * absent value as false.
             */
            public Boolean getIsNewInventory() {
                return isNewInventory;
            }

            public String getNotes() {
                return notes;
            }

            public Object getQuickbooksId() {
                return quickbooksId;
            }

            public String getReferenceNumber() {
                return referenceNumber;
            }

            public String getRequestedDateTime() {
                return requestedDateTime;
            }

            public String getRequesterEmailAddress() {
                return requesterEmailAddress;
            }

            public String getRequesterName() {
                return requesterName;
            }

            public String getRequesterPhoneNumber() {
                return requesterPhoneNumber;
            }

            public String getScheduledDateTime() {
                return scheduledDateTime;
            }

            public String getServiceRevenue() {
                return serviceRevenue;
            }

            public Object getServiceTypeId() {
                return serviceTypeId;
            }

            public Object getServiceTypeName() {
                return serviceTypeName;
            }

            public String getSignatureURL() {
                return signatureURL;
            }

            public String getState() {
                return state;
            }

            /**
             * Returns the work order's own Status text; no mapping to fixed values happens here.
             */
            public String getStatus() {
                return status;
            }

            public String getStreetAddressLine1() {
                return streetAddressLine1;
            }

            public Object getStreetAddressLine2() {
                return streetAddressLine2;
            }

            public String getTotalEstimatedHours() {
                return totalEstimatedHours;
            }

            public String getTotalEstimatedLaborCost() {
                return totalEstimatedLaborCost;
            }

            public String getTotalEstimatedRevenue() {
                return totalEstimatedRevenue;
            }

            public String getTotalEstimatedSupplyCost() {
                return totalEstimatedSupplyCost;
            }

            public String getTotalEstimatedSupplyRevenue() {
                return totalEstimatedSupplyRevenue;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            /**
             * Compare warehouse ids only as matching runtime types, since Double 3.0 does not
             * equal Integer 3 under equals().
             */
            public Object getWarehouseID() {
                return warehouseID;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getWorkOrderType() {
                return workOrderType;
            }

            public String getZipCode() {
                return zipCode;
            }

            public void setBillable(String billable) {
                this.billable = billable;
            }

            public void setCity(String city) {
                this.city = city;
            }

            /**
             * Setters for Object fields accept any value, so Java code can store types Gson would
             * never produce. Gson writes such a value out using its runtime type.
             */
            public void setClientExternalReferenceNumber(Object clientExternalReferenceNumber) {
                this.clientExternalReferenceNumber = clientExternalReferenceNumber;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setCompletedDateTime(Object completedDateTime) {
                this.completedDateTime = completedDateTime;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setDeactivationDate(Object deactivationDate) {
                this.deactivationDate = deactivationDate;
            }

            public void setDueDate(String dueDate) {
                this.dueDate = dueDate;
            }

            public void setEarliestStartDate(String earliestStartDate) {
                this.earliestStartDate = earliestStartDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInstruction(Object instruction) {
                this.instruction = instruction;
            }

            public void setInvoiceNumber(String invoiceNumber) {
                this.invoiceNumber = invoiceNumber;
            }

            public void setIsActive(String isActive) {
                this.isActive = isActive;
            }

            public void setIsNewInventory(Boolean isNewInventory) {
                this.isNewInventory = isNewInventory;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public void setQuickbooksId(Object quickbooksId) {
                this.quickbooksId = quickbooksId;
            }

            public void setReferenceNumber(String referenceNumber) {
                this.referenceNumber = referenceNumber;
            }

            public void setRequestedDateTime(String requestedDateTime) {
                this.requestedDateTime = requestedDateTime;
            }

            public void setRequesterEmailAddress(String requesterEmailAddress) {
                this.requesterEmailAddress = requesterEmailAddress;
            }

            public void setRequesterName(String requesterName) {
                this.requesterName = requesterName;
            }

            public void setRequesterPhoneNumber(String requesterPhoneNumber) {
                this.requesterPhoneNumber = requesterPhoneNumber;
            }

            public void setScheduledDateTime(String scheduledDateTime) {
                this.scheduledDateTime = scheduledDateTime;
            }

            public void setServiceRevenue(String serviceRevenue) {
                this.serviceRevenue = serviceRevenue;
            }

            public void setServiceTypeId(Object serviceTypeId) {
                this.serviceTypeId = serviceTypeId;
            }

            public void setServiceTypeName(Object serviceTypeName) {
                this.serviceTypeName = serviceTypeName;
            }

            public void setSignatureURL(String signatureURL) {
                this.signatureURL = signatureURL;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStreetAddressLine1(String streetAddressLine1) {
                this.streetAddressLine1 = streetAddressLine1;
            }

            public void setStreetAddressLine2(Object streetAddressLine2) {
                this.streetAddressLine2 = streetAddressLine2;
            }

            public void setTotalEstimatedHours(String totalEstimatedHours) {
                this.totalEstimatedHours = totalEstimatedHours;
            }

            public void setTotalEstimatedLaborCost(String totalEstimatedLaborCost) {
                this.totalEstimatedLaborCost = totalEstimatedLaborCost;
            }

            public void setTotalEstimatedRevenue(String totalEstimatedRevenue) {
                this.totalEstimatedRevenue = totalEstimatedRevenue;
            }

            public void setTotalEstimatedSupplyCost(String totalEstimatedSupplyCost) {
                this.totalEstimatedSupplyCost = totalEstimatedSupplyCost;
            }

            public void setTotalEstimatedSupplyRevenue(String totalEstimatedSupplyRevenue) {
                this.totalEstimatedSupplyRevenue = totalEstimatedSupplyRevenue;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            /**
             * If an Integer is stored here while parsed values are Double, equals() between a set
             * id and a parsed id returns false even for the same number.
             */
            public void setWarehouseID(Object warehouseID) {
                this.warehouseID = warehouseID;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public void setWorkOrderType(String workOrderType) {
                this.workOrderType = workOrderType;
            }

            /**
             * Like every setter here, this stores the value as given with no trimming or checks. A
             * later Gson or Java serialization writes it out unchanged.
             */
            public void setZipCode(String zipCode) {
                this.zipCode = zipCode;
            }

        }
    }
}
