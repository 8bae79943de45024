/*
 * Builds the question for the script generator: it fetches a prompt template, fills its first two
 * 【…】 placeholders with the user's script text and the selected style, and opens the result screen
 * with the filled text under video_script_ask. Error and failure replies do nothing.
 */
package app.painting.callback;

import android.os.Bundle;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.SingleAiCategoryInfoBean;
import com.zenlano.ai.painting.ui.activity.VideoScriptActivity;
import com.zenlano.ai.painting.ui.activity.VideoScriptGenerateResultActivity;

import network.ApiCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class VideoScriptPromptCallback implements ApiCallback<BaseResponseBean<SingleAiCategoryInfoBean>> {

    public final VideoScriptActivity activity;

    public VideoScriptPromptCallback(VideoScriptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<SingleAiCategoryInfoBean>> call, Response<BaseResponseBean<SingleAiCategoryInfoBean>> response) {
        if (response.body() != null) {
            if (response.body().getData() != null) {
                String prompt = response.body().getData().getPrompt();
                // Order matters: the first placeholder gets the input text, the second gets
                // activity.selectedStyle.
                String[] replacements = {VideoScriptActivity.getBinding(activity).scriptInput.getText().toString(), activity.selectedStyle};

                // Matches a 【, any run of characters other than 】, then 】, so one placeholder
                // never spans into the next.
                Pattern pattern = Pattern.compile("【[^】]*】");
                Matcher matcher = pattern.matcher(prompt);
                StringBuffer result = new StringBuffer();

                // Fill the first two bracketed placeholders of the prompt
                int index = 0;
                while (matcher.find()) {
                    if (index < replacements.length) {
                        // quoteReplacement makes $ and \ in user text literal; the brackets are
                        // put back around the value.
                        matcher.appendReplacement(result, Matcher.quoteReplacement("【" + replacements[index++] + "】"));
                    } else {
                        break;
                    }
                }
                // Copies everything after the last replaced match, so a third placeholder and
                // later ones stay as they are. Example: A【p】B【q】C【r】 with input cats and style fun
                // gives A【cats】B【fun】C【r】.
                matcher.appendTail(result);
                String data = result.toString();

                Bundle bundle = new Bundle();
                bundle.putString("video_script_ask", data);
                activity.startActivity(VideoScriptGenerateResultActivity.class, bundle);
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<SingleAiCategoryInfoBean>> call, Response<BaseResponseBean<SingleAiCategoryInfoBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
