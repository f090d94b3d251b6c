/*
 * Holds a location list and a supply usage list, both starting empty, with a resultStatus that
 * starts null and must be checked before use.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetSupplyUsageListResult {

    public ResultStatus resultStatus;
    public ArrayList<com.zenlalix.jmmessage.Modal.LocationList> LocationList = new ArrayList<LocationList>();
    public ArrayList<com.zenlalix.jmmessage.Modal.SupplyUsageList> SupplyUsageList = new ArrayList<SupplyUsageList>();
}
