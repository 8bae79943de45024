/*
 * Groups three lists of ABTestPriceBean, named initial, test and third_products, each a public
 * field whose getter and setter pass the list reference through unchanged.
 */
package com.zenlano.ai.painting.bean;

import java.util.List;

/**
 * The class does not implement Serializable, so it cannot be written with Java object
 * serialization.
 */
public class PriceBean {

    public List<ABTestPriceBean> initial;
    public List<ABTestPriceBean> test;
    public List<ABTestPriceBean> third_products;

    public List<ABTestPriceBean> getInitial() {
        return initial;
    }

    public List<ABTestPriceBean> getTest() {
        return test;
    }

    public List<ABTestPriceBean> getThird_products() {
        return third_products;
    }

    public void setInitial(List<ABTestPriceBean> initial) {
        this.initial = initial;
    }

    public void setTest(List<ABTestPriceBean> test) {
        this.test = test;
    }

    public void setThird_products(List<ABTestPriceBean> third_products) {
        this.third_products = third_products;
    }
}
