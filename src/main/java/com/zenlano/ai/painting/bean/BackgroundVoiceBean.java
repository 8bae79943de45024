package com.zenlano.ai.painting.bean;

/**
 * One background music track for text-to-video; file_url is the track to preview.
 */
public class BackgroundVoiceBean {

    /**
     * Fields stay null, or 0 for id, until set; nothing here fills defaults.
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
