/*
 * List adapter for the city drop-down in AreaPickerFragment. It keeps its own copy of the city
 * list, shows each item's cityName in an item_text row, and reuses rows through an ItemHolder
 * stored as the view tag.
 */
package com.welsavo.frag.leon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.leon.LPACityInfoObj;

import java.util.ArrayList;

class CityAdapter extends BaseAdapter {

    final AreaPickerFragment owner;

    /**
     * Owned copy: later changes to the caller's list do not show until setItems is called again.
     */
    ArrayList<LPACityInfoObj.LPACityGridData> items = new ArrayList<LPACityInfoObj.LPACityGridData>();

    LayoutInflater inflater;

    public CityAdapter(AreaPickerFragment owner,Context context) {
        this.owner=owner;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears, then copies; a null argument leaves the list empty. notifyDataSetChanged makes the
     * popup list redraw.
     */
    public void setItems(ArrayList<LPACityInfoObj.LPACityGridData> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // Only a fresh row is inflated and has its TextView looked up; a recycled row brings its
        // holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_text, null);
            holder = new ItemHolder(this);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.itemTextView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.nameView.setText(items.get(position).cityName);

        return convertView;
    }

}
