package com.app.meiyuan.push;

/**
 * Tells the "我的" entry to hide its red dot, or to show it.
 */
public class PushRedDotObject {
    public boolean hide;

    public PushRedDotObject(boolean hide) {
        this.hide = hide;
    }
}
