/*
 * Holds a company id and its list of key/value settings, which starts empty.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class companysetting {
    public String Company_id;
    public ArrayList<companysettingDetail> companysettingDetail = new ArrayList<>();
}
