package com.zenlano.ai.painting.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout of the chat messages.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        // Adds nothing to LinearLayoutManager: a vertical, non-reversed list as this constructor
        // gives.
        super(context);
    }
}
