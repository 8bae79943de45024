/*
 * Holds one image job: ids, job id and state, image ratio, current and original prompt, result
 * URL, platform and an AiImageStyleBean. It is Serializable, and its only field that is neither a
 * String nor a primitive is also Serializable, so Java serialization writes an instance together
 * with its style.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class AiDrawImagesBean implements Serializable {
    public int id;
    /**
     * An int here, while AiDrawBean stores account_id as a String.
     */
    public int account_id;
    public String job_id;
    public String image_ratio;
    public String prompt;
    public String orig_prompt;
    public String result_url;
    public String platform;
    public String job_state;
    /**
     * Typed AiImageStyleBean rather than AiDrawStyleBean; the two have the same fields, but no
     * conversion between them is defined here.
     */
    public AiImageStyleBean ai_image_style;

    public int getAccount_id() {
        return account_id;
    }

    public AiImageStyleBean getAi_image_style() {
        return ai_image_style;
    }

    public int getId() {
        return id;
    }

    public String getImage_ratio() {
        return image_ratio;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getJob_state() {
        return job_state;
    }

    public String getOrig_prompt() {
        return orig_prompt;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getResult_url() {
        return result_url;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setAi_image_style(AiImageStyleBean ai_image_style) {
        this.ai_image_style = ai_image_style;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_ratio(String image_ratio) {
        this.image_ratio = image_ratio;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setJob_state(String job_state) {
        this.job_state = job_state;
    }

    public void setOrig_prompt(String orig_prompt) {
        this.orig_prompt = orig_prompt;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setResult_url(String result_url) {
        this.result_url = result_url;
    }

}
