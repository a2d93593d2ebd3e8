/*
 * Fragment showing a paged list of bid records for one list type. onCreateView injects views, sets
 * the title, reads the session id and code from App.currentUser, and connects the XListView to the
 * adapter and an InvestRecordListListener. Pull-to-refresh and load-more go through that listener,
 * which sets pageNo and calls loadRecords. The resulting InvestRecordRequest then writes back into
 * adapter, emptyView and listView.
 */
package com.welsavo.frag.moneylist;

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
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.frag.BaseFragment;
import com.lorroria.XListView;

/**
 * 竞拍记录
 */
public class InvestRecordFragment extends BaseFragment {
    public static final String TAG = InvestRecordFragment.class.getSimpleName();

    @ViewInject(R.id.empty_info)
    TextView emptyView;
    @ViewInject(R.id.list)
    XListView listView;
    @ViewInject(R.id.title_textView5)
    TextView titleView5;

    private String listType;
    private InvestRecordActionListener callback;


    protected BaseListAdapter<TransferInvestRecordObj.TIRGridData> adapter = new InvestRecordAdapter(this);


    private String sessionId;
    private String vaCode;
    private int pageSize = 10;
    /**
     * Zero-based page index sent to the server; InvestRecordListListener resets it to 0 on refresh
     * and increments it on load-more, and InvestRecordRequest compares it with the server's page
     * count.
     */
    int pageNo;

    /**
     * callback and listType go straight into fields; loadRecords and onBackClick read them later.
     */
    public static InvestRecordFragment newInstance(InvestRecordActionListener callback, String listType) {
        InvestRecordFragment fragment = new InvestRecordFragment();

        fragment.callback = callback;
        fragment.listType = listType;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_invest_record, container, false);
        ViewUtils.inject(this, view);
        setupTitle(view, "竞拍记录", true, false);
        titleView5.setText("竞拍人");
        // With no current user, sessionId and vaCode stay null and are passed to the request as
        // they are.
        if (null != App.currentUser) {
            sessionId = App.currentUser.sessionId;
            vaCode = App.currentUser.vacode();
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setRefreshListener(new InvestRecordListListener(this));
        }
        listView.stopRefreshAfter(300);
        return view;
    }


    protected void loadRecords() {
        new InvestRecordRequest(this, getChildFragmentManager(), getActivity(), String.valueOf(pageNo), String.valueOf(pageSize), sessionId, vaCode, listType).execute();

    }

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        if (callback != null) callback.onBack();
    }

}
