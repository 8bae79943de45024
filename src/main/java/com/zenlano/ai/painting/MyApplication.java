package com.zenlano.ai.painting;

import android.app.Application;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.network.NetworkReceiver;

import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.RetrofitClient;

/**
 * The application: keeps itself for the static accessors and initialises the key-value store
 * every screen reads at start.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private String channel;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance() works for anything the later steps start.
        instance = this;
        // utilcode's own start-up provider is not merged into this manifest
        Utils.init(this);
        // Must run before any screen reads the store, since MMKV calls fail until it has.
        MMKV.initialize(this);
        // Shows the no-network screen when the connection is lost.
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Uploaded pictures go to the file storage beside the app's backend; answers come back on
        // the main thread, where the screens handle them.
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        // LeanCloud's cache folders sit under the app's cache dir, for example
        // .../cache/leancloud/persist/.
        String dir = getCacheDir() + "/leancloud/";
        AppConfiguration.configCacheSettings(dir + "persist/", dir + "data/", dir + "file/", dir + "query/",
                dir + "command/", dir + "stats/", new InMemorySetting());
        // Runs after the cache settings, which it relies on.
        LeanCloud.initialize("YOUR_LEANCLOUD_APP_ID-gzGzoHsz", "YOUR_LEANCLOUD_APP_KEY", RetrofitClient.getBaseUrl());
    }

    /** The distribution channel the build was made for (manifest meta-data UMENG_CHANNEL). */
    public String getChannel() {
        // Read once, then kept. A missing entry leaves "", so this never returns null.
        if (channel == null) {
            channel = "";
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                    channel = info.metaData.getString("UMENG_CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package is always found; on this path channel stays "".
                e.printStackTrace();
            }
        }
        return channel;
    }
}
