package com.app.meiyuan.base;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.account.AccountObtainEvent;
import com.app.meiyuan.bean.UserInfoObject;
import com.app.meiyuan.util.HttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in user. Sign-in itself is outside this code: it leaves "session" and "uid" in the
 * app's data.
 */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();
    private UserInfoObject.UserInfoContent userData;

    public static AccountManager getInstance() {
        return instance;
    }

    public String getSession() {
        return BaseApplication.getInstance().getData("session");
    }

    public String getUserId() {
        return BaseApplication.getInstance().getData("uid");
    }

    public UserInfoObject.UserInfoContent getUserData() {
        return userData;
    }

    /**
     * Fetches the user off the main thread, then keeps it, stores the answer under
     * "correct_count" and posts AccountObtainEvent on the main thread. No user, no event.
     */
    public void updateUserInfo(final String session, final String uid) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String json = HttpUtils.get("user/info", "session", session, "uid", uid);
                final UserInfoObject obj = JSON.parseObject(json, UserInfoObject.class);
                if (obj == null || obj.data == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        userData = obj.data;
                        BaseApplication.getInstance().setData("correct_count", json);
                        EventBus.getDefault().post(new AccountObtainEvent(obj.data));
                    }
                });
            }
        }).start();
    }
}
