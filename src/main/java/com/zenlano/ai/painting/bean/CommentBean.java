/*
 * Mutable holder for one VIP-page comment: an avatar, a name, the text and two labels, each with a
 * getter and a setter so a screen can build a list of them in code.
 */
package com.zenlano.ai.painting.bean;

/**
 * One user comment shown on the VIP page; icon is a drawable resource id.
 */
public class CommentBean {

    /**
     * Held as an int resource id, so it stays 0 until setIcon is called.
     */
    public int icon;
    public String name;
    public String content;
    public String label1;
    public String label2;

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }
}
