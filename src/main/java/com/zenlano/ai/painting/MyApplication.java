package com.zenlano.ai.painting;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tencent.mmkv.MMKV;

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
        instance = this;
        MMKV.initialize(this);
    }

    /** The distribution channel the build was made for (manifest meta-data UMENG_CHANNEL). */
    public String getChannel() {
        if (channel == null) {
            channel = "";
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                    channel = info.metaData.getString("UMENG_CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }
}
