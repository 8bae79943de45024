/*
 * JUnit tests that start a BackendStandIn for each test and call it through a Retrofit client
 * built on the app's AiPaintingApi interface, checking the answers the app's screens rely on.
 * Before each test, signIn starts the server and checks that an unsigned user-info call gets code
 * "-1". It then logs in and keeps the unique_id, which the interceptor adds as the Unique-Id
 * header to every later call. The tests cover the response envelope of every service method, order
 * payment and VIP state, paging and deleting chat records, the novel-to-video task stages, and
 * cartoon drawing.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.MyChatListBean;
import com.zenlano.ai.painting.bean.TextToVideoTaskBean;
import com.zenlano.ai.painting.bean.UserBean;

import network.AiPaintingApi;
import network.JsonRequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The stand-in's rules the app relies on, driven through the app's own service interface. */
public class BackendStandInTest {

    BackendStandIn backend;
    AiPaintingApi api;
    String uniqueId;

    @Before
    public void signIn() throws Exception {
        backend = BackendStandIn.start();
        // uniqueId is read when each call is made, so calls before login go without the header and
        // every call after signIn carries it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                uniqueId == null ? chain.request() : chain.request().newBuilder().header("Unique-Id", uniqueId).build())).build();
        api = new Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(AiPaintingApi.class);
        assertEquals("-1", api.getUserInfo().execute().body().code);
        // The login code is a fixed string. The payment test shows that the same code logs in the
        // same user again.
        uniqueId = api.loginWithWeChat("code-1").execute().body().data.unique_id;
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void everyServiceMethodGetsAnEnvelope() throws Exception {
        // Every public method of the interface is invoked with arguments chosen by parameter type.
        // String gets "1", long[] gets {1}, RequestBody gets an empty JSON object, and any other
        // type gets the boxed int 1.
        for (Method m : AiPaintingApi.class.getMethods()) {
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                args[i] = t == String.class ? "1" : t == long[].class ? new long[]{1} : t == RequestBody.class ? new JsonRequestBody("{}") : 1;
            }
            Response<?> response = ((Call<?>) m.invoke(api, args)).execute();
            // The method name is the assertion message, so a failure names the endpoint. Even with
            // these arguments, the answer must be HTTP 200 with a code field.
            assertEquals(m.getName(), 200, response.code());
            assertNotNull(m.getName(), ((BaseResponseBean<?>) response.body()).code);
        }
    }

    @Test
    public void anOrderStaysUnpaidAndTheUserNoVipUntilTheTestPays() throws Exception {
        // The raw type lets the order number be read from the envelope's out_trade_no field rather
        // than from data.
        BaseResponseBean order = api.createAlipayOrder("vip_year").execute().body();
        String tradeNo = order.out_trade_no;
        // A new order reports "未支付" (unpaid), and the user has no VIP until the test itself marks
        // the order paid.
        assertEquals("未支付", api.checkAlipayOrderState(tradeNo).execute().body().data.state);
        assertEquals(0, api.getUserInfo().execute().body().data.vip_expire_time);
        assertEquals(0, api.checkVip().execute().body().data.vip_state);

        assertTrue(backend.markOrderPaid(tradeNo));
        // Marking the same order a second time returns false, so an order is paid at most once.
        assertFalse(backend.markOrderPaid(tradeNo));
        assertEquals("支付成功", api.checkAlipayOrderState(tradeNo).execute().body().data.state);
        UserBean user = api.getUserInfo().execute().body().data;
        // vip_expire_time is in seconds, hence the times 1000. After paying, it must lie more than
        // 300 days ahead, which a one-year plan satisfies.
        assertTrue(user.vip_expire_time * 1000 > System.currentTimeMillis() + 300L * 24 * 3600 * 1000);
        assertEquals(1, api.checkVip().execute().body().data.vip_state);
        // Logging in again with the same code returns the same unique_id.
        assertEquals(uniqueId, api.loginWithWeChat("code-1").execute().body().data.unique_id);
    }

    @Test
    public void recordsPageNewestFirstAndDeletesDelete() throws Exception {
        // Three asks in category 2, each with chat_list_id -1.
        for (String ask : new String[]{"第一问", "第二问", "第三问"}) {
            api.sendAiChat(new JsonRequestBody("{\"ask\":\"" + ask + "\",\"ai_category_id\":\"2\",\"chat_list_id\":\"-1\"}")).execute();
        }
        // Page 1 with size 2 holds the two newest records, so the third ask comes first, and its
        // answer must contain the ask.
        MyChatListBean first = api.getAiWordRecords("2", 1, 2).execute().body().data;
        assertEquals("第三问", first.ai_word_records.get(0).ask);
        assertTrue(first.ai_word_records.get(0).answer.contains("第三问"));
        // Page 2 with size 2 holds only the remaining record, the first ask.
        assertEquals(1, api.getAiWordRecords("2", 2, 2).execute().body().data.ai_word_records.size());

        // Deleting both ids from page 1 must leave exactly one of the three records.
        api.deleteAiWordRecords(first.ai_word_records.get(0).id, first.ai_word_records.get(1).id).execute();
        List<?> left = api.getAiWordRecords("2", 1, 10).execute().body().data.ai_word_records;
        assertEquals(1, left.size());
    }

    @Test
    public void aNovelTaskGoesFromSentencesToPicturesToAVideo() throws Exception {
        // Shortens the server's delay between task stages so the stages finish inside the polling
        // loops below.
        backend.stepMillis = 20;
        int id = api.splitTask(new JsonRequestBody("{\"title\":\"山\",\"orig_content\":\"从前有座山。山里有座庙！\",\"image_ratio\":\"4:3\"}"))
                .execute().body().data.id;
        String ids = "{\"text_to_video_task_id\":" + id + "}";
        assertEquals("初始化", task(ids).state);
        // Before the sentences are submitted, a request for the final video is refused with code
        // "-1".
        assertEquals("-1", api.submitFinalTask(new JsonRequestBody(ids)).execute().body().code);

        // Two sentences are submitted, so the split stage must produce two pictures.
        api.submitSplitContent(new JsonRequestBody("{\"text_to_video_task_id\":" + id + ",\"split_content\":[\"从前有座山。\",\"山里有座庙！\"]}")).execute();
        TextToVideoTaskBean task = task(ids);
        // Polls at most 100 times, 10 ms apart, about one second in all. If the state never
        // reaches "分句完成", the assertions below fail.
        for (int i = 0; i < 100 && !task.state.equals("分句完成"); i++) {
            Thread.sleep(10);
            task = task(ids);
        }
        assertEquals(2, task.ai_draw_images.size());
        assertNotNull(task.ai_draw_images.get(1).result_url);

        api.submitFinalTask(new JsonRequestBody(ids)).execute();
        // The same bounded wait, this time for the video URL to appear.
        for (int i = 0; i < 100 && task.video_url == null; i++) {
            Thread.sleep(10);
            task = task(ids);
        }
        assertEquals("视频生成完成", task.state);
        byte[] video = new OkHttpClient().newCall(new Request.Builder().url(task.video_url).build()).execute().body().bytes();
        // The downloaded file must start with the four ASCII bytes "RIFF", the header of a RIFF
        // container.
        assertEquals("RIFF", new String(video, 0, 4));
    }

    @Test
    public void aCartoonIsMadeFromTheUploadedPicture() throws Exception {
        // An 8 by 6 all-black PNG is uploaded as base64, with an empty first argument.
        BufferedImage photo = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(photo, "png", png);
        String url = api.drawCartoonImage("", Base64.getEncoder().encodeToString(png.toByteArray())).execute().body().data.ai_draw_image.result_url;
        byte[] cartoon = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        // The returned cartoon must keep the uploaded picture's width of 8.
        assertEquals(8, ImageIO.read(new ByteArrayInputStream(cartoon)).getWidth());
        // The new drawing must head page 1 of the user's drawings under the style "漫画".
        assertEquals("漫画", api.myDrawList(1, 10).execute().body().data.get(0).ai_image_style.name);
    }

    /**
     * Reads the task for the given id JSON. All the polling loops share this helper.
     */
    TextToVideoTaskBean task(String ids) throws Exception {
        return api.getText2VideoTaskInfo(new JsonRequestBody(ids)).execute().body().data.text_to_video_task;
    }
}
