/*
 * Serializable wrapper for one AiDrawImageBeanXX in ai_draw_image, a different type from the
 * AiDrawImageBeanX held by SubmitFinalTaskBean.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class UpdateAiDrawImageBean implements Serializable {

    public AiDrawImageBeanXX ai_draw_image;

    public AiDrawImageBeanXX getAi_draw_image() {
        return ai_draw_image;
    }

    public void setAi_draw_image(AiDrawImageBeanXX ai_draw_image) {
        this.ai_draw_image = ai_draw_image;
    }
}
