/*
 * Maps the coupon list answer. Each entry holds a type, price bounds, an expiry time and tip, and
 * an isSelect flag.
 */
package com.app.meiyuan.bean;

import java.util.List;

/**
 * The coupon/list answer.
 */
public class CouponInfo {
    public List<DataBean> data;

    public static class DataBean {
        public boolean isSelect;
        public String coupon_type;
        public String min_price;
        public String max_price;
        /** Unix seconds as text. */
        public String etime;
        public String expiring_tip;
    }
}
