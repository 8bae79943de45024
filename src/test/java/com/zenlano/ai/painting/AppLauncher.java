/*
 * Finds the launcher activity by asking the package manager for MAIN/LAUNCHER activities in the
 * app's own package and loads it by reflection. It follows at most one started intent after 2 s of
 * looper time, then alternates real sleeps with looper idles so replies from the backend's threads
 * get posted. The view tree is walked for visible text, and the NATIVE graphics mode makes the
 * decor view's drawing produce real pixels for the PNG.
 */
package com.zenlano.ai.painting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendStandIn;

/**
 * The start command (Robolectric is the host here): starts the backend stand-in, launches the
 * manifest's launcher activity, follows it to the next screen, prints the texts on screen and saves
 * a screenshot under target/screenshots. Not matched by surefire's default includes:
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // on the port the app's backend setting points at by default
        BackendStandIn backend = BackendStandIn.start(8080);
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Throws if no activity matches; with several matches, the first one returned is used.
        String name = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        System.out.println("Launcher activity: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // The launcher is given its own class on the MAIN intent, so it starts as it would from a
        // home screen.
        Activity activity = Robolectric.buildActivity(cls, new Intent(main).setClassName(context, name)).setup().get();
        // Two seconds of looper time let a delayed hand-over from the first screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed; a screen that the second activity starts is not opened.
        if (next != null) {
            System.out.println("Goes on to: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
        }
        // Ten rounds of a 100 ms sleep and an idle give network replies about a second to arrive
        // and their callbacks time to run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Texts on screen:");
        print(activity.getWindow().getDecorView());
        System.out.println("Screenshot: " + save(activity, "launch").getAbsolutePath());
        backend.stop();
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, and empty texts are not
     * printed.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * The idle runs pending layout first; createBitmap throws if the decor view still has zero
     * width or height. mkdirs' result is not checked, and an existing file with the same name is
     * overwritten.
     */
    static File save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
