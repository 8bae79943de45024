/*
 * Wraps a list of TextToVideoTaskBean entries in text_to_video_tasks; the accessors hand out and
 * store that same list reference.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class NovelToVideoTaskListBean implements Serializable {

    public List<TextToVideoTaskBean> text_to_video_tasks;

    public List<TextToVideoTaskBean> getText_to_video_tasks() {
        return text_to_video_tasks;
    }

    public void setText_to_video_tasks(List<TextToVideoTaskBean> text_to_video_tasks) {
        this.text_to_video_tasks = text_to_video_tasks;
    }
}
