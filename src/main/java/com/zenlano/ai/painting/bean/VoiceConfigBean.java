package com.zenlano.ai.painting.bean;

/**
 * One dubbing voice for text-to-video; file_url is a sample to preview.
 */
public class VoiceConfigBean {

    /**
     * A primitive int defaults to 0 when the value is missing, so 0 cannot tell an absent id from
     * a real one.
     */
    public int id;
    public String name;
    public String logo;
    public String file_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getFile_url() {
        return file_url;
    }
}
