/*
 * Builds the question for the article generator from a server prompt template and opens
 * ArticleAdaptationGenerateResultActivity with it. On a success with data, bracketed slots in the
 * template are filled from the screen's edited text and selectedStyle, and the result goes in a
 * Bundle under article_adapted_ask. Errors and failures have empty handlers.
 */
package app.painting.callback;

import android.os.Bundle;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.SingleAiCategoryInfoBean;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptationGenerateResultActivity;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptedActivity;

import network.ApiCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * AI文案信息回调
 */
public class ArticleAdaptedCallback implements ApiCallback<BaseResponseBean<SingleAiCategoryInfoBean>> {

    public final ArticleAdaptedActivity activity;

    public ArticleAdaptedCallback(ArticleAdaptedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<SingleAiCategoryInfoBean>> call, Response<BaseResponseBean<SingleAiCategoryInfoBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            String prompt = response.body().getData().getPrompt();
            // Fills the first 【…】 slot with the edited text and the second with selectedStyle. Any
            // later slots keep their template text.
            String[] customItems = {ArticleAdaptedActivity.getBinding(activity).articleEdit.getText().toString(), activity.selectedStyle};
            // A slot is 【, then any run of characters other than 】, then 】, so slots never nest or
            // span one another.
            Pattern pattern = Pattern.compile("【[^】]*】");
            Matcher matcher = pattern.matcher(prompt);
            StringBuffer result = new StringBuffer();
            int index = 0;
            // The index check stops replacing after two slots: a template A【x】B【y】C【z】 with text
            // hi and style ink becomes A【hi】B【ink】C【z】. A template with no slots comes back
            // unchanged.
            while (matcher.find() && index < customItems.length) {
                // 用户输入按原文替换，避免 $ 和 \ 被当作分组引用
                matcher.appendReplacement(result, Matcher.quoteReplacement("【" + customItems[index] + "】"));
                index++;
            }
            // appendTail adds everything after the last replaced slot.
            matcher.appendTail(result);
            String finalPrompt = result.toString();
            Bundle bundle = new Bundle();
            bundle.putString("article_adapted_ask",finalPrompt);
            activity.startActivity(ArticleAdaptationGenerateResultActivity.class, bundle);
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<SingleAiCategoryInfoBean>> call, Response<BaseResponseBean<SingleAiCategoryInfoBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
