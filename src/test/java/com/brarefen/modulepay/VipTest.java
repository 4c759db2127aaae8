/*
 * Tests the pay module: VipActivity listing products from a local PayServer and placing an order,
 * and how VTBUserVipUtil gates functions by VIP status. A server on port 8091 serving
 * stubs/pay-products.json is started before each test and stopped after it. The screen test waits
 * on the main looper for answers that come from other threads.
 */
package com.brarefen.modulepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.modulepay.ui.VipActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.brarefen.stubserver.PayServer;
import com.wymental.lizipaper.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private PayServer payServer;

    @Before
    public void setUp() throws Exception {
        // The port is fixed, so tearDown must stop this server before the next test starts
        // another.
        payServer = new PayServer(8091, "stubs/pay-products.json").start();
    }

    @After
    public void tearDown() {
        payServer.stop();
    }

    @Test
    public void vipScreenListsProductsAndReportsTheUnpaidOrder() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView products = activity.findViewById(R$id.rvPayProduct);
        // Products arrive from another thread; await idles the main looper until the adapter holds
        // the three products of the JSON file, or fails after ten seconds.
        TestSupport.await(() -> products.getAdapter().getItemCount() == 3);
        products.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Lays the list out again so its rows are bound after the selection changed, before their
        // backgrounds are read.
        TestSupport.layOut(products);
        View second = products.getChildAt(1);
        // the tapped row is highlighted, the first one no longer
        assertEquals(0xFFFFE7C2, ((GradientDrawable) second.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, ((GradientDrawable) products.getChildAt(0).getBackground()).getColor().getDefaultColor());

        // Tapping tvWxPay shows iv_wx_se and leaves iv_zfb_se INVISIBLE rather than GONE.
        activity.findViewById(R$id.tvWxPay).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R$id.iv_wx_se).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R$id.iv_zfb_se).getVisibility());

        // Submitting places an order whose result arrives asynchronously; once tvPayDetail ends
        // with 未支付, the user must still not be a VIP.
        activity.findViewById(R$id.tv_submit).performClick();
        android.widget.TextView detail = activity.findViewById(R$id.tvPayDetail);
        TestSupport.await(() -> detail.getText().toString().endsWith("未支付"));
        assertFalse(VTBUserVipUtil.isVip());
        assertEquals("未开通会员", ((android.widget.TextView) activity.findViewById(R$id.tvVipStatus)).getText().toString());
    }

    @Test
    public void gatedFunctionIsFreeOnceThenOpensTheVipScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // A user without VIP gets the first use of a gated function free and no screen opens; the
        // second call answers false and starts VipActivity.
        assertTrue(VTBUserVipUtil.needShowVip());
        assertTrue(VTBUserVipUtil.useFunctionWithFirstFree(app, false));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertFalse(VTBUserVipUtil.useFunctionWithFirstFree(app, false));
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipOnlyFunctionsHaveNoFreeUseAndOnlyAPaidStatusMakesAVip() {
        Application app = RuntimeEnvironment.getApplication();
        // With the second argument true there is no free first use.
        assertFalse(VTBUserVipUtil.useFunctionWithFirstFree(app, true));
        // A false pay status leaves needShowVip true; only a true status clears it.
        VTBUserVipUtil.onPayStatus(false);
        assertTrue(VTBUserVipUtil.needShowVip());

        VTBUserVipUtil.onPayStatus(true);
        assertFalse(VTBUserVipUtil.needShowVip());
        // Drops any start queued by the refused call above, so the null check below shows the paid
        // call opened nothing.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(VTBUserVipUtil.useFunctionWithFirstFree(app, true));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
