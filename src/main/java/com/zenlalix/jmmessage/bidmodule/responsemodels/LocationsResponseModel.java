package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.v.a;
import com.google.gson.v.c_2;

import java.io.Serializable;
import java.util.List;

public class LocationsResponseModel implements Serializable {

    @a
    @c_2("GetLocationsResult")
    private GetLocationsResult getLocationsResult;

    public GetLocationsResult getGetLocationsResult() {
        return getLocationsResult;
    }

    public void setGetLocationsResult(GetLocationsResult getLocationsResult) {
        this.getLocationsResult = getLocationsResult;
    }

    public class GetLocationsResult implements Serializable {
        /**
         * The explicit null matches the default. getRecords returns null until a list is set, so
         * check for null before iterating.
         */
        @a
        @c_2("records")
        private List<Record> records = null;
        @a
        @c_2("response")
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
         * Non-static inner class tied to a GetLocationsResult instance. Every numeric field is
         * boxed, so any of them can be null, and unboxing a null one throws NullPointerException.
         */
        public class Record implements Serializable {
            /**
             * Rates, counts and square footage are Integer, so fractional values cannot be stored
             * in them. Only totalMinuts holds a Double.
             */
            @a
            @c_2("HourlyLaborRate")
            private Integer hourlyLaborRate;
            @a
            @c_2("LaborRevenueRate")
            private Integer laborRevenueRate;
            @a
            @c_2("LocationId")
            private Integer locationId;
            @a
            @c_2("LocationName")
            private String locationName;
            /**
             * Typed Object, so the runtime type is not fixed here. Check it before casting.
             */
            @a
            @c_2("MarketSegment")
            private Object marketSegment;
            @a
            @c_2("NumberOfTime")
            private Integer numberOfTime;
            @a
            @c_2("OverHeadRate")
            private Integer overHeadRate;
            @a
            @c_2("SquareFeet")
            private Integer squareFeet;
            @a
            @c_2("SupplyRate")
            private Integer supplyRate;
            /**
             * A Double, unlike the Integer fields around it. Arithmetic that mixes it with them
             * after unboxing yields a double, and any null operand throws NullPointerException.
             * The accessors keep this spelling (getTotalMinuts).
             */
            @a
            @c_2("totalMinuts")
            private Double totalMinuts;
            @a
            @c_2("WeeklyHours")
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
