/*
 * Describes one category entry: a numeric id, display text (title, introduction, notice,
 * notice_demo_name, type name), image strings for logo and background, a prompt string and a list
 * of InputConfigsBean entries. All state sits in public fields mirrored by plain getters and
 * setters, with no checks and no defaults beyond Java's own: 0 for id, null for the rest.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class AiCreateCategoriesBean implements Serializable {
    public int id;
    public String background_url;
    public String introduction;
    public String logo;
    public String notice;
    public String notice_demo_name;
    /**
     * Kept as raw text; nothing here fills in or substitutes parts of it.
     */
    public String prompt;
    public String title;
    public String type_name;
    /**
     * Null until set; serializing this bean also writes each element of input_configs, so those
     * elements must be serializable or writing fails with NotSerializableException.
     */
    public List<InputConfigsBean> input_configs;

    public String getBackground_url() {
        return background_url;
    }

    public int getId() {
        return id;
    }

    public List<InputConfigsBean> getInput_configs() {
        return input_configs;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogo() {
        return logo;
    }

    public String getNotice() {
        return notice;
    }

    public String getNotice_demo_name() {
        return notice_demo_name;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInput_configs(List<InputConfigsBean> input_configs) {
        this.input_configs = input_configs;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNotice_demo_name(String notice_demo_name) {
        this.notice_demo_name = notice_demo_name;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
