/*
 * Entry in HttpHelper's dedup map: the request URL, its parameter digest, and the uploaded flag.
 */
package com.welsavo.net;

public class UploadRecord {
    public static final String TAG = UploadRecord.class.getSimpleName();

    public String key;
    public String digest;
    public boolean uploaded;
}
