/*
 * Checks shared helpers under Robolectric with a plain Application. Events posted three different
 * ways must reach a subscriber of the default EventBus. PagerHelper must show placeholder rows
 * until finish hands the real adapter back. LoadingDialog and ConfirmDialog must show and close,
 * and ActivityNavigator.returnTo must finish every screen except the target. Home and Result are
 * empty activities, there only to be started and finished.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zenlano.ai.painting.bean.EventBusMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityNavigator;
import app.core.ui.widget.placeholder.PagerHelper;
import app.painting.ai.core.widget.dialog.LoadingDialog;
import app.support.helper.common.CommonHelper;
import helper.BusHelper;
import app.core.ui.dialog.ConfirmDialog;

/**
 * Runs with the platform Application in place of the app's own one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpersRulesTest {

    public static class Home extends Activity {
    }

    public static class Result extends Activity {
    }

    /**
     * Records each event's message key in arrival order. EventBus delivers on the posting thread
     * by default, so the list is complete as soon as the posts return.
     */
    public static class Subscriber {
        final List<String> keys = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusMessageEvent event) {
            keys.add(event.getmMessage());
        }
    }

    @Test
    public void everyPosterReachesTheSubscribersOfTheDefaultBus() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // The expected order a, b, c holds only if each of the three helpers delivers its post
            // at once to the same default bus.
            CommonHelper.postEvent("a", null, EventBus.getDefault());
            BusHelper.getInstance().post(new EventBusMessageEvent("b", null));
            BusHelper.postEvent("c", null, BusHelper.getDefault());
        } finally {
            // Unregistered in finally so the static default bus keeps no subscriber from this
            // test.
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals(List.of("a", "b", "c"), subscriber.keys);
    }

    @Test
    public void placeholderPageGivesTheListBackWhenLoaded() {
        Activity activity = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // An adapter with no rows. Its count of 0 means onCreateViewHolder is never called, so
        // returning null there does no harm.
        RecyclerView.Adapter<?> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        PagerHelper.Builder builder = new PagerHelper.Builder(list);
        builder.adapter = adapter;
        builder.layoutId = com.zenlano.ai.painting.R.layout.layout_empty;
        builder.pageSize = 20;
        builder.delayMillis = 1000;
        PagerHelper pager = builder.build();

        // The list reports 20 rows, matching pageSize, while the real adapter has 0. finish must
        // hand the real adapter back.
        assertEquals(20, list.getAdapter().getItemCount());
        pager.finish();
        assertEquals(adapter, list.getAdapter());
    }

    @Test
    public void loadingDialogShowsUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Home.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void returnToFinishesEveryOtherScreen() {
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        Activity first = Robolectric.buildActivity(Result.class).setup().get();
        Activity second = Robolectric.buildActivity(Result.class).setup().get();

        // Of the three started activities, returnTo must finish both Result screens and leave
        // Home, the class asked for, running.
        ActivityNavigator.returnTo(Home.class, false);

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void confirmRunsTheActionAndCancelOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Home.class).setup().get();
        // A one-element array lets the lambda count confirmations, because a captured local must
        // be effectively final.
        int[] confirmed = {0};
        ConfirmDialog dialog = new ConfirmDialog(activity);
        // The action dismisses the dialog itself, so the closed-after-confirm check depends on
        // this line.
        dialog.onConfirm = () -> {
            confirmed[0]++;
            dialog.dismiss();
        };

        dialog.show();
        // Cancel must close the dialog without running onConfirm.
        com.zenlano.ai.painting.MainLooperWait.tap(dialog.findViewById(com.zenlano.ai.painting.R.id.dialog_cancel));
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed[0]);

        // The same dialog is shown again to check that confirm runs the action exactly once.
        dialog.show();
        com.zenlano.ai.painting.MainLooperWait.tap(dialog.findViewById(com.zenlano.ai.painting.R.id.dialog_confirm));
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }
}
