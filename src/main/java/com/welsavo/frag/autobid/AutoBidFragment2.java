/*
 * Shows the user's auto-bid tasks in a pull-to-refresh XListView and passes actions to the
 * callback given to newInstance. onCreateView builds the views, the adapter over autoLists and the
 * toggle button listener. requestList, also reached through refresh, sends the session values with
 * an AutoListRequest. sendGridData posts listData.gridData to ListUpdateHandler, tagged as a
 * refresh or a load-more by pageState. showFragment opens child screens in the activity's
 * containerLayout.
 */
package com.welsavo.frag.autobid;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.adapter.AutoBidListAdapter;
import com.welsavo.entities.AutoList;
import com.welsavo.entities.AutoListVo;
import com.welsavo.frag.BaseFragment;
import com.welsavo.net.ProgressCallback;
import com.utils.FragmentUtil;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自动投标主界面,操作入口
 */
public class AutoBidFragment2 extends BaseFragment {
    public final static List<String> items = new ArrayList<>();
    TextView infoText;
    Button submitButton;
    XListView listView;

    private FragmentManager fragmentManager;
    /**
     * sendGridData writes 1 or 2 into Message.what to mark the update as a full refresh or an
     * appended page.
     */
    final int refreshMode = 1;      // 刷新模式
    final int loadMoreMode = 2;     // 加载更多模式
    AutoBidListAdapter adapter;
    List<AutoList> autoLists;
    /**
     * 0 makes sendGridData send refreshMode; any other value sends loadMoreMode.
     */
    int pageState = 0;              // 当前页显示状态
    private Handler handler = new ListUpdateHandler(this);
    /**
     * sendGridData reads gridData from this, so it must be set before sendGridData runs while
     * autoLists is non-null.
     */
    AutoListVo listData;
    /**
     * Set only by newInstance and left null by the no-arg constructor, which is why onActionClick
     * checks it before use.
     */
    AutoBidCallback listener;

    public AutoBidFragment2() {
    }

    /**
     * The callback is kept in a field, not in the argument bundle; onCreateView gives it to the
     * adapter and onActionClick uses it.
     */
    public static AutoBidFragment2 newInstance(AutoBidCallback listener) {
        AutoBidFragment2 f = new AutoBidFragment2();
        f.listener = listener;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_bid2, container, false);

        // 获取Fragment管理器
        fragmentManager = getActivity().getSupportFragmentManager();

        // 注入view和事件
        ViewUtils.inject(this, view);

        // 设置标题栏
        setupTitle(view, "自动投标", true, false);

        listView = (XListView) view.findViewById(R.id.gridView);
        submitButton = (Button) view.findViewById(R.id.submitButton);
        infoText = (TextView) view.findViewById(R.id.infoText);

        // Starts as an empty list shared with the adapter; sendGridData does nothing only while
        // this is still null, before onCreateView has run.
        autoLists = new ArrayList<>();

        //自动投标adapter
        adapter = new AutoBidListAdapter(autoLists, getActivity(), listener);
        listView.setAdapter(adapter);
        listView.setRefreshListener(refreshListener);
        // Only pull-to-refresh is on; paging by pulling up is turned off.
        listView.setPullLoadEnabled(false);
        listView.stopRefreshAfter(300);

        //处理 开启/关闭 自动投标功能
        submitButton.setOnClickListener(new ToggleClickListener(this));

        return view;
    }

    /**
     * 请求自动投标列表数据
     *
     * @param showProgress 是否显示加载中对话框
     */
    void requestList(boolean showProgress) {
        HashMap<String, String> params = new HashMap<>();

        if (App.currentUser != null) {
            params.put("sessionId", App.currentUser.sessionId);
            params.put("vacode", App.currentUser.vacode());
        } else {
            params.put("sessionId", "");
            params.put("vacode", "");
        }

        AutoListRequest request = new AutoListRequest(this,
                getChildFragmentManager(), getActivity());

        // With a null progress callback no loading dialog is shown, matching showProgress false.
        if (!showProgress){
            request.setProgressCallback((ProgressCallback) null);
        }
        request.setParams(params);
    }

    /**
     * 列表刷新监听
     */
    protected com.lorroria.RefreshListener refreshListener = new RefreshListener(this);

    /**
     * xlistview更新List
     */
    final void sendGridData() {
        if (autoLists != null) {
            Message msg = handler.obtainMessage();

            if (pageState == 0) {// 刷新
                msg.what = refreshMode;
            } else {// 加载
                msg.what = loadMoreMode;
            }

            // The handler receives the page's grid data in msg.obj, not autoLists itself.
            msg.obj = listData.gridData;
            // 将消息加入消息队列
            handler.sendMessage(msg);
        }
    }

    /**
     * 处理子界面
     */
    void showFragment(Fragment fragment) {
        FragmentUtil.showFragmentInContainer(fragmentManager, fragment,
                R.id.containerLayout, MainActivity.TAG);
    }

    @OnClick(R.id.rightTextView)
    public void onActionClick(View v) {
        if (listener != null) {
            listener.showNotice();//显示公告
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * 刷新fragment数据
     */
    public void refresh() {
        // listView is null until onCreateView, so calls made earlier send no request.
        if (listView != null) {
            requestList(true);
        }
    }

}
