/*
 * Walks MyShop's shop-creation flow, opened with frag_type 2: the create button leads to a stepped
 * form where step two takes a phone number and step three confirms. start() logs the seeded user
 * in, launches the activity and returns the create screen. Because of that order, a test can
 * change the user record before calling start(), as the second test does with the trade password.
 * Success is checked on the server-side user record (openShop, shopCell) and on the activity
 * finishing.
 */
package com.welsavo.loans;

import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.view;
import static com.welsavo.TestSupport.waitFor;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.welsavo.MyShop;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.RealNameAuthentication;
import com.welsavo.frag.apply.ApplyOpenShopFragment;
import com.welsavo.frag.apply.CreateShopFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/** 创建店铺: MyShop frag_type 2 (what frag/home/MyShopRequest opens on 0020), then the three steps. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopTest {
    /**
     * The seeded account's server-side record; tests change it before start() and read it after
     * the submits.
     */
    private State.User user;
    private MyShop activity;

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
        user = State.findUser(State.SEED_ACCOUNT);
    }

    /**
     * Logs in on every call, so the app picks up edits made to user since the last login; each
     * call also replaces the activity field.
     */
    private CreateShopFragment start() throws Exception {
        TestSupport.login(user);
        activity = Robolectric.buildActivity(MyShop.class, new Intent().putExtra("frag_type", 2)).setup().get();
        return waitFor(activity, CreateShopFragment.class);
    }

    @Test
    public void threeStepsOpenTheShop() throws Exception {
        view(start(), R.id.create_shop_btn).performClick();
        ApplyOpenShopFragment steps = waitFor(activity, ApplyOpenShopFragment.class);
        // Step 1 passes on the profile reply; step 2 wants the shop's phone.
        waitUntil(() -> view(steps, R.id.stepTwoPanel).isShown());
        // Submit stays disabled until the phone field has input.
        assertFalse(view(steps, R.id.submitBtn).isEnabled());
        ((EditText) view(steps, R.id.inputEdit)).setText("13912345678");
        view(steps, R.id.submitBtn).performClick();
        // The first submit on step two only moves on to step three; the second submit below
        // completes the creation.
        assertTrue(view(steps, R.id.stepThreePanel).isShown());
        view(steps, R.id.submitBtn).performClick();
        waitUntil(() -> "店铺创建成功".equals(toast()));
        assertTrue(activity.isFinishing());
        assertTrue(user.openShop);
        assertEquals("13912345678", user.shopCell);
    }

    @Test
    public void wrongPhoneIsRefusedAndGatesSendToRealName() throws Exception {
        view(start(), R.id.create_shop_btn).performClick();
        ApplyOpenShopFragment steps = waitFor(activity, ApplyOpenShopFragment.class);
        waitUntil(() -> view(steps, R.id.stepTwoPanel).isShown());
        ((EditText) view(steps, R.id.inputEdit)).setText("12345");
        view(steps, R.id.submitBtn).performClick();
        // Two submits, as on the success path; the wrong number then ends in the phone toast, and
        // the record stays without a shop.
        view(steps, R.id.submitBtn).performClick();
        waitUntil(() -> "请输入正确的手机号码".equals(toast()));
        assertFalse(user.openShop);

        // Without a trade password the create button goes to real-name authentication.
        user.tradePassword = null;
        view(start(), R.id.create_shop_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RealNameAuthentication.START_ACTION, next.getAction());
        // The pipe extra tells the real-name screen that it came from shop creation; the default
        // of -1 makes a missing extra fail the assertion.
        assertEquals(RealNameAuthentication.PIPE_SHOP, next.getIntExtra("pipe", -1));
    }
}
