/*
 * Covers VipActivity's purchase flow against the test backend. vip() waits for the price note
 * before the plan and payment rows are tapped. Without login, buying leads to LoginActivity; with
 * login, it creates exactly one order whose product and pay type follow the tapped rows. An order
 * becomes paid only through markOrderPaid, and only then does a PayResultActivity check or a
 * WeChat PayResp make the user VIP. Back opens a PayDialog offer whose countdown offerOnBack
 * stops; its confirm orders the lifetime plan and its cancel leaves the screen. One test also
 * checks a PrivilegeFragment page across recreation.
 */
package com.zenlano.ai.painting.account;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.PayResultActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.PrivilegeFragment;
import com.zenlano.ai.painting.widget.ViewPagerForScrollView;
import com.zenlano.ai.painting.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;


import app.painting.dialog.PayDialog;
import backend.BackendStandIn;
import app.util.AppUtils;

public class VipTest extends AccountTestBase {

    @Before
    public void backgroundVideo() {
        // the VIP page loops a video; the emulated media player needs to know its length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private VipActivity vip() {
        VipActivity vip = start(VipActivity.class);
        // Returns only once the price note has text, which the tests take as the plans being
        // loaded.
        waitFor(() -> vip.binding.priceNoteText.getText().length() > 0);
        return vip;
    }

    /**
     * Back opens the offer. Its countdown ticks every millisecond and each tick lays the dialog out
     * again, which moves Robolectric's clock a frame on: the looper would never fall idle. So the
     * countdown is stopped once it shows.
     */
    private static PayDialog offerOnBack(VipActivity vip) {
        vip.onBackPressed();
        PayDialog offer = (PayDialog) ShadowDialog.getLatestDialog();
        // Runs main-looper tasks one at a time, since idling would not end while the countdown
        // ticks; the loop stops once the first tick has written the minutes.
        while (offer.minuteText.length() == 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The timer lives on the activity, so cancelling it there stops the ticks of the offer
        // just shown.
        vip.countDownTimer.cancel();
        return offer;
    }

    private BackendStandIn.Order onlyOrder() {
        // Waits for exactly one order; a second order in the same test would keep the size from
        // ever being 1.
        waitFor(() -> backend.orders.size() == 1);
        return backend.orders.values().iterator().next();
    }

    /** Yearly plan, Alipay, pay: the served Alipay SDK cannot pay here and answers unpaid. */
    private BackendStandIn.Order orderYearWithAlipay() {
        VipActivity vip = vip();
        tap(vip.binding.benefitLayout); // the yearly plan
        tap(vip.binding.monthPlanLayout); // the Alipay row
        tap(vip.binding.avatarImage); // 立即支付
        BackendStandIn.Order order = onlyOrder();
        assertEquals("vip_year", order.product_unique_id);
        assertEquals("alipay", order.pay_type);
        // The payment attempt fails, the VIP screen finishes, and its toast is the failure message
        // checked next.
        waitFor(vip::isFinishing);
        assertEquals("支付失败", toast());
        return order;
    }

    /** A screen paging the privilege list in a ViewPagerForScrollView, as a VIP page would. */
    public static class PrivilegePages extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ViewPagerForScrollView pager = new ViewPagerForScrollView(this, null);
            // The pager needs an id because FragmentPagerAdapter adds its pages to the container
            // by id and tags them with it, which is how they are found again after recreation.
            pager.setId(R.id.view_pager);
            setContentView(pager);
            pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    // Each page is a PrivilegeFragment given the pager and the value 1; the
                    // recreate test reads what the restored fragment registered with that pager.
                    return new PrivilegeFragment(pager, 1);
                }

                @Override
                public int getCount() {
                    return 1;
                }
            });
        }
    }

    @Test
    public void privilegesKeepTheirPageWhenTheScreenIsRecreated() {
        ActivityController<PrivilegePages> screen = Robolectric.buildActivity(PrivilegePages.class).setup();
        // On recreation FragmentPagerAdapter finds the restored fragment by its tag rather than
        // calling getItem, so the checks below are on that restored instance.
        screen.recreate();
        PrivilegeFragment page = (PrivilegeFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        ViewPagerForScrollView pager = screen.get().findViewById(R.id.view_pager);
        // The pager must hold the restored fragment's root view in pageViews entry 2, and its list
        // must show four privileges.
        assertEquals(page.rootView, pager.pageViews.get(2));
        assertEquals(4, page.mDataBinding.recyclerPrivilege.getAdapter().getItemCount());
    }

    @Test
    public void noPurchaseWithoutLogin() {
        VipActivity vip = vip();
        tap(vip.binding.avatarImage);
        assertEquals(LoginActivity.class.getName(), next(vip).getComponent().getClassName());
        // No order may reach the backend before login.
        assertTrue(backend.orders.isEmpty());
    }

    @Test
    public void alipayPurchaseStaysUnpaid() {
        login("code-f");
        BackendStandIn.Order order = orderYearWithAlipay();
        // The order exists but is unpaid, so PayResultActivity's check also reports failure and
        // the user stays non-VIP.
        assertFalse(order.paid);
        PayResultActivity result = start(PayResultActivity.class);
        waitFor(result::isFinishing);
        assertEquals("支付失败", toast());
        assertFalse(AppUtils.isVip());
    }

    @Test
    public void paidOrderMakesTheUserVipAfterThePayResultCheck() {
        login("code-g");
        BackendStandIn.Order order = orderYearWithAlipay();
        // markOrderPaid returns true for the known trade number; the result screen must then see
        // the order as paid and make the user VIP.
        assertTrue(backend.markOrderPaid(order.out_trade_no));
        PayResultActivity result = start(PayResultActivity.class);
        waitFor(AppUtils::isVip);
        assertEquals(View.VISIBLE, result.binding.secondaryActionLayout.getVisibility());
        tap(result.binding.actionTextView);
        assertTrue(result.isFinishing());
    }

    @Test
    public void wechatPayOrdersTheChosenPlanAndIsCheckedOnReturn() {
        login("code-h");
        VipActivity vip = vip();
        tap(vip.binding.priceLayout); // the lifetime plan
        tap(vip.binding.yearPlanLayout); // the WeChat Pay row
        tap(vip.binding.avatarImage);
        BackendStandIn.Order order = onlyOrder();
        assertEquals("vip_lifetime", order.product_unique_id);
        assertEquals("wechat", order.pay_type);
        // The order's trade number must reach MainActivity.prepay_id before WeChat is opened.
        waitFor(() -> order.out_trade_no.equals(MainActivity.prepay_id));
        assertEquals("com.tencent.mm", next(vip).getComponent().getPackageName());

        PayResp unpaid = new PayResp();
        // ERR_OK from WeChat alone is not enough: the backend still holds the order unpaid, so the
        // reply ends in the failure toast.
        unpaid.errCode = BaseResp.ErrCode.ERR_OK;
        answerFromWeChat(WXPayEntryActivity.class, unpaid);
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse(AppUtils.isVip());

        assertTrue(backend.markOrderPaid(order.out_trade_no));
        // The same ERR_OK reply is sent again; only the backend's paid flag differs, and now the
        // user becomes VIP and the VIP screen finishes.
        answerFromWeChat(WXPayEntryActivity.class, unpaid);
        waitFor(AppUtils::isVip);
        waitFor(vip::isFinishing);
    }

    @Test
    public void backOffersTheLifetimePlanWithACountdown() {
        login("code-i");
        VipActivity vip = vip();
        tap(vip.binding.benefitLayout);
        PayDialog offer = offerOnBack(vip);
        // The minutes field must show exactly two digits, as in "05".
        assertTrue(offer.minuteText.getText().toString().matches("\\d\\d"));
        // Back shows the offer instead of leaving the screen.
        assertFalse(vip.isFinishing());
        tap(offer.findViewById(R.id.pay_confirm));
        assertEquals("vip_lifetime", onlyOrder().product_unique_id);
    }

    @Test
    public void reopeningTheOfferStopsTheEarlierCountdown() {
        VipActivity vip = vip();
        vip.onBackPressed();
        PayDialog first = (PayDialog) ShadowDialog.getLatestDialog();
        first.onBackPressed(); // back closes the offer
        offerOnBack(vip); // back opens it again; its countdown is then stopped
        // offerOnBack cancels only the timer of the second offer, so an unchanged first centiText
        // after 50 ms means reopening stopped the first countdown.
        String shown = first.centiText.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(shown, first.centiText.getText().toString());
    }

    @Test
    public void theOffersCancelLeavesTheVipScreen() {
        VipActivity vip = vip();
        PayDialog offer = offerOnBack(vip);
        // Cancel both dismisses the offer and finishes VipActivity.
        tap(offer.findViewById(R.id.pay_cancel));
        assertFalse(offer.isShowing());
        assertTrue(vip.isFinishing());
    }
}
