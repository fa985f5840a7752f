package com.app.meiyuan.push;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.base.AccountManager;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.bean.RedNumObject;
import com.app.meiyuan.util.HttpUtils;
import com.app.meiyuan.util.MsgNumUtil;

import org.greenrobot.eventbus.EventBus;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    /**
     * Fetches the red counts, keeps them under "pushRedNumObject" and posts PushRedDotObject on
     * the main thread.
     */
    public void sendRedRequest() {
        final String session = AccountManager.getInstance().getSession();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String json = HttpUtils.get("user/rednum", "session", session);
                final RedNumObject obj = JSON.parseObject(json, RedNumObject.class);
                if (obj == null || obj.data == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.getInstance().setData("pushRedNumObject", json);
                        EventBus.getDefault().post(new PushRedDotObject(MsgNumUtil.getMsgCount(obj) == 0));
                    }
                });
            }
        }).start();
    }
}
