/*
 * Shows a money management screen: an XListView of income rows under a header that holds totals.
 * onCreateView inflates the layout, injects views, attaches the header and fills the adapter with
 * SampleData income details. onResume then fills the header through refreshDetail each time the
 * fragment resumes. The back button forwards to the BackCallback given to newInstance.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sample.SampleData;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.ManageMoneyDetail;
import com.lorroria.XListView;

public class ManageMoneyFragment extends BaseFragment
{
	public static final String TAG20 = ManageMoneyFragment.class
	        .getSimpleName();
	ManageMoneyDetail detail;
	/**
	 * The adapter and the header holder are created with the fragment, before any view exists. The
	 * holder's views stay null until onCreateView injects them.
	 */
	IncomeAdapter listAdapter = new IncomeAdapter(this);
	ManageMoneyHeader headerHolder = new ManageMoneyHeader(this);
	/**
	 * Set only by newInstance. A fragment built through the empty constructor has no listener, so
	 * each use checks for null.
	 */
	BackCallback listener;
	@ViewInject(android.R.id.list)
	XListView listView;

	/**
	 * Use this factory method to create a new instance of this fragment using
	 * the provided parameters.
	 * 
	 * @return A new instance of fragment ManageMoneyFragment.
	 */
	public static ManageMoneyFragment newInstance(BackCallback listener)
	{
		ManageMoneyFragment fragment = new ManageMoneyFragment();
		fragment.listener = listener;
		return fragment;
	}

	public ManageMoneyFragment()
	{
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_income, container, false);
		// Injection fills listView and wires onBackClick; it must run before listView is used
		// below.
		ViewUtils.inject(this, view);
		setupTitle(view, getString(R.string.title_manage_money), true, false);

		// set up header view
		View headerView = inflater.inflate(R.layout.layout_header_income,
		        listView, false);
		// headerView was inflated against listView only for its layout params. It joins the list
		// through addHeaderView after its views are injected.
		ViewUtils.inject(headerHolder, headerView);
		listView.addHeaderView(headerView);

		listView.setAdapter(listAdapter);
		listAdapter.setItems(SampleData.createIncomeDetails());
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		refreshDetail();
	}

	public void refreshDetail()
	{
		ManageMoneyDetail item = SampleData.createManageMoneyDetail();

		// title is null until onCreateView has injected the header, so this guard skips the update
		// if refreshDetail runs before the view exists.
		if (headerHolder.title != null)
		{
			headerHolder.title.setText(item.title);
			headerHolder.receivableCapital.setText(App.getFormattedString(
			        R.string.add, item.receivable_capital));
			headerHolder.receivedCapital.setText(App.getFormattedString(
			        R.string.have_add, item.received_capital));
			headerHolder.unreceiveCapital.setText(App.getFormattedString(
			        R.string.not_add, item.unreceive_capital));
			headerHolder.transferedCapital.setText(App.getFormattedString(
			        R.string.transferred, item.transfered_capital));
			headerHolder.receivablePrincipal.setText(App.getFormattedString(
			        R.string.add_contributions, item.receivable_principal));
			headerHolder.receivedPrincipal.setText(App.getFormattedString(
			        R.string.have_add_contributions, item.received_principal));
			headerHolder.unreceivePrincipal.setText(App.getFormattedString(
			        R.string.not_add_contributions, item.unreceive_principal));
			headerHolder.transferedPrincipal.setText(App.getFormattedString(
			        R.string.transferred_contributions,
			        item.transfered_principal));
		}
		return;
	}

	@OnClick(R.id._back_btn)
	public void onBackClick(View button)
	{
		if (listener != null)
			listener.onBack();
	}
}
