/*
 * Pairs one AiChatCategoriesBean with a list of AIWordRecordBean entries, exposed as public fields
 * plus getters and setters.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class MyChatListBean implements Serializable {

    public AiChatCategoriesBean ai_category;
    /**
     * The list is stored and returned by reference, and serializing the bean requires both the
     * list and its elements to be serializable.
     */
    public List<AIWordRecordBean> ai_word_records;


    public AiChatCategoriesBean getAi_category() {
        return ai_category;
    }

    public List<AIWordRecordBean> getAi_word_records() {
        return ai_word_records;
    }

    public void setAi_category(AiChatCategoriesBean ai_category) {
        this.ai_category = ai_category;
    }

    public void setAi_word_records(List<AIWordRecordBean> ai_word_records) {
        this.ai_word_records = ai_word_records;
    }
}
