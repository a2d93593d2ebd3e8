/*
 * Holds the four views of one item_cus_manager row. CusAdapter.createHolder fills it and bindView
 * reads it, so findViewById runs only once per row.
 */
package com.welsavo.frag.leon;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;

class CusViewHolder implements ViewHolder {

    public ImageView icon;
    public TextView nameView;
    public TextView phoneView;
    public Button actionButton;

    final CusAdapter owner;

    CusViewHolder(CusAdapter owner){
        this.owner=owner;
    }
}
