/*
 * Gson binding for the reply to a save-contact-info call. The top-level JSON key
 * "SaveContactInfoResult" holds one SaveContactInfoResult, which holds a single Record and a
 * Response. Gson fills the nested objects through the field annotations, and callers read them
 * back by chaining getters from this outer model down to Record. Any field stays null when its key
 * is missing from the JSON, so each step of that chain needs a null check. All three classes
 * implement Serializable, so a parsed reply can also be written with Java object serialization.
 */
package com.zenlalix.jmmessage.bidmodule.responsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveContactInfoResponseModel implements Serializable {

    @SerializedName("SaveContactInfoResult")
    @Expose
    private SaveContactInfoResult saveContactInfoResult;

    public SaveContactInfoResult getSaveContactInfoResult() {
        return saveContactInfoResult;
    }
    public void setSaveContactInfoResult(SaveContactInfoResult saveContactInfoResult) {
        this.saveContactInfoResult = saveContactInfoResult;
    }

    /**
     * Non-static inner class, so each instance carries a hidden reference to the enclosing model.
     * Java serialization of a result writes that reference as well, which is why the enclosing
     * class must also be Serializable.
     */
    public class SaveContactInfoResult implements Serializable {

        /**
         * A single object, not a list. A JSON array under "record" fails to parse into this field.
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

        public Response getResponse() {
            return response;
        }

        public void setRecord(Record record) {
            this.record = record;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        /**
         * The contact row returned after the save. Only the two id fields have concrete types.
         * Gson fills each Object field by the kind of JSON value: a string becomes a String, a
         * number a Double, true or false a Boolean, a nested object a map and an array a list.
         * JSON null or a missing key leaves the field null. For example, "Zip": 30301 makes
         * getZip() return the Double 30301.0, not a String.
         */
        public class Record implements Serializable {

            @SerializedName("Address")
            @Expose
            private Object address;
            @SerializedName("City")
            @Expose
            private Object city;
            @SerializedName("CompanyId")
            @Expose
            private Object companyId;
            /**
             * Integer rather than int, so a missing or null ContactInfoId stays null. Unboxing
             * getContactInfoId() into an int then throws a NullPointerException.
             */
            @SerializedName("ContactInfoId")
            @Expose
            private Integer contactInfoId;
            @SerializedName("Country")
            @Expose
            private Object country;
            @SerializedName("CreatedDate")
            @Expose
            private Object createdDate;
            @SerializedName("EmailId")
            @Expose
            private Object emailId;
            @SerializedName("EmergencyNotes")
            @Expose
            private Object emergencyNotes;
            @SerializedName("Extension")
            @Expose
            private Object extension;
            @SerializedName("FirstName")
            @Expose
            private Object firstName;
            @SerializedName("JMCustomerId")
            @Expose
            private Object jMCustomerId;
            @SerializedName("LastName")
            @Expose
            private Object lastName;
            @SerializedName("Location")
            @Expose
            private Object location;
            @SerializedName("Name")
            @Expose
            private Object name;
            @SerializedName("OfficePhone")
            @Expose
            private Object officePhone;
            @SerializedName("State")
            @Expose
            private Object state;
            /**
             * Follows the same nullable Integer rule as ContactInfoId.
             */
            @SerializedName("UserID")
            @Expose
            private Integer userID;
            @SerializedName("Zip")
            @Expose
            private Object zip;

            /**
             * The getters return the stored reference without conversion. A caller that wants text
             * must check the runtime type before casting, or call toString(); for a number,
             * toString() yields forms like "30301.0".
             */
            public Object getAddress() {
                return address;
            }

            public Object getCity() {
                return city;
            }

            public Object getCompanyId() {
                return companyId;
            }

            public Integer getContactInfoId() {
                return contactInfoId;
            }

            public Object getCountry() {
                return country;
            }

            public Object getCreatedDate() {
                return createdDate;
            }

            public Object getEmailId() {
                return emailId;
            }

            public Object getEmergencyNotes() {
                return emergencyNotes;
            }

            public Object getExtension() {
                return extension;
            }

            public Object getFirstName() {
                return firstName;
            }

            public Object getJMCustomerId() {
                return jMCustomerId;
            }

            public Object getLastName() {
                return lastName;
            }

            public Object getLocation() {
                return location;
            }

            public Object getName() {
                return name;
            }

            public Object getOfficePhone() {
                return officePhone;
            }

            public Object getState() {
                return state;
            }

            public Integer getUserID() {
                return userID;
            }

            public Object getZip() {
                return zip;
            }

            /**
             * The setters accept any object. When Gson writes the record out again, it serializes
             * each Object field by its runtime type, so setting the Double 5.0 produces 5.0 in the
             * JSON.
             */
            public void setAddress(Object address) {
                this.address = address;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setCompanyId(Object companyId) {
                this.companyId = companyId;
            }

            public void setContactInfoId(Integer contactInfoId) {
                this.contactInfoId = contactInfoId;
            }

            public void setCountry(Object country) {
                this.country = country;
            }

            public void setCreatedDate(Object createdDate) {
                this.createdDate = createdDate;
            }

            public void setEmailId(Object emailId) {
                this.emailId = emailId;
            }

            public void setEmergencyNotes(Object emergencyNotes) {
                this.emergencyNotes = emergencyNotes;
            }

            public void setExtension(Object extension) {
                this.extension = extension;
            }

            public void setFirstName(Object firstName) {
                this.firstName = firstName;
            }

            public void setJMCustomerId(Object jMCustomerId) {
                this.jMCustomerId = jMCustomerId;
            }

            public void setLastName(Object lastName) {
                this.lastName = lastName;
            }

            public void setLocation(Object location) {
                this.location = location;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setOfficePhone(Object officePhone) {
                this.officePhone = officePhone;
            }

            public void setState(Object state) {
                this.state = state;
            }

            public void setUserID(Integer userID) {
                this.userID = userID;
            }

            public void setZip(Object zip) {
                this.zip = zip;
            }

        }

    }
}
