/*
 * Province counterpart of CityAdapter. It holds its own copy of the provinces, shows each
 * provinceName in an item_text row, and reuses rows through a LeonTextHolder kept in the view tag.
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
import com.welsavo.entities.leon.LPAProvinceInfoObj;

import java.util.ArrayList;

class ProvinceAdapter extends BaseAdapter {

    final AreaPickerFragment owner;

    ArrayList<LPAProvinceInfoObj.LPAProvinceGridData> items = new ArrayList<LPAProvinceInfoObj.LPAProvinceGridData>();

    LayoutInflater inflater;

    public ProvinceAdapter(AreaPickerFragment owner,Context context) {
        this.owner=owner;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears, copies the given list if it is not null, then notifies so an open popup list
     * redraws.
     */
    public void setItems(ArrayList<LPAProvinceInfoObj.LPAProvinceGridData> items) {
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
        // Ids are positions; the click listeners also index owner.provinces by position.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        LeonTextHolder holder;
        // Only a new row is inflated and given a holder; recycled rows reuse the holder in their
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_text, null);
            holder = new LeonTextHolder(this);
            holder.textView = (TextView) convertView
                    .findViewById(R.id.itemTextView);
            convertView.setTag(holder);
        } else {
            holder = (LeonTextHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position).provinceName);

        return convertView;
    }

}
