/*
 * Serializable wrapper around the video_guides list of VideoGuidesBean; the getter and setter pass
 * that list reference through without copying.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class VideoStrategyBean implements Serializable {

    public List<VideoGuidesBean> video_guides;

    public List<VideoGuidesBean> getVideo_guides() {
        return video_guides;
    }

    public void setVideo_guides(List<VideoGuidesBean> video_guides) {
        this.video_guides = video_guides;
    }
}
