/*
 * Holds one recommended picture for display: its image URL, a nickname and the prompt text, each a
 * plain field with a getter and setter.
 */
package com.zenlano.ai.painting.bean;

public class RecommendBean {

    private String imgUrl;
    private String nickname;
    private String prompt;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
