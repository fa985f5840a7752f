package com.app.meiyuan.util;

import com.app.meiyuan.bean.RedNumObject;

public class MsgNumUtil {

    /** The sum of all the unread counts. */
    public static int getMsgCount(RedNumObject obj) {
        RedNumObject.RedNumContent data = obj.data;
        RedNumObject.CorrectMsg correct = data.correct_msg;
        return data.groupbuy_msg.num + data.coupon_msg.num + correct.num + correct.num_1
                + correct.num_2 + correct.num_4 + correct.num_5;
    }
}
