/*
 * Request with no fields; INSTANCE is one shared object to reuse.
 */
package com.zenlalix.jmmessage.myInspection.model;

public class EmptyRequest {

    public static final EmptyRequest INSTANCE = new EmptyRequest();

}
