/*
 * Shows a paged list of funds records, either all types or only balance or frozen entries, chosen
 * by the type given to newInstance. A PagingListener on the XListView resets or advances the
 * shared page counter, then calls loadPage or loadTypedPage, which start an AllDetailLoader or a
 * TypedDetailLoader. Those loaders call back into convertToMaps, store pageInfo, fill the
 * FundsAdapter and toggle the empty view. The back button reports the current type to the
 * TypeSelectListener.
 */
package com.welsavo.frag.bankauth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.PageInfo;
import com.welsavo.entities.account.BalanceList;
import com.welsavo.frag.BaseFragment;
import com.welsavo.net.acount.NetGetFundsDetailList;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * description: 显示资金明细
 */
public class FundsDetailFragment extends BaseFragment {
    public static final String TAG = FundsDetailFragment.class.getSimpleName();
    // 类型列表
    public static final int TYPE_ALL = 0;           // 全部
    public static final int TYPE_BALANCE = 1;       // 余额
    public static final int TYPE_FROZEN = 2;        // 冻结

    private static final String DEBIT_FORMAT = "<font color=\"#FF0000\">-%1$s</font>元";
    private static final String CREDIT_FORMAT = "<font color=\"#199C03\">+%1$s</font>元";

    @ViewInject(android.R.id.list)
    XListView listView;
    // 适配器
    FundsAdapter adapter   = new FundsAdapter(this);
    private TypeSelectListener typeListener;
    /**
     * Stays TYPE_BALANCE when the fragment is made without newInstance.
     */
    int                        type        = TYPE_BALANCE;
    /**
     * Page index of the latest request: PagingListener sets it to 0 on refresh and increments it
     * before each load-more request.
     */
    int                        page        = 0;
    /**
     * Null until a response with data arrives; until then the loaders leave load-more enabled for
     * pages after 0.
     */
    PageInfo                   pageInfo;
    @ViewInject(R.id.default_view)
    private TextView emptyView;
    private RefreshListener pagingListener = new PagingListener(this);

    public static FundsDetailFragment newInstance(TypeSelectListener typeListener, int type) {
        FundsDetailFragment fragment = new FundsDetailFragment();
        fragment.typeListener = typeListener;
        fragment.type = type;
        return fragment;
    }

    protected String getTitle() {
        // TYPE_ALL and any unknown type keep this fixed title.
        String title = "资金明细";
        if (type == TYPE_BALANCE) {
            title = getString(R.string.detail_balance);
        } else if (type == TYPE_FROZEN) {
            title = getString(R.string.detail_frozen);
        }

        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sub_fund_detail, container, false);
        ViewUtils.inject(this, v);

        // 设置顶部栏
        setupTitle(v, getTitle(), true, false);
        listView.setAdapter(adapter);
        listView.setRefreshListener(pagingListener);
        listView.stopRefreshAfter(300);

        return v;
    }

    @OnClick(R.id.icon_left)
    public void onBackClick(View v) {
        if (typeListener != null) {
            typeListener.onTypeSelected(type);
        }
    }

    protected void loadPage(int page) {
        new AllDetailLoader(this, getChildFragmentManager(), getActivity(), page, null, null, null).execute();
    }

    protected void loadTypedPage(int page) {
        // Every type except TYPE_FROZEN requests the balance list.
        NetGetFundsDetailList.GetListType listType = NetGetFundsDetailList.GetListType.balance;
        if (type == TYPE_FROZEN) {
            listType = NetGetFundsDetailList.GetListType.frozen;
        }
        new TypedDetailLoader(this, getChildFragmentManager(), getActivity(), listType, page).execute();
    }

    protected ArrayList<HashMap<String, String>> convertToMaps(NetGetFundsDetailList.GetListType type, ArrayList<BalanceList> dataList) {
        ArrayList<HashMap<String, String>> maps = new ArrayList<>();
        // Null or empty input gives an empty list, and null records are skipped.
        if (dataList != null && dataList.size() > 0) {
            for (BalanceList funds : dataList) {
                if (funds != null) {
                    HashMap<String, String> map = new HashMap<>();

                    map.put("text1", funds.typeName);
                    // 借记用负数，贷记用正数
                    String balanceValue = "0";
                    String amountText;
                    // An inout() of 2 is a debit, shown in red with a minus from expendAmount and
                    // a text9 of "0". Any other value is a credit, shown in green with a plus from
                    // incomeAmount and a text9 of "1". For example, an expense of 50.00 becomes a
                    // red -50.00 followed by 元.
                    if (funds.inout() == 2) {
                        balanceValue = "0";
                        amountText = String.format(Locale.getDefault(), DEBIT_FORMAT, funds.expendAmount);
                    } else {
                        balanceValue = "1";
                        amountText = String.format(Locale.getDefault(), CREDIT_FORMAT, funds.incomeAmount);
                    }
                    map.put("text2", amountText);
                    map.put("text3", funds.createTime);
                    map.put("text4", funds.explain);
                    map.put("text9", balanceValue);
                    // Only balance and frozen list types get the text5 line with the record's
                    // totle value; other types leave it out, so the adapter hides that line.
                    if (type == NetGetFundsDetailList.GetListType.balance) {
                        map.put("text5", App.getFormattedString(R.string.detail_balance_after, new Object[]{funds.totle}));
                    } else if (type == NetGetFundsDetailList.GetListType.frozen) {
                        map.put("text5", App.getFormattedString(R.string.detail_frozen_after, new Object[]{funds.totle}));
                    }

                    maps.add(map);
                }
            }
        }

        return maps;
    }

    /**
     * 设置是否显示列表空数据显示
     *
     * @param visible 显示状态
     */
    void setEmptyVisible(boolean visible) {
        // Has no effect before the view is injected.
        if (emptyView != null) {
            if (visible) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
