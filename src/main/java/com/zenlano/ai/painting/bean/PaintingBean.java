/*
 * Holds one painting task as a whole: the account that made it, the conversion type, its state and
 * any error text, the input and output image URLs, and the request parameters. The task fields sit
 * on the outer class, while the nested AccountBean and InputParamsBean hold the account and the
 * parameters, each field reached through a plain getter and setter. Nothing is checked, copied or
 * defaulted, so a field that is never set stays null, 0 or false.
 */
package com.zenlano.ai.painting.bean;

public class PaintingBean {

    /**
     * Null until setAccount is called; getAccount returns the same object, so changes made through
     * it show on this bean.
     */
    private AccountBean account;
    private String convert_type;
    private String error_messages;
    /**
     * Primitive int, so a bean whose id was never set reports 0 rather than null.
     */
    private int id;
    private InputParamsBean input_params;
    private String input_url;
    private String output_url;
    /**
     * Free text; no set of allowed state values is enforced in this class.
     */
    private String task_state;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public String getConvertType() {
        return convert_type;
    }

    public void setConvertType(String convert_type) {
        this.convert_type = convert_type;
    }

    public String getErrorMessages() {
        return error_messages;
    }

    public void setErrorMessages(String error_messages) {
        this.error_messages = error_messages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public InputParamsBean getInputParams() {
        return input_params;
    }

    public void setInputParams(InputParamsBean input_params) {
        this.input_params = input_params;
    }

    public String getInputUrl() {
        return input_url;
    }

    public void setInputUrl(String input_url) {
        this.input_url = input_url;
    }

    public String getOutputUrl() {
        return output_url;
    }

    public void setOutputUrl(String output_url) {
        this.output_url = output_url;
    }

    public String getTaskState() {
        return task_state;
    }

    public void setTaskState(String task_state) {
        this.task_state = task_state;
    }

    /**
     * The full account shape, with Apple, device, mobile and WeChat identifiers; it has the same
     * fields as HomePageBean's account classes but is a separate type, so values must be copied
     * field by field between them.
     */
    public static class AccountBean {

        private String apple_user_id;
        private String device_id;
        private int id;
        /**
         * isLifetimeVip and the expiry value are separate fields; nothing here keeps them
         * consistent with each other.
         */
        private boolean lifetime_vip;
        private String mobile;
        private String unique_id;
        /**
         * Primitive long, so a missing value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private long vip_expire_time;
        private String wechat_avatar_url;
        private String wechat_nickname;
        private String wechat_openid;

        public String getAppleUserId() {
            return apple_user_id;
        }

        public void setAppleUserId(String apple_user_id) {
            this.apple_user_id = apple_user_id;
        }

        public String getDeviceId() {
            return device_id;
        }

        public void setDeviceId(String device_id) {
            this.device_id = device_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isLifetimeVip() {
            return lifetime_vip;
        }

        public void setLifetimeVip(boolean lifetime_vip) {
            this.lifetime_vip = lifetime_vip;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUniqueId() {
            return unique_id;
        }

        public void setUniqueId(String unique_id) {
            this.unique_id = unique_id;
        }

        public long getVipExpireTime() {
            return vip_expire_time;
        }

        public void setVipExpireTime(long vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public String getWechatAvatarUrl() {
            return wechat_avatar_url;
        }

        public void setWechatAvatarUrl(String wechat_avatar_url) {
            this.wechat_avatar_url = wechat_avatar_url;
        }

        public String getWechatNickname() {
            return wechat_nickname;
        }

        public void setWechatNickname(String wechat_nickname) {
            this.wechat_nickname = wechat_nickname;
        }

        public String getWechatOpenid() {
            return wechat_openid;
        }

        public void setWechatOpenid(String wechat_openid) {
            this.wechat_openid = wechat_openid;
        }
    }

    /**
     * All request parameters are Strings, numeric ones included, so a value such as image_strength
     * is passed along as text and any parsing falls to the caller.
     */
    public static class InputParamsBean {

        private String artist;
        private String callback_addr;
        private String image;
        private String image_strength;
        /**
         * A String, not a boolean: setIsAsync stores whatever text it is given.
         */
        private String is_async;
        private String prompt;
        private String ratio;
        private String cfg_scale;
        /**
         * Backs getScale and setScale; the accessor names drop the cfg_ prefix.
         */
        private String style;

        public String getArtist() {
            return artist;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public String getCallbackAddr() {
            return callback_addr;
        }

        public void setCallbackAddr(String callback_addr) {
            this.callback_addr = callback_addr;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageStrength() {
            return image_strength;
        }

        public void setImageStrength(String image_strength) {
            this.image_strength = image_strength;
        }

        public String getIsAsync() {
            return is_async;
        }

        public void setIsAsync(String is_async) {
            this.is_async = is_async;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getScale() {
            return cfg_scale;
        }

        public void setScale(String scale) {
            this.cfg_scale = scale;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }
}
