/*
 * Holds one video entry's text fields, four URLs and publish_time as public fields, each with a
 * getter that returns the field unchanged; it is Serializable, so an instance can go through
 * standard Java serialization.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

/**
 * One showcase or how-to video; publish_time is in seconds.
 */
public class VideoGuidesBean implements Serializable {

    public String name;
    public String description;
    public String profile_url;
    public String cover_url;
    public String video_url;
    public long publish_time;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public long getPublish_time() {
        return publish_time;
    }
}
