/*
 * Shows a list of amount records whose title and row layout depend on a filter type: all, pending
 * or done. AmountAdapter reads filterType on each bind, and buildTitle turns it into the title
 * string. The back button reports the current filter to the FilterCallback given to newInstance.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

public class RecordListFragment extends BaseFragment
{

	public static final int TYPE_ALL = 0;

	public static final int TYPE_PENDING = 1;

	public static final int TYPE_DONE = 2;

	public static final String TAG19 = RecordListFragment.class.getSimpleName();
	private FilterCallback listener;
	@ViewInject(android.R.id.list)
	private XListView listView;
	@ViewInject(R.id.filter_group)
	private RadioGroup filterGroup;
	@ViewInject(R.id.first_filter)
	private Button firstButton;
	@ViewInject(R.id.second_filter)
	private Button secondButton;
	private AmountAdapter adapter = new AmountAdapter(this);
	/**
	 * Defaults to pending. setFilterType changes it and the title, but rows already bound keep
	 * their old layout until they are bound again.
	 */
	int filterType = TYPE_PENDING;
	private RadioGroup.OnCheckedChangeListener checkListener = new CheckChangeListener(
	        this);
	private RefreshListener scrollListener = new ListScrollListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater,
	        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_amount_list, container,
		        false);
		ViewUtils.inject(this, view);
		setupTitle(view, buildTitle(), true, false);

		// The filter group listener, the adapter and the refresh listener are attached only when
		// injection found the list view.
		if (listView != null)
		{
			filterGroup.setOnCheckedChangeListener(this.checkListener);
			listView.setAdapter(adapter);
			listView.setRefreshListener(scrollListener);
		}
		return view;
	}

	protected String buildTitle()
	{
		// The all filter and any unknown type both use the all-records title.
		String title = getString(R.string.title_amount_all);

		if (filterType == TYPE_PENDING)
		{
			title = getString(R.string.title_amount_pending);
		}
		else if (filterType == TYPE_DONE)
		{
			title = getString(R.string.title_amount_done);
		}
		return title;
	}

	public void setFilterType(int type)
	{
		filterType = type;

		// titleView is checked because this may run before the view is created; onCreateView calls
		// buildTitle, which then uses the new type.
		if (titleView != null)
			titleView.setText(buildTitle());
		return;
	}

	@OnClick(R.id._back_btn)
	public void onBackClick(View button)
	{
		if (listener != null)
			listener.onFilterChanged(filterType);
	}
	
	@OnClick(R.id.second_filter)
	public void onSecondButtonClick(View button)
	{
		return;
	}

	public static RecordListFragment newInstance(FilterCallback listener)
	{
		RecordListFragment fragment = new RecordListFragment();
		fragment.listener = listener;
		return fragment;
	}
}
