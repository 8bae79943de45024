package util;

import com.zenlano.ai.painting.bean.UserBean;

import app.util.AppUtils;
import helper.BusHelper;

/**
 * The signed-in user as AppUtils keeps it: login state, VIP state, refresh from the backend and
 * logout.
 */
public class UserCache {

    public static UserBean user;

    public static boolean isLogin() {
        return AppUtils.hasLoginCache();
    }

    public static boolean isVip() {
        return AppUtils.isVip();
    }

    /** Takes the current user and asks the backend for a fresh one (EVENT_REFRESH_USER follows). */
    public static void refresh() {
        // The current user is kept at once. UserInfoCallback replaces it when the fresh user
        // arrives.
        user = AppUtils.currentUser;
        AppUtils.requestUserInfo(true);
    }

    /** Forgets the user and its login cache, and tells the screens (EVENT_LOGIN_OUT). */
    public static void logout() {
        user = null;
        // false: no refresh event. The logout event below is the only notice the screens get.
        AppUtils.saveUserInfo(null, false);
        BusHelper.postEvent("EVENT_LOGIN_OUT", null, BusHelper.getDefault());
    }
}
