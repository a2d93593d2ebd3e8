/*
 * Shows a paged list of the user's customers in an XListView, optionally narrowed by tabType to
 * certified, recharged or financed customers. Pull-to-refresh and load-more go through
 * CustListRefreshListener, which sets pageIndex and calls loadData. Each loadData call sends a
 * CustListPageRequest whose response fills the adapter, and that request passes every page of rows
 * through filterList first.
 */
package com.welsavo.frag.apply;

import android.annotation.SuppressLint;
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
import com.welsavo.entities.myshop.MyCustObj.MCGridData;
import com.welsavo.frag.BaseFragment;
import com.lorroria.XListView;

import java.util.ArrayList;

public class CustListFragment extends BaseFragment {

    public static final String TAG12 = CustListFragment.class.getSimpleName();

    private CustListListener listener;

    private String sessionId;

    private String vaCode;

    /**
     * Set by newInstance; 1, 2 and 3 select a filtered list, and any other value selects the full
     * list.
     */
    private int tabType = 0;

    /**
     * Server filter value sent with each page request; it stays -1 unless tabType is 1, 2 or 3,
     * which set rz, cz or lc.
     */
    private String filterType = "-1";

    @ViewInject(R.id.cust_listview)
    XListView listView;

    @ViewInject(R.id.iu_empty_view)
    TextView emptyView;

    private int pageSize = 10;

    /**
     * Zero-based page to fetch; package-visible because the refresh listener changes it and the
     * page request reads it.
     */
    int pageIndex = 0;

    /**
     * Built with this fragment at construction, before onCreateView runs, and shared with
     * CustListPageRequest, which fills it.
     */
    protected BaseListAdapter<MCGridData> adapter = new CustListAdapter(this);

    public static CustListFragment newInstance(CustListListener listener, int tabType) {
        CustListFragment frag = new CustListFragment();
        frag.listener = listener;
        frag.tabType = tabType;

        return frag;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cust_list, container, false);

        ViewUtils.inject(this, view);

        if (tabType == 1) {
            setupTitle(view, "认证客户", true, false);
            filterType = "rz";
        }
        else if (tabType == 2) {
            setupTitle(view, "充值客户", true, false);
            filterType = "cz";
        }
        else if (tabType == 3) {
            setupTitle(view, "理财客户", true, false);
            filterType = "lc";
        }
        else {
            setupTitle(view, "我的客户", true, false);
        }

        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vaCode = App.currentUser.vacode();
        }

        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setRefreshListener(new CustListRefreshListener(this));
        }

        listView.stopRefreshAfter(300);

        return view;
    }

    @OnClick(R.id.reset_back)
    public void onBackClick(View v) {
        if (listener != null) {
            listener.onBack();
        }
    }

    protected void loadData() {
        // Page size and index are sent as strings, so pageSize 10 with pageIndex 2 sends 10 and 2.
        CustListPageRequest request = new CustListPageRequest(CustListFragment.this, getChildFragmentManager(), getActivity(),
                String.valueOf(pageSize), String.valueOf(pageIndex), sessionId, vaCode, filterType);
        request.execute();
    }

    ArrayList<MCGridData> filterList(ArrayList<MCGridData> grid) {
        return grid;
    }
}
