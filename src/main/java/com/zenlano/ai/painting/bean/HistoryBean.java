/*
 * Carries one past conversion task: its type, state, error text, input and output URLs, and the
 * parameters it was started with, kept in the nested InputParamsBean. Both classes implement
 * Serializable, so a HistoryBean and its parameters can be written through Java serialization as
 * one object graph. Every accessor reads or writes one field directly, with no validation or
 * copying.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class HistoryBean implements Serializable {

    private String convert_type;
    private String error_messages;
    /**
     * Primitive int, so a record whose id was never set reports 0.
     */
    private int id;
    /**
     * Must stay a Serializable type: Java serialization of a HistoryBean fails with
     * NotSerializableException if this field holds an object whose class does not implement
     * Serializable.
     */
    private InputParamsBean input_params;
    private String input_url;
    private String output_url;
    private String task_state;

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
     * Every parameter, including flags and numbers such as is_async, image_strength and ratio, is
     * held as a String, so callers parse them themselves; an unset value is null, not a default.
     */
    public static class InputParamsBean implements Serializable {

        private String artist;
        private String callback_addr;
        private String image;
        private String image_strength;
        private String is_async;
        private String prompt;
        private String ratio;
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

        /**
         * The value lives in cfg_scale but is reached through getScale and setScale, so a search
         * for the field name won't find these accessors.
         */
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
