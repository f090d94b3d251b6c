/*
 * Holds the parsed reply of a single-contact lookup. The top-level object wraps one
 * GetContactInfoWithIdResult, which pairs one contact Record with the shared Response status. Gson
 * maps each field to the JSON key named in its SerializedName, so a reader goes from
 * getGetContactInfoWithIdResult to getRecord or getResponse, checking each step for null, because
 * a missing key leaves its field unset. The nested classes are inner rather than static, so each
 * instance keeps a reference to its enclosing object. All three classes implement Serializable, so
 * the whole tree can go through Java serialization together.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactInfoWithIdResponseModel implements Serializable {

    /**
     * Bound to the JSON key GetContactInfoWithIdResult; it stays null if the reply lacks that key,
     * so the getter can return null.
     */
    @Expose
    @SerializedName("GetContactInfoWithIdResult")
    private GetContactInfoWithIdResult getContactInfoWithIdResult;

    public GetContactInfoWithIdResult getGetContactInfoWithIdResult() {
        return getContactInfoWithIdResult;
    }

    public void setGetContactInfoWithIdResult(GetContactInfoWithIdResult getContactInfoWithIdResult) {
        this.getContactInfoWithIdResult = getContactInfoWithIdResult;
    }

    /**
     * Non-static inner class: creating one directly needs an enclosing
     * ContactInfoWithIdResponseModel, written as outer.new GetContactInfoWithIdResult().
     */
    public class GetContactInfoWithIdResult implements Serializable {

        /**
         * A single contact object, not a list; it is null when the JSON has no record key, so
         * check it before reading fields such as getFirstName.
         */
        @Expose
        @SerializedName("record")
        private Record record;
        /**
         * Shared Response envelope carrying status, message and AppStatus; it is parsed
         * independently of record, so either can be present without the other.
         */
        @Expose
        @SerializedName("response")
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
         * Flat contact fields keyed by capitalised JSON names; every field is a reference type, so
         * any key the reply omits reads back as null rather than a default value.
         */
        public class Record implements Serializable {

            @Expose
            @SerializedName("Address")
            private String address;
            @Expose
            @SerializedName("City")
            private String city;
            @Expose
            @SerializedName("CompanyId")
            private String companyId;
            /**
             * ContactInfoId is the only numeric field here; as an Integer it is null when absent,
             * so unboxing it to int without a check throws NullPointerException.
             */
            @Expose
            @SerializedName("ContactInfoId")
            private Integer contactInfoId;
            /**
             * Country is typed Object, so its runtime class follows whatever JSON value arrives,
             * for example a string, a Double for a number, a nested map, or null; cast only after
             * an instanceof check.
             */
            @Expose
            @SerializedName("Country")
            private Object country;
            /**
             * CreatedDate is kept as the raw string from the reply; no date parsing happens in
             * this class.
             */
            @Expose
            @SerializedName("CreatedDate")
            private String createdDate;
            @Expose
            @SerializedName("EmailId")
            private String emailId;
            @Expose
            @SerializedName("EmergencyNotes")
            private String emergencyNotes;
            @Expose
            @SerializedName("Extension")
            private String extension;
            @Expose
            @SerializedName("FirstName")
            private String firstName;
            /**
             * Typed Object like Country, so its runtime class follows the JSON value; note the
             * accessor is spelled getJMCustomerId while the field is jMCustomerId.
             */
            @Expose
            @SerializedName("JMCustomerId")
            private Object jMCustomerId;
            @Expose
            @SerializedName("LastName")
            private String lastName;
            @Expose
            @SerializedName("Location")
            private String location;
            @Expose
            @SerializedName("Name")
            private String name;
            @Expose
            @SerializedName("OfficePhone")
            private String officePhone;
            @Expose
            @SerializedName("State")
            private String state;
            @Expose
            @SerializedName("Zip")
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
    }
}
