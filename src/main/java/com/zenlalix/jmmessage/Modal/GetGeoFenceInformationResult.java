/*
 * Holds a status plus a list of Location_records, both created eagerly, so the list starts empty.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetGeoFenceInformationResult {

    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.Modal.Location_records> Location_records = new ArrayList<Location_records>();
}
