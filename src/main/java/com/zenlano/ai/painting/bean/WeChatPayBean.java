/*
 * Carries six payment request strings as public fields, each with a getter that returns it as
 * stored; nothing is parsed or validated here, so timestamp stays a String rather than a number.
 */
package com.zenlano.ai.painting.bean;

/**
 * The fields a WeChat Pay PayReq is filled from.
 */
public class WeChatPayBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
