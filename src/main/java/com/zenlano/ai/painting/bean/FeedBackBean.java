/*
 * Holds a single save_result flag, false until set, with a plain getter and setter.
 */
package com.zenlano.ai.painting.bean;

public class FeedBackBean {
    public boolean save_result;

    public boolean isSave_result() {
        return save_result;
    }

    public void setSave_result(boolean save_result) {
        this.save_result = save_result;
    }
}
