/*
 * Shows the signed-in user's account card (balances, display name, security level and a rotating
 * background) and refreshes it from the server on pull. onCreateView injects the views, calls
 * refreshViews to paint from App.currentUser and attaches AccountPullListener, whose onRefresh
 * calls refreshData. refreshData starts an AccountRefreshRequest, which replaces App.currentUser,
 * repaints through refreshViews and then ends the pull state. The fragment shares App.currentUser,
 * the "imgFlag" preference and its package-private fields (themeIndex, cardLayout, logoutButton,
 * pullLayout) with those request classes, and its static helpers keep a list of account type ids
 * as JSON in App preferences.
 */
package com.welsavo.frag.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.AccountAndSecurity;
import com.welsavo.App;
import com.welsavo.MyAssets;
import com.welsavo.R;
import com.welsavo.adapter.HomePagerAdapter;
import com.welsavo.entities.MoneyPack;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.GsonUtils;
import com.welsavo.view.PullDownUpdateLayout;
import com.welsavo.view.TTJAcount;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment {

    public static AccountFragment instance;
    @ViewInject(R.id.withdrawPage)
    private Button withdrawButton;
    @ViewInject(R.id.rechargePage)
    private Button rechargeButton;
    /**
     * Package-private so AccountInfoRequest can set its visibility after a reply; it is shown only
     * while App.currentUser is non-null, and its text is the same in both states.
     */
    @ViewInject(R.id.btn_top_left)
    Button logoutButton;
    /**
     * Found with findViewById rather than injected; AccountRefreshRequest ends its refresh when a
     * request finishes, and refreshData ends it directly when no user is signed in.
     */
    PullDownUpdateLayout pullLayout;
    private MoneyPack moneyPack;
    /**
     * Preference key under which saveAccountIds stores the JSON array of type ids that
     * loadAccountList reads back.
     */
    public final static String ACCOUNT_STR_KEY = "AccountStr";
    private HomePagerAdapter adapter;
    private int pageIndex;
    private HomeButtonListener clickListener;
    private TextView titleText;

    @ViewInject(R.id.tv_name_account_page)
    private TextView nameText;

    @ViewInject(R.id.securityLevel)
    private TextView securityLevelText;

    @ViewInject(R.id.totalAmountText)
    private TextView totalAmountText;
    @ViewInject(R.id.totalAssets)
    private TextView totalAmountLabel;
    @ViewInject(R.id.availableAssets)
    private TextView availableAmountText;
    @ViewInject(R.id.frozenAssets)
    private TextView frozenAmountText;

    /**
     * Card whose background follows themeIndex; AccountInfoRequest also sets it directly after
     * each reply.
     */
    @ViewInject(R.id.rl_account_page)
    RelativeLayout cardLayout;

    /**
     * Background choice read from the "imgFlag" preference: 0 and 1 pick the first two images and
     * any other value the third; AccountInfoRequest advances and saves it.
     */
    int themeIndex = 0;

    @ViewInject(R.id.totalAssetLayout)
    private LinearLayout totalAssetLayout;
    @ViewInject(R.id.availableAssetLayout)
    private LinearLayout availableLayout;
    @ViewInject(R.id.frozenAssetLayout)
    private LinearLayout frozenLayout;
    @ViewInject(R.id.rechargeManagerLayout)
    private LinearLayout rechargeLayout;
    @ViewInject(R.id.withdrawManagerLayout)
    private LinearLayout withdrawLayout;
    @ViewInject(R.id.couponLayout)
    private LinearLayout couponLayout;
    @ViewInject(R.id.securitySettingLayout)
    private LinearLayout securityLayout;

    RefreshListener refreshCallback;
    /**
     * Pull-to-refresh hook handed to pullLayout in onCreateView; its onRefresh calls refreshData.
     */
    protected com.lorroria.RefreshListener pullListener = new AccountPullListener(this);

    /**
     * Use this factory to attach the callback; it is kept in a plain field and is not put into the
     * arguments bundle.
     */
    public static AccountFragment newInstance(RefreshListener callback) {
        AccountFragment frag = new AccountFragment();
        frag.refreshCallback = callback;
        return frag;
    }

    /**
     * Stores the positive type ids of the given accounts, in list order, as a JSON array under
     * ACCOUNT_STR_KEY; null entries and types of zero or below are dropped, and duplicates are
     * kept. A null or empty list leaves the stored value untouched. Type 28 is appended when
     * missing, so accounts with types 5, 0 and 3 store the string [5,3,28].
     */
    public static void saveAccountIds(List<TTJAcount> accountList) {
        if (accountList == null || accountList.size() <= 0)
            return;
        List<Integer> types = new ArrayList<Integer>();
        for (TTJAcount acc : accountList) {
            if (acc == null)
                continue;
            int type = acc.getType();
            if (type > 0) {
                types.add(Integer.valueOf(type));
            }
        }
        if (!types.contains(28)) {
            types.add(28);
        }
        if (types.size() > 0) {
            String typeStr = GsonUtils.getGson().toJson(types);
            // commit writes the preference synchronously before returning.
            App.getPrefs().edit().putString(ACCOUNT_STR_KEY, typeStr).commit();
        }
    }

    /**
     * Rebuilds one TTJAcount per stored id, in stored order, with the given context. It returns
     * null, not an empty list, when nothing is stored, when the string is empty or when the array
     * holds no ids; a stored [5,3,28] yields three accounts with ids 5, 3 and 28.
     */
    public static ArrayList<TTJAcount> loadAccountList(Context context) {
        String json = App.getPrefs().getString(ACCOUNT_STR_KEY, null);
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken subclass carries the generic ArrayList<Integer> type that Gson needs
            // to build Integer elements.
            IntegerListToken token = new IntegerListToken();
            ArrayList<Integer> ids = GsonUtils.getGson().fromJson(json, token.getType());
            if (ids != null && ids.size() > 0) {
                ArrayList<TTJAcount> accountList = new ArrayList<TTJAcount>();
                for (int id : ids) {
                    TTJAcount account = new TTJAcount(context, id);
                    accountList.add(account);
                }
                return accountList;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Injection must run before any injected field is used below; it also binds the @OnClick
        // methods of this class.
        ViewUtils.inject(this, view);

        pullLayout = (PullDownUpdateLayout) view
                .findViewById(R.id.pullToRefreshLayout);
        titleText = (TextView) view.findViewById(R.id.tv_middle);
        // Logout button visibility follows sign-in state; onResume and AccountInfoRequest repeat
        // the same check.
        if (App.currentUser != null) {
            logoutButton.setText("安全退出");
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setText("安全退出");
            logoutButton.setVisibility(View.GONE);
        }
        // The single listener must exist before bindClickListeners hands it to every control.
        clickListener = new HomeButtonListener(this);

        titleText.setText("我的账户");
        refreshViews();
        bindClickListeners();
        // The pull listener is attached before showHeader is called.
        pullLayout.setPullListener(pullListener);
        pullLayout.showHeader(500);
        return view;
    }

    /**
     * Routes all ten account-page layouts and buttons to the one shared clickListener.
     */
    private void bindClickListeners() {
        totalAssetLayout.setOnClickListener(clickListener);
        availableLayout.setOnClickListener(clickListener);
        frozenLayout.setOnClickListener(clickListener);
        rechargeLayout.setOnClickListener(clickListener);
        withdrawLayout.setOnClickListener(clickListener);
        couponLayout.setOnClickListener(clickListener);
        securityLayout.setOnClickListener(clickListener);
        rechargeButton.setOnClickListener(clickListener);
        withdrawButton.setOnClickListener(clickListener);
        logoutButton.setOnClickListener(clickListener);
    }


    /**
     * Called from the pull listener. With no signed-in user no request will end the pull state
     * later, so it is ended here; otherwise an AccountRefreshRequest runs, and its onRequestFinish
     * ends it.
     */
    protected void refreshData() {
        if (App.currentUser == null) {
            pullLayout.finishRefresh();
        } else {
            String scode = "";
            if (App.currentUser.sessionId != null) {
                scode = App.currentUser.sessionId;
            }
            String vacode = App.currentUser.vacode;
            new AccountRefreshRequest(this, getFragmentManager(), getActivity()).execute();
        }
    }

    /**
     * Paints the card from App.currentUser and its moneyPack; when either is null, nothing on
     * screen changes. Each of the three amount labels puts its caption and the formatted value on
     * two lines.
     */
    final void refreshViews() {
        if (App.currentUser != null) {
            moneyPack = App.currentUser.moneyPack;

            if (moneyPack != null) {
                totalAmountText.setText(FormatUtils.formatMoney(moneyPack.totalAmount));
                totalAmountLabel.setText("账户总金额(元)\n" + FormatUtils.formatMoney(moneyPack.totalAmount));
                availableAmountText.setText("可用金额(元)\n"
                        + FormatUtils.formatMoney(moneyPack.balanceAmount));
                frozenAmountText.setText("冻结金额(元)\n"
                        + FormatUtils.formatMoney(moneyPack.frozenAmount));
                // Name choice: a non-empty custName is shown and an empty one leaves the old text.
                // With custName null, a non-empty phone is shown masked, an empty phone leaves the
                // old text and a null phone clears it.
                if (App.currentUser.custName != null) {
                    if (!App.currentUser.custName.equals("")) {
                        nameText.setText(App.currentUser.custName);// 实名认证的名称
                    }
                } else {
                    if (App.currentUser.iphone != null) {
                        if (!App.currentUser.iphone.equals("")) {
                            String mask = FormatUtils.maskPhone(App.currentUser.iphone);
                            nameText.setText(mask);
                        }
                    } else {
                        nameText.setText("");
                    }
                }
                // With saveLeve null, the caption itself is used as the level, giving "安全等级:安全等级".
                String levelStr = App.currentUser.saveLeve != null ? App.currentUser.saveLeve : "安全等级";
                securityLevelText.setText("安全等级:" + levelStr);

                // Reads the stored choice without advancing it; only AccountInfoRequest rotates
                // the value.
                themeIndex = App.getPrefs().getInt("imgFlag", 0);
                if (themeIndex == 0) {
                    cardLayout.setBackgroundResource(R.drawable.bg_home);
                } else if (themeIndex == 1) {
                    cardLayout.setBackgroundResource(R.drawable.bg_home1);
                } else {
                    cardLayout.setBackgroundResource(R.drawable.bg_home2);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Repaints from App.currentUser each time the fragment comes back to the foreground.
        refreshViews();
        // needRefresh is cleared right after use, so the header is shown once for each request.
        if (App.needRefresh) {
            pullLayout.showHeader(500);
            App.needRefresh = false;
        }

        if (App.currentUser != null) {
            logoutButton.setText("安全退出");
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setText("安全退出");
            logoutButton.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @OnClick(R.id.iv_account_page)
    public void onSecurityClick(View arg0) {
        Intent intent = new Intent(getActivity(), AccountAndSecurity.class);
        ActivityUtils.startActivityForward(getActivity(), intent);
    }

    @OnClick(R.id.tv_name_account_page)
    public void onNameClick(View arg0) {
        Intent intent = new Intent(getActivity(), AccountAndSecurity.class);
        ActivityUtils.startActivityForward(getActivity(), intent);
    }

    /**
     * Opens MyAssets with no "type" extra, while the available and frozen handlers pass 3 and 4.
     */
    @OnClick(R.id.totalAssets)
    public void onTotalAssetClick(View arg0) {
         /* 账户总金额 */
        Intent intent = new Intent(getActivity(), MyAssets.class);
        ActivityUtils.startActivityForward(getActivity(), intent);
    }


    @OnClick(R.id.availableAssets)
    public void onAvailableAssetClick(View arg0) {
         /* 可用金额 */
        Intent intent = new Intent(getActivity(), MyAssets.class);
        intent.putExtra("type", 3);
        ActivityUtils.startActivityForward(getActivity(), intent);
    }

    @OnClick(R.id.frozenAssets)
    public void onFrozenAssetClick(View arg0) {
         /* 冻结金额 */
        Intent intent = new Intent(getActivity(), MyAssets.class);
        intent.putExtra("type", 4);
        ActivityUtils.startActivityForward(getActivity(), intent);
    }
}
