/*
 * Caches the text view of one city row, so CityAdapter looks it up only once per row.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class ItemHolder {

    TextView nameView;

    final CityAdapter owner;

    public ItemHolder(CityAdapter owner){
        this.owner=owner;
    }
}
