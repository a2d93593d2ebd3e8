/*
 * Shows paged recharge history in a pull-to-refresh XListView. RechargeHistoryLoadListener sets
 * page and calls loadPage, which starts RechargeHistoryFetchTask on a new thread.
 * RechargeHistoryPageRequest stores the reply in result and calls refreshList. refreshList posts a
 * message to RechargeHistoryHandler, which updates records and the adapter on the handler's
 * thread. records is shared by reference with the adapter, so it is changed in place after
 * onCreateView, not replaced.
 */
package com.welsavo.frag.recharge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.adapter.RechargeHistoryAdapter;
import com.welsavo.entities.ProductContent;
import com.welsavo.entities.RechargeHistory;
import com.welsavo.entities.RechargeHistoryVo;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值历史记录展示页
 */
public class RechargeHistoryFragment extends BaseFragment {

    public static final String TAG = RechargeHistoryFragment.class.getSimpleName();

    public ProductContent product;
    public String productTitle;
    /**
     * Rows per page, sent as "pagesize".
     */
    public int pageSize = 10;
    /**
     * Zero-based page index. Page 0 is also how refreshList tells a refresh from a load-more.
     */
    public int page = 0;
    public static final int TYPE_REFRESH = 0;
    /**
     * TYPE_REFRESH is 0, so comparing page with it in refreshList picks refresh exactly for the
     * first page.
     */
    public static final int TYPE_LOAD_MORE = 1;
    @ViewInject(R.id.listview)
    XListView listView;
    @ViewInject(R.id.empty_view)
    TextView emptyView;
    @ViewInject(R.id.txtTitle2)
    private TextView titleView2;
    RechargeHistoryAdapter adapter;
    List<RechargeHistory> records;
    /**
     * The last reply; the handler reads pageInfo.count from it. It stays null until the first
     * successful reply.
     */
    RechargeHistoryVo result;
    private RechargeHistoryCallback callback;
    /**
     * Created with the fragment, so the handler is bound to the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new RechargeHistoryHandler(this);
    protected RefreshListener loadListener = new RechargeHistoryLoadListener(this);

    public static RechargeHistoryFragment newInstance(RechargeHistoryCallback callback) {
        RechargeHistoryFragment fragment = new RechargeHistoryFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_recharge_history, container, false);
        ViewUtils.inject(this, view);
        setupTitle(view, getString(R.string.str_record_of_recharge), true, false);

        titleView2.setText("充值金额(元)");

        // The list is created once here and handed to the adapter, which draws whatever the
        // handler adds to it.
        records = new ArrayList<RechargeHistory>();
        adapter = new RechargeHistoryAdapter(records, getActivity());
        listView.setAdapter(adapter);

        listView.setRefreshListener(loadListener);
        listView.stopRefreshAfter(300);

        return view;
    }

    final void refreshList() {
        Message msg = handler.obtainMessage();
        // For example, page 0 replaces the list and page 3 appends to it.
        if (page == TYPE_REFRESH) {
            msg.what = TYPE_REFRESH;
        } else {
            msg.what = TYPE_LOAD_MORE;
        }
        // result must already hold the new reply; RechargeHistoryPageRequest assigns it before
        // calling this.
        msg.obj = result.gridData;
        handler.sendMessage(msg);
    }

    @OnClick(R.id.iv_top_back)
    public void onBackClick(View view) {
        // The back button reports refresh to the host.
        callback.refresh();
    }

    void loadPage(int type) {
        // The task reads page and pageSize only when it runs, so callers set page before calling
        // this.
        new Thread(new RechargeHistoryFetchTask(this)).start();
    }
}
