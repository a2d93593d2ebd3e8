/*
 * Binds Product rows for ProductListFragment through BaseListAdapter's hooks: it inflates
 * frag_productlist_item and injects a ProductViewHolder into each row. Each bind sets the name,
 * amount, deadline and rate text from format resources. The type icon is changed only when the
 * recycled row held another type. The row then shows either a progress ring or a status label with
 * an icon.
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

public class ProductAdapter2 extends BaseListAdapter<Product> {
	final ProductListFragment fragment;

	public ProductAdapter2(ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected View createView(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(this.fragment
				.getActivity());
		return layoutInflater.inflate(R.layout.frag_productlist_item,
				parent, false);
	}

	@Override
	protected ViewHolder createHolder(View view) {
		ProductViewHolder holder = new ProductViewHolder(this);
		ViewUtils.inject(holder, view);
		return holder;
	}

	@Override
	protected void bindView(int position, View convertView, ViewHolder viewHolder) {
		Product product = (Product) getItem(position);
		ProductViewHolder holder = null;

		// A holder of any other class stops binding, and a null holder leaves the row as it is.
		if (viewHolder != null) {
			if (!(viewHolder instanceof ProductViewHolder)) {
				return;
			}
			holder = (ProductViewHolder) viewHolder;
		}

		if (holder != null) {
			FragmentActivity activity = this.fragment.getActivity();
			// Deadline and amount go through Html.fromHtml, so their format resources may hold
			// markup; the rate is set as plain text.
			String deadlineText = App.getFormattedString(R.string.deadline_fm,
					Integer.valueOf(product.loan_deadline));
			String amountText = App.getFormattedString(R.string.sum_fm,
					Float.valueOf(product.contract_amount));
			String rateText = App.getFormattedString(R.string.percentage_fm,
					Float.valueOf(product.expect_rate));

			holder.product = product;
			holder.name.setText(product.proj_name);
			holder.amount.setText(Html.fromHtml(amountText));
			holder.deadline.setText(Html.fromHtml(deadlineText));
			holder.rate.setText(rateText);
			// holder.type starts at 0, so the first bind sets the icon unless the product's type
			// is also 0. In that case the row keeps the layout's own image. After that, the icon
			// changes only when a recycled row gets a product of another type.
			if (holder.type != product.type) {
				holder.type = product.type;
				// Types 2, 3 and 4 have their own icons, and any other type gets the default.
				int iconId = R.drawable.product_type_default;
				if (product.type == 2) {
					iconId = R.drawable.product_type_2;
				} else if (product.type == 3) {
					iconId = R.drawable.product_type_3;
				} else if (product.type == 4) {
					iconId = R.drawable.product_type_4;
				}
				holder.icon.setImageResource(iconId);
			}

			// A progress value in the range [0, 100) shows the ring. A value of 100 or more, or a
			// negative one, shows the status label. For example, 99.5 shows the ring and 100 shows
			// "已满标" or "还款中".
			if ((0.0F <= product.progress)
					&& (product.progress < 100.0F)) {
				holder.statusText.setVisibility(View.INVISIBLE);
				holder.progress.setVisibility(View.VISIBLE);
				holder.progress.setProgress(product.progress);
			} else {
				holder.progress.setVisibility(View.INVISIBLE);
				holder.statusText.setVisibility(View.VISIBLE);

				int iconId;
				String statusLabel;
				// State 2 shows the repaying icon and label, and any other state shows the full
				// one.
				if (product.state == 2) {
					iconId = R.drawable.product_status_repaying;
					statusLabel = "还款中";
				} else {
					iconId = R.drawable.product_status_full;
					statusLabel = "已满标";
				}
				Drawable statusIcon = App.getInstance().getResources()
						.getDrawable(iconId);
				// The icon is placed in the top slot, above the label text.
				holder.statusText.setCompoundDrawablesWithIntrinsicBounds(null, statusIcon,
						null, null);
				holder.statusText.setText(statusLabel);
			}
		}
	}
}
