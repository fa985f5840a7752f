package com.app.meiyuan.mvp.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMEventActionUtils {

    public static void uMEventAction(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
