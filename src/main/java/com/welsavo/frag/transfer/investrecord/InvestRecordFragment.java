/*
 * Shows a paged list of bid records for one investment. InvestRecordPageListener sets the shared
 * page field and calls loadData. loadData starts an InvestRecordLoader with that page, ten rows,
 * the current user's session values and investId. The loader fills the adapter, toggles the empty
 * view and lowers page again when a request fails.
 */
package com.welsavo.frag.transfer.investrecord;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapter.BaseListAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.transfer.TransferInvestRecordObj.TIRGridData;
import com.welsavo.frag.BaseFragment;
import com.lorroria.XListView;

public class InvestRecordFragment extends BaseFragment {
    public static final String TAG = InvestRecordFragment.class.getSimpleName();
    private static final String ARG_INVEST_ID = "investId";

    @ViewInject(R.id.head_text)
    TextView headerText;
    @ViewInject(R.id.listView)
    XListView listView;
    @ViewInject(R.id.emptyview)
    TextView emptyView;

    /**
     * Not stored in the arguments, so a fragment recreated through the empty constructor starts
     * without it.
     */
    private InvestRecordCallback callback;

    /**
     * The investId is also kept in the arguments; the callback is a plain field, and without it
     * back goes to the activity.
     */
    public static InvestRecordFragment newInstance(InvestRecordCallback callback, String investId) {
        InvestRecordFragment result = new InvestRecordFragment();
        result.callback = callback;
        result.investId = investId;
        Bundle args = new Bundle();
        args.putString(ARG_INVEST_ID, investId);
        result.setArguments(args);
        return result;
    }

    public InvestRecordFragment() {
    }

    /**
     * Zero-based page index shared with the listener and the loader. It advances before a
     * load-more request and steps back when that request fails.
     */
    int page;
    private String sessionId, vaCode;
    private int type;
    private String investId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_invest_record, container, false);
        // Restores investId from the arguments when the fragment was rebuilt through the empty
        // constructor rather than through newInstance.
        if (investId == null && getArguments() != null) {
            investId = getArguments().getString(ARG_INVEST_ID);
        }
        ViewUtils.inject(this, result);
        setupTitle(result, "竞拍记录", true, false);
        headerText.setText("竞拍人");

        // Without a logged-in user, both session values stay null and are still sent with each
        // request.
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vaCode = App.currentUser.vacode();
        }

        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setRefreshListener(new InvestRecordPageListener(this));
        }
        listView.stopRefreshAfter(300);

        return result;
    }

    protected void loadData() {
        // Pages of 10 rows.
        new InvestRecordLoader(this, getChildFragmentManager(), getActivity(), String.valueOf(page), String.valueOf(10), sessionId, vaCode, investId).execute();
    }

    protected BaseListAdapter<TIRGridData> adapter = new InvestRecordAdapter(this);

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        if (callback != null) {
            callback.onBack();
        } else {
            getActivity().onBackPressed();
        }
    }
}
