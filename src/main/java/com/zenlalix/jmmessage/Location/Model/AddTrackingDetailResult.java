/*
 * Holds a status, one detail object and a list of polygon records; the list starts empty rather
 * than null.
 */
package com.zenlalix.jmmessage.Location.Model;

import com.zenlalix.jmmessage.Modal.LocationPolygone_Records;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.ArrayList;

public class AddTrackingDetailResult {
    public ResultStatus resultStatus;
    public com.zenlalix.jmmessage.Location.Model.detail detail;
    public ArrayList<LocationPolygone_Records> LocationPolygone_Records=new ArrayList<>();


}
