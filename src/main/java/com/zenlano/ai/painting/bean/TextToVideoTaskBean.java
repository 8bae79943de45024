/*
 * Holds one text-to-video task as public fields: ids, display and voice settings, the original
 * text and its split_content pieces, the video_url, a state string and a list of AiDrawImagesBean.
 * Each field has a getter and setter that pass the value through unchanged. The class therefore
 * enforces no relation between fields, for example between state and whether video_url is set.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class TextToVideoTaskBean implements Serializable {

    /**
     * The int id fields (id, account_id, ai_image_style_id, voice_config_id, background_voice_id)
     * default to 0 when unset, so a zero can mean either a missing value or an actual id.
     */
    public int id;
    public int account_id;
    public String image_ratio;
    public boolean show_subtitle;
    /**
     * created_at is a 32-bit int, so it can hold values only up to 2147483647.
     */
    public int created_at;
    public String video_url;
    public String title;
    public String orig_content;
    public int ai_image_style_id;
    public int voice_config_id;
    public int background_voice_id;
    public String voice_speed;
    public String state;
    /**
     * job_id is typed Object, so it can hold null or any type, and callers must check it before
     * casting.
     */
    public Object job_id;
    public String video_type;
    /**
     * Both lists, ai_draw_images and split_content, are stored and returned by reference. Because
     * the class is Serializable, a task can be written only if these list instances and their
     * elements are serializable.
     */
    public List<AiDrawImagesBean> ai_draw_images;
    public List<String> split_content;

    public int getId() {
        return id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public String getImage_ratio() {
        return image_ratio;
    }

    public boolean isShow_subtitle() {
        return show_subtitle;
    }

    public int getCreated_at() {
        return created_at;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getTitle() {
        return title;
    }

    public String getOrig_content() {
        return orig_content;
    }

    public int getAi_image_style_id() {
        return ai_image_style_id;
    }

    public int getVoice_config_id() {
        return voice_config_id;
    }

    public int getBackground_voice_id() {
        return background_voice_id;
    }

    public String getVoice_speed() {
        return voice_speed;
    }

    public String getState() {
        return state;
    }

    public Object getJob_id() {
        return job_id;
    }

    public String getVideo_type() {
        return video_type;
    }

    public List<AiDrawImagesBean> getAi_draw_images() {
        return ai_draw_images;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setImage_ratio(String image_ratio) {
        this.image_ratio = image_ratio;
    }

    public void setShow_subtitle(boolean show_subtitle) {
        this.show_subtitle = show_subtitle;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrig_content(String orig_content) {
        this.orig_content = orig_content;
    }

    public void setAi_image_style_id(int ai_image_style_id) {
        this.ai_image_style_id = ai_image_style_id;
    }

    public void setVoice_config_id(int voice_config_id) {
        this.voice_config_id = voice_config_id;
    }

    public void setBackground_voice_id(int background_voice_id) {
        this.background_voice_id = background_voice_id;
    }

    public void setVoice_speed(String voice_speed) {
        this.voice_speed = voice_speed;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setJob_id(Object job_id) {
        this.job_id = job_id;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public void setAi_draw_images(List<AiDrawImagesBean> ai_draw_images) {
        this.ai_draw_images = ai_draw_images;
    }

    /**
     * These split_content accessors come after the others but behave the same way, with no copying
     * and no null check.
     */
    public List<String> getSplit_content() {
        return split_content;
    }

    public void setSplit_content(List<String> split_content) {
        this.split_content = split_content;
    }
}
