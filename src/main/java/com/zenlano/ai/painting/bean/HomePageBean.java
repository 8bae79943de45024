/*
 * Holds the home page data as two lists of painting tasks, recommend_images and top_images, each
 * element a full task record with its account and request parameters. The two lists use separate
 * nested element types, and each element type has its own nested account and parameter classes, so
 * the same data shape exists here twice under different names and objects cannot move between the
 * lists without copying. All members are plain fields with getters and setters that neither check
 * nor copy, so the lists handed in are the ones returned.
 */
package com.zenlano.ai.painting.bean;

import java.util.List;

public class HomePageBean {

    /**
     * Null until setRecommendImages is called; nothing here replaces a missing list with an empty
     * one, so code iterating it must check for null first.
     */
    private List<RecommendImagesBean> recommend_images;
    /**
     * Refers to the nested HomePageBean.TopImagesBean, not the package's top-level TopImagesBean:
     * the member class shadows that simple name inside this file.
     */
    private List<TopImagesBean> top_images;

    public List<RecommendImagesBean> getRecommendImages() {
        return recommend_images;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getRecommendImages.
     */
    public void setRecommendImages(List<RecommendImagesBean> recommend_images) {
        this.recommend_images = recommend_images;
    }

    public List<TopImagesBean> getTopImages() {
        return top_images;
    }

    /**
     * Stores the given list reference; passing null clears it.
     */
    public void setTopImages(List<TopImagesBean> top_images) {
        this.top_images = top_images;
    }

    /**
     * One recommended task; it matches TopImagesBean field for field, but its account and
     * parameter types are AccountBeanX and InputParamsBeanX, so an element cannot be added to the
     * top_images list as is.
     */
    public static class RecommendImagesBean {

        private AccountBeanX account;
        private String convert_type;
        private String error_messages;
        /**
         * Primitive int, so an entry whose id was never set reports 0.
         */
        private int id;
        private InputParamsBeanX input_params;
        private String input_url;
        private String output_url;
        /**
         * Plain text; the class puts no limit on which states may appear.
         */
        private String task_state;

        public AccountBeanX getAccount() {
            return account;
        }

        public void setAccount(AccountBeanX account) {
            this.account = account;
        }

        /**
         * convert_type is a free-form String; no set of allowed values is defined here.
         */
        public String getConvertType() {
            return convert_type;
        }

        public void setConvertType(String convert_type) {
            this.convert_type = convert_type;
        }

        /**
         * Returned exactly as stored; this class does not tie the error text to task_state.
         */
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

        public InputParamsBeanX getInputParams() {
            return input_params;
        }

        public void setInputParams(InputParamsBeanX input_params) {
            this.input_params = input_params;
        }

        /**
         * input_url and output_url are separate Strings, and the class does not check that either
         * is a well-formed URL.
         */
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
         * The X suffix sets this class apart from TopImagesBean.AccountBean in the same file; both
         * list the same ten account fields, but Java treats them as unrelated types.
         */
        public static class AccountBeanX {

            /**
             * Each identifier field, Apple, device, mobile, unique and WeChat, is an independent
             * String; nothing here requires any of them, so any may be null on a given account.
             */
            private String apple_user_id;
            private String device_id;
            private int id;
            /**
             * Kept apart from vip_expire_time; the class does not relate the two.
             */
            private boolean lifetime_vip;
            private String mobile;
            private String unique_id;
            /**
             * Primitive long, so an absent value reads as 0 and cannot be told apart from an
             * explicit 0.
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
         * Same parameter fields as TopImagesBean.InputParamsBean and PaintingBean.InputParamsBean,
         * under the X suffix to avoid a name clash within this file.
         */
        public static class InputParamsBeanX {

            /**
             * Every parameter is a String, numbers included, so converting them is up to the
             * reader.
             */
            private String artist;
            private String callback_addr;
            private String image;
            private String image_strength;
            /**
             * A String rather than a boolean, so whatever text the source supplied is kept as is.
             */
            private String is_async;
            private String prompt;
            private String ratio;
            /**
             * Exposed as getScale and setScale, without the cfg_ prefix.
             */
            private String cfg_scale;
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

    /**
     * One top task; inside HomePageBean this simple name means this class, so code here that needs
     * the package-level TopImagesBean must use its fully qualified name.
     */
    public static class TopImagesBean {

        private AccountBean account;
        private String convert_type;
        private String error_messages;
        private int id;
        /**
         * Typed as the nested TopImagesBean.InputParamsBean, which is unrelated to
         * InputParamsBeanX despite the matching fields.
         */
        private InputParamsBean input_params;
        private String input_url;
        private String output_url;
        private String task_state;

        /**
         * Returns the stored account object itself, so edits made through it change this entry.
         */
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

        /**
         * Returns output_url as stored, null if it was never set.
         */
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
         * Shares its simple name with CreationBean.AccountBean and PaintingBean.AccountBean, but
         * as a member of TopImagesBean it is a distinct class; imports of these names need their
         * outer class to pick the right one.
         */
        public static class AccountBean {

            private String apple_user_id;
            private String device_id;
            private int id;
            /**
             * Primitive, so false until setLifetimeVip is called.
             */
            private boolean lifetime_vip;
            private String mobile;
            private String unique_id;
            private Long vip_expire_time;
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

            /**
             * A primitive int, so 0 stands both for an id of 0 and for no id at all.
             */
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
         * The second copy of the parameter shape in this file; a change to the request fields has
         * to be made in each copy and also in PaintingBean and HistoryBean.
         */
        public static class InputParamsBean {

            private String artist;
            private String callback_addr;
            private String image;
            private String image_strength;
            private String is_async;
            private String prompt;
            private String ratio;
            /**
             * Read through getScale; the field name and the accessor names differ.
             */
            private String cfg_scale;
            private String style;


            /**
             * Each accessor here reads or writes one field with no checks, so an empty string and
             * null are both kept as given.
             */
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

            /**
             * Writes cfg_scale; there is no setter under the field's own name.
             */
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
}
