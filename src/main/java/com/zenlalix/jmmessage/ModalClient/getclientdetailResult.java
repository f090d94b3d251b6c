/*
 * Describes one client location with its coordinates, address parts, budget and unread
 * notification count, all as text, plus its assigned customer users.
 */
package com.zenlalix.jmmessage.ModalClient;

import java.util.ArrayList;

public class getclientdetailResult {

    /**
     * Starts as an empty list, so it can be iterated without a null check until it is reassigned.
     */
    public ArrayList<AssingedCustomerUserList > AssingedCustomerUserList = new ArrayList<>();
    public String Id;
    public String Customers_id;
    public String CreateUser_id;
    public String Company_id;
    public String Name;
    public String ClientType;
    public String Longitude;
    public String Latitude;
    public String TotalUnreadNotification;
    public String RateBudget;
    public String City;
    public String State;
    public String ZipCode;

}
