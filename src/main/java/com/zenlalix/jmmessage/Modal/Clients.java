/*
 * A minimal client entry that holds an id, a name and an address as strings.
 */
package com.zenlalix.jmmessage.Modal;

public class Clients {
    public String id;
    public String name;
    public String address;
}
