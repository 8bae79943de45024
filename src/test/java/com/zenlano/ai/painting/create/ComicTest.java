/*
 * Covers turning a photo into a comic. A @Before step points LeanCloud at the test backend for
 * uploads. cropAPhoto opens DrawAndComicActivity on its comic page, picks the album entry in the
 * fragment's popup, and returns a generated PNG as the picker's result. It then opens the
 * CropActivity that follows. Confirming the crop needs login, then VIP. With both, the backend
 * stores one painting in the "漫画" style, the result screen saves it, and deleting removes it from
 * the backend.
 */
package com.zenlano.ai.painting.create;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.PopupWindow;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.ui.activity.ComicResultActivity;
import com.zenlano.ai.painting.ui.activity.CropActivity;
import com.zenlano.ai.painting.ui.activity.DrawAndComicActivity;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.ComicFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;
import cn.leancloud.core.PaasClient;

/** Photo to comic: pick a photo, crop, upload, the cartoon is shown, saved, deleted (job 17). */
public class ComicTest extends CreateTestBase {

    /** LeanCloud's uploads go to this test's stand-in; the SDK keeps its first server, so its client is dropped first. */
    @Before
    public void pointLeanCloudAtTheStandIn() throws Exception {
        // PaasClient keeps its clients in these static fields; nulling them by reflection makes
        // the SDK build new ones for the server given below.
        for (String name : new String[]{"apiService", "storageClient"}) {
            Field field = PaasClient.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        String dir = RuntimeEnvironment.getApplication().getCacheDir() + "/lc/";
        // LeanCloud's caches are set to folders under the app's cache directory, with settings
        // held in memory, before it is initialized.
        AppConfiguration.configCacheSettings(dir + "persist/", dir + "data/", dir + "file/", dir + "query/", dir + "command/", dir + "stats/", new InMemorySetting());
        // The server URL is what sends uploads to this test's backend.
        LeanCloud.initialize("standinStandinStandin1-gzGzoHsz", "standinStandinStandin1", backend.baseUrl());
    }

    /** A photo on the device, as the picker hands it back. */
    static Intent pickedPhoto() throws Exception {
        File file = File.createTempFile("photo", ".png");
        // A 64 by 48 bitmap in one colour serves as the photo; it is written as PNG, where quality
        // 100 has no effect because PNG is lossless.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 60));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath()));
        // The photo list goes into the extra named keyOfEasyPhotosResult, the key the screen reads
        // the picked photos from.
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
    }

    CropActivity cropAPhoto() throws Exception {
        // index 1 opens the screen on its second page, the comic fragment read below.
        Intent start = new Intent().putExtra("index", 1);
        DrawAndComicActivity screen = open(DrawAndComicActivity.class, start);
        ComicFragment comic = (ComicFragment) screen.pagerAdapter.fragments.get(1);
        // Idling lets the comic fragment finish setting up before its title is tapped.
        ShadowLooper.idleMainLooper();
        tap(comic.mDataBinding.titleTextView);
        PopupWindow popup = comic.popupWindow;
        tap(popup.getContentView().findViewById(R.id.album_text));
        Intent picker = next(screen);
        // Returns the photo as the picker's OK result; the screen then starts the crop, which
        // waitForNext picks up.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, pickedPhoto());
        return open(CropActivity.class, waitForNext(screen));
    }

    @Test
    public void turnsAPhotoIntoAComicThenSavesAndDeletesIt() throws Exception {
        login("comic-1");
        becomeVip();
        CropActivity crop = cropAPhoto();
        tap(crop.binding.confirmButton);
        Intent result = waitForNext(crop);
        assertEquals(ComicResultActivity.class.getName(), result.getComponent().getClassName());
        // One confirmed crop creates one painting on the backend, with the style name 漫画.
        assertEquals(1, backend.paintings.size());
        assertEquals("漫画", backend.paintings.get(0).style.get("name"));

        ComicResultActivity comic = open(ComicResultActivity.class, result);
        // Download is tapped only after the result bitmap has loaded.
        waitFor(() -> comic.bitmap != null);
        tap(comic.findViewById(R.id.download_button));
        assertEquals("保存成功", toast());
        tap(comic.findViewById(R.id.delete_layout));
        waitFor(comic::isFinishing);
        // Deleting also removes the painting from the backend.
        assertEquals(0, backend.paintings.size());
    }

    @Test
    public void theComicNeedsLoginThenVip() throws Exception {
        CropActivity crop = cropAPhoto();
        tap(crop.binding.confirmButton);
        // Without login the crop confirm leads to LoginActivity; after login but without VIP it
        // leads to VipActivity.
        assertEquals(LoginActivity.class.getName(), next(crop).getComponent().getClassName());
        login("comic-2");
        tap(crop.binding.confirmButton);
        assertEquals(VipActivity.class.getName(), next(crop).getComponent().getClassName());
    }
}
