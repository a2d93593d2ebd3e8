/*
 * Hands out one shared Gson held through a SoftReference, so the garbage collector may drop it
 * under memory pressure and the next getGson call builds a new one.
 */
package com.welsavo.util;

import com.google.gson.Gson;

import java.lang.ref.SoftReference;

public class GsonUtils {
    
    public static final String TAG = GsonUtils.class.getSimpleName();
    
    static SoftReference<Gson> gsonRef = null;
    
    public static Gson getGson() {
        Gson result = null;
        if (gsonRef != null) {
            result = gsonRef.get();
        } 
        
        if (result == null) {
            result = new Gson();
            gsonRef = new SoftReference<Gson>(result);
        }
        return result;
    }
}
