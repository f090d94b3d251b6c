/*
 * Image entry with string fields; isbefore is a primitive, so it defaults to false.
 */
package com.zenlalix.jmmessage.WorkOrder.modal;

public class woimage_model {
    public String id;
    public String imageurl;
    public String mediatype;
    public String remarks;

    public boolean isbefore;
}
