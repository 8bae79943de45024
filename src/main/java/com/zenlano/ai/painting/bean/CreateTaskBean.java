/*
 * Describes a task: title, original content and its split pieces, voice, background and style ids,
 * voice speed, state, image ratio, a subtitle flag, and account id, job id and video URL fields
 * typed as Object. It has the same field names as AiDrawImageBeanX except ai_draw_images, and no
 * code here converts between the two. Values pass unchanged through public fields and plain
 * accessors.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class CreateTaskBean implements Serializable {
    public int id;
    /**
     * account_id, job_id and video_url are Object, so they accept any value type; callers must
     * cast what the getters return, and Java serialization of this bean fails unless each runtime
     * value is serializable.
     */
    public Object account_id;
    public String title;
    public String orig_content;
    public int background_voice_id;
    public int ai_image_style_id;
    public int voice_config_id;
    public String voice_speed;
    public Object job_id;
    public String state;
    public String image_ratio;
    /**
     * Object here but String in AiDrawImageBeanX, so copying the value across needs a cast or
     * conversion.
     */
    public Object video_url;
    public boolean show_subtitle;
    /**
     * Null until set; the list object must be serializable for this bean to be written.
     */
    public List<String> split_content;



    public Object getAccount_id() {
        return account_id;
    }

    public int getAi_image_style_id() {
        return ai_image_style_id;
    }

    public int getBackground_voice_id() {
        return background_voice_id;
    }

    public int getId() {
        return id;
    }

    public String getImage_ratio() {
        return image_ratio;
    }

    public Object getJob_id() {
        return job_id;
    }

    public String getOrig_content() {
        return orig_content;
    }

    public List<String> getSplit_content() {
        return split_content;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public Object getVideo_url() {
        return video_url;
    }

    public int getVoice_config_id() {
        return voice_config_id;
    }

    public String getVoice_speed() {
        return voice_speed;
    }

    public boolean isShow_subtitle() {
        return show_subtitle;
    }

    public void setAccount_id(Object account_id) {
        this.account_id = account_id;
    }

    public void setAi_image_style_id(int ai_image_style_id) {
        this.ai_image_style_id = ai_image_style_id;
    }

    public void setBackground_voice_id(int background_voice_id) {
        this.background_voice_id = background_voice_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_ratio(String image_ratio) {
        this.image_ratio = image_ratio;
    }

    public void setJob_id(Object job_id) {
        this.job_id = job_id;
    }

    public void setOrig_content(String orig_content) {
        this.orig_content = orig_content;
    }

    public void setShow_subtitle(boolean show_subtitle) {
        this.show_subtitle = show_subtitle;
    }

    public void setSplit_content(List<String> split_content) {
        this.split_content = split_content;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(Object video_url) {
        this.video_url = video_url;
    }

    public void setVoice_config_id(int voice_config_id) {
        this.voice_config_id = voice_config_id;
    }

    public void setVoice_speed(String voice_speed) {
        this.voice_speed = voice_speed;
    }
}
