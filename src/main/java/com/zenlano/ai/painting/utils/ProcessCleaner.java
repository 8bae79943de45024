package com.zenlano.ai.painting.utils;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Closes every open screen of the app when it exits.
 */
public class ProcessCleaner {

    public static final ProcessCleaner INSTANCE = new ProcessCleaner();

    public static ProcessCleaner getInstance() {
        return INSTANCE;
    }

    public void clean() {
        // Finishes every activity ActivityUtils tracks. The process itself is not ended here.
        ActivityUtils.finishAllActivities();
    }
}
