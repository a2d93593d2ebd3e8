/*
 * Product list screen. onCreateView injects the views, attaches ProductAdapter2, the refresh
 * listener and the item listener to an XListView, fills the list with sample products and posts a
 * request for the first page. ProductListRequest replaces the adapter's items for page 0 and
 * appends them for later pages. ProductListRefreshListener moves pageIndex and posts again. The
 * title follows statusFilter, and taps on rows go to the listener given to newInstance.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sample.SampleData;
import com.welsavo.R;
import com.welsavo.entities.Product;
import com.welsavo.net.BaseHttpCallback;
import com.welsavo.net.ProgressDialogManager;
import com.welsavo.net.params.ApiParams;
import com.welsavo.util.ActivityUtils;
import com.utils.StringBuilderUtils;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;

public class ProductListFragment extends BaseFragment {

	public static final String TAG = ProductListFragment.class.getSimpleName();
	/**
	 * Set only through newInstance; a null value means row taps do nothing.
	 */
	OnProductSelectedListener listener;

	@ViewInject(android.R.id.list)
	XListView productList;

	@ViewInject(R.id.radiogroup)
	private RadioGroup filterGroup;

	@ViewInject(R.id.btn1)
	private Button sortDateButton;

	@ViewInject(R.id.btn2)
	private Button sortPriceButton;

	@ViewInject(R.id.btn3)
	private Button sortRateButton;

	/**
	 * Created once per fragment instance and attached again to the list on each onCreateView.
	 */
	ProductAdapter2 adapter = new ProductAdapter2(this);
	/**
	 * Shared with the refresh listener and ProductListRequest. 0 replaces the list's items, and
	 * any value above 0 appends to them.
	 */
	int pageIndex = 0;
	private RefreshListener refreshListener = new ProductListRefreshListener(
			this);

	/**
	 * Built on the first onCreateView and reused after that, so the progress dialog is attached
	 * only once.
	 */
	BaseHttpCallback<ArrayList<Product>> request;

	public static ProductListFragment newInstance(OnProductSelectedListener l) {
		ProductListFragment frag = new ProductListFragment();
		frag.listener = l;
		return frag;
	}

	// 1 to 4, selects the title label
	private int statusFilter = 1;

	/**
	 * Can be called before the view exists; onCreateView then sets the title from statusFilter.
	 */
	public void setStatusFilter(int filter) {
		this.statusFilter = filter;
		if (titleView != null)
			titleView.setText(getStatusLabel());
	}

	/**
	 * Any value other than 2, 3 or 4, including 1, gives the default label.
	 */
	protected String getStatusLabel() {
		String label = getString(R.string.product_huakuai);
		if (statusFilter == 2)
			label = getString(R.string.product_huali);
		else if (statusFilter == 3)
			label = getString(R.string.product_xiaodai);
		else if (statusFilter == 4)
			label = getString(R.string.product_xiaopiao);
		return label;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_products, container, false);
		ViewUtils.inject(this, view);

		setupTitle(view, getString(R.string.product_huakuai), true, false);

		// Listener setup, sample items and the title change all run only when injection found the
		// list view.
		if (productList != null) {
			filterGroup.setOnCheckedChangeListener(filterListener);

			productList.setAdapter(adapter);
			productList.setRefreshListener(refreshListener);
			productList.setOnItemClickListener(itemClickListener);

			// The sample products show until a response with pageIndex 0 replaces them through
			// setItems.
			adapter.setItems(SampleData.createProducts());
			// Replaces the default title set by setupTitle with the label for the current
			// statusFilter.
			titleView.setText(getStatusLabel());
		}

		if (request == null)
			request = new ProductListRequest(this)
					.attachProgress(getFragmentManager(), new ProgressDialogManager());

		// Every onCreateView posts a request for page index 0, whatever pageIndex currently holds.
		request.post(ApiParams.proInfoUrl,
				ApiParams.pagingParams(10, 0));

		return view;
	}

	@OnClick(R.id.btn_title_left)
	public void onBackClick(View v) {
		// Back finishes the host activity instead of calling a listener.
		ActivityUtils.finishActivityBackward(getActivity());
	}

	/**
	 * Toggle state for the two sort buttons, flipped on every tap.
	 */
	boolean priceAscending = false;
	boolean rateAscending = false;

	@OnClick(R.id.btn2)
	public void onPriceSortClick(View v) {
		String icon = "↓";
		if (!priceAscending) {
			icon = "↑";
			priceAscending = true;
		} else
			priceAscending = false;

		String text = StringBuilderUtils.obtain()
				.append(getString(R.string.sort_amount)).append(icon)
				.toString();
		sortPriceButton.setText(text);
	}

	@OnClick(R.id.btn3)
	public void onRateSortClick(View v) {
		String icon = "↓";
		if (!rateAscending) {
			icon = "↑";
			rateAscending = true;
		} else
			rateAscending = false;

		String text = StringBuilderUtils
				.obtain().append(getString(R.string.sort_deadline)).append(
						icon).toString();
		sortRateButton.setText(text);
	}

	/**
	 * These listeners are field initializers, so they already exist when onCreateView attaches
	 * them.
	 */
	private RadioGroup.OnCheckedChangeListener filterListener = new ProductFilterListener(
			this);

	public AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(
			this);
}
