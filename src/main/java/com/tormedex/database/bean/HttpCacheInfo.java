/*
 * Holder for one cached response string, which is null when nothing is stored.
 */
package com.tormedex.database.bean;

public class HttpCacheInfo {
    public String response;
}
