/*
 * Wraps a single AiDrawBean under ai_draw_image; serializing the wrapper also writes the nested
 * job and its style.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class AiDrawImageBean implements Serializable {
    public AiDrawBean ai_draw_image;

    public AiDrawBean getAi_draw_image() {
        return ai_draw_image;
    }

    public void setAi_draw_image(AiDrawBean ai_draw_image) {
        this.ai_draw_image = ai_draw_image;
    }
}
