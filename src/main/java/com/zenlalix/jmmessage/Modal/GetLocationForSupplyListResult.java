/*
 * Holds a LocationList list that starts empty, with a resultStatus that starts null.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetLocationForSupplyListResult {

    public ResultStatus resultStatus;
    public ArrayList<com.zenlalix.jmmessage.Modal.LocationList> LocationList = new ArrayList<LocationList>();
}
