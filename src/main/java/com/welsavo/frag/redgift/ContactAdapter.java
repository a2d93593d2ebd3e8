/*
 * Adapts SMSSharedActivity's contacts list to rows with an icon, a name and a checkbox, reading
 * that list on every call rather than keeping a copy. Each bound checkbox gets a
 * ContactCheckListener that writes the tick back into the contact, and getView reads that flag
 * again whenever the row is redrawn.
 */
package com.welsavo.frag.redgift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.SMSSharedContact;

import java.io.InputStream;

final class ContactAdapter extends BaseAdapter {

    final SMSSharedActivity activity;
    private LayoutInflater inflater;

    ContactAdapter(final SMSSharedActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return activity.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.contacts.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contact_list_item, null, false);
            holder = new ContactViewHolder(activity);
            holder.icon = (ImageView) convertView.findViewById(R.id.ivIcon);
            holder.title = (TextView) convertView.findViewById(R.id.tvName);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
        } else {
            // A recycled row already carries the holder stored by an earlier call, so its views
            // are not looked up again.
            holder = (ContactViewHolder) convertView.getTag();
        }

        SMSSharedContact c = activity.contacts.get(position);
        // The default icon is set first because a recycled row may still show the previous
        // contact's photo; only contacts with a photo URI replace it.
        holder.icon.setImageResource(R.drawable.icon);
        holder.checkBox.setChecked(activity.contacts.get(position).isCheck);
        // A new listener per bind captures this position, so a click on a recycled row updates the
        // contact it now shows.
        holder.checkBox.setOnClickListener(new ContactCheckListener(this, position));
        if (c.photoUri != null) {
            InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(activity.contentResolver, c.photoUri);
            Bitmap b = BitmapFactory.decodeStream(input);
            holder.icon.setImageBitmap(b);
        }
        holder.title.setText(c.name);
        convertView.setTag(holder);
        return convertView;
    }
}
