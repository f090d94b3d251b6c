/*
 * Holds one issue in full, as returned inside ViewIssueTrackingDetailResult. Company, customer,
 * client and employee are each given as a numeric id; customer, client and employee are also
 * paired with a display name. The issue type comes as a numeric id alongside a subtype name, and a
 * nested list of ITDetailRecords follows. Every field has no SerializedName, so its JSON key is
 * its own name.
 */
package com.zenlalix.jmmessage.IssueTracking.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field here, including the records list, so each
 * list element must be Serializable too. With no serialVersionUID declared, the JVM derives one
 * from the class shape, so adding or removing fields makes earlier serialized copies unreadable.
 */
public class IssueTrackingDetailRecord implements Serializable {

    @Expose
    public int companyid;

    @Expose
    public int customerid;
    @Expose
    public String customer;
    @Expose
    public int clientid;
    @Expose
    public String client;
    @Expose
    public int employeeid;
    @Expose
    public String employee;
    @Expose
    public String issuesubtype;
    @Expose
    public int issuetypeid;
    /**
     * Null when the reply has no records array. Serializing a null list is allowed.
     */
    @Expose
    public List<ITDetailRecords> records = null;

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public int getClientid() {
        return clientid;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(int employeeid) {
        this.employeeid = employeeid;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getIssuesubtype() {
        return issuesubtype;
    }

    public void setIssuesubtype(String issuesubtype) {
        this.issuesubtype = issuesubtype;
    }

    public int getIssuetypeid() {
        return issuetypeid;
    }

    public void setIssuetypeid(int issuetypeid) {
        this.issuetypeid = issuetypeid;
    }

    public List<ITDetailRecords> getRecords() {
        return records;
    }

    public void setRecords(List<ITDetailRecords> records) {
        this.records = records;
    }

}
