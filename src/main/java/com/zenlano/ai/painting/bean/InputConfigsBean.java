/*
 * Holds one input-field configuration as plain public fields, each with a getter and setter, and
 * has no logic or invariants of its own. The class is Serializable, so every field value,
 * including whatever List instance sits in config_choices, must itself be serializable for an
 * instance to be written out.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;
import java.util.List;

public class InputConfigsBean implements Serializable {
    /**
     * The getter returns this same List reference and the setter stores the caller's list without
     * copying, so a change made through one holder shows up in the other.
     */
    public List<String> config_choices;
    public String config_default_value;
    public String config_input_notice;
    /**
     * The int and boolean fields default to 0 and false, so an unset limit or flag reads the same
     * as an explicit zero or false.
     */
    public int config_input_num_limit;
    public boolean config_must_be_set;
    public String config_name;
    public String config_type;
    public int position;

    public List<String> getConfig_choices() {
        return config_choices;
    }

    public String getConfig_default_value() {
        return config_default_value;
    }

    public String getConfig_input_notice() {
        return config_input_notice;
    }

    public int getConfig_input_num_limit() {
        return config_input_num_limit;
    }

    public String getConfig_name() {
        return config_name;
    }

    public String getConfig_type() {
        return config_type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isConfig_must_be_set() {
        return config_must_be_set;
    }

    public void setConfig_choices(List<String> config_choices) {
        this.config_choices = config_choices;
    }

    public void setConfig_default_value(String config_default_value) {
        this.config_default_value = config_default_value;
    }

    public void setConfig_input_notice(String config_input_notice) {
        this.config_input_notice = config_input_notice;
    }

    public void setConfig_input_num_limit(int config_input_num_limit) {
        this.config_input_num_limit = config_input_num_limit;
    }

    public void setConfig_must_be_set(boolean config_must_be_set) {
        this.config_must_be_set = config_must_be_set;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public void setConfig_type(String config_type) {
        this.config_type = config_type;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
