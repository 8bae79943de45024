package account;

import com.zenlano.ai.painting.bean.EventBusMessageEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

/**
 * Log out: forgets the cached user and login ids, then tells the screens that show them.
 */
public class AccountHelper {

    public static void logout() {
        AppUtils.saveUserInfo(null, false);
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_LOGIN_OUT", null));
    }
}
