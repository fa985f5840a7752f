/*
 * Reports the screen width in pixels and the density, read through BaseApplication, so it needs
 * the application's onCreate to have run first.
 */
package com.app.meiyuan.config;

import com.app.meiyuan.base.BaseApplication;

public class Constants {

    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenDensity() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().density;
    }
}
