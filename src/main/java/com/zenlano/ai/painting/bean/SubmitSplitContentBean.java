/*
 * Serializable wrapper holding one TextToVideoTaskBean in text_to_video_task; the getter returns
 * and the setter replaces that same object reference.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class SubmitSplitContentBean implements Serializable {

    public TextToVideoTaskBean text_to_video_task;

    public TextToVideoTaskBean getText_to_video_task() {
        return text_to_video_task;
    }

    public void setText_to_video_task(TextToVideoTaskBean text_to_video_task) {
        this.text_to_video_task = text_to_video_task;
    }
}
