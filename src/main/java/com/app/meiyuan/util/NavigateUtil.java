package com.app.meiyuan.util;

import android.content.Context;
import android.content.Intent;

import com.app.meiyuan.ui.personal.UserInfoActivity;

public class NavigateUtil {

    public static void gotoUserInfo(Context context, String uid) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }
}
