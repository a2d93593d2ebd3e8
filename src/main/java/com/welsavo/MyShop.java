/*
 * Activity for the user's shop area: a shop home plus customer, profit, finance-summary,
 * create-shop, open-shop and loan screens, each shown in R.id.act_content through FragmentUtil.
 * parseIntent maps the frag_type extra to the first screen. The show methods create fragments
 * whose listener objects hold this activity, and most of them push with a left slide.
 * onBackPressed finds the visible fragment and runs an ordered chain of type checks to slide back
 * to a parent screen kept in a field, or else to finish the activity.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.apply.ApplyDetailFragment;
import com.welsavo.frag.apply.ApplyOpenShopFragment;
import com.welsavo.frag.apply.CreateShopFragment;
import com.welsavo.frag.apply.CustFinanceFragment;
import com.welsavo.frag.apply.CustListFragment;
import com.welsavo.frag.apply.FinancingListFragment;
import com.welsavo.frag.apply.LoanDetailFragment;
import com.welsavo.frag.apply.LoanDetailFragment2;
import com.welsavo.frag.apply.ShopFragment;
import com.welsavo.frag.apply.ShopProfitFragment;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

public class MyShop extends BaseActivity {
    public static final String TAG = MyShop.class.getSimpleName();
    public static final String START_ACTION = "com.welsavo.MyShop.start_action";

    private static final String FRAG_TYPE_KEY = "frag_type";

    /**
     * parseIntent gives its own screen only to CUST_LIST, PROFIT, RULE, FINANCE and CREATE_SHOP.
     * HOME, SHOP_LIST, AUTH, LOAN and any unknown value all open the shop home.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_CREATE_SHOP = 2;
    public static final int TYPE_CUST_LIST = 3;
    public static final int TYPE_SHOP_LIST = 4;
    public static final int TYPE_AUTH = 5;
    public static final int TYPE_LOAN = 6;
    public static final int TYPE_PROFIT = 7;
    public static final int TYPE_RULE = 8;
    public static final int TYPE_FINANCE = 9;

    private final int defaultType = 0;

    /**
     * Kept after parseIntent so that showCreateShop can tell whether the create-shop screen is the
     * first screen or a pushed one.
     */
    private int fragType;

    FragmentManager fragmentManager;
    /**
     * Cached parent for the customer, profit and finance screens. It stays null unless
     * showShopHome has run, which happens when the activity opens on the home screen.
     */
    ShopFragment shopFragment;
    private CustListFragment custListFragment;
    private ShopProfitFragment shopProfitFragment;
    private CustFinanceFragment custFinanceFragment;
    private CreateShopFragment createShopFragment;
    private ApplyOpenShopFragment openShopStepFragment;

    FinancingListFragment financingListFragment;
    private ApplyDetailFragment applyDetailFragment;
    private LoanDetailFragment loanDetailFragment;
    private LoanDetailFragment2 loanDetailFragment2;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent();
        intent.setAction(START_ACTION);
        intent.putExtra(FRAG_TYPE_KEY, type);
        ActivityUtils.startActivityForward(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();

        setContentView(R.layout.page_container);
        parseIntent();
    }

    void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra counts as TYPE_HOME. For example, no extra gives 1, which none of
            // the branches below test, so the shop home opens.
            fragType = intent.getIntExtra(FRAG_TYPE_KEY, TYPE_HOME);

            if (fragType == TYPE_CUST_LIST) {
                // Opened on status 0. It is pushed with a left slide even though nothing is under
                // it yet.
                showCustList(0);
            }
            else if (fragType == TYPE_PROFIT) {
                showProfit();
            }
            else if (fragType == TYPE_RULE) {
                // Opens WebViewActivity on top and puts nothing into this activity's own
                // container.
                showRule();
            }
            else if (fragType == TYPE_FINANCE) { /* 收支汇总 */
                showFinance();
            }
            else if (fragType == TYPE_CREATE_SHOP) {
                showCreateShop();
            }
            else {
                showShopHome();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment displayingFragment = null;
        // Takes the first fragment in getFragments order that is added and not hidden, skipping
        // null entries.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                displayingFragment = fragment;
                break;
            }
        }

        if (displayingFragment != null) {
            // The shop home is the root, so backing out of it closes the activity.
            if (displayingFragment instanceof ShopFragment)  {
                ActivityUtils.finishActivityBackward(this);
            }
            else if (displayingFragment instanceof CustListFragment
                    && shopFragment != null) {
                // The customer, profit and finance screens return to the home only if shopFragment
                // exists. When the activity was opened straight onto one of them, shopFragment is
                // null and the final else finishes the activity.
                popToFragment(shopFragment);
            }
            else if (displayingFragment instanceof ShopProfitFragment
                    && shopFragment != null) {
                popToFragment(shopFragment);
            }
            else if (displayingFragment instanceof CustFinanceFragment
                    && shopFragment != null) {
                popToFragment(shopFragment);
            }
            else if (displayingFragment instanceof FinancingListFragment
                    && custFinanceFragment != null) {
                // Order matters: a financing list opened from the finance summary goes back to it.
                // A later branch sends a financing list back to the home only when
                // custFinanceFragment is null.
                popToFragment(custFinanceFragment);
            }
            else if (displayingFragment instanceof ApplyDetailFragment
                    && financingListFragment != null) {
                // Application and loan details return to the cached financing list. Fragment types
                // that no branch matches, such as LoanDetailFragment2, reach the final else and
                // close the activity.
                popToFragment(financingListFragment);
            }
            else if (displayingFragment instanceof LoanDetailFragment
                    && financingListFragment != null) {
                popToFragment(financingListFragment);
            }
            else if (displayingFragment instanceof CreateShopFragment
                    && createShopFragment != null) {
                // Backing out of the create-shop screen closes the whole activity rather than
                // sliding to another fragment.
                ActivityUtils.finishActivityBackward(this);
            }
            else if (displayingFragment instanceof ApplyOpenShopFragment
                    && openShopStepFragment != null) {
                // The open-shop steps slide back to the create-shop screen.
                popToFragment(createShopFragment);
            }
            else if (displayingFragment instanceof FinancingListFragment) {
                popToFragment(shopFragment);
            }
            else {
                ActivityUtils.finishActivityBackward(this);
            }
        } else {
            ActivityUtils.finishActivityBackward(this);
        }
    }

    void showFragment(Fragment fragment) {
        // Shows the fragment with no animation; it is used when a screen is the first one shown.
        FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.act_content, TAG);
    }

    void pushFragment(Fragment fragment) {
        // Forward step with the left-slide animations; popToFragment uses the matching right-slide
        // pair.
        FragmentUtil.showFragmentWithAnim(fragmentManager, fragment, R.id.act_content,
                TAG, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
    }

    void popToFragment(Fragment fragment) {
        FragmentUtil.showFragmentWithAnim(fragmentManager, fragment, R.id.act_content,
                TAG, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
    }

    /* 我的店铺主页 */
    protected void showShopHome() {
        if (shopFragment == null) {
            // Built once and reused, so every popToFragment(shopFragment) returns to the same
            // instance.
            shopFragment = ShopFragment.newInstance(new MyShopActionListener(this));
        }
        showFragment(shopFragment);
    }

    /* 客户管理 */
    protected void showCustList(int status) {
        // A new customer list is made on every call, with the given status filter.
        custListFragment = CustListFragment.newInstance(new MyShopReloadListener(this), status);
        pushFragment(custListFragment);
    }

    /* 店铺收益 */
    protected void showProfit() {
        if (shopProfitFragment == null) {
            // Cached after the first call and pushed again on later calls.
            shopProfitFragment = ShopProfitFragment.newInstance(new MyShopRetryListener(this));
        }
        pushFragment(shopProfitFragment);
    }

    /* 店铺规则 */
    protected void showRule() {
        // The shop rules are a web page opened in WebViewActivity, with the title and the URL
        // built by App.buildUrl passed as extras.
        Intent intent = new Intent();
        intent.setClass(MyShop.this, WebViewActivity.class);
        intent.putExtra("title", "店铺规则");
        intent.putExtra("url", App.buildUrl("/shopRule.jsp"));
        ActivityUtils.startActivityForward(MyShop.this, intent);
    }

    /* 客户收支汇总 */
    protected void showFinance() {
        if (custFinanceFragment == null) {
            // Cached after the first call; 0 is the mode passed to CustFinanceFragment.
            custFinanceFragment = CustFinanceFragment.newInstance(new MyShopStateListener(this), 0);
        }
        pushFragment(custFinanceFragment);
    }

    /* 创建店铺 */
    protected void showCreateShop() {
        if (createShopFragment == null) {
            createShopFragment = CreateShopFragment.newInstance(new MyShopLoadListener(this));
        }
        // As the first screen (frag_type 2) it is shown without animation; opened from another
        // screen it is pushed.
        if (fragType == TYPE_CREATE_SHOP) {
            showFragment(createShopFragment);
        }
        else {
            pushFragment(createShopFragment);
        }
    }

    /* 开店流程 */
    protected void showOpenShopStep() {
        // A new instance on each call. Its field is what lets onBackPressed route back to
        // createShopFragment.
        openShopStepFragment = ApplyOpenShopFragment.newInstance(new MyShopNavListener(this));
        pushFragment(openShopStepFragment);
    }

    final void startRealNameAuth() {
        // Uses PIPE_SHOP, so RealNameAuthentication ends by only closing itself and coming back
        // here.
        RealNameAuthentication.start(this, RealNameAuthentication.PIPE_SHOP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /* 借款列表 */
    protected void showFinancingList() {
        // A new list on each call with mode 0, where MyFinance uses 1. Its field is the back
        // target for the detail screens below.
        financingListFragment = FinancingListFragment.newInstance(new MyShopFinanceListener(this), 0);
        pushFragment(financingListFragment);
    }

    /* 申请详情 */
    protected void showApplyDetail(String id, String drawId, boolean isRepeat) {
        applyDetailFragment = ApplyDetailFragment.newInstance(new MyShopTabListener(this), id, drawId, isRepeat);
        pushFragment(applyDetailFragment);
    }

    /* 借款详情1 */
    protected void showLoanDetail(String id) {
        // The loan detail screens receive 0 as their last argument here, where MyFinance passes 1.
        loanDetailFragment = LoanDetailFragment.newInstance(new MyShopListener(this), id, 0);
        pushFragment(loanDetailFragment);
    }


    /* 借款详情2 */
    protected void showLoanDetail2(String id) {
        loanDetailFragment2 = LoanDetailFragment2.newInstance(new MyShopRefreshListener(this), id, 0);
        pushFragment(loanDetailFragment2);
    }
}
