/*
 * Opens the detail screen for a tapped transfer row, passing the row's projInfoId as productId and
 * its id as orderId.
 */
package com.welsavo.frag.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welsavo.frag.transferdetail.TransferDetailActivity;
import com.welsavo.util.ActivityUtils;

class TransferListItemClickListener implements AdapterView.OnItemClickListener{
	final TransferListFragment fragment;
	
	TransferListItemClickListener(TransferListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// the list has a header row, so item positions start at 1
		position -= 1;
		// Ignores taps on the header (position 0 becomes -1) and on any position past the loaded
		// items. With 10 items, positions 1 to 10 map to indices 0 to 9.
		if (position < 0 || fragment.items.size() <= 0 || position >= fragment.items.size())
			return;
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), TransferDetailActivity.class);
		intent.putExtra("productId", fragment.items.get(position).projInfoId);
		intent.putExtra("orderId", fragment.items.get(position).id);
		// Starts the detail activity through ActivityUtils, with the fragment's activity as the
		// context.
		ActivityUtils.startActivityForward(fragment.getActivity(), intent);
	}
}
