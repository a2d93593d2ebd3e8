/*
 * Drives the financing-application form. setUp logs in, starts ActivityLeon with the name and
 * phone as extras, and waits for LeonApplyFragment and its preselected province and city. fill()
 * sets every field except the message source, so the submit button's state shows which choice
 * unlocks it, and chooseSource() picks a source from the popup. A submission either lands in the
 * stub server's State.applications and moves on to ChoiceFragment, or is refused and leaves the
 * form on top.
 */
package com.welsavo.loans;

import static com.welsavo.TestSupport.popup;
import static com.welsavo.TestSupport.tapRow;
import static com.welsavo.TestSupport.text;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.view;
import static com.welsavo.TestSupport.waitFor;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.welsavo.MyFinance;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.leon.ActivityLeon;
import com.welsavo.frag.leon.ChoiceFragment;
import com.welsavo.frag.leon.LeonApplyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.State;

/** 融资申请 (frag/leon/ActivityLeon, opened from the main tab with the user's name and phone). */
@RunWith(RobolectricTestRunner.class)
public class FinancingApplyTest {
    private ActivityLeon activity;
    private Fragment form;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        TestSupport.login();
        // MainLeonListener.onSubmit: the name and phone typed on the main tab.
        Intent intent = new Intent().putExtra("name", "张三").putExtra("phone", State.SEED_ACCOUNT);
        activity = Robolectric.buildActivity(ActivityLeon.class, intent).setup().get();
        // Later assertions read the address, so the province and city must have arrived before the
        // test starts.
        form = waitFor(activity, LeonApplyFragment.class);
        // The first province and its first city are preselected.
        waitUntil(() -> "北京-北京市".equals(text(form, R.id.provinceText)));
    }

    private void type(int id, String s) {
        ((EditText) view(form, id)).setText(s);
    }

    private void chooseSource(int position) {
        view(form, R.id.storeTypeButtonRow).performClick();
        // The source popup uses the provinceList id for its list.
        ListView list = popup().getContentView().findViewById(R.id.provinceList);
        tapRow(list, position);
    }

    private void fill() {
        type(R.id.contactEdit, "13900000001");
        type(R.id.areaEdit, "50");
        type(R.id.priceEdit, "6");
        ((android.widget.RadioButton) view(form, R.id.secondTypeRadio)).setChecked(true);
        type(R.id.addressEdit, "朝阳路1号");
    }

    @Test
    public void submittedApplicationLeadsToMyFinancing() throws Exception {
        fill();
        // Every typed field is filled, yet with no message source submit stays disabled.
        assertFalse(view(form, R.id.submitButton).isEnabled());
        chooseSource(1); // 朋友介绍
        assertTrue(view(form, R.id.submitButton).isEnabled());
        view(form, R.id.submitButton).performClick();
        ChoiceFragment choice = waitFor(activity, ChoiceFragment.class);

        List<State.Application> apps = State.applications();
        assertEquals(1, apps.size());
        State.Application a = apps.get(0);
        assertEquals("张三", a.name);
        assertEquals("13900000001", a.mobilePhone);
        // The amount typed as "50" is stored as 50.0, while loanDeadline keeps the period text
        // "6".
        assertEquals(50.0, a.amount, 0);
        assertEquals("6", a.loanDeadline);
        // "2" comes from checking secondTypeRadio in fill().
        assertEquals("2", a.deadlineType);
        assertEquals("朋友介绍", a.messageSource);
        // The address joins province, city and street with no separators: 北京 + 北京市 + 朝阳路1号.
        assertEquals("北京北京市朝阳路1号", a.curAddress);

        view(choice, R.id.rightButton3).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyFinance.START_ACTION, next.getAction());
        // rightButton3 on the choice page opens MyFinance with flag 1.
        assertEquals(1, next.getIntExtra("flag", -1));
    }

    @Test
    public void shopReferralNeedsAShopCodeOrMobile() throws Exception {
        fill();
        chooseSource(2); // 店铺推荐
        type(R.id.phoneEdit, "1234");
        // A four-digit entry and an eleven-digit one starting with 2 both keep submit disabled;
        // S9999 enables it.
        assertFalse(view(form, R.id.submitButton).isEnabled());
        type(R.id.phoneEdit, "23456789012");
        assertFalse(view(form, R.id.submitButton).isEnabled());
        type(R.id.phoneEdit, "S9999");
        assertTrue(view(form, R.id.submitButton).isEnabled());
        view(form, R.id.submitButton).performClick();
        // The form accepts the code but the server does not know it: nothing is stored and the
        // form stays on top.
        waitUntil(() -> "推荐人不存在".equals(toast()));
        assertTrue(State.applications().isEmpty());
        assertTrue(LeonApplyFragment.class.isInstance(TestSupport.top(activity)));
    }
}
