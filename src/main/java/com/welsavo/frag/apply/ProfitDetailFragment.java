/*
 * Shows one profit tab, chosen by type: 0 uses the investment adapter and InvestRefreshListener,
 * and 1 uses the extra-profit adapter and ExtraRefreshListener. The refresh listeners set
 * pageIndex and call loadInvestPage or loadExtraPage, which send it with the stored session
 * values. The request handlers then write titleLabel, emptyView and the adapter. On finish they
 * compare pageIndex with the reply's pageCount to decide whether load-more stays on.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapter.BaseListAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.myshop.ExtraProfitObj;
import com.welsavo.entities.myshop.InvestProfitObj;
import com.lorroria.XListView;

public class ProfitDetailFragment extends Fragment {
	public static final String TAG = ProfitDetailFragment.class.getSimpleName();
	
	private String sessionId;
	private String vaCode;
	/**
	 * Set by newInstance and kept in the arguments, so an instance built any other way has type 0.
	 */
	private int type;
	
	/**
	 * The pager position becomes the type, held both in the field and in the arguments Bundle.
	 */
	public static ProfitDetailFragment newInstance(int position) {
		ProfitDetailFragment profitFragment = new ProfitDetailFragment();
		profitFragment.type = position;
		Bundle args = new Bundle();
		args.putInt("type", position);
		profitFragment.setArguments(args);
		return profitFragment;
	}

	@ViewInject(R.id.listView) XListView listView;
	@ViewInject(R.id.nameText) TextView totalLabel;
	/**
	 * The handlers set this to the total from each "0000" reply (investIncome or otherIncome).
	 * totalLabel carries the caption.
	 */
	@ViewInject(R.id.projectText) TextView titleLabel;
	@ViewInject(R.id.empty) TextView emptyView;
	
	/**
     * 记录每页显示的数量
     */
    private int pageSize = 10;
    /**
     * 当前页PageIndex
     */
    int pageIndex = 0;
    
    /**
     * Both adapters exist on every instance, but only the one matching type is attached.
     */
    protected BaseListAdapter<InvestProfitObj.InvestProfitGridData> investAdapter = new InvestProfitAdapter(this);
    protected BaseListAdapter<ExtraProfitObj.ExtraProfitGridData> extraAdapter = new ExtraProfitAdapter(this);

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shop_profit_plat, container, false);
		ViewUtils.inject(this, view);
		
		// Without a current user, sessionId and vaCode stay null and are passed that way to every
		// page request.
		if (App.currentUser != null) {
			sessionId = App.currentUser.sessionId;
			vaCode = App.currentUser.vacode();
		}
		
		// The argument wins over the field, falling back to the field's value when the key is
		// absent.
		if (getArguments() != null) {
			type = getArguments().getInt("type", type);
		}
		
		// Any type other than 0 or 1 sets no caption, adapter or refresh listener.
		if (type == 0) {
			totalLabel.setText("投资收益总额(元):");
			if (listView != null) {
				listView.setAdapter(investAdapter);
				listView.setRefreshListener(new InvestRefreshListener(this));
			}
		} else if (type == 1) {
			totalLabel.setText("额外收益总额(元):");
			if (listView != null) {
				listView.setAdapter(extraAdapter);
				listView.setRefreshListener(new ExtraRefreshListener(this));
			}
		}
		listView.stopRefreshAfter(300);
		
		return view;
	}
	
	/**
	 * Requests go through the child fragment manager. With pageIndex 1 the strings sent are "10"
	 * and "1".
	 */
	protected void loadInvestPage() {
		new InvestProfitRequest(this, getChildFragmentManager(), getActivity(),
				String.valueOf(pageSize), String.valueOf(pageIndex), sessionId, vaCode).execute();
	}
	
	protected void loadExtraPage() {
		new ExtraProfitRequest(this, getChildFragmentManager(), getActivity(),
				String.valueOf(pageSize), String.valueOf(pageIndex), sessionId, vaCode).execute();
	}
}
