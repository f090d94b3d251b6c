/*
 * Holds the base URLs that Retrofit resolves endpoint paths against. Each ends with a slash, which
 * Retrofit requires of a base URL.
 */
package com.zenlalix.jmmessage.Retrofit;

public class NetworkURL {
    public static final String BASE_URL ="https://api.service.example/Version29/Mobile.svc/";
    public static String TIMEKEEPER_URL ="https://api.service.example/Version29/Timekeeper.svc/";

    public static final String BASE_URL1 ="https://api.service.example/Version29/Mobile.svc/";
    public static String TIMEKEEPER_URL1 ="https://api.service.example/Version29/Timekeeper.svc/";

}
