/*
 * Holds a status plus two lists that both use the OutFence_Locations type, including
 * InFence_Locations, and both lists start empty.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class GetEmployeeMappedLocationListResult {
    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<OutFence_Locations> OutFence_Locations = new ArrayList<OutFence_Locations>();
    public ArrayList<OutFence_Locations> InFence_Locations = new ArrayList<OutFence_Locations>();
}
