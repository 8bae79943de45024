/*
 * Loads the voice configurations into the activity and fills the timeText label with a voice name:
 * the role saved under selected_speaking_role if any, else the first configuration's name. The
 * label is made visible only after data arrives; errors and failures leave it as it was.
 */
package app.painting.callback;

import android.text.TextUtils;
import android.view.View;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.VoiceConfigBean;
import com.zenlano.ai.painting.ui.activity.NovelActivity;

import network.ApiCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NovelVoiceConfigCallback implements ApiCallback<BaseResponseBean<List<VoiceConfigBean>>> {

    public final NovelActivity activity;

    public NovelVoiceConfigCallback(NovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<List<VoiceConfigBean>>> call, Response<BaseResponseBean<List<VoiceConfigBean>>> response) {
        if (response.body() != null) {
            if (response.body().getData() != null) {
                activity.voiceConfigs = response.body().getData();
                activity.binding.timeText.setVisibility(View.VISIBLE);

                String selectedSpeakingRole = activity.kv.decodeString("selected_speaking_role");
                // TextUtils.isEmpty counts both null (nothing saved) and an empty string as unset;
                // only then is get(0) used, which needs a non-empty list.
                if (TextUtils.isEmpty(selectedSpeakingRole)) {
                    activity.binding.timeText.setText(activity.voiceConfigs.get(0).getName());
                } else {
                    activity.binding.timeText.setText(selectedSpeakingRole);
                }
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<List<VoiceConfigBean>>> call, Response<BaseResponseBean<List<VoiceConfigBean>>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
