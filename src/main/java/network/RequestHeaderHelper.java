package network;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import okhttp3.Request;

/**
 * Adds the headers by which the backend knows the signed-in user: the ids cached at login.
 */
public class RequestHeaderHelper {

    public static final RequestHeaderHelper instance = new RequestHeaderHelper();

    public static RequestHeaderHelper getInstance() {
        return instance;
    }

    public void addHeaders(Request.Builder builder) {
        MMKV kv = MMKV.defaultMMKV();
        String uniqueId = kv.decodeString("CACHE_UNIQUE_ID");
        String openId = kv.decodeString("CACHE_WECHAT_OPEN_ID");
        // Empty or missing ids are left out rather than sent blank, so a request without login
        // carries neither header.
        if (!TextUtils.isEmpty(uniqueId)) {
            // header() replaces any value of that name already on the request.
            builder.header("Unique-Id", uniqueId);
        }
        if (!TextUtils.isEmpty(openId)) {
            builder.header("Open-Id", openId);
        }
    }
}
