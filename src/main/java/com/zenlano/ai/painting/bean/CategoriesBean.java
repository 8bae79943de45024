/*
 * Holds a list of AiChatCategoriesBean behind one public field and its accessor pair; it is not
 * Serializable, and the list is null until set.
 */
package com.zenlano.ai.painting.bean;

import java.util.List;

public class CategoriesBean {
    public List<AiChatCategoriesBean> ai_chat_categories;

    public List<AiChatCategoriesBean> getAi_chat_categories() {
        return ai_chat_categories;
    }

    public void setAi_chat_categories(List<AiChatCategoriesBean> ai_chat_categories) {
        this.ai_chat_categories = ai_chat_categories;
    }
}
