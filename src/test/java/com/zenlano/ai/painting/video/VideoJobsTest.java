/*
 * Runs each video-tools job end to end through its screens, with the backend answering requests.
 * Helpers from VideoTestBase do the work shared across tests: signing in, opening the tools tab,
 * taking the started screen, waiting with await, and calling the API directly. Each test seeds
 * data through the API where it needs some, then checks the backend's records as well as what the
 * screens show. Two tests point LeanCloud's upload clients at the backend, and one of them holds
 * RxJava's io scheduler so uploads finish in a chosen order.
 */
package com.zenlano.ai.painting.video;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.ui.activity.AiGenerateActivity;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptationGenerateResultActivity;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptedActivity;
import com.zenlano.ai.painting.ui.activity.CreationScriptActivity;
import com.zenlano.ai.painting.ui.activity.GenerateVideoActivity;
import com.zenlano.ai.painting.ui.activity.NovelActivity;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;
import com.zenlano.ai.painting.ui.activity.SentenceProcessingActivity;
import com.zenlano.ai.painting.ui.activity.VideoScriptActivity;
import com.zenlano.ai.painting.ui.activity.VideoScriptGenerateResultActivity;
import com.zenlano.ai.painting.ui.fragment.MyFileFragment;
import com.zenlano.ai.painting.ui.fragment.VideoToolsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;


import network.JsonRequestBody;

/** One test a job of the video tools tab, run through the screens with the backend answering. */
public class VideoJobsTest extends VideoTestBase {

    @Test
    public void writesAShortVideoScript() throws Exception {
        signIn(true);
        tap(tools().mDataBinding.toolListLayout);
        VideoScriptActivity input = next(main, VideoScriptActivity.class);
        // The container opens the style popup, and layout_article_style_2 picks 悬疑烧脑, which then
        // shows in tipText.
        tap(input.binding.constraintContainer);
        tap(input.popupView.findViewById(R.id.layout_article_style_2));
        assertEquals("悬疑烧脑", input.binding.tipText.getText().toString());
        input.binding.scriptInput.setText("猫咪第一次见到雪");
        tap(input.binding.generateButton);
        // Generation is answered on the backend's threads; peeking does not consume the intent
        // that next reads afterwards.
        await(() -> shadowOf(input).peekNextStartedActivity() != null);
        VideoScriptGenerateResultActivity result = next(input, VideoScriptGenerateResultActivity.class);
        await(() -> !result.generating);
        String answer = result.binding.titleText.getText().toString();
        // The backend's answer echoes both the topic and the style, so both must reach the
        // request.
        assertTrue(answer, answer.contains("猫咪第一次见到雪") && answer.contains("悬疑烧脑"));

        tap(result.binding.resultText); // 重新生成
        await(() -> !result.generating);
        // Regenerating stores a second record in category 161, counted on page 1 with a page size
        // of 5.
        assertEquals(2, body(api().getAiWordRecords("161", 1, 5)).ai_word_records.size());
        // The view names do not match the actions here; the trailing labels give each button's
        // role.
        tap(result.binding.saveButton); // 复制
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The right icon opens the menu that holds the report and delete entries.
        tap(result.binding.titleLayout.rightIconView);
        tap(result.binding.bodyText); // 举报
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        tap(result.binding.copyButton); // 删除
        await(result::isFinishing);
        // Deleting removes one record of the two.
        assertEquals(1, body(api().getAiWordRecords("161", 1, 5)).ai_word_records.size());
    }

    @Test
    public void adaptsAnArticle() throws Exception {
        signIn(true);
        ArticleAdaptedActivity input = adapt("春天来了，小草发芽了。");
        ArticleAdaptationGenerateResultActivity result = next(input, ArticleAdaptationGenerateResultActivity.class);
        await(() -> !result.generating);
        String answer = result.binding.resultText.getText().toString();
        // The answer quotes the original text and contains 原文.
        assertTrue(answer, answer.contains("春天来了") && answer.contains("原文"));
        tap(result.binding.copyButton);
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(result.binding.layoutTitle.rightIconView);
        tap(result.binding.tipText); // 删除
        await(result::isFinishing);
        // After the delete, category 162 has no records left.
        assertTrue(body(api().getAiWordRecords("162", 1, 5)).ai_word_records.isEmpty());
    }

    @Test
    public void aiVideoSplitsTheTextIntoCardsAndOpensThePlayer() {
        // The entry view of this flow is hidden by the code, so the screen is opened directly.
        AiGenerateActivity input = start(AiGenerateActivity.class);
        input.binding.titleEdit.setText("雪");
        input.binding.promptEdit.setText("下雪了。孩子们出门堆雪人。");
        tap(input.binding.generateText);
        CreationScriptActivity script = next(input, CreationScriptActivity.class);
        // The text splits at each 。, so two sentences give two cards.
        assertEquals(2, script.binding.contentLayout.getChildCount());
        tap(script.binding.actionButton);
        GenerateVideoActivity video = next(script, GenerateVideoActivity.class);
        // The title typed on the first screen reaches the video screen.
        assertEquals("雪", video.videoTitle);
    }

    @Test
    public void showcaseAndHowToVideosPlayInTheDialog() throws Exception {
        VideoToolsFragment tools = tools();
        // The showcase list is filled only after the guides arrive from the backend.
        await(() -> tools.appreciationFragment.videoGuides != null);
        tapRow(tools.appreciationFragment.mDataBinding.recyclerView, 0, R.id.cover);
        await(() -> tools.playerDialog != null && tools.playerDialog.isShowing());
        // The showcase's first row plays guide2.avi.
        assertTrue(url(tools.playerDialog.binding.videoView).endsWith("guide2.avi"));
        tools.playerDialog.dismiss();

        // toolCountText switches to the strategy page. Idling lets that fragment change run before
        // the list is used.
        tap(tools.mDataBinding.toolCountText);
        idle();
        await(() -> tools.videoStrategyFragment.guides != null);
        tapRow(tools.videoStrategyFragment.mDataBinding.recyclerStrategy, 1, R.id.cover);
        // The strategy list's second row plays guide1.avi in the same dialog.
        await(() -> url(tools.playerDialog.binding.videoView).endsWith("guide1.avi"));
    }

    @Test
    public void theShowcaseTabIsAddedOnceWhenTheScreenIsRecreated() throws Exception {
        tools();
        // as on a rotation: the system puts back the fragments it kept, made anew
        main = (com.zenlano.ai.painting.ui.activity.MainActivity) opened.get(opened.size() - 1).recreate().get();
        idle();
        int showcases = 0;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments are counted by tag. If the restored fragment were added again alongside a
            // fresh one, the count would be 2.
            if ("appreciationFragment".equals(f.getTag())) {
                showcases++;
            }
        }
        assertEquals(1, showcases);
    }

    @Test
    public void turnsANovelIntoAVideo() throws Exception {
        signIn(true);
        tap(tools().mDataBinding.toolFooterLayout);
        NovelActivity novel = next(main, NovelActivity.class);
        // The styles, voices and background music lists all load from the backend before the form
        // is used.
        await(() -> novel.styles != null && novel.voiceConfigs != null && novel.bgmList != null);
        novel.binding.inputEdit.setText("山里的庙");
        novel.binding.contentEdit.setText("从前有座山。山里有座庙！庙里有个老和尚。");
        tap(novel.binding.submitText);
        await(() -> shadowOf(novel).peekNextStartedActivity() != null);

        SentenceProcessingActivity sentences = next(novel, SentenceProcessingActivity.class);
        // The content ends in 。, ！ and 。, giving three sentences, so one edit box appears per
        // sentence.
        assertEquals(3, sentences.sentenceEdits.size());
        sentences.sentenceEdits.get(2).setText("庙里住着一个爱讲故事的老和尚。");
        tap(sentences.binding.sentenceText);
        await(() -> shadowOf(sentences).peekNextStartedActivity() != null);

        PictureGenerateActivity pictures = next(sentences, PictureGenerateActivity.class);
        // The edited third sentence, not the original, is passed on to the picture screen.
        assertEquals("庙里住着一个爱讲故事的老和尚。", pictures.sentences.get(2));
        // One picture is generated per sentence, so the count reaches 3.
        await(() -> pictures.generateCount == 3);
        tap(pictures.binding.generateText);
        await(() -> shadowOf(pictures).peekNextStartedActivity() != null);

        GenerateVideoActivity video = next(pictures, GenerateVideoActivity.class);
        assertTrue(video.videoUrl, video.videoUrl.startsWith(backend.baseUrl()) && video.videoUrl.endsWith(".avi"));
        // The backend marks the task finished once the video is made.
        assertEquals("视频生成完成", body(api().getNovelTasks()).text_to_video_tasks.get(0).state);
        tap(video.binding.buttonDownload);
        DownloadManager downloads = (DownloadManager) video.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download button queues a DownloadManager request for the same URL the player uses.
        assertEquals(video.videoUrl, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void aPreviewThatCannotLoadShowsPlayAgain() throws Exception {
        signIn(true);
        tap(tools().mDataBinding.toolFooterLayout);
        NovelActivity novel = next(main, NovelActivity.class);
        await(() -> novel.styles != null && novel.voiceConfigs != null && novel.bgmList != null);
        // Preparing row 1's music and row 1's voice throws IOException, while row 0 of each plays
        // normally.
        for (String url : new String[]{novel.bgmList.get(1).getFile_url(), novel.voiceConfigs.get(1).getFile_url()}) {
            ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));
        }
        tap(novel.binding.bgmText); // 背景音乐
        tapRow(novel.bgmRecycler, 0, R.id.play);
        await(() -> novel.bgmAdapter.mediaPlayer.isPlaying());
        tapRow(novel.bgmRecycler, 1, R.id.play);
        // After the failed preview the adapter's player is cleared to null rather than left set.
        assertNull(novel.bgmAdapter.mediaPlayer);
        // The music row shows its play icon again once loading fails.
        assertEquals(R.drawable.ic_bgm_play, playIcon(novel.bgmRecycler, 1));
        tap(novel.bgmPopupView.findViewById(R.id.cancel_image));

        tap(novel.binding.actionText); // 配音
        tapRow(novel.voiceRecycler, 0, R.id.play);
        await(() -> novel.voiceAdapter.mediaPlayer.isPlaying());
        tapRow(novel.voiceRecycler, 1, R.id.play);
        assertNull(novel.voiceAdapter.mediaPlayer);
        // The voice list uses icon_playing for the same state, a different drawable from the music
        // list.
        assertEquals(R.drawable.icon_playing, playIcon(novel.voiceRecycler, 1));
    }

    static int playIcon(RecyclerView list, int row) {
        // Reads the resource id from which the row's play background was created, so the icon is
        // compared by id.
        return shadowOf(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.play).getBackground()).getCreatedFromResId();
    }

    @Test
    public void replacesASentencesPictureWithTheUsersPhoto() throws Exception {
        // Nulling LeanCloud's cached clients means the initialize call below, given the backend
        // URL, is what they are made from.
        for (String name : new String[]{"apiService", "storageClient"}) { // LeanCloud uploads to this backend, as in ComicTest
            java.lang.reflect.Field field = cn.leancloud.core.PaasClient.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        String dir = org.robolectric.RuntimeEnvironment.getApplication().getCacheDir() + "/lc/";
        // The cache directories sit under the app's cache dir, with an in-memory setting.
        cn.leancloud.core.AppConfiguration.configCacheSettings(dir + "persist/", dir + "data/", dir + "file/", dir + "query/", dir + "command/", dir + "stats/", new cn.leancloud.cache.InMemorySetting());
        cn.leancloud.core.LeanCloud.initialize("standinStandinStandin1-gzGzoHsz", "standinStandinStandin1", backend.baseUrl());
        signIn(true);
        tap(tools().mDataBinding.toolFooterLayout);
        NovelActivity novel = next(main, NovelActivity.class);
        await(() -> novel.styles != null && novel.voiceConfigs != null && novel.bgmList != null);
        novel.binding.inputEdit.setText("山");
        novel.binding.contentEdit.setText("从前有座山。山里有座庙。");
        tap(novel.binding.submitText);
        await(() -> shadowOf(novel).peekNextStartedActivity() != null);
        SentenceProcessingActivity sentences = next(novel, SentenceProcessingActivity.class);
        tap(sentences.binding.sentenceText);
        await(() -> shadowOf(sentences).peekNextStartedActivity() != null);
        PictureGenerateActivity pictures = next(sentences, PictureGenerateActivity.class);
        // Two sentences give two generated pictures.
        await(() -> pictures.generateCount == 2);

        // Tapping the regenerate icon of row 1 brings up that row's add_image action.
        tap(pictures.regenerateIcons.get(1)); // the drawn picture, then 添加图片
        tap(pictures.binding.layoutBottomSpread.getChildAt(1).findViewById(R.id.add_image));
        Intent picker = shadowOf(pictures).getNextStartedActivity();
        File file = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath()));
        // The picker's result is delivered as EasyPhotos would, as a Photo list under
        // keyOfEasyPhotosResult.
        shadowOf(pictures).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        await(() -> "图片已替换".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String stored = backend.tasks.get(0).pictures.get(1).result_url; // the uploaded file's address
        assertTrue(stored, stored.startsWith(backend.baseUrl() + "files/up/") && backend.files.get(stored.substring(backend.baseUrl().length() + 6)).length == file.length());

        // The task is deleted on the backend, so the screen's next replacement request is refused.
        api().deleteNovelTask(backend.tasks.get(0).id).execute(); // deleted elsewhere: the next replacement is refused
        tap(pictures.regenerateIcons.get(1));
        tap(pictures.binding.layoutBottomSpread.getChildAt(1).findViewById(R.id.add_image));
        shadowOf(pictures).receiveResult(shadowOf(pictures).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        await(() -> "图片替换失败，请稍后重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the failure the regenerate icon is shown again.
        assertEquals(View.VISIBLE, pictures.regenerateIcons.get(1).getVisibility()); // the slot can be tapped again
    }

    @Test
    public void myFilesRecordTabsStartAgainAtTheirFirstPage() throws Exception {
        signIn(true);
        // Ten records in category 161 make two pages of five. The single 162 record goes to the
        // article tab.
        for (int i = 1; i <= 10; i++) {
            api().sendAiChat(new JsonRequestBody("{\"ask\":\"请以【早起" + i + "】为内容\",\"ai_category_id\":\"161\",\"chat_list_id\":\"-1\"}")).execute();
        }
        api().sendAiChat(new JsonRequestBody("{\"ask\":\"春天来了\",\"ai_category_id\":\"162\",\"chat_list_id\":\"-1\"}")).execute();
        VideoToolsFragment tools = tools();
        // toolPriceText opens the my-files page.
        tap(tools.mDataBinding.toolPriceText);
        idle();
        MyFileFragment files = tools.myFileFragment;
        tap(files.mDataBinding.buttonSelectAll); // 短视频脚本, five a page
        await(() -> files.records.size() == 5);
        idle();
        // Scrolling past row 5 loads the second page of the scripts tab.
        files.mDataBinding.recyclerFiles.scrollToPosition(5);
        await(() -> files.records.size() == 10);
        // A pull to refresh starts at page one again, leaving five rows.
        pull(files.mDataBinding.refreshLayout);
        await(() -> !files.mDataBinding.refreshLayout.isRefreshing());
        assertEquals(5, files.records.size());

        idle();
        files.mDataBinding.recyclerFiles.scrollToPosition(5);
        await(() -> files.records.size() == 10);
        tap(files.mDataBinding.buttonUpload); // 文章改编
        await(() -> files.records.size() == 1);
        // After switching away and back, the scripts tab starts again at page one: five rows, all
        // 早起 records.
        tap(files.mDataBinding.buttonSelectAll);
        // The adapter swap marks that the tab switch has finished.
        await(() -> files.mDataBinding.recyclerFiles.getAdapter() == files.videoScriptAdapter);
        assertEquals(5, files.records.size());
        assertTrue(files.records.stream().allMatch(record -> record.getAsk().contains("早起")));
    }

    @Test
    public void myFilesReopenAndDelete() throws Exception {
        signIn(true);
        api().sendAiChat(new JsonRequestBody("{\"ask\":\"请以【早起】为内容\",\"ai_category_id\":\"161\",\"chat_list_id\":\"-1\"}")).execute();
        api().splitTask(new JsonRequestBody("{\"title\":\"山\",\"orig_content\":\"从前有座山。\",\"image_ratio\":\"4:3\"}")).execute();
        VideoToolsFragment tools = tools();
        tap(tools.mDataBinding.toolPriceText);
        idle();
        // The novel task list is shown first, and its row opens the sentence screen.
        await(() -> tools.myFileFragment.novelTasks != null);
        // Child id 0 taps the row's item view itself rather than a child in it.
        tapRow(tools.myFileFragment.mDataBinding.recyclerFiles, 0, 0);
        assertEquals(SentenceProcessingActivity.class.getName(), nextName(main));

        tap(tools.myFileFragment.mDataBinding.buttonSelectAll); // 短视频脚本
        await(() -> tools.myFileFragment.records.size() == 1);
        tapRow(tools.myFileFragment.mDataBinding.recyclerFiles, 0, 0);
        VideoScriptGenerateResultActivity reopened = next(main, VideoScriptGenerateResultActivity.class);
        assertTrue(reopened.binding.titleText.getText().toString().contains("早起"));
        tapRow(tools.myFileFragment.mDataBinding.recyclerFiles, 0, R.id.delete);
        // Delete asks for confirmation; the latest dialog's confirm button performs it.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        await(() -> tools.myFileFragment.records.isEmpty());
        assertTrue(body(api().getAiWordRecords("161", 1, 5)).ai_word_records.isEmpty());

        // buttonSort switches to the novel task list.
        tap(tools.myFileFragment.mDataBinding.buttonSort); // 小说推文
        await(() -> tools.myFileFragment.mDataBinding.recyclerFiles.getAdapter() == tools.myFileFragment.novelAdapter
                && tools.myFileFragment.novelAdapter.getData().size() == 1);
        tapRow(tools.myFileFragment.mDataBinding.recyclerFiles, 0, R.id.delete);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        await(() -> tools.myFileFragment.novelTasks.isEmpty());
        // textTitle is shown once the novel list is empty.
        assertEquals(View.VISIBLE, tools.myFileFragment.mDataBinding.textTitle.getVisibility());
        assertTrue(body(api().getNovelTasks()).text_to_video_tasks.isEmpty());
    }

    @Test
    public void backInFullScreenOnlyLeavesFullScreen() {
        GenerateVideoActivity video = start(GenerateVideoActivity.class, new Intent()
                .putExtra("video_title", "山").putExtra("video_url", backend.baseUrl() + "files/video/guide1.avi"));
        // The video starts playing on its own after the screen opens.
        await(() -> video.binding.videoPlayer.isPlaying());
        long now = android.os.SystemClock.uptimeMillis(); // a tap on the video shows its controls
        video.binding.videoPlayer.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A down and an up 50 ms apart at the same point make one tap.
        video.binding.videoPlayer.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        await(() -> video.findViewById(R.id.fullscreen).isShown());
        tap(video.findViewById(R.id.fullscreen));
        assertTrue(video.binding.videoPlayer.isFullScreen());
        video.onBackPressed();
        // Back only leaves full screen; the activity stays open.
        assertTrue(!video.binding.videoPlayer.isFullScreen() && !video.isFinishing());
    }

    @Test
    public void aPhotoStillUploadingGoesToTheRowItWasPickedFor() throws Exception {
        for (String name : new String[]{"apiService", "storageClient"}) { // LeanCloud uploads to this backend
            java.lang.reflect.Field field = cn.leancloud.core.PaasClient.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        cn.leancloud.core.LeanCloud.initialize("standinStandinStandin1-gzGzoHsz", "standinStandinStandin1", backend.baseUrl());
        signIn(true);
        // The task and its two sentences are created on the backend, so the picture screen can
        // open directly with the matching extras.
        int id = body(api().splitTask(new JsonRequestBody("{\"title\":\"山\",\"orig_content\":\"从前有座山。山里有座庙。\",\"image_ratio\":\"4:3\"}"))).id;
        api().submitSplitContent(new JsonRequestBody("{\"text_to_video_task_id\":" + id + ",\"split_content\":[\"从前有座山。\",\"山里有座庙。\"]}")).execute();
        PictureGenerateActivity pictures = start(PictureGenerateActivity.class, new Intent().putExtra("video_title", "山")
                .putExtra("text_to_video_task_id", id).putExtra("sentence_2", new ArrayList<>(java.util.List.of("从前有座山。", "山里有座庙。"))));
        // Two sentences give two generated pictures.
        await(() -> pictures.generateCount == 2);
        File file = File.createTempFile("photo", ".png");
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        ArrayList<Photo> photos = new ArrayList<>(java.util.List.of(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath())));
        io.reactivex.schedulers.TestScheduler uploads = new io.reactivex.schedulers.TestScheduler();
        // Uploads run on the TestScheduler and finish only at triggerActions, so both rows are
        // picked before either upload ends.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> uploads); // row 0's upload ends after row 1 is picked
        try {
            for (int row = 0; row < 2; row++) {
                tap(pictures.regenerateIcons.get(row));
                tap(pictures.binding.layoutBottomSpread.getChildAt(row).findViewById(R.id.add_image));
                shadowOf(pictures).receiveResult(shadowOf(pictures).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
            }
            uploads.triggerActions();
        } finally {
            // Resetting in finally gives later code the normal schedulers again, even if a pick
            // fails.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        await(() -> pictures.regenerateIcons.get(0).isShown() && pictures.regenerateIcons.get(1).isShown());
        for (int row = 0; row < 2; row++) {
            // Each row's picture URL on the backend points at an uploaded file.
            assertTrue(backend.tasks.get(0).pictures.get(row).result_url.startsWith(backend.baseUrl() + "files/up/"));
        }
    }
}
