/*
 * Shows a paged financing list. onCreateView attaches an ApplyGridAdapter and a PagingListener,
 * both built around this fragment, then calls stopRefreshAfter(200) on the list. loadPage and
 * loadPage2 send pageSize and the current pageIndex as strings. They differ only in the request
 * class: ApplyListRequest or ApplyListAltRequest. The back label reports to the listener through
 * onRefresh.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapter.BaseListAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.myshop.CustFinaDetailObj1;
import com.welsavo.frag.BaseFragment;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

public class FinancingListFragment extends BaseFragment {

	public static final List<String> ALL = new ArrayList<String>();

	int tabIndex;
	ApplyItemListener listener;

	@ViewInject(R.id.empty) TextView emptyView;
	@ViewInject(R.id.listView) XListView listView;

    /**
     * The listener and tab index are kept only in fields; no arguments Bundle is set.
     */
    public static FinancingListFragment newInstance(ApplyItemListener listener, int index) {
    	FinancingListFragment financingListFragment = new FinancingListFragment();
    	financingListFragment.listener = listener;
    	financingListFragment.tabIndex = index;
    	return financingListFragment;
    }
    
    /**
     * 记录每页显示的数量
     */
    private int pageSize = 10;
    /**
     * 当前页PageIndex
     */
    int pageIndex = 0;
    
    /**
     * listView stays null until onCreateView injects it, so an earlier call does nothing.
     * Afterwards it makes the same stopRefreshAfter(200) call as view creation.
     */
    public void refresh() {
    	if (listView != null) {
    		listView.stopRefreshAfter(200);
    	}
    }
    
	/**
	 * The adapter is created with the fragment instance and is attached to the list only in
	 * onCreateView.
	 */
	protected BaseListAdapter<CustFinaDetailObj1.CFDGridData1> adapter = new ApplyGridAdapter(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_financing_list, container, false);
        ViewUtils.inject(this, view);
        
        // Both tab indices currently produce the same title.
        if (tabIndex == 0) {
        	setupTitle(view, "融资列表", true, false);
        } else {
        	setupTitle(view, "融资列表", true, false);
        }

		listView.setAdapter(adapter);
		listView.setRefreshListener(new PagingListener(this));
		
	    listView.stopRefreshAfter(200);
	    
		return view;
	}
	
	/**
	 * Sends the current page as strings. With pageIndex 2 the request carries "10" and "2".
	 */
	protected void loadPage() {
		new ApplyListRequest(this, getChildFragmentManager(), getActivity(),
				String.valueOf(pageSize), String.valueOf(pageIndex)).execute();
	}
	
	/**
	 * Takes the same paging values as loadPage.
	 */
	protected void loadPage2() {
		new ApplyListAltRequest(this, getChildFragmentManager(), getActivity(),
				String.valueOf(pageSize), String.valueOf(pageIndex)).execute();
	}
	
	/**
	 * Nothing happens when no listener was passed to newInstance.
	 */
	@OnClick(R.id.backLabel) public void onBackClick(View v) {
		if (listener != null) {
			listener.onRefresh();
		}
	}
}
