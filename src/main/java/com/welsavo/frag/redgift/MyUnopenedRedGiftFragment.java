/*
 * Shows a paged list of received gift records with pull to refresh and load more. A load runs
 * through ListRefreshListener, loadPageAsync, LoadPageTask2 on a new thread and then
 * MyReceiveHistoryRequest, whose success stores historyVo and calls updateUi; RefreshHandler then
 * replaces or extends receiveHistories and notifies the adapter. newInstance must set the listener
 * before onCreateView hands it to the adapter.
 */
package com.welsavo.frag.redgift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.adapter.RedGiftListAdapter;
import com.welsavo.entities.RedGiftMyReceiveHistory;
import com.welsavo.entities.RedGiftMyReceiveHistoryVo;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MyUnopenedRedGiftFragment extends BaseFragment {

    public static final int MODE_REFRESH = 0;

    public static final int MODE_LOAD_MORE = 1;

    private static final String CONTENT_KEY = "TestFragment:Content";

    @ViewInject(R.id.lvList)
    XListView listView;

    @ViewInject(R.id.tvEmpty)
    TextView emptyView;

    List<RedGiftMyReceiveHistory> receiveHistories;

    public int pageSize = 50;
    /**
     * Zero-based; 0 means the next result replaces the list rather than extending it.
     */
    public int page = 0;

    RedGiftListener listener;

    RedGiftListAdapter adapter;
    private ActionClickListener2 clickListener15;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * that is the thread where RefreshHandler changes the list.
     */
    private Handler handler = new RefreshHandler(this);
    protected RefreshListener loadMoreListener = new ListRefreshListener(this);

    private FragmentManager fragmentManager;

    RedGiftMyReceiveHistoryVo historyVo;

    public static MyUnopenedRedGiftFragment newInstance(RedGiftListener listener) {
        MyUnopenedRedGiftFragment f = new MyUnopenedRedGiftFragment();
        f.listener = listener;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.red_redgift, container, false);

        fragmentManager = getActivity().getSupportFragmentManager();

        ViewUtils.inject(this, v);
        setupTitleLayout(v, "我的未拆红包", true, false, 1);

        clickListener15 = new ActionClickListener2(this);

        receiveHistories = new ArrayList<RedGiftMyReceiveHistory>();
        adapter = new RedGiftListAdapter(receiveHistories, getActivity(), listener);
        listView.setAdapter(adapter);
        listView.setRefreshListener(loadMoreListener);
        listView.stopRefreshAfter(300);

        setupViews();

        return v;
    }

    /**
     * Resets paging and builds the first-page request on the calling thread, rather than on a new
     * one as loadPageAsync does.
     */
    public void loadFirstPage() {
        page = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pagesize", this.pageSize + "");
        params.put("page", this.page + "");
        params.put("status", "2");
        new MyReceiveHistoryRequest(this, getFragmentManager(), getActivity()).setParams(params);
    }

    private void setupViews() {
    }

    void loadPageAsync(final int refresh) {
        new Thread(new LoadPageTask2(this)).start();
    }

    /**
     * Picks the message by page: page 0 sends MODE_REFRESH so the handler replaces the list, while
     * page 2, say, sends MODE_LOAD_MORE so it appends. This needs historyVo to be set first.
     */
    final void updateUi() {
        android.os.Message message = handler.obtainMessage();
        if (page == 0) {
            message.what = MODE_REFRESH;
        } else {
            message.what = MODE_LOAD_MORE;
        }
        message.obj = historyVo.gridData;
        handler.sendMessage(message);
    }

    /**
     * Bound to the btnLeft view by ViewUtils.inject in onCreateView.
     */
    @com.lidroid.xutils.view.annotation.event.OnClick(R.id.btnLeft)
    public void onBackClick(android.view.View v) {
        listener.onBack();
    }
}
