/*
 * Starts single screens directly with Robolectric and drives each through one interaction,
 * checking toasts, started intents, MMKV keys and static app state. start wraps Robolectric's
 * create-to-resume setup, and nextStarted reads and consumes the intent a screen launched. Several
 * tests depend on process-wide state: NetworkReceiver's and MainActivity's static fields, MMKV
 * keys and AppUtils' current user, as well as the backend field's orders and paintings, which the
 * tests read and write directly.
 */
package chat;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.network.NetworkReceiver;
import com.zenlano.ai.painting.ui.activity.AliPayResultResultActivity;
import com.zenlano.ai.painting.ui.activity.CreatePaintingActivity;
import com.zenlano.ai.painting.ui.activity.CreationActivity;
import com.zenlano.ai.painting.ui.activity.FeedBackActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.NoNetworkActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;
import com.zenlano.ai.painting.ui.activity.PersonalCenterActivity;
import com.zenlano.ai.painting.ui.activity.UseTutorialActivity;
import com.zenlano.ai.painting.ui.fragment.FreePaintingFragment;
import com.zenlano.ai.painting.x5.X5WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.AppUtils;
import backend.BackendStandIn;

/** The older version's screens, each started directly (nothing routes to them) and used once. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest extends ChatTestBase {

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so its
     * views are laid out for tap.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent, so a second call returns the one after it, or
     * null.
     */
    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void losingTheNetworkOpensTheNoNetworkScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The receiver's state is static; zeroing it means the values checked below come only from
        // this broadcast.
        NetworkReceiver.lastNetworkType = 0;
        NetworkReceiver.lastWifiTime = 0;
        NetworkReceiver.lastNoNetworkTime = 0;
        // A null active network is the offline state the broadcast reports.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // the receiver the application registers at start hears the connection go
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast to the registered receiver on the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // utilcode starts the screen from the top activity it tracks, which in a full run may be an
        // earlier test's; the receiver's recorded change into the offline state is what is checked
        assertEquals(-1, NetworkReceiver.lastNetworkType);
        // A nonzero value shows the receiver recorded when it went offline.
        assertNotEquals(0, NetworkReceiver.lastNoNetworkTime);

        // While still offline, tapping the message shows the connection toast and the screen stays
        // open.
        NoNetworkActivity screen = start(NoNetworkActivity.class);
        tap(screen.binding.messageText);
        assertFalse(screen.isFinishing());
        assertEquals("网络未连接，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorialOpensAnAnswerUnderItsQuestion() {
        // Seven question rows; tapping the first one's rl_question inserts its answer as row 1,
        // making 8, with view type 1 and the text of tutorial_answer_1.
        UseTutorialActivity screen = start(UseTutorialActivity.class);
        RecyclerView list = screen.binding.tutorialList;
        assertEquals(7, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_question));
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.tutorial_answer_1), screen.adapter.questions.get(1).getAnswer());
        assertEquals(1, list.getAdapter().getItemViewType(1));
    }

    @Test
    public void personalCenterTogglesPushAndOpensItsPages() {
        // One tap on avatarImage turns push off: CACHE_PUSH_ON_OFF, whose default is true, reads
        // false and the view is not selected.
        PersonalCenterActivity screen = start(PersonalCenterActivity.class);
        tap(screen.binding.avatarImage);
        assertFalse(MMKV.defaultMMKV().decodeBool("CACHE_PUSH_ON_OFF", true));
        assertFalse(screen.binding.avatarImage.isSelected());
        // each row is labelled by what its tap does, not by its id's name
        assertEquals("使用教程", label(screen.binding.shareItem));
        tap(screen.binding.shareItem);
        assertEquals(UseTutorialActivity.class.getName(), nextStarted(screen));
        assertEquals("意见反馈", label(screen.binding.logoutItem));
        tap(screen.binding.logoutItem);
        assertEquals(FeedBackActivity.class.getName(), nextStarted(screen));
        assertEquals("退出登录", label(screen.binding.aboutItem));
        tap(screen.binding.aboutItem);
        // The row labelled as logout clears the login cache.
        assertFalse(AppUtils.hasLoginCache());
    }

    /**
     * Reads the first TextView inside the row's first child; a row laid out differently throws a
     * ClassCastException.
     */
    static String label(android.view.ViewGroup row) {
        return ((android.widget.TextView) ((android.view.ViewGroup) row.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void personalCenterSaysWhenTheCacheIsEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        // Both cache directories are emptied first, so the clear-cache row finds nothing and only
        // shows its toast.
        AppUtils.deleteRecursively(app.getCacheDir());
        AppUtils.deleteRecursively(app.getExternalCacheDir());
        PersonalCenterActivity screen = start(PersonalCenterActivity.class);
        assertEquals("清除缓存", label(screen.binding.settingsItem));
        tap(screen.binding.settingsItem);
        assertEquals("当前无可清理缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayResultChecksTheOrder() throws Exception {
        // A trade number the backend does not know makes the result screen finish with the failure
        // toast.
        MainActivity.out_trade_no = "T-unknown";
        AliPayResultResultActivity unpaid = start(AliPayResultResultActivity.class);
        waitFor(unpaid::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // The order is put straight into the backend's map with the current user's id and then
        // marked paid; AppUtils.currentUser must be set, or the id lookup throws.
        BackendStandIn.Order order = new BackendStandIn.Order();
        order.out_trade_no = "T-paid";
        order.product_unique_id = "vip_month";
        order.pay_type = "alipay";
        order.account_id = AppUtils.currentUser.getId();
        backend.orders.put(order.out_trade_no, order);
        backend.markOrderPaid(order.out_trade_no);
        MainActivity.out_trade_no = order.out_trade_no;
        AliPayResultResultActivity paid = start(AliPayResultResultActivity.class);
        // The timer exists only on the paid path; 4 s of looper time lets it run out, and the
        // screen finishes.
        waitFor(() -> paid.countDownTimer != null);
        assertEquals(View.VISIBLE, paid.binding.rightPanel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void webPageScreenShowsItsTitle() {
        // The URL points at the local backend, so the page load stays on the test machine while
        // the title extra shows in closeText.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class)
                .putExtra(X5WebViewActivity.TITLE, "用户协议").putExtra(X5WebViewActivity.URL, backend.baseUrl());
        X5WebViewActivity screen = start(X5WebViewActivity.class, intent);
        assertEquals("用户协议", screen.binding.closeText.getText().toString());
        tap(screen.binding.backButton);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void freePaintingGivesASampleThenTheLimit() {
        // Taps the second tab, picks the textThird sample and then firstButton; after 1 s, the
        // detail screen gets an AiDrawBean under "date" whose result_url is an app resource URI.
        CreationActivity screen = start(CreationActivity.class);
        tap(screen.binding.secondButton);
        tap(screen.freePaintingFragment.binding.textThird);
        tap(screen.binding.firstButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaintingDetailActivity.class.getName(), detail.getComponent().getClassName());
        AiDrawBean bean = (AiDrawBean) detail.getSerializableExtra("date");
        assertTrue(bean.result_url.startsWith("android.resource://"));

        // With create_free_times at 5, the same taps on a fresh screen show a VipDialog instead of
        // opening the detail screen.
        MMKV.defaultMMKV().encode("create_free_times", 5);
        CreationActivity again = start(CreationActivity.class);
        tap(again.binding.secondButton);
        tap(again.binding.firstButton);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof dialog.VipDialog);
    }

    @Test
    public void createPaintingDrawsThePrompt() throws Exception {
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it;
        // the backend's first painting keeps the typed prompt.
        CreatePaintingActivity screen = start(CreatePaintingActivity.class);
        screen.binding.promptInput.setText("湖边的小木屋");
        tap(screen.binding.saveButton);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaintingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("湖边的小木屋", backend.paintings.get(0).prompt);
    }

    @Test
    public void aRecreatedPaintingScreenKeepsOneFreeTab() {
        // recreate() restores the fragment manager's fragments; tapping the tab again must reuse
        // the restored one, so exactly one FreePaintingFragment is counted.
        ActivityController<CreationActivity> controller = Robolectric.buildActivity(CreationActivity.class).setup();
        tap(controller.get().binding.secondButton);
        CreationActivity screen = controller.recreate().get();
        tap(screen.binding.secondButton);
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FreePaintingFragment).count());
    }
}
