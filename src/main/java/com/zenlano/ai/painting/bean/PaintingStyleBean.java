package com.zenlano.ai.painting.bean;

/**
 * A style choice for the older painting form; imgId is a drawable resource id.
 */
public class PaintingStyleBean {

    /**
     * No setters; the fields are set directly.
     */
    public String name;
    public String requestName;
    public int imgId;

    public String getName() {
        return name;
    }

    public String getRequestName() {
        return requestName;
    }

    public int getImgId() {
        return imgId;
    }
}
