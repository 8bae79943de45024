/*
 * Holds version-check fields: a channel_name, content text, an int current_code, a force_update
 * flag and a url, each read and written only through the public fields or their plain accessors.
 */
package com.zenlano.ai.painting.bean;

public class VersionBean {

    public String channel_name;
    public String content;
    /**
     * Nothing here compares current_code with the running build, and force_update reads false
     * until set, so a bean whose flag was never assigned reports false.
     */
    public int current_code;
    public boolean force_update;
    public String url;

    public String getChannel_name() {
        return channel_name;
    }

    public String getContent() {
        return content;
    }

    public int getCurrent_code() {
        return current_code;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent_code(int current_code) {
        this.current_code = current_code;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
