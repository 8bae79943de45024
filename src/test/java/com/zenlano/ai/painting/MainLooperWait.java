package com.zenlano.ai.painting;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the condition holds (the backend answers on its own threads), at most 10 s. */
public final class MainLooperWait {

    private MainLooperWait() {
    }

    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 10 000 ms, since the backend answers on real threads and looper
        // time alone does not advance it.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle and check, so a condition met in the final run still passes and a timeout
        // fails with "timed out".
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Taps a view as a user does: it must be shown with a size and lie on the screen, once its
     * scrolling parent (if any) has scrolled to it.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        // The id's entry name is used in failure messages, or the view's toString when it has no
        // id.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // Asks scrolling parents to bring the view on screen at once, before the visibility check.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect seen = new Rect();
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
