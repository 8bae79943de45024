/*
 * Mutable holder for one VIP privilege row with an icon, a title and content, each with a getter
 * and a setter; fields not set stay 0 or null.
 */
package com.zenlano.ai.painting.bean;

/**
 * One VIP privilege row; icon is a drawable resource id.
 */
public class PrivilegeBean {

    public int icon;
    public String title;
    public String content;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
