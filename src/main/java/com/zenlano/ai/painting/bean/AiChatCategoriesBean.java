/*
 * Data holder for one chat character, read through plain getters; being Serializable lets it be
 * put into a Bundle or Intent extra.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One chat character: its system prompt, greeting, demo questions and how many past turns go with a question.
 */
public class AiChatCategoriesBean implements Serializable {

    /**
     * id defaults to 0 when never set, as history_chat_count does.
     */
    public int id;
    public String title;
    public String logo;
    public String introduction;
    public String prompt;
    public String first_talk;
    public int history_chat_count;
    /**
     * Stays null when never set, so callers should check before iterating.
     */
    public List<String> demo_questions;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getFirst_talk() {
        return first_talk;
    }

    public int getHistory_chat_count() {
        return history_chat_count;
    }

    public List<String> getDemo_questions() {
        return demo_questions;
    }
}
