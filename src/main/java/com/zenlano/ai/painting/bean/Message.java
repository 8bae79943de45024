/*
 * Bare message holder with public fields only; index is an Integer and may be null.
 */
package com.zenlano.ai.painting.bean;

public class Message {
    public String content;

    public String id;

    public String messageType;
    public String role;
    public String type;

    public Integer index;


}
