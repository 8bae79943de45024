/*
 * Holds one top image entry: image URL, nickname, prompt and a numeric userId, each a plain field
 * with a getter and setter. It is separate from HomePageBean.TopImagesBean, which shadows this
 * class's simple name inside HomePageBean.
 */
package com.zenlano.ai.painting.bean;

public class TopImagesBean {

    private String imgUrl;
    private String nickname;
    private String prompt;
    private int userId;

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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
