package com.zenlano.ai.painting.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat app's answer to the login request and posts the auth code as
 * EVENT_WX_RESPONSE, which LoginActivity exchanges for a login.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The answer is handed to this handler, then the screen closes; it never shows anything.
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest answer when the running activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an accepted login answer carries a code; a refusal or a share answer posts nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The auth code is the event's value; subscribers tell this event apart by its key
            // string.
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_WX_RESPONSE", ((SendAuth.Resp) resp).code));
        }
    }
}
