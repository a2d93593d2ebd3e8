/*
 * Hosts the user's money list screen. onCreate sets the title, shows the right-hand button and
 * queries the money types through MoneyTypeCallback with the current session credentials.
 * setupTabs turns moneyTypes into padded tab titles, sets a MoneyPagerAdapter on the ViewPager and
 * binds the TabPageIndicator to that pager. addFragment places a fragment into the body container.
 */
package com.welsavo.frag.moneylist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.BaseActivity;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.entities.MoneyType;
import com.welsavo.util.ActivityUtils;
import com.welsavo.viewpage.TabPageIndicator;
import com.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoneyListActivity extends BaseActivity {

    /**
     * setupTabs does nothing while this is null.
     */
    ArrayList<MoneyType> moneyTypes;

    @ViewInject(R.id.actionbar_txt_title)
    private TextView titleView;

    @ViewInject(R.id.back_right)
    private Button buyButton;

    /**
     * Each setupTabs call appends one title per money type. The list is never cleared here.
     */
    List<String> tabTitles = new ArrayList<String>();

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for addFragment, which shows fragments in the R.id.body container under
        // MainActivity.TAG.
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.a_welsavo_money_list);
        ViewUtils.inject(this, this);
        initTitle();

        HashMap<String, String> params = new HashMap<String, String>();
        if (App.currentUser != null) {
            params.put("sessionId", App.currentUser.sessionId);
            params.put("vacode", App.currentUser.vacode());
        } else {
            params.put("sessionId", "");
        }
        MoneyTypeCallback callback = new MoneyTypeCallback(this, getSupportFragmentManager(), this);
        callback.query(params);
    }

    private void initTitle() {
        titleView.setText("我的理财");
        buyButton.setVisibility(View.VISIBLE);
    }

    void addFragment(Fragment fragment) {
        FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.body, MainActivity.TAG);
    }

    final void setupTabs() {
        if (moneyTypes != null) {
            for (int i = 0; i < moneyTypes.size(); i++) {
                tabTitles.add(padTabTitle(moneyTypes.get(i).pvalue));
            }
            MoneyPagerAdapter adapter = new MoneyPagerAdapter(this, getSupportFragmentManager());

            ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
            pager.setAdapter(adapter);
            // Keeps up to five pages on each side of the current one alive, so switching between
            // tabs does not recreate them.
            pager.setOffscreenPageLimit(5);

            TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);

            indicator.setViewPager(pager);
        }
    }

    /**
     * Pads short titles with spaces. Titles of up to 3 characters get two spaces on each side and
     * 4-character titles get one. Longer titles are returned unchanged. For example, a 2-character
     * title becomes 6 characters, and a 4-character title also becomes 6. A null title throws on
     * length().
     */
    private String padTabTitle(String title) {
        if (title.length() <= 3) {
            title = "  " + title + "  ";
        } else if (title.length() <= 4) {
            title = " " + title + " ";
        }
        return title;
    }

    @OnClick(R.id.back_right)
    public void onBuyClick(View v) {
        // Finishes the screen with the backward transition, despite the handler's name.
        ActivityUtils.finishActivityBackward(this);
    }
}
