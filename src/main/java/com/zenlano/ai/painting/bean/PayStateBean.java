package com.zenlano.ai.painting.bean;

/**
 * State of an order, e.g. "支付成功" once it is paid.
 */
public class PayStateBean {

    /**
     * Null until deserialized or assigned, so compare as "expected".equals(state) to avoid a null
     * dereference.
     */
    public String state;

    public String getState() {
        return state;
    }
}
