package account;

import com.zenlano.ai.painting.bean.EventBusMessageEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

/**
 * Signs the user out: the cached user is dropped and the screens are told.
 */
public class AccountHelper {

    public static void logout() {
        AppUtils.saveUserInfo(null, false);
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_LOGIN_OUT", null));
    }
}
