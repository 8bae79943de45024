/*
 * Holds a product's name, its two price strings and a unique id. Each value is a public field with
 * a plain getter and setter, so the field and its accessor always agree.
 */
package com.zenlano.ai.painting.bean;

public class ABTestPriceBean {
    public String name;
    /**
     * Both prices are kept as text; nothing here parses, compares or formats them.
     */
    public String orig_price;
    public String price;
    public String product_unique_id;

    public String getName() {
        return name;
    }

    public String getOrig_price() {
        return orig_price;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_unique_id() {
        return product_unique_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrig_price(String orig_price) {
        this.orig_price = orig_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_unique_id(String product_unique_id) {
        this.product_unique_id = product_unique_id;
    }
}
