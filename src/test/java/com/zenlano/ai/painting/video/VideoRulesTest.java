/*
 * Checks the video screens' rules under Robolectric against the backend that VideoTestBase starts,
 * after a sign-in: input past 1000 characters is cut, empty input shows a toast and starts
 * nothing, a user without VIP is sent to VipActivity, and a task in MyFileFragment reopens on the
 * screen that fits its state. Each test opens screens with start or tools and drives them with
 * tap. It then reads the screen they started with nextName or next, and checks the backend's task
 * list. Two tests point the app at a one-answer server from answering to feed it null data, and
 * stop that server in finally.
 */
package com.zenlano.ai.painting.video;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptationGenerateResultActivity;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptedActivity;
import com.zenlano.ai.painting.ui.activity.GenerateVideoActivity;
import com.zenlano.ai.painting.ui.activity.NovelActivity;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;
import com.zenlano.ai.painting.ui.activity.SentenceProcessingActivity;
import com.zenlano.ai.painting.ui.activity.VideoScriptActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.MyFileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import network.JsonRequestBody;
import network.RetrofitClient;

/** The rules the video jobs rest on: length limit, empty input, the VIP gate, reopening by state. */
public class VideoRulesTest extends VideoTestBase {

    /**
     * Builds n copies of one fixed character: a char array of n zero chars, each replaced. So
     * repeat(3) has length 3, and repeat(0) is empty.
     */
    static String repeat(int n) {
        return new String(new char[n]).replace('\0', '字');
    }

    @Test
    public void textIsCutAtAThousandCharacters() throws Exception {
        signIn(true);
        VideoScriptActivity script = start(VideoScriptActivity.class);
        script.binding.scriptInput.setText(repeat(1200));
        assertEquals(1000, script.binding.scriptInput.getText().length());
        assertEquals("1000/1000", script.binding.countText.getText().toString());
        NovelActivity novel = start(NovelActivity.class);
        novel.binding.contentEdit.setText(repeat(1001));
        assertEquals(1000, novel.binding.contentEdit.getText().length());
    }

    @Test
    public void emptyTextOrTitleIsRefused() throws Exception {
        signIn(true);
        VideoScriptActivity script = start(VideoScriptActivity.class);
        tap(script.binding.generateButton);
        assertEquals("短视频脚本信息不可为空", ShadowToast.getTextOfLatestToast());
        ArticleAdaptedActivity article = start(ArticleAdaptedActivity.class);
        tap(article.binding.adaptButton);
        assertEquals("文案内容不能为空", ShadowToast.getTextOfLatestToast());
        NovelActivity novel = start(NovelActivity.class);
        novel.binding.contentEdit.setText("从前有座山。");
        tap(novel.binding.submitText);
        assertEquals("视频标题或者内容为空，请填写", ShadowToast.getTextOfLatestToast());
        // Runs the main looper's posted work before the negative checks, so a late screen start or
        // request would still show up.
        idle();
        assertNull(nextName(script));
        assertNull(nextName(article));
        assertNull(nextName(novel));
        // Zero tasks on the backend shows the refusal came before any request was sent.
        assertEquals(0, backend.tasks.size());
    }

    @Test
    public void aUserWhoIsNotVipIsSentToVipActivity() throws Exception {
        signIn(false);
        VideoScriptActivity script = start(VideoScriptActivity.class);
        script.binding.scriptInput.setText("早起");
        tap(script.binding.generateButton);
        assertEquals(VipActivity.class.getName(), nextName(script));
        ArticleAdaptedActivity article = start(ArticleAdaptedActivity.class);
        article.binding.articleEdit.setText("早起");
        tap(article.binding.adaptButton);
        assertEquals(VipActivity.class.getName(), nextName(article));
        NovelActivity novel = start(NovelActivity.class);
        novel.binding.inputEdit.setText("山");
        novel.binding.contentEdit.setText("从前有座山。");
        tap(novel.binding.submitText);
        assertEquals(VipActivity.class.getName(), nextName(novel));
        idle();
        assertEquals(0, backend.tasks.size());
    }

    @Test
    public void aTaskReopensAtItsState() throws Exception {
        signIn(true);
        // The base sets stepMillis to 20. Here it is 1000, and each 2100 ms sleep below lasts
        // longer than two such periods, letting the task move on between checks.
        backend.stepMillis = 1000;
        // Creates the task straight through the API with a title, two sentences and a 4:3 ratio,
        // and keeps its id for the later calls.
        int id = body(api().splitTask(new JsonRequestBody("{\"title\":\"山\",\"orig_content\":\"从前有座山。山里有座庙！\",\"image_ratio\":\"4:3\"}"))).id;
        String ids = "{\"text_to_video_task_id\":" + id + "}";
        com.zenlano.ai.painting.ui.fragment.VideoToolsFragment tools = tools();
        tap(tools.mDataBinding.toolPriceText);
        idle();
        MyFileFragment files = tools.myFileFragment;
        await(() -> files.novelTasks != null); // the tab's own first load, so no older answer lands later

        assertEquals(SentenceProcessingActivity.class.getName(), reopen(files, "初始化"));
        // Submitting the two split sentences moves the task on, so the next reload must list it in
        // a picture state.
        api().submitSplitContent(new JsonRequestBody("{\"text_to_video_task_id\":" + id + ",\"split_content\":[\"从前有座山。\",\"山里有座庙！\"]}")).execute();
        assertEquals(PictureGenerateActivity.class.getName(), reopen(files, "图片生成中"));
        Thread.sleep(2100);
        assertEquals(PictureGenerateActivity.class.getName(), reopen(files, "分句完成"));
        api().submitFinalTask(new JsonRequestBody(ids)).execute();
        assertEquals(PictureGenerateActivity.class.getName(), reopen(files, "视频生成中"));
        Thread.sleep(2100);
        assertEquals(GenerateVideoActivity.class.getName(), reopen(files, "视频生成完成"));

        // Zeroing the current user's vip_expire_time takes VIP away, so the click below must start
        // VipActivity instead of a task screen.
        AppUtilsVip.off();
        // Calls the row click handler directly for position 0, with a null view, rather than
        // tapping the row.
        files.onNovelItemClick(files.novelAdapter, null, 0);
        assertEquals(VipActivity.class.getName(), nextName(main));
    }

    @Test
    public void aTaskListAnsweredAsNullShowsNoFiles() throws Exception {
        signIn(true);
        api().splitTask(new JsonRequestBody("{\"title\":\"山\",\"orig_content\":\"从前有座山。\",\"image_ratio\":\"4:3\"}")).execute();
        com.zenlano.ai.painting.ui.fragment.VideoToolsFragment tools = tools();
        tap(tools.mDataBinding.toolPriceText);
        idle();
        MyFileFragment files = tools.myFileFragment;
        // Waits for exactly one listed task, so the null answer below has real content to replace.
        await(() -> files.novelTasks != null && files.novelTasks.size() == 1);
        HttpServer server = answering("{\"code\":\"200\",\"data\":{\"text_to_video_tasks\":null}}");
        try {
            pull(files.mDataBinding.refreshLayout);
            await(() -> !files.mDataBinding.refreshLayout.isRefreshing());
        } finally {
            // A delay of 0 stops the server at once. startBackend sets the base URL again before
            // the next test.
            server.stop(0);
        }
        assertEquals(View.GONE, files.mDataBinding.recyclerFiles.getVisibility());
        assertEquals(View.VISIBLE, files.mDataBinding.textTitle.getVisibility());
    }

    /** A server that answers every request with the given JSON; the app is pointed at it. */
    static HttpServer answering(String json) throws java.io.IOException {
        // Port 0 lets the system choose a free port, which is read back below. A backlog of 0
        // means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same JSON with status 200 and its exact byte length, so the client
        // reads a whole body. close ends each exchange.
        server.createContext("/", ex -> {
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        // Points RetrofitClient at the chosen port. Callers restore the base URL themselves or
        // rely on the next startBackend.
        RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /**
     * Clears novelTasks so await waits for this fresh load and not an earlier one. It checks that
     * the first row's state matches the expected string, taps that row, and returns the class name
     * of the screen it started, or null. It needs main to be set by tools() first.
     */
    String reopen(MyFileFragment files, String state) {
        files.novelTasks = null;
        files.loadNovelTasks();
        await(() -> files.novelTasks != null);
        assertEquals(state, files.novelTasks.get(0).getState());
        tapRow(files.mDataBinding.recyclerFiles, 0, 0);
        return nextName(main);
    }

    static class AppUtilsVip {
        /**
         * Needs signIn to have set AppUtils.currentUser, since the expiry is written straight onto
         * that object.
         */
        static void off() {
            app.util.AppUtils.currentUser.vip_expire_time = 0;
        }
    }

    @Test
    public void anAdaptationAnsweredWithoutDataCanBeMadeAgain() throws Exception {
        signIn(true);
        // adapt only waits until the result screen is requested. That screen makes its own request
        // once next starts it below, which is why the one-answer server goes up in between.
        ArticleAdaptedActivity input = adapt("春天来了，小草发芽了。");
        HttpServer server = answering("{\"code\":\"200\",\"data\":null}");
        ArticleAdaptationGenerateResultActivity result;
        try {
            result = next(input, ArticleAdaptationGenerateResultActivity.class);
            await(() -> !result.generating);
        } finally {
            server.stop(0);
            // Restored in finally so the regenerate tap reaches the real backend.
            RetrofitClient.setBaseUrl(backend.baseUrl());
        }
        assertEquals("生成失败，请重试", result.binding.resultText.getText().toString());
        tap(result.binding.shareButton); // 重新生成
        await(() -> result.binding.resultText.getText().toString().contains("春天来了"));
    }

    @Test
    public void picturesOpenedWithoutSentencesCanBeSubmitted() throws Exception {
        signIn(true);
        // Opens the picture screen directly with task id 1 and no sentence list in the intent,
        // then taps generate.
        PictureGenerateActivity pictures = start(PictureGenerateActivity.class, new android.content.Intent().putExtra("text_to_video_task_id", 1));
        tap(pictures.binding.generateText);
        assertEquals(View.VISIBLE, pictures.binding.rootLayout.getVisibility()); // the task is submitted
    }
}
