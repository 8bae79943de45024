package com.zenlano.ai.painting.bean;

/**
 * One recent purchaser shown in the scrolling list of the VIP page.
 */
public class PurchaseDataBean {

    /**
     * Both fields stay null unless filled. There are no setters, so only direct assignment or
     * reflection sets them.
     */
    public String avatar;
    public String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
