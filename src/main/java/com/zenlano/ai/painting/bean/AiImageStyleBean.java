/*
 * Describes one image style by id, name, logo and meta_configs_token, and is the type of
 * AiDrawImagesBean.ai_image_style; the accessors read and write the public fields unchanged.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

/**
 * Same fields as AiDrawStyleBean. Serializable, so an AiDrawImagesBean holding it can be handed
 * on whole.
 */
public class AiImageStyleBean implements Serializable {
    public int id;
    public String name;
    public String logo;
    /**
     * Kept as an opaque string that nothing here parses; id reads 0 until set.
     */
    public String meta_configs_token;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMeta_configs_token() {
        return meta_configs_token;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMeta_configs_token(String meta_configs_token) {
        this.meta_configs_token = meta_configs_token;
    }

    public void setName(String name) {
        this.name = name;
    }
}
