/*
 * Switches the dialogue screen to the category tapped in the category popup. It closes the popup
 * and sets categoryIndex. If that category has demo questions, it resets the welcome and popup
 * flags, shows the question list from the top and shows the category info. It then resets the
 * request count and chat id, loads that category's history, marks the tapped row as checked and
 * saves the position under CACHE_CATEGORIES_CHECK.
 */
package app.painting.ui.helpers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class DialogueCategoryClickListener implements OnItemClickListener {
    public final DialogueFragment fragment;

    public DialogueCategoryClickListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        fragment.categoryPopup.dismiss();
        fragment.categoryIndex = position;
        // A category without demo questions stops here: the popup is closed and categoryIndex
        // already points at it, but aiCategoryId, the history and the checked row stay as before.
        if (fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex).getDemo_questions() == null) {
            return;
        }
        fragment.popupDismissed = false;
        fragment.welcomeShown = false;
        fragment.mDataBinding.containerLayout.setVisibility(View.VISIBLE);
        fragment.demoQuestions = fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex).getDemo_questions();
        fragment.demoQuestionsAdapter.setList(fragment.demoQuestions);
        fragment.mDataBinding.optionRecyclerView.scrollToPosition(0);

        DialogueFragment.showCategoryInfo(fragment, fragment.categoriesBean.getAi_chat_categories().get(position));
        fragment.aiCategoryId = fragment.categoriesBean.getAi_chat_categories().get(position).getId();
        // Both values are zeroed before loadChatHistory runs for the new category.
        fragment.requestCount = 0;
        fragment.currentChatId = 0;
        fragment.loadChatHistory(fragment.aiCategoryId);
        fragment.switchAdapter.checkedPosition = position;
        fragment.switchAdapter.notifyDataSetChanged();

        // The saved value is the raw list position, so it maps back to the same category only
        // while the server keeps the list order.
        fragment.kv.encode("CACHE_CATEGORIES_CHECK", position);
    }
}
