/*
 * Serializable wrapper around a single AiDrawImageBeanX in the public field ai_draw_image, read
 * and replaced through its getter and setter.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class SubmitFinalTaskBean implements Serializable {

    public AiDrawImageBeanX ai_draw_image;

    public AiDrawImageBeanX getAi_draw_image() {
        return ai_draw_image;
    }

    public void setAi_draw_image(AiDrawImageBeanX ai_draw_image) {
        this.ai_draw_image = ai_draw_image;
    }
}
