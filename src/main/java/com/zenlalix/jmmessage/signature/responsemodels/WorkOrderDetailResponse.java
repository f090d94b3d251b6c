package com.zenlalix.jmmessage.signature.responsemodels;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the work order detail response. Its nested classes are inner, not static, and Java
 * serialization writes each one together with its enclosing instance, which is why every level
 * implements Serializable. No serialVersionUID is declared, so any change to the fields breaks
 * reading copies that were stored before the change.
 */
public class WorkOrderDetailResponse  implements Serializable {
    @a
    @c_2("GetWorkOrderDetail_WOResult")
    private GetWorkOrderDetailWOResult getWorkOrderDetailWOResult;

    public GetWorkOrderDetailWOResult getGetWorkOrderDetailWOResult() {
        return getWorkOrderDetailWOResult;
    }

    public void setGetWorkOrderDetailWOResult(GetWorkOrderDetailWOResult getWorkOrderDetailWOResult) {
        this.getWorkOrderDetailWOResult = getWorkOrderDetailWOResult;
    }

    /**
     * Create this as outer.new GetWorkOrderDetailWOResult(). The same pattern applies one level
     * further down for ResultStatus and WorkOrderDetail.
     */
    public class GetWorkOrderDetailWOResult  implements Serializable {

        @a
        @c_2("resultStatus")
        private ResultStatus resultStatus;
        @a
        @c_2("WorkOrderDetail")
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

        /**
         * This class is separate from the ResultStatus classes in the other files despite having
         * identical fields. Code that handles all of them needs one branch per type.
         */
        public class ResultStatus  implements Serializable {

            @a
            @c_2("AppStatus")
            private List<Object> appStatus = null;
            @a
            @c_2("Message")
            private String message;
            @a
            @c_2("Status")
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
        /**
         * Nearly every value here, including ids, amounts, dates and flags, is a String, and
         * several are typed Object. This class converts and checks nothing, so each caller parses
         * what it needs and handles null.
         */
        public class WorkOrderDetail  implements Serializable {

            /**
             * Billable is text, not Boolean. Compare it with equals on the exact value, because ==
             * on Strings compares references.
             */
            @a
            @c_2("Billable")
            private String billable;
            @a
            @c_2("City")
            private String city;
            /**
             * This Object-typed field can hold a reference of any type. Check it with instanceof
             * before casting, because a wrong cast throws ClassCastException.
             */
            @a
            @c_2("ClientExternalReferenceNumber")
            private Object clientExternalReferenceNumber;
            /**
             * Ids in this class are Strings, while the attendance Record uses Integer.
             * Integer.parseInt throws NumberFormatException on empty or non-numeric text, so guard
             * the conversion.
             */
            @a
            @c_2("Client_id")
            private String clientId;
            @a
            @c_2("Comments")
            private String comments;
            /**
             * Unlike CreateDate, DueDate and the other dates, which are Strings, this one is
             * Object and needs the same type check as the other Object fields.
             */
            @a
            @c_2("CompletedDateTime")
            private Object completedDateTime;
            @a
            @c_2("CreateDate")
            private String createDate;
            @a
            @c_2("CreateUser_id")
            private String createUserId;
            @a
            @c_2("CustomerId")
            private String customerId;
            @a
            @c_2("CustomerName")
            private String customerName;
            @a
            @c_2("DeactivationDate")
            private Object deactivationDate;
            @a
            @c_2("DueDate")
            private String dueDate;
            @a
            @c_2("EarliestStartDate")
            private String earliestStartDate;
            @a
            @c_2("Id")
            private String id;
            @a
            @c_2("Instruction")
            private Object instruction;
            @a
            @c_2("InvoiceNumber")
            private String invoiceNumber;
            /**
             * IsActive is a String while IsNewInventory just below is a Boolean, so the two flags
             * need different tests.
             */
            @a
            @c_2("IsActive")
            private String isActive;
            /**
             * The value may be null, and unboxing it then throws NullPointerException.
             * Boolean.TRUE.equals(...) avoids that.
             */
            @a
            @c_2("IsNewInventory")
            private Boolean isNewInventory;
            @a
            @c_2("Notes")
            private String notes;
            @a
            @c_2("QuickbooksId")
            private Object quickbooksId;
            @a
            @c_2("ReferenceNumber")
            private String referenceNumber;
            @a
            @c_2("RequestedDateTime")
            private String requestedDateTime;
            @a
            @c_2("RequesterEmailAddress")
            private String requesterEmailAddress;
            @a
            @c_2("RequesterName")
            private String requesterName;
            @a
            @c_2("RequesterPhoneNumber")
            private String requesterPhoneNumber;
            @a
            @c_2("ScheduledDateTime")
            private String scheduledDateTime;
            /**
             * Money is stored as text. Parse it before doing arithmetic, because + on Strings
             * concatenates: "120" + "30" gives "12030", not 150. BigDecimal keeps cents exact,
             * whereas double gives 0.1 + 0.2 = 0.30000000000000004.
             */
            @a
            @c_2("ServiceRevenue")
            private String serviceRevenue;
            @a
            @c_2("ServiceType_id")
            private Object serviceTypeId;
            @a
            @c_2("ServiceTypeName")
            private Object serviceTypeName;
            @a
            @c_2("SignatureURL")
            private String signatureURL;
            @a
            @c_2("State")
            private String state;
            @a
            @c_2("Status")
            private String status;
            @a
            @c_2("StreetAddressLine1")
            private String streetAddressLine1;
            @a
            @c_2("StreetAddressLine2")
            private Object streetAddressLine2;
            /**
             * These estimates are Strings. Double.parseDouble throws NumberFormatException on ""
             * and NullPointerException on null, so check both cases before converting.
             */
            @a
            @c_2("TotalEstimatedHours")
            private String totalEstimatedHours;
            @a
            @c_2("TotalEstimatedLaborCost")
            private String totalEstimatedLaborCost;
            @a
            @c_2("TotalEstimatedRevenue")
            private String totalEstimatedRevenue;
            @a
            @c_2("TotalEstimatedSupplyCost")
            private String totalEstimatedSupplyCost;
            @a
            @c_2("TotalEstimatedSupplyRevenue")
            private String totalEstimatedSupplyRevenue;
            @a
            @c_2("UpdateDate")
            private String updateDate;
            @a
            @c_2("UpdateUser_id")
            private String updateUserId;
            /**
             * The warehouse id is Object while the warehouse name is a String. Do not assume the
             * id can be cast to String or Integer.
             */
            @a
            @c_2("WarehouseID")
            private Object warehouseID;
            @a
            @c_2("WarehouseName")
            private String warehouseName;
            @a
            @c_2("WorkOrderType")
            private String workOrderType;
            @a
            @c_2("ZipCode")
            private String zipCode;

            /**
             * The getters and setters below pass values through unchanged. The Object-typed ones
             * hand back whatever reference was stored.
             */
            public String getBillable() {
                return billable;
            }

            public String getCity() {
                return city;
            }

            /**
             * The return type is Object, so callers must cast, after an instanceof check, before
             * using a more specific type.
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

            public void setWarehouseID(Object warehouseID) {
                this.warehouseID = warehouseID;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public void setWorkOrderType(String workOrderType) {
                this.workOrderType = workOrderType;
            }

            public void setZipCode(String zipCode) {
                this.zipCode = zipCode;
            }

        }
    }
}
