package com.app.meiyuan.util;

import android.graphics.drawable.Drawable;

import com.app.meiyuan.base.BaseApplication;

public class UIUtils {

    /** The drawable with its bounds set to its own size, for setCompoundDrawables. */
    public static Drawable getDrawableLeft(int resId) {
        Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
