/*
 * Handles the reply to a login request. A success with user data, or an error-path reply whose
 * status is 201 with user data, saves the user, reports a registration when the app channel equals
 * a fixed value, and closes the login screen. Other outcomes show a long toast, except a 201
 * without body or data, which does nothing.
 */
package app.painting.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenlano.ai.painting.MyApplication;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.UserBean;
import com.zenlano.ai.painting.ui.activity.LoginActivity;

import app.util.AppUtils;
import network.ApiCallback;
import com.zenlano.ai.painting.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCallback implements ApiCallback<BaseResponseBean<UserBean>> {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        // Status 201 arrives through this error path but is treated as a successful login.
        if (response.code() == 201) {
            if (response.body() != null) {
                if (response.body().getData() != null) {
                    // saveUserInfo runs before the channel report and finish, in the same order as
                    // in onSuccessResponse.
                    AppUtils.saveUserInfo(response.body().getData(), true);
                    if (TextUtils.equals("toutiaox", MyApplication.getInstance().getChannel())) {
                        AppUtils.reportRegister("wechat",true);
                    }
                    activity.finish();
                }
            }
        } else {
            ToastUtils.show("服务器异常，请稍后重试", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            AppUtils.saveUserInfo(response.body().getData(), true);
            if (TextUtils.equals("toutiaox", MyApplication.getInstance().getChannel())) {
                AppUtils.reportRegister("wechat",true);
            }
            activity.finish();
        } else {
            ToastUtils.show("数据异常，请稍后重试", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ToastUtils.show("登录失败，请稍后重试", Toast.LENGTH_LONG);
    }
}
