package com.welsavo.products;

import com.welsavo.R;
import com.welsavo.frag.productdetail.Activityproduct;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    @Test
    public void debug() throws Exception {
        Stand.reset();
        Stand.login(State.SEED_ACCOUNT);
        Activityproduct a = ProductDetailTest.open("1001", "融资中");
        a.findViewById(R.id.ivIncrease).performClick();
        System.out.println("enabled " + a.findViewById(R.id.btnInvest).isEnabled());
        a.findViewById(R.id.btnInvest).performClick();
        try { Stand.waitFor("x", () -> false); } catch (AssertionError e) {}
        System.out.println("orders " + State.orders().size() + " toast " + Stand.toast());
        System.out.println("started " + org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
        stubserver.StandInServer.route("portal/proInfoTrans/checkcustInvest.html", (p,u)->{System.out.println("CHECK "+p); return stubserver.Envelope.ok(null);});
        a.findViewById(R.id.btnInvest).performClick();
        try { Stand.waitFor("x", () -> false); } catch (AssertionError e) {}
        System.out.println("frags " + a.getSupportFragmentManager().getFragments());
    }
}
