/*
 * Records what the app's request builders put on the wire. A local HttpServer stores each
 * request's raw path and query, Content-Type, body text and Unique-Id header, and answers every
 * request with status 200 and {"code":"200"}. Each test makes one call through AiApiRequests or
 * RetrofitClient with a callback that ignores the answer. The test then waits in request() for the
 * first recorded request and compares its parts. Raw path and query keep their percent-encoding,
 * so decode() is applied where a test compares readable text.
 */
package network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.app.Application;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Response;

/** What the requests the app sends look like on the wire. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestShapesTest {

    HttpServer server;
    /** path?query, content type, body, Unique-Id header of each request received */
    final List<String[]> received = new CopyOnWriteArrayList<>();
    /**
     * A raw callback with empty methods: these tests check only the outgoing request, never how
     * its answer is handled.
     */
    final ApiCallback ignore = new ApiCallback() {
        public void onErrorResponse(Call call, Response response) { }
        public void onSuccessResponse(Call call, Response response) { }
        public void onFailure(Call call, Throwable t) { }
    };

    @Before
    public void startServer() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            // The whole body is read before the reply is sent, so the recorded entry is complete
            // by the time the test sees it.
            received.add(new String[]{ex.getRequestURI().getRawPath() + (query == null ? "" : "?" + query),
                    ex.getRequestHeaders().getFirst("Content-Type"), new String(ex.getRequestBody().readAllBytes(), UTF_8),
                    ex.getRequestHeaders().getFirst("Unique-Id")});
            byte[] out = "{\"code\":\"200\"}".getBytes(UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls for up to about 5 s. No looper pumping is needed because only the server side is
     * checked. If nothing arrives, get(0) throws and the test fails. Only the first request
     * received is returned.
     */
    String[] request() throws InterruptedException {
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            Thread.sleep(10);
        }
        return received.get(0);
    }

    static String decode(String s) {
        // Turns %XX sequences back into UTF-8 text, so brackets, colons and Chinese text can be
        // compared as written.
        return URLDecoder.decode(s, UTF_8);
    }

    @Test
    public void chatQuestionIsAFlatJsonObjectOfStrings() throws Exception {
        AiApiRequests.getInstance().requestAiChat("你好", 2, 5, ignore);
        String[] r = request();
        assertEquals("/api/v1/ali/chat", r[0]);
        assertTrue(r[1].startsWith("application/json"));
        // Compared as parsed JSON, so key order and spacing do not matter. The numbers 2 and 5
        // must arrive as the strings "2" and "5", and chat_list_id as "-1".
        assertEquals(JsonParser.parseString("{\"ask\":\"你好\",\"ai_category_id\":\"2\",\"account_id\":\"5\",\"chat_list_id\":\"-1\"}"),
                JsonParser.parseString(r[2]));
    }

    @Test
    public void eachDeletedIdIsARepeatedIdsBracketParameter() throws Exception {
        AiApiRequests.getInstance().deleteMyAiWordRecords(new long[]{3, 7}, ignore);
        // The array {3, 7} becomes one ids[] query parameter per element, in array order.
        assertEquals("/api/v1/my_ai_word_records/delete?ids[]=3&ids[]=7", decode(request()[0]));
    }

    @Test
    public void paintingFormKeepsTheArgumentOrderAndLeavesOutNulls() throws Exception {
        AiApiRequests.getInstance().requestSinkinDrawImage("橘猫", 3, null, "3:4", 9, "yes", ignore);
        String[] r = request();
        assertEquals("/api/v1/ali/sinkin_draw_image", r[0]);
        assertTrue(r[1].startsWith("application/x-www-form-urlencoded"));
        // The null third argument leaves no field at all, and the remaining fields follow the
        // argument order.
        assertEquals("prompt=橘猫&ai_image_style_id=3&image_ratio=3:4&account_id=9&is_vip=yes", decode(r[2]));
    }

    @Test
    public void feedbackSendsTheDescriptionAsContent() throws Exception {
        AiApiRequests.getInstance().submitFeedback("打不开", "qq 123", ignore);
        assertEquals("content=打不开&contact=qq 123", decode(request()[2]).replace('+', ' '));
    }

    @Test
    public void taskIdsTravelAsJsonNumbers() throws Exception {
        AiApiRequests.getInstance().requestSubmitFinalTask(42, ignore);
        String[] r = request();
        assertEquals("/api/v1/text2video/submit_final_task", r[0]);
        // Compared as exact text: 42 must be an unquoted JSON number with no spaces.
        assertEquals("{\"text_to_video_task_id\":42}", r[2]);
    }

    @Test
    public void theSignedInUserGoesWithEveryCall() throws Exception {
        // The value stored under CACHE_UNIQUE_ID before the call is expected back in the Unique-Id
        // header of the request.
        MMKV.defaultMMKV().encode("CACHE_UNIQUE_ID", "u-7");
        RetrofitClient.getInstance().enqueue(ignore, RetrofitClient.getInstance().getApi().getUserInfo());
        assertEquals("u-7", request()[3]);
    }
}
