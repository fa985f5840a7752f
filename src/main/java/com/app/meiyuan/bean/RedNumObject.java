/*
 * Groups the unread counts into groupbuy, coupon and correct sections. The correct section adds
 * per-type counts for main types 1, 2, 4 and 5, which the adapters read.
 */
package com.app.meiyuan.bean;

/**
 * The user/rednum answer: unread counts by kind.
 */
public class RedNumObject {
    public RedNumContent data;

    public static class RedNumContent {
        public Msg groupbuy_msg;
        public Msg coupon_msg;
        public CorrectMsg correct_msg;
    }

    public static class Msg {
        public int num;
    }

    public static class CorrectMsg extends Msg {
        public int num_1;
        public int num_2;
        public int num_4;
        public int num_5;
    }
}
