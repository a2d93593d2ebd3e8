/*
 * Toggles a gift's checked flag when its row in the gift popup is tapped, swaps the row's check
 * icon to match, and then has the fragment recompute the selected total and the submit button
 * state.
 */
package com.welsavo.frag.productdetail;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.welsavo.R;
import com.welsavo.entities.ExepGiftListInfo;

class GiftItemClickListener implements AdapterView.OnItemClickListener {
	final ProductDetailFragment2 fragment;

	GiftItemClickListener(ProductDetailFragment2 f) {
		fragment = f;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ExepGiftListInfo gift = fragment.giftList.get(position);
		if (gift == null) {
			return;
		}

		// Stored on the fragment, so the icon kept there is always the one from the most recently
		// tapped row.
		fragment.selectedIcon = (ImageView) view.findViewById(R.id.check_icon);

		if ("1".equals(fragment.giftList.get(position).isChecked)) {
			fragment.giftList.get(position).isChecked = "0";
			if (fragment.selectedIcon != null) {
				fragment.selectedIcon.setBackgroundResource(R.drawable.dg_icon_unselect);
			}
		} else {
			fragment.giftList.get(position).isChecked = "1";
			if (fragment.selectedIcon != null) {
				fragment.selectedIcon.setBackgroundResource(R.drawable.btn_choice_on);
			}
		}

		fragment.updateTotal();
	}
}
