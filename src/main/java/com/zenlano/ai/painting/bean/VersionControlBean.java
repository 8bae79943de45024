/*
 * Serializable holder of one int, vip_state, which reads 0 until set; no values are checked or
 * named here.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class VersionControlBean implements Serializable {

    public int vip_state;

    public int getVip_state() {
        return vip_state;
    }

    public void setVip_state(int vip_state) {
        this.vip_state = vip_state;
    }
}
