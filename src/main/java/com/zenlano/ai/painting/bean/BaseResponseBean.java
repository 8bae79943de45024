/*
 * Wraps a response: a status code string, a typed data payload, a message and an out_trade_no. The
 * code, data and msg setters return this, so calls can be chained.
 */
package com.zenlano.ai.painting.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponseBean<T> implements Serializable {
    public String code;
    public T data;
    public String msg;
    public String out_trade_no;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public boolean isSuccessful() {
        // TextUtils.equals tolerates null, so a null code gives false; "200", "0" or "1000" give
        // true, while "500" or " 200" give false.
        return TextUtils.equals("200", code) || TextUtils.equals("0", code) || TextUtils.equals("1000", code);
    }

    public BaseResponseBean<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseResponseBean<T> setData(T data) {
        this.data = data;
        return this;
    }

    public BaseResponseBean<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
