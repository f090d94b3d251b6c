package com.zenlalix.jmmessage;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenlalix.jmmessage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 116;
  public static final String VERSION_NAME = "11.15";
  public static final String inventory_url = "https://api.service.example/Version29/Mobile.svc/";
  public static final String url = "https://api.service.example/Version29";
  public static final String urlString = "https://api.service.example/Version29/Mobile.svc/";
  public static final String urlTime = "https://api.service.example/Version29/Timekeeper.svc/";
}
