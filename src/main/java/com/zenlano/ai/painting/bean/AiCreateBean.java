/*
 * Groups a list of AiCreateCategoriesBean under a tag name, with two logo strings, one active and
 * one unactive; nothing here picks between the logos.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class AiCreateBean implements Serializable {
    public String active_logo;
    /**
     * Null until set; serializing this bean writes every element of the list, each itself
     * Serializable, and the list object must be serializable too.
     */
    public List<AiCreateCategoriesBean> ai_wirte_categories;
    public String tag_name;
    public String unactive_logo;

    public String getActive_logo() {
        return active_logo;
    }

    public List<AiCreateCategoriesBean> getAi_wirte_categories() {
        return ai_wirte_categories;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getUnactive_logo() {
        return unactive_logo;
    }

    public void setActive_logo(String active_logo) {
        this.active_logo = active_logo;
    }

    public void setAi_wirte_categories(List<AiCreateCategoriesBean> ai_wirte_categories) {
        this.ai_wirte_categories = ai_wirte_categories;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setUnactive_logo(String unactive_logo) {
        this.unactive_logo = unactive_logo;
    }
}
