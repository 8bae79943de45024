/*
 * Saves the user returned by the user-info request through AppUtils.saveUserInfo and mirrors it
 * into UserCache.user. The notify flag is passed straight to saveUserInfo.
 */
package util;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.UserBean;

import app.util.AppUtils;
import network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Answer to AppUtils.requestUserInfo: saves the user that came back; notify posts
 * EVENT_REFRESH_USER so the screens redraw.
 */
public class UserInfoCallback implements ApiCallback<BaseResponseBean<UserBean>> {
    public final boolean notify;

    public UserInfoCallback(boolean notify) {
        this.notify = notify;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        // A missing body or missing data leaves the cached user as it was. Error answers and
        // network failures also change nothing.
        if (response.body() != null && response.body().getData() != null) {
            AppUtils.saveUserInfo(response.body().getData(), notify);
            UserCache.user = response.body().getData();
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
