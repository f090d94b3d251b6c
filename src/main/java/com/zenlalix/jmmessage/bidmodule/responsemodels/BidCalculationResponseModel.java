/*
 * Gson model for a bid calculation reply, where "GetBidCalculationDetailResult" wraps one Record
 * and a "response" value. Record holds monthly cost and margin figures together with labor, supply
 * and overhead rates. Each field is bound to a capitalized JSON key by @SerializedName and has a
 * plain getter and setter. Number fields are Double or Integer wrappers, so any key missing from
 * the reply leaves its field null.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidCalculationResponseModel implements Serializable {

    /**
     * The key must match exactly, capitals included, or this stays null and
     * getGetBidCalculationDetailResult returns null.
     */
    @SerializedName("GetBidCalculationDetailResult")
    @Expose
    private GetBidCalculationDetailResult getBidCalculationDetailResult;

    public GetBidCalculationDetailResult getGetBidCalculationDetailResult() {
        return getBidCalculationDetailResult;
    }

    public void setGetBidCalculationDetailResult(GetBidCalculationDetailResult getBidCalculationDetailResult) {
        this.getBidCalculationDetailResult = getBidCalculationDetailResult;
    }

    public class GetBidCalculationDetailResult implements Serializable {

        /**
         * This is a single object, not a list.
         */
        @SerializedName("record")
        @Expose
        private Record record;
        @SerializedName("response")
        @Expose
        private Response response;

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
         * Record is nested in the result class, so code names it
         * BidCalculationResponseModel.GetBidCalculationDetailResult.Record. As a non-static inner
         * class, each instance refers to its enclosing instance.
         */
        public class Record implements Serializable {

            /**
             * Only Record fixes its serialVersionUID. The enclosing classes use the computed
             * default, which changes whenever their members change, and Java serialization then
             * rejects instances written before the change.
             */
            private static final long serialVersionUID = -5388982530099793948L;

            @SerializedName("BidId")
            @Expose
            private Integer bidId;
            /**
             * Unboxing a null Double here throws NullPointerException, for example when
             * getGrossMargin() is passed where a double is expected, so check for null first.
             */
            @SerializedName("GrossMargin")
            @Expose
            private Double grossMargin;
            @SerializedName("Revenue")
            @Expose
            private Double revenue;
            /**
             * "SquareFoot" and "SquareFeet" are separate JSON keys with separate fields, and
             * setting one leaves the other unchanged.
             */
            @SerializedName("SquareFoot")
            @Expose
            private Double squareFoot;
            @SerializedName("MonthlyLaborCost")
            @Expose
            private Double monthlyLaborCost;
            @SerializedName("MonthlySupplyCost")
            @Expose
            private Double monthlySupplyCost;
            @SerializedName("MonthlyOverHeadCost")
            @Expose
            private Double monthlyOverHeadCost;
            /**
             * Arrives as its own value from the reply. Nothing here sums labor, supply and
             * overhead into it.
             */
            @SerializedName("MonthlyTotalCost")
            @Expose
            private Double monthlyTotalCost;
            @SerializedName("MonthlyGrossMargin")
            @Expose
            private Double monthlyGrossMargin;

            @SerializedName("Location")
            @Expose
            private String location;
            @SerializedName("SquareFeet")
            @Expose
            private Double squareFeet;
            /**
             * Gson fills Integer fields only from whole-number values, so 12 or 12.0 parse but
             * 12.5 for "LaborRevenueRate" makes parsing fail. hourlyLaborRate below is a Double
             * and takes fractions.
             */
            @SerializedName("LaborRevenueRate")
            @Expose
            private Integer laborRevenueRate;
            @SerializedName("HourlyLaborRate")
            @Expose
            private Double hourlyLaborRate;
            /**
             * The same whole-number rule holds for "FullTimeEmployees" and "NumberOfTime".
             */
            @SerializedName("FullTimeEmployees")
            @Expose
            private Integer fullTimeEmployees;
            @SerializedName("NumberOfTime")
            @Expose
            private Integer numberOfTime;
            @SerializedName("WeeklyHours")
            @Expose
            private Double weeklyHours;
            @SerializedName("TotalLaborHours")
            @Expose
            private Double totalLaborHours;
            @SerializedName("TotalWeeklyLabor")
            @Expose
            private Double totalWeeklyLabor;
            @SerializedName("SupplyRate")
            @Expose
            private Double supplyRate;
            @SerializedName("OverHeadRate")
            @Expose
            private Double overHeadRate;

            /**
             * Getters return the boxed values as parsed, null included, and none of them computes
             * or defaults anything.
             */
            public Integer getBidId() {
                return bidId;
            }

            public Double getGrossMargin() {
                return grossMargin;
            }

            public Double getRevenue() {
                return revenue;
            }

            public Double getSquareFoot() {
                return squareFoot;
            }

            public Double getMonthlyLaborCost() {
                return monthlyLaborCost;
            }

            public Double getMonthlySupplyCost() {
                return monthlySupplyCost;
            }

            public Double getMonthlyOverHeadCost() {
                return monthlyOverHeadCost;
            }

            public Double getMonthlyTotalCost() {
                return monthlyTotalCost;
            }

            public Double getMonthlyGrossMargin() {
                return monthlyGrossMargin;
            }

            public String getLocation() {
                return location;
            }

            public Double getSquareFeet() {
                return squareFeet;
            }

            public Integer getLaborRevenueRate() {
                return laborRevenueRate;
            }

            public Double getHourlyLaborRate() {
                return hourlyLaborRate;
            }

            public Integer getFullTimeEmployees() {
                return fullTimeEmployees;
            }

            public Integer getNumberOfTime() {
                return numberOfTime;
            }

            public Double getWeeklyHours() {
                return weeklyHours;
            }

            public Double getTotalLaborHours() {
                return totalLaborHours;
            }

            public Double getTotalWeeklyLabor() {
                return totalWeeklyLabor;
            }

            public Double getSupplyRate() {
                return supplyRate;
            }

            public Double getOverHeadRate() {
                return overHeadRate;
            }

            /**
             * Each setter writes only its own field, with no checks, and no totals are recomputed
             * when an input such as weeklyHours changes.
             */
            public void setLocation(String location) {
                this.location = location;
            }

            public void setSquareFeet(Double squareFeet) {
                this.squareFeet = squareFeet;
            }

            public void setLaborRevenueRate(Integer laborRevenueRate) {
                this.laborRevenueRate = laborRevenueRate;
            }

            public void setHourlyLaborRate(Double hourlyLaborRate) {
                this.hourlyLaborRate = hourlyLaborRate;
            }

            public void setFullTimeEmployees(Integer fullTimeEmployees) {
                this.fullTimeEmployees = fullTimeEmployees;
            }

            public void setNumberOfTime(Integer numberOfTime) {
                this.numberOfTime = numberOfTime;
            }

            public void setWeeklyHours(Double weeklyHours) {
                this.weeklyHours = weeklyHours;
            }

            public void setTotalLaborHours(Double totalLaborHours) {
                this.totalLaborHours = totalLaborHours;
            }

            public void setTotalWeeklyLabor(Double totalWeeklyLabor) {
                this.totalWeeklyLabor = totalWeeklyLabor;
            }

            public void setSupplyRate(Double supplyRate) {
                this.supplyRate = supplyRate;
            }

            public void setOverHeadRate(Double overHeadRate) {
                this.overHeadRate = overHeadRate;
            }

            public void setBidId(Integer bidId) {
                this.bidId = bidId;
            }

            public void setGrossMargin(Double grossMargin) {
                this.grossMargin = grossMargin;
            }

            public void setRevenue(Double revenue) {
                this.revenue = revenue;
            }

            public void setSquareFoot(Double squareFoot) {
                this.squareFoot = squareFoot;
            }

            public void setMonthlyLaborCost(Double monthlyLaborCost) {
                this.monthlyLaborCost = monthlyLaborCost;
            }

            public void setMonthlySupplyCost(Double monthlySupplyCost) {
                this.monthlySupplyCost = monthlySupplyCost;
            }

            public void setMonthlyOverHeadCost(Double monthlyOverHeadCost) {
                this.monthlyOverHeadCost = monthlyOverHeadCost;
            }

            public void setMonthlyTotalCost(Double monthlyTotalCost) {
                this.monthlyTotalCost = monthlyTotalCost;
            }

            public void setMonthlyGrossMargin(Double monthlyGrossMargin) {
                this.monthlyGrossMargin = monthlyGrossMargin;
            }

        }
    }

}
