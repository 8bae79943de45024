/*
 * Handles the categories response for the dialogue screen. It stores the returned categories on
 * the fragment and refreshes the category switcher. For the category at the fragment's current
 * categoryIndex, it then shows that category's info, records its id, loads its chat history and
 * fills the demo-question list. Each step runs only if the data it needs is present, so a partial
 * response stops partway and leaves later fields as they were. Errors and failures change nothing.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.CategoriesBean;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class CategoriesCallback implements ApiCallback<BaseResponseBean<CategoriesBean>> {
    public final DialogueFragment fragment;

    public CategoriesCallback(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<CategoriesBean>> call, Response<BaseResponseBean<CategoriesBean>> response) {
        if (response.body() == null || response.body().getData() == null) return;

        fragment.categoriesBean = response.body().getData();
        // categoriesBean is stored before this check, so a response without a category list still
        // replaces the previous bean.
        if (fragment.categoriesBean.getAi_chat_categories() == null) return;
        if (fragment.switchAdapter != null) fragment.switchAdapter.setList(fragment.categoriesBean.getAi_chat_categories());

        // This guards the lookups below. With three categories and a saved categoryIndex of 3, the
        // switcher list is refreshed but no category is shown and no history loads.
        if (fragment.categoryIndex >= fragment.categoriesBean.getAi_chat_categories().size()) return;
        DialogueFragment.showCategoryInfo(fragment, fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex));

        fragment.aiCategoryId = fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex).getId();
        // loadChatHistory receives aiCategoryId, so aiCategoryId must be assigned on the line
        // before.
        fragment.loadChatHistory(fragment.aiCategoryId);

        if (fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex).getDemo_questions() == null) return;
        fragment.demoQuestions = fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex).getDemo_questions();
        fragment.demoQuestionsAdapter.setList(fragment.demoQuestions);
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<CategoriesBean>> call, Response<BaseResponseBean<CategoriesBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
