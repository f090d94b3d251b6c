/*
 * Lists woimage_model records; the list starts empty, not null.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

import java.util.ArrayList;

public class GetWorkorderImagesResult {

    public ArrayList<woimage_model> records = new ArrayList<>();
}
