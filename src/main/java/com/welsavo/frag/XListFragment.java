/*
 * ListFragment that inflates frag_productlist, uses its XListView as the list view and fills a
 * ProductListAdapter with sample products. A refresh listener can come from newInstance or
 * setRefreshListener. One set before the view exists is applied in onCreateView, and
 * setRefreshListener also applies it to a list that already exists.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.adapter.BaseListAdapter;
import com.sample.SampleData;
import com.welsavo.R;
import com.welsavo.entities.Product;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

public class XListFragment extends ListFragment {

	public static final String TAG = XListFragment.class.getSimpleName();
	private XListView listView;
	// adapter
	public BaseListAdapter<Product> adapter = new ProductListAdapter(this);
	private RefreshListener refreshListener;

	public static XListFragment newInstance(RefreshListener l) {
		XListFragment frag = new XListFragment();
		frag.refreshListener = l;
		return frag;
	}

	public void setRefreshListener(RefreshListener l) {
		this.refreshListener = l;
		if (listView != null)
			this.listView.setRefreshListener(l);
	}

	public XListView getProductList() {
		return this.listView;
	}

	public BaseListAdapter<Product> getAdapter() {
		return this.adapter;
	}

	@Override
	public ListView getListView() {
		return this.getProductList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_productlist,
				container, false);
		this.listView = (XListView) view.findViewById(android.R.id.list);
		if (refreshListener != null)
			listView.setRefreshListener(refreshListener);

		listView.setAdapter(adapter);
		// The adapter is created with the fragment, and each onCreateView reloads it with sample
		// products.
		adapter.setItems(SampleData.createProducts());
		return view;
	}
}
