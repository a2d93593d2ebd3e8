/*
 * Activity that walks the user through a property valuation inside R.id.act_content. It starts
 * with an area picker, then shows a list from LeonListFragment filtered by city code and keyword,
 * and then runs HousePriceTask. showHousePriceFragment displays the returned HousePirceItem. The
 * selection fields are package-private, and runHousePriceTask reads them at call time, so they
 * have to be filled before it runs. popFragmentImmediate clears the back stack in one synchronous
 * step.
 */
package com.welsavo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.HousePrice;
import com.welsavo.frag.leon.AreaPickerFragment;
import com.welsavo.frag.leon.HousePriceFragment;
import com.welsavo.frag.leon.LeonListFragment;
import com.welsavo.frag.leon.LeonListener;
import com.welsavo.frag.leon.SelectionListener;
import com.utils.FragmentUtil;

/**
 * 房产评估
 */
public class PropertyAssessment extends BaseActivity {
    public static final String TAG = PropertyAssessment.class.getSimpleName();

    private AreaPickerFragment areaPickerFragment;
    private LeonListFragment listFragment;
    private HousePriceFragment housePriceFragment;

    //省份
    String provinceCode;
    String provinceName;
    //城市
    String cityCode;
    String cityName;
    //输入的楼盘名称
    String keyword;
    //楼盘
    String constructionId;
    String constructionName;
    //楼栋
    String buildingId;
    String buildingName;
    //房间
    String houseId;
    String houseName;
    // 面积
    String area;

    /**
     * One shared listener, handed to every LeonListFragment that showLeonList creates.
     */
    SelectionListener selectionListener = new PropertyAssessmentListener(this);

    // 评估结果返回事件
    private LeonListener leonListener = new PropertyAssessmentBackListener(this);

    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, PropertyAssessment.class);
        // Launched with an explicit class and a plain startActivity, not through ActivityUtils.
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_container);

        // The area picker is the first screen on every onCreate; savedInstanceState is not
        // consulted.
        showAreaPicker();
    }

    void pushFragment(Fragment fragment) {
        FragmentUtil.showFragmentWithAnim(getSupportFragmentManager(), fragment, R.id.act_content,
                TAG, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
    }

    void popToFragment(Fragment fragment) {
        FragmentUtil.showFragmentWithAnim(getSupportFragmentManager(), fragment, R.id.act_content,
                TAG, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
    }

    private void showFragment(Fragment fragment) {
        // Unlike pushFragment, this passes -1 for both animation arguments. It is used only for
        // the first screen.
        FragmentUtil.showFragmentWithAnim(getSupportFragmentManager(), fragment, R.id.act_content,
                TAG, -1, -1);
    }

    /* 选择城市 */
    void showAreaPicker() {
        if (areaPickerFragment == null) {
            // Created once and reused, so returning to the area picker keeps the same instance.
            areaPickerFragment = AreaPickerFragment.newInstance(new PropertyInputListener(this));
        }
        showFragment(areaPickerFragment);
    }

    /* 选择楼盘 */
    void showLeonList() {
        int type = 0;
        // A new list on each call, built from type 0, the current cityCode and keyword, two null
        // arguments and the shared selectionListener.
        listFragment = LeonListFragment.newInstance(type, cityCode, keyword, null, null, selectionListener);
        // Added through App.showFragment rather than the slide helpers in this class.
        App.showFragment(getSupportFragmentManager(), listFragment, R.id.act_content, TAG);
    }

    /**
     * HousePriceTask receives this activity twice along with the fragment manager, and then the
     * current values of the selection fields.
     */
    final void runHousePriceTask() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Argument order must match the HousePriceTask constructor: the five names, then the codes
        // and ids, then the area.
        new HousePriceTask(this, fragmentManager, this,
                provinceName, cityName, constructionName, buildingName, houseName,
                cityCode, provinceCode, constructionId, buildingId, houseId, area)
                .execute();
    }

    /* 评估结果 */
    void showHousePriceFragment(HousePrice.HousePirceItem bean) {
        // A new result screen each time, built from the returned item and leonListener.
        housePriceFragment = HousePriceFragment.newInstance(leonListener, bean);
        App.showFragment(getSupportFragmentManager(), housePriceFragment, R.id.act_content, TAG);
    }

    final void popFragmentImmediate() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry at once instead of
        // only the top one.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
