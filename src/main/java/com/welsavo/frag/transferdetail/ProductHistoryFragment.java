/*
 * Shows a product's investment history in a paged list. ProductHistoryPageListener sets page and
 * calls loadPage, which starts a ProductHistoryLoadTask on a new thread. That task builds a
 * ProductHistoryRequest with the product id, page size and page. sendResults then hands
 * result.gridData to ProductHistoryHandler, which refreshes or extends items, the list the adapter
 * is built with. The back button calls the callback's onRefresh.
 */
package com.welsavo.frag.transferdetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.adapter.ProductHistoryAdapter2;
import com.welsavo.entities.ProductContent;
import com.welsavo.entities.ProductHistory;
import com.welsavo.entities.ProductHistoryVo;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductHistoryFragment extends BaseFragment {
    public static final String TAG = TransferInvestRecordFragment.class.getSimpleName();

    private TransferDetailListener callback;

    public static ProductHistoryFragment newInstance(TransferDetailListener callback) {
        ProductHistoryFragment result = new ProductHistoryFragment();
        result.callback = callback;
        return result;
    }

    public ProductContent product;
    @ViewInject(R.id.listView)
    XListView listView;

    public String productId;
    /**
     * Rows asked for per page, sent as the pagesize parameter.
     */
    public int pageSize = 10;

    /**
     * Zero-based page shared with the listener, the load task and sendResults, which treats page 0
     * as a refresh.
     */
    public int page = 0;

    ProductHistoryAdapter2 adapter;
    List<ProductHistory> items;
    ProductHistoryVo result;

    /**
     * Created when the fragment is constructed, so it is bound to the looper of the constructing
     * thread, and its messages run there.
     */
    private Handler handler = new ProductHistoryHandler(this);

    public static final int TYPE_REFRESH = 0;

    public static final int TYPE_LOAD_MORE = 1;

    public ProductHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_history, container, false);
        ViewUtils.inject(this, result);
        setupTitle(result, "投资记录", true, false);

        // A first-page request is built only when the activity has set productId before the view
        // is created.
        if (productId != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("proinfoId", productId);
            params.put("pagesize", pageSize + "");
            params.put("page", page + "");
            ProductHistoryRequest request = new ProductHistoryRequest(this, getFragmentManager(), getActivity());
            request.setParams(params);
        }
        items = new ArrayList<ProductHistory>();
        adapter = new ProductHistoryAdapter2(items, getActivity());

        listView.setAdapter(adapter);
        listView.setRefreshListener(refreshListener);
        return result;
    }

    /**
     * Reads result.gridData, so result must be set first. Page 0 sends TYPE_REFRESH and any other
     * page sends TYPE_LOAD_MORE; page 2, for example, appends.
     */
    final void sendResults() {
        Message msg = handler.obtainMessage();
        if (page == 0) {
            msg.what = TYPE_REFRESH;
        } else {
            msg.what = TYPE_LOAD_MORE;
        }
        msg.obj = result.gridData;
        handler.sendMessage(msg);
    }

    protected RefreshListener refreshListener = new ProductHistoryPageListener(this);

    void loadPage(int type) {
        new Thread(new ProductHistoryLoadTask(this)).start();
    }

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
