/*
 * Pairs a group name with a list of AiDrawBean images; serializing it writes each image with its
 * style, and the list is null until set.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class AiDrawRecommendBean implements Serializable {
    public String name;
    public List<AiDrawBean> images;

    public List<AiDrawBean> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public void setImages(List<AiDrawBean> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }
}
