/*
 * Feeds a list of messageSource entries to an AdapterView, each row showing the entry's
 * messageSource text in its text_view. ProvinceRequestCallback fills it with the store types from
 * its reply. Rows are reused through a MessageSourceViewHolder kept in each view's tag.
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
import com.welsavo.entities.messageSource;

import java.util.ArrayList;

class MessageSourceAdapter extends BaseAdapter {

	int layoutRes;
	LayoutInflater inflater;
	/**
	 * The adapter's own backing list; setMessageSources only changes its contents and never
	 * replaces the reference.
	 */
	ArrayList<messageSource> messageSources = new ArrayList<messageSource>();
	final LeonApplyFragment owner;
	
	public MessageSourceAdapter(LeonApplyFragment owner, Context context, int resource) {
		this.owner = owner;
		layoutRes = resource;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return messageSources.size();
	}

	@Override
	public Object getItem(int position) {
		return messageSources.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageSourceViewHolder holder;
		if(convertView == null){
			// A null parent drops the row layout's root layout params, which the InflateParams
			// suppression covers.
			convertView = inflater.inflate(layoutRes, null);
			holder = new MessageSourceViewHolder(this);
			holder.messageView = (TextView) convertView.findViewById(R.id.text_view);
			convertView.setTag(holder);
		}else{
			holder = (MessageSourceViewHolder) convertView.getTag();
		}
		holder.messageView.setText(messageSources.get(position).messageSource);
		return convertView;
	}
	
	/**
	 * Copies the entries in rather than keeping the caller's list; null leaves the adapter empty.
	 * Each call notifies observers so the view redraws.
	 */
	public void setMessageSources(ArrayList<messageSource> newMessageSources){
		messageSources.clear();
		if(newMessageSources != null){
			messageSources.addAll(newMessageSources);
		}
		notifyDataSetChanged();
	}

}
