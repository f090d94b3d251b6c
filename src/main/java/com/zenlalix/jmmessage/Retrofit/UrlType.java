/*
 * The declaration order fixes the ordinals: MOBILE is 0 and TIMEKEEPER is 1.
 */
package com.zenlalix.jmmessage.Retrofit;

/**
 * Which service ApiManager builds its interface for: the mobile service or the timekeeper service.
 */
public enum UrlType {
    MOBILE,
    TIMEKEEPER
}
