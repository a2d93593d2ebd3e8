/*
 * Lists province names for the province popup. Each row keeps an ItemHolder2 in its tag, so a
 * recycled row only gets new text. setItems replaces the contents of the same list object and
 * redraws.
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
import com.welsavo.entities.ProvinceInfo;

import java.util.ArrayList;

class ProvinceAdapter2 extends BaseAdapter
{
	final LeonApplyFragment a;
	LayoutInflater inflater;
	ArrayList<ProvinceInfo> items;
	int layoutId;
	
	public ProvinceAdapter2(LeonApplyFragment leonapplyfragment, Context context, int i)
	{
		a=leonapplyfragment;
		
		// Starts empty, so getCount returns 0 until setItems is called.
		items = new ArrayList<ProvinceInfo>();
		layoutId = i;
		inflater = LayoutInflater.from(context);
	
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int i)
	{
		return items.get(i);
	}

	@Override
	public long getItemId(int i)
	{
		// The position doubles as the id.
		return i;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		ItemHolder2 itemholder;
		View view1;
		if(view == null)
		{
			int j = layoutId;
			// New rows are inflated without a parent, which the InflateParams suppression covers.
			// Recycled rows reuse the holder stored in their tag.
			view1 = inflater.inflate(j, null);
			itemholder = new ItemHolder2(this);
			TextView textview = (TextView)view1.findViewById(R.id.nameText);
			itemholder.nameText = (TextView)textview;
			view1.setTag(itemholder);
		} else
		{
			view1 = view;
			itemholder = (ItemHolder2)view1.getTag();
		}
		String messageSource = ((ProvinceInfo)items.get(i)).provinceName;
		itemholder.nameText.setText(messageSource);
		return view1;
	}

	public void setItems(ArrayList<ProvinceInfo> arraylist)
	{
		ArrayList<ProvinceInfo> arraylist1 = items;
		// Clears first, so a null argument leaves the adapter empty instead of keeping the old
		// provinces.
		arraylist1.clear();
		if(!(arraylist == null))
		{
			ArrayList<ProvinceInfo> arraylist2 = items;
			arraylist2.addAll(arraylist);
		}
		notifyDataSetChanged();
	}
	
}
