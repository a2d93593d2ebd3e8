/*
 * Binds Product items to prod_item rows for an XListFragment list. createView inflates a row,
 * createHolder injects a ProductViewHolder2 into it, and bindView fills that holder from the item
 * at the given position. It sets the name, HTML-formatted amount and deadline, the rate, a type
 * icon, and either a progress ring or a status label.
 */
package com.welsavo.frag;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.Product;

class ProductListAdapter extends BaseListAdapter<Product> {
	final XListFragment fragment;

	ProductListAdapter(XListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected View createView(ViewGroup parent) {
		return LayoutInflater.from(fragment.getActivity()).inflate(
				R.layout.prod_item, parent, false);
	}

	@Override
	protected ViewHolder createHolder(View view) {
		ProductViewHolder2 holder = new ProductViewHolder2(this);
		ViewUtils.inject(holder, view);
		return holder;
	}

	@Override
	protected void bindView(int position, View view, ViewHolder tag) {
		Product item = getItem(position);

		ProductViewHolder2 holder = null;
		// A tag that is not a ProductViewHolder2 leaves the row unbound.
		if (tag != null && tag instanceof ProductViewHolder2)
			holder = (ProductViewHolder2) tag;

		if (holder != null) {
			FragmentActivity context = fragment.getActivity();
			String deadline = App.getFormattedString(
					R.string.prod_list_deadline, item.loan_deadline);
			String amount = App.getFormattedString(
					R.string.seek_money_dialog_content1, item.contract_amount);
			String rate = App.getFormattedString(
					R.string.prod_list_rate, item.expect_rate);

			holder.name.setText(item.proj_name);
			holder.amount.setText(Html.fromHtml(amount));
			holder.deadline.setText(Html.fromHtml(deadline));
			holder.rate.setText(rate);

			// The holder remembers the last bound type, so the icon is reset only when a recycled
			// row changes type; a new holder starts at 0, so a type-0 item keeps the layout's
			// icon. Example: type 3 gives ytbap_new_kbzc, and type 1 or any value outside 2 to 4
			// gives ytbap_new_dbw.
			if (holder.type != item.type) {
				holder.type = item.type;
				int resId = R.drawable.ytbap_new_dbw;
				if (item.type == 2)
					resId = R.drawable.ytbap_new_fjzc;
				else if (item.type == 3)
					resId = R.drawable.ytbap_new_kbzc;
				else if (item.type == 4)
					resId = R.drawable.ytbap_new_yzc;
				holder.icon.setImageResource(resId);
			}

			// Progress from 0 to 99 shows the ring; 100 or more, or a negative value, shows the
			// status label, e.g. progress 100 with state 2 gives full_labe and the first text.
			if (0 <= item.progress && item.progress < 100) {
				holder.status.setVisibility(View.INVISIBLE);
				holder.progress.setVisibility(View.VISIBLE);
				holder.progress.setProgress(item.progress);
			} else {
				holder.progress.setVisibility(View.INVISIBLE);
				holder.status.setVisibility(View.VISIBLE);

				int resId;
				String text;
				if (item.state == 2) {
					resId = R.drawable.full_labe;
					text = "还款中";
				} else {
					resId = R.drawable.send_out;
					text = "已满标";
				}
				Drawable drawable = App.getInstance().getResources()
						.getDrawable(resId);

				// bounds must be set, otherwise the drawable is not drawn
				holder.status.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
				holder.status.setText(text);
			}
		}
	}

}
