package chat;



import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.bean.UserBean;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import backend.BackendStandIn;
import network.RetrofitClient;

/** Backend stand-in, a signed-in user who has not used the free try, and a wait on the main looper. */
public abstract class ChatTestBase {
    protected BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // Set before anything reads it, so each test starts with this key false rather than
        // whatever an earlier test in the process left.
        MMKV.defaultMMKV().encode("CACHE_FIRST_OPEN_APP", false);
        // The user is created through the backend, so the saved user is one it knows; a null body
        // fails the setup here.
        UserBean user = RetrofitClient.getInstance().getApiService().loginWithWeChat("chat-test").execute().body().getData();
        AppUtils.saveUserInfo(user, false);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier condition) {
        com.zenlano.ai.painting.MainLooperWait.waitFor(condition);
    }
}
