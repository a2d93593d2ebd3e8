/*
 * Walks the property-valuation flow. The area picker preselects a province and city, search()
 * submits an estate name, and pick() steps through the estate, building and room list pages. The
 * area popup then appears and confirmArea() enters the size. The price page shows values derived
 * from the stub server's price per square metre. Each list page is a new LeonListFragment, so
 * pick() waits for the one on top and for its rows to load.
 */
package com.welsavo.loans;

import static com.welsavo.TestSupport.popup;
import static com.welsavo.TestSupport.rowText;
import static com.welsavo.TestSupport.rows;
import static com.welsavo.TestSupport.tapRow;
import static com.welsavo.TestSupport.text;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.view;
import static com.welsavo.TestSupport.waitFor;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.PropertyAssessment;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.leon.AreaPickerFragment;
import com.welsavo.frag.leon.HousePriceFragment;
import com.welsavo.frag.leon.LeonListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 房产评估: area picker, estate / building / room lists, area popup, price page. */
@RunWith(RobolectricTestRunner.class)
public class HousePriceTest {
    private PropertyAssessment activity;
    private Fragment picker;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        // Home grid badge 7: PropertyAssessment.start, a plain intent.
        activity = Robolectric.buildActivity(PropertyAssessment.class).setup().get();
        // The city arrives after the picker shows, so the wait is on the city, and the province is
        // checked once it is there.
        picker = waitFor(activity, AreaPickerFragment.class);
        waitUntil(() -> "北京市".equals(text(picker, R.id.cityView)));
        assertEquals("北京", text(picker, R.id.provinceView));
    }

    /** Taps the row showing the text in the list page on top, once it has loaded. */
    private void pick(String rowLabel) throws Exception {
        LeonListFragment page = waitFor(activity, LeonListFragment.class);
        ListView list = view(page, R.id.list);
        waitUntil(() -> rows(list) > 0);
        // A row matches only if its text starts with the label followed by "|", so a row whose
        // first field merely begins with the label is not taken.
        for (int i = 0; i < rows(list); i++) {
            if (rowText(list, i).startsWith(rowLabel + "|")) {
                tapRow(list, i);
                return;
            }
        }
        // The loaded page has no such row; the test fails with the missing label.
        throw new AssertionError("no row " + rowLabel);
    }

    private void search(String estate) {
        ((EditText) view(picker, R.id.nameInput)).setText(estate);
        view(picker, R.id.bottomButton).performClick();
    }

    private void confirmArea(String area) throws Exception {
        // The popup opens only after the room row is tapped, so the test waits for it to be
        // showing.
        waitUntil(() -> popup() != null && popup().isShowing());
        ((EditText) popup().getContentView().findViewById(R.id.input)).setText(area);
        popup().getContentView().findViewById(R.id.button1).performClick();
    }

    @Test
    public void estateBuildingRoomAndAreaGiveThePrices() throws Exception {
        search("阳光");
        pick("阳光花园");
        pick("2号楼");
        pick("201");
        confirmArea("88.5");
        HousePriceFragment result = waitFor(activity, HousePriceFragment.class);
        // 60000 per m2, +1% for the 2nd floor; the server refuses names that do not fit their ids.
        assertEquals("60600.00", text(result, R.id.avgPriceText));
        // Maximum and minimum are 10% either side of the 60600 average: 66660 and 54540.
        assertEquals("66660.00", text(result, R.id.maxPriceText));
        assertEquals("54540.00", text(result, R.id.minPriceText));
        assertEquals("88.5", text(result, R.id.areaText));
        // 重新评估 goes back to the first page.
        view(result, R.id.btnConfirm).performClick();
        waitFor(activity, AreaPickerFragment.class);
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        // An empty estate name is refused before any list page loads.
        search("");
        assertEquals("楼盘名称不能为空", toast());
        // The area keeps one decimal and stops at 9999.9; an empty one gets the server's note.
        search("阳光");
        pick("阳光里");
        pick("1号楼");
        pick("101");
        waitUntil(() -> popup() != null && popup().isShowing());
        EditText input = popup().getContentView().findViewById(R.id.input);
        input.setText("123456.78");
        // 123456.78 is clamped to 9999.9 as it is typed.
        assertEquals("9999.9", input.getText().toString());
        confirmArea("");
        // The empty area is sent, and the server's note comes back as a toast.
        waitUntil(() -> "请填写房屋面积后重新评估".equals(toast()));
    }

    @Test
    public void anotherProvinceNeedsItsCityChosen() throws Exception {
        view(picker, R.id.provinceView).performClick();
        ListView provinces = popup().getContentView().findViewById(R.id.listView1);
        tapRow(provinces, 2); // 广东
        waitUntil(() -> "广东".equals(text(picker, R.id.provinceView)));
        search("海景");
        // After another province is chosen no city is set, so search is refused until one is
        // picked.
        assertEquals("请选择城市", toast());
        view(picker, R.id.cityView).performClick();
        ListView cities = popup().getContentView().findViewById(R.id.listView1);
        // The city list loads for the new province and has two rows.
        waitUntil(() -> rows(cities) == 2);
        tapRow(cities, 1); // 深圳市
        assertEquals("深圳市", ((TextView) view(picker, R.id.cityView)).getText().toString());
        search("海景");
        pick("海景花园");
        waitFor(activity, LeonListFragment.class);
    }
}
