/*
 * Maps a JSON reply whose top key is "GetBidDetailResult" onto nested objects. Gson fills the
 * private fields by reflection, using the names given in @SerializedName. The tree runs from
 * GetBidDetailResult to a Record and a Response. The Record holds a BidArea list (each area
 * holding activity and image lists) plus one BidCalculationDetail, one ContactInfoDetail and one
 * LocationDetail. Callers read it by walking the getters, e.g.
 * getGetBidDetailResult().getRecord().getBidAreas(). No method computes or validates anything:
 * each getter returns its field and each setter overwrites it, and every nested type is a
 * non-static inner class implementing Serializable.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; its only state is the one field below. It and every nested class implement
 * Serializable without declaring serialVersionUID, so Java derives that ID from each class's
 * shape. Adding a field or a public method therefore makes bytes written by the old shape fail to
 * read back with InvalidClassException.
 */
public class BidDetailResponseModel implements Serializable {

    /**
     * Returns null until Gson has found the "GetBidDetailResult" key or the setter has run. A
     * chained call such as getGetBidDetailResult().getRecord() throws NullPointerException when
     * the reply lacks that key.
     */
    public GetBidDetailResult getGetBidDetailResult() {
        return getBidDetailResult;
    }

    /**
     * Replaces the whole subtree at once, so the previous GetBidDetailResult and everything under
     * it is no longer reachable through this object. Gson never calls this setter, because it
     * writes the field directly.
     */
    public void setGetBidDetailResult(GetBidDetailResult getBidDetailResult) {
        this.getBidDetailResult = getBidDetailResult;
    }

    @SerializedName("GetBidDetailResult")
    @Expose
    private GetBidDetailResult getBidDetailResult;

    /**
     * Wrapper one level down, holding the record and the response. As a non-static inner class,
     * code outside Gson must create it through an outer instance, as in model.new
     * GetBidDetailResult(). Such an instance keeps a hidden reference to that outer object, and
     * Java serialization writes the outer object too, so every enclosing class here must stay
     * Serializable.
     */
    public class GetBidDetailResult implements Serializable {

        /**
         * Lowercase key, unlike the PascalCase keys inside Record, so the JSON must read "record"
         * exactly; "Record" would leave this field null.
         */
        @SerializedName("record")
        @Expose
        private Record record;
        /**
         * Filled from the "response" key independently of "record". Either can be null while the
         * other is present, so readers should check each before use.
         */
        @SerializedName("response")
        @Expose
        private Response response;

        /**
         * Returns the field as is: null when "record" was absent or JSON null, which callers must
         * handle before reading any bid value.
         */
        public Record getRecord() {
            return record;
        }

        public void setRecord(Record record) {
            this.record = record;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        /**
         * One bid's data: scalar values, three single nested details and one area list. Nothing
         * here derives one field from another, so BidAmount, ActualBid and SuggestedBidAmount are
         * stored exactly as the JSON gives them and may disagree. Any check between them has to
         * happen elsewhere. Creating one by hand needs an enclosing GetBidDetailResult, e.g.
         * result.new Record().
         */
        public class Record implements Serializable {

            /**
             * Wrapper Double rather than double, so a missing key gives null instead of 0.0.
             * Unboxing it, as in double d = record.getActualBid(), then throws
             * NullPointerException.
             */
            @SerializedName("ActualBid")
            @Expose
            private Double actualBid;
            @SerializedName("ActualMargin")
            @Expose
            private Double actualMargin;
            /**
             * Stored as sent with no scaling, so 12.5 in the JSON reads back as 12.5, not 0.125.
             */
            @SerializedName("ActualMarginInPercentage")
            @Expose
            private Double actualMarginInPercentage;
            @SerializedName("AreaCalculationUnit")
            @Expose
            private String areaCalculationUnit;
            @SerializedName("BidAmount")
            @Expose
            private Double bidAmount;
            /**
             * The "= null" initializer means an absent "BidAreas" key yields null, while
             * "BidAreas": [] yields an empty list. A loop over getBidAreas() must check for null
             * first. Gson adds the elements in JSON array order.
             */
            @SerializedName("BidAreas")
            @Expose
            private List<BidArea> bidAreas = null;
            @SerializedName("BidCalculationDetail")
            @Expose
            private BidCalculationDetail bidCalculationDetail;
            /**
             * Gson reads Integer fields with nextInt, so a JSON value of 42 or 42.0 gives 42. A
             * value of 42.5 makes the whole parse fail with JsonSyntaxException, not just this
             * field.
             */
            @SerializedName("BidId")
            @Expose
            private Integer bidId;
            @SerializedName("BidName")
            @Expose
            private String bidName;
            @SerializedName("BidStatus")
            @Expose
            private Integer bidStatus;
            /**
             * Typed Object, so Gson picks the Java type from the JSON value: a string becomes
             * String, any number becomes Double (3 becomes 3.0), an object becomes a Map and an
             * array a List. Callers must test with instanceof before casting.
             */
            @SerializedName("BidStatusText")
            @Expose
            private Object bidStatusText;
            @SerializedName("BidTemplateId")
            @Expose
            private Integer bidTemplateId;
            @SerializedName("BidType")
            @Expose
            private Integer bidType;
            @SerializedName("BidTypeText")
            @Expose
            private String bidTypeText;
            /**
             * String, unlike the Integer ids around it. If the JSON sends a number here, Gson
             * keeps its text, so 123 reads back as "123".
             */
            @SerializedName("CompanyId")
            @Expose
            private String companyId;
            @SerializedName("ContactInfoDetail")
            @Expose
            private ContactInfoDetail contactInfoDetail;
            @SerializedName("ContactInfoId")
            @Expose
            private Integer contactInfoId;
            @SerializedName("ContactLocationName")
            @Expose
            private String contactLocationName;
            @SerializedName("ContactName")
            @Expose
            private String contactName;
            /**
             * Kept as raw text with no date parsing or time zone handling, so comparing dates
             * means parsing this string elsewhere.
             */
            @SerializedName("CreatedDate")
            @Expose
            private String createdDate;
            @SerializedName("DocumentId")
            @Expose
            private Integer documentId;
            /**
             * The JSON key comes from the annotation, not the field name, so this field receives
             * "FTE" even though it is spelled fTE. Renaming the field or its getter leaves the
             * mapping intact; changing the annotation breaks it.
             */
            @SerializedName("FTE")
            @Expose
            private Integer fTE;
            @SerializedName("FirstName")
            @Expose
            private String firstName;
            @SerializedName("GrossMargin")
            @Expose
            private Double grossMargin;
            /**
             * Boolean wrapper that is null when the key is missing, so if (record.getIsDeleted())
             * throws NullPointerException. Boolean.TRUE.equals(record.getIsDeleted()) avoids that.
             */
            @SerializedName("IsDeleted")
            @Expose
            private Boolean isDeleted;
            @SerializedName("LastName")
            @Expose
            private String lastName;
            @SerializedName("Location")
            @Expose
            private String location;
            /**
             * Holds its own LocationDetail, separate from the plain Location text and LocationId;
             * nothing here keeps the three consistent.
             */
            @SerializedName("LocationDetail")
            @Expose
            private LocationDetail locationDetail;
            @SerializedName("LocationId")
            @Expose
            private Integer locationId;
            @SerializedName("Margin")
            @Expose
            private Double margin;
            /**
             * Double here, while BidArea and LocationDetail map their own "SquareFeet" keys to
             * Integer. A value such as 1500.5 reads fine at this level but fails the parse if it
             * appears inside an area.
             */
            @SerializedName("SquareFeet")
            @Expose
            private Double squareFeet;
            @SerializedName("SuggestedBidAmount")
            @Expose
            private Double suggestedBidAmount;

            public Double getActualBid() {
                return actualBid;
            }

            public void setActualBid(Double actualBid) {
                this.actualBid = actualBid;
            }

            public Double getActualMargin() {
                return actualMargin;
            }

            public void setActualMargin(Double actualMargin) {
                this.actualMargin = actualMargin;
            }

            public Double getActualMarginInPercentage() {
                return actualMarginInPercentage;
            }

            public void setActualMarginInPercentage(Double actualMarginInPercentage) {
                this.actualMarginInPercentage = actualMarginInPercentage;
            }

            public String getAreaCalculationUnit() {
                return areaCalculationUnit;
            }

            public void setAreaCalculationUnit(String areaCalculationUnit) {
                this.areaCalculationUnit = areaCalculationUnit;
            }

            public Double getBidAmount() {
                return bidAmount;
            }

            public void setBidAmount(Double bidAmount) {
                this.bidAmount = bidAmount;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing entries through it
             * changes this record.
             */
            public List<BidArea> getBidAreas() {
                return bidAreas;
            }

            /**
             * Stores the given reference without copying, so later changes the caller makes to
             * that list show through getBidAreas(); null is accepted.
             */
            public void setBidAreas(List<BidArea> bidAreas) {
                this.bidAreas = bidAreas;
            }

            public BidCalculationDetail getBidCalculationDetail() {
                return bidCalculationDetail;
            }

            public void setBidCalculationDetail(BidCalculationDetail bidCalculationDetail) {
                this.bidCalculationDetail = bidCalculationDetail;
            }

            public Integer getBidId() {
                return bidId;
            }

            public void setBidId(Integer bidId) {
                this.bidId = bidId;
            }

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public Integer getBidStatus() {
                return bidStatus;
            }

            public void setBidStatus(Integer bidStatus) {
                this.bidStatus = bidStatus;
            }

            /**
             * Returns whatever type Gson built for the value (see the field), e.g. a numeric
             * status text arrives as Double.
             */
            public Object getBidStatusText() {
                return bidStatusText;
            }

            public void setBidStatusText(Object bidStatusText) {
                this.bidStatusText = bidStatusText;
            }

            public Integer getBidTemplateId() {
                return bidTemplateId;
            }

            public void setBidTemplateId(Integer bidTemplateId) {
                this.bidTemplateId = bidTemplateId;
            }

            public Integer getBidType() {
                return bidType;
            }

            public void setBidType(Integer bidType) {
                this.bidType = bidType;
            }

            public String getBidTypeText() {
                return bidTypeText;
            }

            public void setBidTypeText(String bidTypeText) {
                this.bidTypeText = bidTypeText;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public ContactInfoDetail getContactInfoDetail() {
                return contactInfoDetail;
            }

            public void setContactInfoDetail(ContactInfoDetail contactInfoDetail) {
                this.contactInfoDetail = contactInfoDetail;
            }

            public Integer getContactInfoId() {
                return contactInfoId;
            }

            public void setContactInfoId(Integer contactInfoId) {
                this.contactInfoId = contactInfoId;
            }

            public String getContactLocationName() {
                return contactLocationName;
            }

            public void setContactLocationName(String contactLocationName) {
                this.contactLocationName = contactLocationName;
            }

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public Integer getDocumentId() {
                return documentId;
            }

            public void setDocumentId(Integer documentId) {
                this.documentId = documentId;
            }

            /**
             * Reads the "FTE" value, which is separate from
             * BidCalculationDetail.getFullTimeEmployees(); nothing here makes the two agree.
             */
            public Integer getFTE() {
                return fTE;
            }

            public void setFTE(Integer fTE) {
                this.fTE = fTE;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public Double getGrossMargin() {
                return grossMargin;
            }

            public void setGrossMargin(Double grossMargin) {
                this.grossMargin = grossMargin;
            }

            /**
             * May return null, so unbox only after a null check.
             */
            public Boolean getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(Boolean isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getLastName() {
                return lastName;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public LocationDetail getLocationDetail() {
                return locationDetail;
            }

            public void setLocationDetail(LocationDetail locationDetail) {
                this.locationDetail = locationDetail;
            }

            public Integer getLocationId() {
                return locationId;
            }

            public void setLocationId(Integer locationId) {
                this.locationId = locationId;
            }

            /**
             * Returns the stored Double or null; it is not derived from GrossMargin or
             * ActualMargin.
             */
            public Double getMargin() {
                return margin;
            }

            public void setMargin(Double margin) {
                this.margin = margin;
            }

            public Double getSquareFeet() {
                return squareFeet;
            }

            public void setSquareFeet(Double squareFeet) {
                this.squareFeet = squareFeet;
            }

            public Double getSuggestedBidAmount() {
                return suggestedBidAmount;
            }

            public void setSuggestedBidAmount(Double suggestedBidAmount) {
                this.suggestedBidAmount = suggestedBidAmount;
            }


            /**
             * One area of the bid; Gson creates one for each element of the "BidAreas" array. It
             * is an inner class of Record, so hand-made instances need record.new BidArea(). Its
             * two lists follow the same rule as Record.bidAreas: null when the key is missing,
             * empty when the array is empty.
             */
            public class BidArea implements Serializable {

                @SerializedName("AreaName")
                @Expose
                private String areaName;
                @SerializedName("AreaTemplateId")
                @Expose
                private Integer areaTemplateId;
                @SerializedName("AreaTemplateName")
                @Expose
                private String areaTemplateName;
                @SerializedName("BidAreaId")
                @Expose
                private Integer bidAreaId;
                /**
                 * Copy of a bid id carried inside each area; nothing checks it against the
                 * enclosing Record's BidId.
                 */
                @SerializedName("BidId")
                @Expose
                private Integer bidId;
                @SerializedName("BidTemplateAreaId")
                @Expose
                private Integer bidTemplateAreaId;
                /**
                 * Double, while SquareFeet below is Integer in the same object, so 812.5 is
                 * accepted here and rejected there. The two are filled independently and no method
                 * reconciles them.
                 */
                @SerializedName("CalculatedSquareFeet")
                @Expose
                private Double calculatedSquareFeet;
                /**
                 * Integer stored next to the FrequencyTypeName text; both are kept as received,
                 * with no lookup from one to the other.
                 */
                @SerializedName("CleaningFrequency")
                @Expose
                private Integer cleaningFrequency;
                @SerializedName("CleaningTimePerSquareFoot")
                @Expose
                private Double cleaningTimePerSquareFoot;
                @SerializedName("CreatedDate")
                @Expose
                private String createdDate;
                @SerializedName("FloorType")
                @Expose
                private Integer floorType;
                @SerializedName("FloorTypeName")
                @Expose
                private String floorTypeName;
                @SerializedName("FrequencyType")
                @Expose
                private Integer frequencyType;
                @SerializedName("FrequencyTypeName")
                @Expose
                private String frequencyTypeName;
                @SerializedName("IsDeleted")
                @Expose
                private Boolean isDeleted;
                /**
                 * Not derived from any other field: it is whatever the JSON sends, and null when
                 * absent.
                 */
                @SerializedName("IsExpand")
                @Expose
                private Boolean isExpand;
                @SerializedName("Minutes")
                @Expose
                private Double minutes;
                @SerializedName("MonthlyMinutes")
                @Expose
                private Double monthlyMinutes;
                /**
                 * Only stored; nothing here sorts the area list by it. The list keeps JSON array
                 * order even when SortOrder values arrive out of sequence, e.g. 3, 1, 2.
                 */
                @SerializedName("SortOrder")
                @Expose
                private Integer sortOrder;
                @SerializedName("Space")
                @Expose
                private Double space;
                /**
                 * Integer; see calculatedSquareFeet for how the two numeric types differ on
                 * fractional input.
                 */
                @SerializedName("SquareFeet")
                @Expose
                private Integer squareFeet;
                @SerializedName("TotalStepTime")
                @Expose
                private Double totalStepTime;
                /**
                 * The key includes an underscore and must match exactly; a missing key gives null,
                 * not an empty list.
                 */
                @SerializedName("BidAreaTemplateActivity_Records")
                @Expose
                private List<BidAreaTemplateActivityRecord> bidAreaTemplateActivityRecords = null;
                /**
                 * Same null-versus-empty rule as the activity list; its elements use lowercase
                 * keys.
                 */
                @SerializedName("BidAreaImages_Records")
                @Expose
                private List<BidAreaImagesRecord> bidAreaImagesRecords = null;

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public Integer getAreaTemplateId() {
                    return areaTemplateId;
                }

                public void setAreaTemplateId(Integer areaTemplateId) {
                    this.areaTemplateId = areaTemplateId;
                }

                public String getAreaTemplateName() {
                    return areaTemplateName;
                }

                public void setAreaTemplateName(String areaTemplateName) {
                    this.areaTemplateName = areaTemplateName;
                }

                public Integer getBidAreaId() {
                    return bidAreaId;
                }

                public void setBidAreaId(Integer bidAreaId) {
                    this.bidAreaId = bidAreaId;
                }

                public Integer getBidId() {
                    return bidId;
                }

                public void setBidId(Integer bidId) {
                    this.bidId = bidId;
                }

                public Integer getBidTemplateAreaId() {
                    return bidTemplateAreaId;
                }

                public void setBidTemplateAreaId(Integer bidTemplateAreaId) {
                    this.bidTemplateAreaId = bidTemplateAreaId;
                }

                public Double getCalculatedSquareFeet() {
                    return calculatedSquareFeet;
                }

                public void setCalculatedSquareFeet(Double calculatedSquareFeet) {
                    this.calculatedSquareFeet = calculatedSquareFeet;
                }

                public Integer getCleaningFrequency() {
                    return cleaningFrequency;
                }

                public void setCleaningFrequency(Integer cleaningFrequency) {
                    this.cleaningFrequency = cleaningFrequency;
                }

                public Double getCleaningTimePerSquareFoot() {
                    return cleaningTimePerSquareFoot;
                }

                public void setCleaningTimePerSquareFoot(Double cleaningTimePerSquareFoot) {
                    this.cleaningTimePerSquareFoot = cleaningTimePerSquareFoot;
                }

                public String getCreatedDate() {
                    return createdDate;
                }

                public void setCreatedDate(String createdDate) {
                    this.createdDate = createdDate;
                }

                public Integer getFloorType() {
                    return floorType;
                }

                public void setFloorType(Integer floorType) {
                    this.floorType = floorType;
                }

                public String getFloorTypeName() {
                    return floorTypeName;
                }

                public void setFloorTypeName(String floorTypeName) {
                    this.floorTypeName = floorTypeName;
                }

                public Integer getFrequencyType() {
                    return frequencyType;
                }

                public void setFrequencyType(Integer frequencyType) {
                    this.frequencyType = frequencyType;
                }

                public String getFrequencyTypeName() {
                    return frequencyTypeName;
                }

                public void setFrequencyTypeName(String frequencyTypeName) {
                    this.frequencyTypeName = frequencyTypeName;
                }

                public Boolean getIsDeleted() {
                    return isDeleted;
                }

                public void setIsDeleted(Boolean isDeleted) {
                    this.isDeleted = isDeleted;
                }

                public Boolean getIsExpand() {
                    return isExpand;
                }

                public void setIsExpand(Boolean isExpand) {
                    this.isExpand = isExpand;
                }

                public Double getMinutes() {
                    return minutes;
                }

                public void setMinutes(Double minutes) {
                    this.minutes = minutes;
                }

                public Double getMonthlyMinutes() {
                    return monthlyMinutes;
                }

                public void setMonthlyMinutes(Double monthlyMinutes) {
                    this.monthlyMinutes = monthlyMinutes;
                }

                public Integer getSortOrder() {
                    return sortOrder;
                }

                public void setSortOrder(Integer sortOrder) {
                    this.sortOrder = sortOrder;
                }

                public Double getSpace() {
                    return space;
                }

                public void setSpace(Double space) {
                    this.space = space;
                }

                public Integer getSquareFeet() {
                    return squareFeet;
                }

                public void setSquareFeet(Integer squareFeet) {
                    this.squareFeet = squareFeet;
                }

                public Double getTotalStepTime() {
                    return totalStepTime;
                }

                public void setTotalStepTime(Double totalStepTime) {
                    this.totalStepTime = totalStepTime;
                }

                /**
                 * Returns the live list, so changes made through it alter this area.
                 */
                public List<BidAreaTemplateActivityRecord> getBidAreaTemplateActivityRecords() {
                    return bidAreaTemplateActivityRecords;
                }

                public void setBidAreaTemplateActivityRecords(List<BidAreaTemplateActivityRecord> bidAreaTemplateActivityRecords) {
                    this.bidAreaTemplateActivityRecords = bidAreaTemplateActivityRecords;
                }

                /**
                 * Returns the live list or null; check before iterating.
                 */
                public List<BidAreaImagesRecord> getBidAreaImagesRecords() {
                    return bidAreaImagesRecords;
                }

                public void setBidAreaImagesRecords(List<BidAreaImagesRecord> bidAreaImagesRecords) {
                    this.bidAreaImagesRecords = bidAreaImagesRecords;
                }

                /**
                 * One activity row of an area, nested three classes deep, so hand creation needs
                 * area.new BidAreaTemplateActivityRecord(). Java serialization of it also writes
                 * the enclosing BidArea, Record, GetBidDetailResult and root model. Its BidAreaId
                 * and BidId are stored copies, not links, and nothing checks them against the
                 * parent area.
                 */
                public class BidAreaTemplateActivityRecord implements Serializable {

                    @SerializedName("BidAreaId")
                    @Expose
                    private Integer bidAreaId;
                    @SerializedName("BidId")
                    @Expose
                    private Integer bidId;
                    @SerializedName("BidTemplateAreaActivityId")
                    @Expose
                    private Integer bidTemplateAreaActivityId;
                    @SerializedName("BidTemplateAreaId")
                    @Expose
                    private Integer bidTemplateAreaId;
                    /**
                     * Same key name as in BidArea but a separate value per activity; nothing
                     * copies one into the other.
                     */
                    @SerializedName("CleaningFrequency")
                    @Expose
                    private Integer cleaningFrequency;
                    @SerializedName("Description")
                    @Expose
                    private String description;
                    @SerializedName("FrequencyType")
                    @Expose
                    private Integer frequencyType;
                    @SerializedName("FrequencyTypeName")
                    @Expose
                    private String frequencyTypeName;
                    /**
                     * Stored flag only; nothing in these classes acts on its value.
                     */
                    @SerializedName("IsEdit")
                    @Expose
                    private Boolean isEdit;
                    /**
                     * Plain text, like Description above, and null when absent.
                     */
                    @SerializedName("Name")
                    @Expose
                    private String name;

                    public Integer getBidAreaId() {
                        return bidAreaId;
                    }

                    public void setBidAreaId(Integer bidAreaId) {
                        this.bidAreaId = bidAreaId;
                    }

                    public Integer getBidId() {
                        return bidId;
                    }

                    public void setBidId(Integer bidId) {
                        this.bidId = bidId;
                    }

                    public Integer getBidTemplateAreaActivityId() {
                        return bidTemplateAreaActivityId;
                    }

                    public void setBidTemplateAreaActivityId(Integer bidTemplateAreaActivityId) {
                        this.bidTemplateAreaActivityId = bidTemplateAreaActivityId;
                    }

                    public Integer getBidTemplateAreaId() {
                        return bidTemplateAreaId;
                    }

                    public void setBidTemplateAreaId(Integer bidTemplateAreaId) {
                        this.bidTemplateAreaId = bidTemplateAreaId;
                    }

                    public Integer getCleaningFrequency() {
                        return cleaningFrequency;
                    }

                    public void setCleaningFrequency(Integer cleaningFrequency) {
                        this.cleaningFrequency = cleaningFrequency;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public Integer getFrequencyType() {
                        return frequencyType;
                    }

                    public void setFrequencyType(Integer frequencyType) {
                        this.frequencyType = frequencyType;
                    }

                    public String getFrequencyTypeName() {
                        return frequencyTypeName;
                    }

                    public void setFrequencyTypeName(String frequencyTypeName) {
                        this.frequencyTypeName = frequencyTypeName;
                    }

                    public Boolean getIsEdit() {
                        return isEdit;
                    }

                    public void setIsEdit(Boolean isEdit) {
                        this.isEdit = isEdit;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }


                }


                /**
                 * One image entry for an area. Its keys "id", "imageurl" and "remarks" are
                 * lowercase, unlike the PascalCase keys elsewhere. Matching is case-sensitive, so
                 * "Id" would leave id null.
                 */
                public class BidAreaImagesRecord implements Serializable {
                    @SerializedName("id")
                    @Expose
                    private Integer id;
                    /**
                     * Kept as a plain string; it is not parsed or validated here.
                     */
                    @SerializedName("imageurl")
                    @Expose
                    private String imageurl;
                    @SerializedName("remarks")
                    @Expose
                    private String remarks;

                    public Integer getId() {
                        return id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public String getImageurl() {
                        return imageurl;
                    }

                    public void setImageurl(String imageurl) {
                        this.imageurl = imageurl;
                    }

                    public String getRemarks() {
                        return remarks;
                    }

                    public void setRemarks(String remarks) {
                        this.remarks = remarks;
                    }
                }


            }


            /**
             * Cost and rate figures for the bid, stored exactly as the JSON gives them. No method
             * computes totals, so MonthlyTotalCost is not checked against MonthlyLaborCost,
             * MonthlySupplyCost and MonthlyOverHeadCost. If the parts are 1000.0, 200.0 and 300.0,
             * the total reads back as whatever was sent, not necessarily 1500.0.
             */
            public class BidCalculationDetail implements Serializable {
                @SerializedName("BidId")
                @Expose
                private Integer bidId;
                /**
                 * Integer, so a fractional count such as 2.5 fails the parse.
                 */
                @SerializedName("FullTimeEmployees")
                @Expose
                private Integer fullTimeEmployees;
                @SerializedName("GrossMargin")
                @Expose
                private Double grossMargin;
                /**
                 * Double here but Integer in LocationDetail under the same key. So 17.5 parses in
                 * this object but fails the whole parse if sent inside LocationDetail.
                 */
                @SerializedName("HourlyLaborRate")
                @Expose
                private Double hourlyLaborRate;
                @SerializedName("LaborRevenueRate")
                @Expose
                private Double laborRevenueRate;
                /**
                 * Text copy; nothing ties it to Record.location.
                 */
                @SerializedName("Location")
                @Expose
                private String location;
                @SerializedName("MonthlyGrossMargin")
                @Expose
                private Double monthlyGrossMargin;
                @SerializedName("MonthlyLaborCost")
                @Expose
                private Double monthlyLaborCost;
                @SerializedName("MonthlyOverHeadCost")
                @Expose
                private Double monthlyOverHeadCost;
                @SerializedName("MonthlySupplyCost")
                @Expose
                private Double monthlySupplyCost;
                @SerializedName("MonthlyTotalCost")
                @Expose
                private Double monthlyTotalCost;
                /**
                 * Same type split as hourlyLaborRate: Double here, Integer in LocationDetail.
                 */
                @SerializedName("NumberOfTime")
                @Expose
                private Double numberOfTime;
                @SerializedName("OverHeadRate")
                @Expose
                private Double overHeadRate;
                @SerializedName("Revenue")
                @Expose
                private Double revenue;
                /**
                 * "SquareFeet" and "SquareFoot" are two distinct keys mapped to two fields. Gson
                 * does not merge them, so a reply that sends only one leaves the other null.
                 */
                @SerializedName("SquareFeet")
                @Expose
                private Double squareFeet;
                /**
                 * Filled only from the exact key "SquareFoot".
                 */
                @SerializedName("SquareFoot")
                @Expose
                private Double squareFoot;
                @SerializedName("SupplyRate")
                @Expose
                private Double supplyRate;
                @SerializedName("TotalLaborHours")
                @Expose
                private Double totalLaborHours;
                @SerializedName("TotalWeeklyLabor")
                @Expose
                private Double totalWeeklyLabor;
                @SerializedName("WeeklyHours")
                @Expose
                private Double weeklyHours;

                public Integer getBidId() {
                    return bidId;
                }

                public void setBidId(Integer bidId) {
                    this.bidId = bidId;
                }

                public Integer getFullTimeEmployees() {
                    return fullTimeEmployees;
                }

                public void setFullTimeEmployees(Integer fullTimeEmployees) {
                    this.fullTimeEmployees = fullTimeEmployees;
                }

                public Double getGrossMargin() {
                    return grossMargin;
                }

                public void setGrossMargin(Double grossMargin) {
                    this.grossMargin = grossMargin;
                }

                public Double getHourlyLaborRate() {
                    return hourlyLaborRate;
                }

                public void setHourlyLaborRate(Double hourlyLaborRate) {
                    this.hourlyLaborRate = hourlyLaborRate;
                }

                public Double getLaborRevenueRate() {
                    return laborRevenueRate;
                }

                public void setLaborRevenueRate(Double laborRevenueRate) {
                    this.laborRevenueRate = laborRevenueRate;
                }

                public String getLocation() {
                    return location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public Double getMonthlyGrossMargin() {
                    return monthlyGrossMargin;
                }

                public void setMonthlyGrossMargin(Double monthlyGrossMargin) {
                    this.monthlyGrossMargin = monthlyGrossMargin;
                }

                public Double getMonthlyLaborCost() {
                    return monthlyLaborCost;
                }

                public void setMonthlyLaborCost(Double monthlyLaborCost) {
                    this.monthlyLaborCost = monthlyLaborCost;
                }

                public Double getMonthlyOverHeadCost() {
                    return monthlyOverHeadCost;
                }

                public void setMonthlyOverHeadCost(Double monthlyOverHeadCost) {
                    this.monthlyOverHeadCost = monthlyOverHeadCost;
                }

                public Double getMonthlySupplyCost() {
                    return monthlySupplyCost;
                }

                public void setMonthlySupplyCost(Double monthlySupplyCost) {
                    this.monthlySupplyCost = monthlySupplyCost;
                }

                public Double getMonthlyTotalCost() {
                    return monthlyTotalCost;
                }

                public void setMonthlyTotalCost(Double monthlyTotalCost) {
                    this.monthlyTotalCost = monthlyTotalCost;
                }

                public Double getNumberOfTime() {
                    return numberOfTime;
                }

                public void setNumberOfTime(Double numberOfTime) {
                    this.numberOfTime = numberOfTime;
                }

                public Double getOverHeadRate() {
                    return overHeadRate;
                }

                public void setOverHeadRate(Double overHeadRate) {
                    this.overHeadRate = overHeadRate;
                }

                public Double getRevenue() {
                    return revenue;
                }

                public void setRevenue(Double revenue) {
                    this.revenue = revenue;
                }

                public Double getSquareFeet() {
                    return squareFeet;
                }

                public void setSquareFeet(Double squareFeet) {
                    this.squareFeet = squareFeet;
                }

                public Double getSquareFoot() {
                    return squareFoot;
                }

                public void setSquareFoot(Double squareFoot) {
                    this.squareFoot = squareFoot;
                }

                public Double getSupplyRate() {
                    return supplyRate;
                }

                public void setSupplyRate(Double supplyRate) {
                    this.supplyRate = supplyRate;
                }

                public Double getTotalLaborHours() {
                    return totalLaborHours;
                }

                public void setTotalLaborHours(Double totalLaborHours) {
                    this.totalLaborHours = totalLaborHours;
                }

                public Double getTotalWeeklyLabor() {
                    return totalWeeklyLabor;
                }

                public void setTotalWeeklyLabor(Double totalWeeklyLabor) {
                    this.totalWeeklyLabor = totalWeeklyLabor;
                }

                public Double getWeeklyHours() {
                    return weeklyHours;
                }

                public void setWeeklyHours(Double weeklyHours) {
                    this.weeklyHours = weeklyHours;
                }

            }


            /**
             * Contact details attached to the record, each stored as received. Several names
             * overlap with Record (FirstName, LastName, CompanyId, ContactInfoId, Location), but
             * the two sets are filled from different JSON objects. Nothing here keeps them equal.
             */
            public class ContactInfoDetail implements Serializable {
                @SerializedName("Address")
                @Expose
                private String address;
                @SerializedName("City")
                @Expose
                private String city;
                @SerializedName("CompanyId")
                @Expose
                private String companyId;
                @SerializedName("ContactInfoId")
                @Expose
                private Integer contactInfoId;
                /**
                 * Object, so the runtime type follows the JSON value: String for text, Double for
                 * numbers, Map or List for structures, null when absent.
                 */
                @SerializedName("Country")
                @Expose
                private Object country;
                @SerializedName("CreatedDate")
                @Expose
                private String createdDate;
                @SerializedName("EmailId")
                @Expose
                private String emailId;
                @SerializedName("EmergencyNotes")
                @Expose
                private String emergencyNotes;
                /**
                 * A String keeps the text as sent, so leading zeros such as "0042" survive where
                 * an Integer field would drop them.
                 */
                @SerializedName("Extension")
                @Expose
                private String extension;
                @SerializedName("FirstName")
                @Expose
                private String firstName;
                /**
                 * Object like country. The getter and setter below use the JMCustomerId spelling
                 * while the field is jMCustomerId; only the annotation decides the JSON key.
                 */
                @SerializedName("JMCustomerId")
                @Expose
                private Object jMCustomerId;
                @SerializedName("LastName")
                @Expose
                private String lastName;
                @SerializedName("Location")
                @Expose
                private String location;
                @SerializedName("Name")
                @Expose
                private String name;
                @SerializedName("OfficePhone")
                @Expose
                private String officePhone;
                @SerializedName("State")
                @Expose
                private String state;
                /**
                 * String for the same reason as extension: a value such as "02134" keeps its
                 * leading zero.
                 */
                @SerializedName("Zip")
                @Expose
                private String zip;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCompanyId() {
                    return companyId;
                }

                public void setCompanyId(String companyId) {
                    this.companyId = companyId;
                }

                public Integer getContactInfoId() {
                    return contactInfoId;
                }

                public void setContactInfoId(Integer contactInfoId) {
                    this.contactInfoId = contactInfoId;
                }

                /**
                 * Returns the value Gson built, of whatever type; cast only after an instanceof
                 * check.
                 */
                public Object getCountry() {
                    return country;
                }

                public void setCountry(Object country) {
                    this.country = country;
                }

                public String getCreatedDate() {
                    return createdDate;
                }

                public void setCreatedDate(String createdDate) {
                    this.createdDate = createdDate;
                }

                public String getEmailId() {
                    return emailId;
                }

                public void setEmailId(String emailId) {
                    this.emailId = emailId;
                }

                public String getEmergencyNotes() {
                    return emergencyNotes;
                }

                public void setEmergencyNotes(String emergencyNotes) {
                    this.emergencyNotes = emergencyNotes;
                }

                public String getExtension() {
                    return extension;
                }

                public void setExtension(String extension) {
                    this.extension = extension;
                }

                public String getFirstName() {
                    return firstName;
                }

                public void setFirstName(String firstName) {
                    this.firstName = firstName;
                }

                /**
                 * Same Object handling as getCountry().
                 */
                public Object getJMCustomerId() {
                    return jMCustomerId;
                }

                public void setJMCustomerId(Object jMCustomerId) {
                    this.jMCustomerId = jMCustomerId;
                }

                public String getLastName() {
                    return lastName;
                }

                public void setLastName(String lastName) {
                    this.lastName = lastName;
                }

                public String getLocation() {
                    return location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOfficePhone() {
                    return officePhone;
                }

                public void setOfficePhone(String officePhone) {
                    this.officePhone = officePhone;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getZip() {
                    return zip;
                }

                public void setZip(String zip) {
                    this.zip = zip;
                }

            }


            /**
             * Location settings attached to the record. Every numeric field here except
             * totalMinuts is Integer, unlike the same keys in BidCalculationDetail. Gson therefore
             * rejects a fractional value for any of them with JsonSyntaxException, failing the
             * whole reply rather than this object alone.
             */
            public class LocationDetail implements Serializable {
                @SerializedName("HourlyLaborRate")
                @Expose
                private Integer hourlyLaborRate;
                @SerializedName("LaborRevenueRate")
                @Expose
                private Integer laborRevenueRate;
                @SerializedName("LocationId")
                @Expose
                private Integer locationId;
                /**
                 * Plain text; nothing ties it to Record.location or BidCalculationDetail.location.
                 */
                @SerializedName("LocationName")
                @Expose
                private String locationName;
                /**
                 * Object, typed at runtime by the JSON value; null when absent.
                 */
                @SerializedName("MarketSegment")
                @Expose
                private Object marketSegment;
                /**
                 * Integer here, Double in BidCalculationDetail; see hourlyLaborRate there.
                 */
                @SerializedName("NumberOfTime")
                @Expose
                private Integer numberOfTime;
                @SerializedName("OverHeadRate")
                @Expose
                private Integer overHeadRate;
                /**
                 * Integer, so 1500 is accepted and 1500.5 fails the parse; Record's Double field
                 * takes both.
                 */
                @SerializedName("SquareFeet")
                @Expose
                private Integer squareFeet;
                @SerializedName("SupplyRate")
                @Expose
                private Integer supplyRate;
                /**
                 * The lowercase key "totalMinuts" must match exactly. It is the only Double among
                 * this class's numbers, so 90.5 reads back as 90.5.
                 */
                @SerializedName("totalMinuts")
                @Expose
                private Double totalMinuts;
                @SerializedName("WeeklyHours")
                @Expose
                private Integer weeklyHours;

                /**
                 * Returns null when absent; unboxing to int without a check throws
                 * NullPointerException.
                 */
                public Integer getHourlyLaborRate() {
                    return hourlyLaborRate;
                }

                public void setHourlyLaborRate(Integer hourlyLaborRate) {
                    this.hourlyLaborRate = hourlyLaborRate;
                }

                public Integer getLaborRevenueRate() {
                    return laborRevenueRate;
                }

                public void setLaborRevenueRate(Integer laborRevenueRate) {
                    this.laborRevenueRate = laborRevenueRate;
                }

                public Integer getLocationId() {
                    return locationId;
                }

                public void setLocationId(Integer locationId) {
                    this.locationId = locationId;
                }

                public String getLocationName() {
                    return locationName;
                }

                public void setLocationName(String locationName) {
                    this.locationName = locationName;
                }

                public Object getMarketSegment() {
                    return marketSegment;
                }

                public void setMarketSegment(Object marketSegment) {
                    this.marketSegment = marketSegment;
                }

                public Integer getNumberOfTime() {
                    return numberOfTime;
                }

                public void setNumberOfTime(Integer numberOfTime) {
                    this.numberOfTime = numberOfTime;
                }

                public Integer getOverHeadRate() {
                    return overHeadRate;
                }

                public void setOverHeadRate(Integer overHeadRate) {
                    this.overHeadRate = overHeadRate;
                }

                public Integer getSquareFeet() {
                    return squareFeet;
                }

                public void setSquareFeet(Integer squareFeet) {
                    this.squareFeet = squareFeet;
                }

                public Integer getSupplyRate() {
                    return supplyRate;
                }

                public void setSupplyRate(Integer supplyRate) {
                    this.supplyRate = supplyRate;
                }

                /**
                 * Returns the stored Double or null.
                 */
                public Double getTotalMinuts() {
                    return totalMinuts;
                }

                public void setTotalMinuts(Double totalMinuts) {
                    this.totalMinuts = totalMinuts;
                }

                public Integer getWeeklyHours() {
                    return weeklyHours;
                }

                public void setWeeklyHours(Integer weeklyHours) {
                    this.weeklyHours = weeklyHours;
                }

            }
        }
    }
}
