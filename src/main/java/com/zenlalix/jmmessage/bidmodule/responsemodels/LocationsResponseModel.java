/*
 * Holds a list reply of per-location figures. GetLocationsResult wraps a records list and the
 * shared Response status. Each Record carries a location's id, name, rates, square footage, weekly
 * hours and a minute total, bound by its SerializedName key. Every numeric field is a wrapper
 * type, so an omitted key reads back as null and unboxing it throws NullPointerException.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationsResponseModel implements Serializable {

    @Expose
    @SerializedName("GetLocationsResult")
    private GetLocationsResult getLocationsResult;

    public GetLocationsResult getGetLocationsResult() {
        return getLocationsResult;
    }

    public void setGetLocationsResult(GetLocationsResult getLocationsResult) {
        this.getLocationsResult = getLocationsResult;
    }

    public class GetLocationsResult implements Serializable {
        /**
         * Explicitly initialised to null, so a reply lacking records yields null from getRecords
         * rather than an empty list.
         */
        @Expose
        @SerializedName("records")
        private List<Record> records = null;
        @Expose
        @SerializedName("response")
        private Response response;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        /**
         * Inner row type: each instance keeps a hidden reference to its GetLocationsResult, and
         * Java serialization of a Record also writes that enclosing object, which is Serializable
         * too.
         */
        public class Record implements Serializable {
            /**
             * The rate fields are Integer, so Gson's int reading accepts whole numbers such as 25
             * or 25.0 but rejects a fractional value such as 25.5 with a parse error.
             */
            @Expose
            @SerializedName("HourlyLaborRate")
            private Integer hourlyLaborRate;
            @Expose
            @SerializedName("LaborRevenueRate")
            private Integer laborRevenueRate;
            @Expose
            @SerializedName("LocationId")
            private Integer locationId;
            @Expose
            @SerializedName("LocationName")
            private String locationName;
            /**
             * MarketSegment is typed Object, so its runtime class follows whatever JSON value
             * arrives; check it with instanceof before casting.
             */
            @Expose
            @SerializedName("MarketSegment")
            private Object marketSegment;
            @Expose
            @SerializedName("NumberOfTime")
            private Integer numberOfTime;
            @Expose
            @SerializedName("OverHeadRate")
            private Integer overHeadRate;
            /**
             * SquareFeet is also an Integer, so the same whole-number limit applies.
             */
            @Expose
            @SerializedName("SquareFeet")
            private Integer squareFeet;
            @Expose
            @SerializedName("SupplyRate")
            private Integer supplyRate;
            /**
             * totalMinuts is the only Double in the record and is bound to a lowercase key, unlike
             * the capitalised keys around it, so a value such as 37.5 parses here where the
             * Integer fields would reject it.
             */
            @Expose
            @SerializedName("totalMinuts")
            private Double totalMinuts;
            /**
             * WeeklyHours is null when the key is missing, so unbox it only after a null check.
             */
            @Expose
            @SerializedName("WeeklyHours")
            private Integer weeklyHours;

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
