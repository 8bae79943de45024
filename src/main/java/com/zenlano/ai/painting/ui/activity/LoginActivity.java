/*
 * Shows a sign-in screen that sends a WeChat authorization request once the agreement toggle is
 * selected and WeChat is installed. The authorization result comes back as an EventBus message;
 * this screen subscribes in initPresenter and unsubscribes in onDestroy. The code in that message
 * is sent to the login API with a callback bound to this activity, after a loading state is shown
 * and an analytics event is logged. Text links open the user agreement, or a privacy policy chosen
 * by the app's distribution channel, in PrivacyActivity.
 */
package com.zenlano.ai.painting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.MyApplication;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.ActivityLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import app.painting.callback.LoginCallback;

import network.AiApiRequests;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent,true);
        StatusBarHelper.setImmersive(this);

        // The check avoids registering the same instance twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The main screen sets up the WeChat API; a screen restored without it sets it up here.
        MainActivity.setUpWXapi(this);

    }

    @Override
    public void initView() {
        binding.imageLogo.setOnClickListener(t-> finish());

        binding.textSubtitle.setOnClickListener(t->openWebPage(getString(R.string.update_desc_title),String.format("https://docs.example/%s.html","2erwJ44lv63jigLTbYPG5u3cNXSfWO1D/UserAg")));
        binding.textAgreement.setOnClickListener(t->{
            String url;
            // Channel names are compared exactly and case-sensitively. A null or unlisted channel
            // falls through to the default policy page.
            if (TextUtils.equals("vivo",MyApplication.getInstance().getChannel())){
                 url = "http://files.example/privacyPolicy/word_vivo_privacyF.html";
            }
            else if (TextUtils.equals("oppo",MyApplication.getInstance().getChannel())){
                url = "http://files.example/privacyPolicy/word_oppo_privacyF.html";
            }
            else if (TextUtils.equals("xiaomi",MyApplication.getInstance().getChannel())){
                url = "http://files.example/privacyPolicy/word_xiaomi_privacyF.html";
            }else {
                url = "http://files.example/privacyPolicy/art_privacyF.html";
            }
            openWebPage(getString(R.string.view_privacy_policy),url);
        });

        binding.imageAvatar.setOnClickListener(t->{
            // Each tap flips the selected state, and that state is what the login button checks as
            // consent.
            if (binding.imageAvatar.isSelected()){
                binding.imageAvatar.setSelected(false);
            }else {
                binding.imageAvatar.setSelected(true);
            }

        });

        binding.buttonLogin.setOnClickListener(t->{
            if (!binding.imageAvatar.isSelected()){
                ToastUtils.showMessage("请先阅读和同意隐私政策用户协议");
                return;
            }
            // mWXapi is the static API object that MainActivity.setUpWXapi prepares, and
            // initPresenter calls that method before any tap can arrive.
            if (!MainActivity.mWXapi.isWXAppInstalled()) {
                ToastUtils.showResource(R.string.tip_no_wechat);
                return;
            }
            // Sending only hands the request over. This screen continues in Event when an
            // EVENT_WX_RESPONSE message carrying the code is posted.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "skit_wx_login";
            MainActivity.mWXapi.sendReq(req);
        });
    }

    /**
     * Opens PrivacyActivity with the page address and heading as the url and title extras. Both
     * the agreement and the privacy policy use it.
     */
    public final void openWebPage(String title,String url) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unregistered before base teardown, so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // Messages with a null or empty text, and messages of any other type, are ignored.
        if (event == null || TextUtils.isEmpty(event.getmMessage())) {
            return;
        }
        String type = event.getmMessage();
        switch (type) {
            case "EVENT_WX_RESPONSE":
               // A null value skips the login and shows no loading state. The code is taken with
               // toString, so any value type is accepted.
               if (event.getmValue()!=null){
                   String code = event.getmValue().toString();
                   showLoading(R.string.waiting);

                   HashMap<String, Object> hashMap = new HashMap<>();
                   hashMap.put("login", "注册登录完成");
                   MobclickAgent.onEventObject(this, "Login.login", hashMap);

                   // Nothing here hides the loading state shown above, so ending it is left to
                   // LoginCallback.
                   AiApiRequests.getInstance().wechatLogin(code, new LoginCallback(this));
               }
                break;
        }
    }

}
