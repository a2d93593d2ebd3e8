/*
 * Holds one row's label view for an AreaAdapter, kept as owner.
 */
package com.welsavo.frag;

import android.widget.TextView;

public class ItemHolder
{
    final AreaAdapter owner;
    
    TextView label;
    
    public ItemHolder(AreaAdapter owner)
    {
        this.owner = owner;
        return;
    }
}
