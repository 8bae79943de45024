/*
 * Screen that NetworkReceiver opens when the network drops; it registers with BusHelper and gives
 * the message text an IndexedClickListener with index 3.
 */
package com.zenlano.ai.painting.ui.activity;

import listener.IndexedClickListener;

import android.os.Bundle;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityNoNetworkBinding;

import helper.BusHelper;

public class NoNetworkActivity extends BaseActivity<ActivityNoNetworkBinding> {

    public static final int defaultValue = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_network;
    }

    @Override
    public void initPresenter() {
        BusHelper.init(this);
        BusHelper.bind(this);
    }

    @Override
    public void initView() {
        binding.messageText.setOnClickListener(new IndexedClickListener(3, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
