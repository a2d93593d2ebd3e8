/*
 * Gson TypeToken that captures ArrayList<Integer>, so loadAccountList can read back the stored
 * array of type ids.
 */
package com.welsavo.frag.home;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class IntegerListToken extends TypeToken<ArrayList<Integer>> {
    
}
