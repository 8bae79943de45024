/*
 * Holds one account's fields: a long id, device and unique identifiers, a mobile string, a
 * vip_expire_time long and three wechat_ strings. Getters and setters only pass values through,
 * and the class is not Serializable.
 */
package com.zenlano.ai.painting.bean;

public class UserBean {

    public String device_id;
    /**
     * Both long fields default to 0 when never set. Nothing here checks vip_expire_time against
     * the current time, so any expiry test must be done by the caller.
     */
    public long id;
    /**
     * Strings stay null until set, and nothing checks the format of mobile or the ids.
     */
    public String mobile;
    public String unique_id;
    public long vip_expire_time;
    public String wechat_avatar_url;
    public String wechat_nickname;
    public String wechat_openid;

    public String getDevice_id() {
        return device_id;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public long getVip_expire_time() {
        return vip_expire_time;
    }

    public String getWechat_avatar_url() {
        return wechat_avatar_url;
    }

    public String getWechat_nickname() {
        return wechat_nickname;
    }

    public String getWechat_openid() {
        return wechat_openid;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setVip_expire_time(long vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setWechat_avatar_url(String wechat_avatar_url) {
        this.wechat_avatar_url = wechat_avatar_url;
    }

    public void setWechat_nickname(String wechat_nickname) {
        this.wechat_nickname = wechat_nickname;
    }

    public void setWechat_openid(String wechat_openid) {
        this.wechat_openid = wechat_openid;
    }
}
