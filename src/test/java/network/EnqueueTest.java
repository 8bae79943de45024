/*
 * Runs one API call at a time against a local HttpServer whose reply status and body are set per
 * call, and checks which ApiCallback method enqueue picks and whether that method runs on the main
 * looper. startServer binds a free port and points RetrofitClient at it. outcome stores the reply
 * in fields the server thread reads, enqueues activate(), then pumps the main looper until a
 * callback reports. The tests expect JSON codes "200", "0" and "1000" to be success. They expect
 * other codes, a missing code or a non-2xx status to be an error response, and an unreadable body
 * or a stopped server to be a failure.
 */
package network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.bean.BaseResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

/** How enqueue sorts answers into success, error response and failure, on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnqueueTest {

    HttpServer server;
    /**
     * Written by outcome on the test thread and read by the server's handler thread, so volatile
     * makes each new reply visible to the next request.
     */
    volatile int status;
    volatile String body;

    @Before
    public void startServer() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port, which is read back when the base URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The length sent is the UTF-8 byte count, not the character count: a four-character
            // Chinese msg takes 12 bytes.
            byte[] out = body.getBytes(UTF_8);
            ex.sendResponseHeaders(status, out.length);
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

    String outcome(int status, String body) throws InterruptedException {
        this.status = status;
        this.body = body;
        // An AtomicReference is used because a callback that wrongly runs off the main looper
        // would write from another thread.
        AtomicReference<String> result = new AtomicReference<>();
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().activate();
        RetrofitClient.getInstance().enqueue(new ApiCallback<BaseResponseBean>() {
            public void onSuccessResponse(Call<BaseResponseBean> c, Response<BaseResponseBean> r) {
                result.set(onMain() + "success");
            }

            public void onErrorResponse(Call<BaseResponseBean> c, Response<BaseResponseBean> r) {
                // Retrofit leaves body() null for a non-2xx status, so status 500 with body "oops"
                // gives "error 500 null".
                result.set(onMain() + "error " + r.code() + " " + (r.body() == null ? null : r.body().getMsg()));
            }

            public void onFailure(Call<?> c, Throwable t) {
                result.set(onMain() + "failure");
            }
        }, call);
        // Robolectric's paused main looper runs posted callbacks only when idled, and the sleep
        // gives the network thread time. After 500 rounds (about 5 s) the method returns null and
        // the assertion fails.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    static String onMain() {
        return Looper.myLooper() == Looper.getMainLooper() ? "" : "off-main ";
    }

    @Test
    public void successCodesAreSuccess() throws Exception {
        assertEquals("success", outcome(200, "{\"code\":\"200\",\"msg\":\"ok\"}"));
        assertEquals("success", outcome(200, "{\"code\":\"0\"}"));
        assertEquals("success", outcome(200, "{\"code\":\"1000\"}"));
    }

    @Test
    public void otherCodesAndStatusesAreErrorResponses() throws Exception {
        assertEquals("error 200 请先登录", outcome(200, "{\"code\":\"-1\",\"msg\":\"请先登录\"}"));
        assertEquals("error 200 no code", outcome(200, "{\"msg\":\"no code\"}"));
        // Status 201 is 2xx, but code "201" is not a success code, so this is still an error
        // response.
        assertEquals("error 201 订单已存在", outcome(201, "{\"code\":\"201\",\"msg\":\"订单已存在\",\"data\":\"x\"}"));
        // A non-JSON body on status 500 is an error response, not a failure, because the error
        // body is never converted.
        assertEquals("error 500 null", outcome(500, "oops"));
    }

    @Test
    public void noReadableAnswerIsAFailure() throws Exception {
        // Status 200 with a body that cannot be parsed as JSON fails conversion and is reported as
        // a failure.
        assertEquals("failure", outcome(200, "not json {"));
        // With the server stopped, the connection is refused and the call ends in onFailure.
        server.stop(0);
        assertEquals("failure", outcome(200, "{\"code\":\"200\"}"));
    }
}
