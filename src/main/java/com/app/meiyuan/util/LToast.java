package com.app.meiyuan.util;

import android.widget.Toast;

import com.app.meiyuan.base.BaseApplication;

public class LToast {

    public static void showToast(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
