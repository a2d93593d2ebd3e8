/*
 * Lists product types from SampleData in an XListView with pull-to-load disabled, and opens
 * ActProduct for the tapped type. ProductTypeAdapter builds the rows. A click is resolved through
 * the ProductTypeViewHolder found in the row view's tag, whose productType is filled in when the
 * row is bound.
 */
package com.welsavo.frag.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sample.SampleData;
import com.welsavo.ActProduct;
import com.welsavo.R;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

public class HomeFragment extends ListFragment {

    public static final String TAG = HomeFragment.class.getSimpleName();

    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();

        return homeFragment;
    }

    XListView listView;
    ProductTypeAdapter adapter = new ProductTypeAdapter(this);
    private RefreshListener refreshListener = new HomeFragmentListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_home, container, false);
        // The list must use android.R.id.list so that ListFragment treats it as its list and
        // routes taps to onListItemClick.
        listView = (XListView) view.findViewById(android.R.id.list);
        TextView titleView = (TextView) view.findViewById(R.id.titleView);
        titleView.setText(getString(R.string.title_home));
        listView.setAdapter(adapter);
        listView.setPullLoadEnabled(false);
        adapter.setItems(SampleData.createProductTypes());
        return view;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Object item = v.getTag();
        // Rows without a holder tag, or without a bound type, are ignored. The second argument to
        // ActProduct.start is always null here.
        if (item != null && (item instanceof ProductTypeViewHolder)) {
            ProductTypeViewHolder holder = (ProductTypeViewHolder) item;
            if (holder.productType != null) {
                ActProduct.start(getActivity(), null, holder.productType.type);
            }
        }
    }
}
