/*
 * A single shared instance that returns the placeholder drawable's resource id.
 */
package com.app.meiyuan.image;

import com.app.meiyuan.R;

public class MyPlaceDrawable {
    private static final MyPlaceDrawable instance = new MyPlaceDrawable();

    public static MyPlaceDrawable getinstens() {
        return instance;
    }

    public int getDefultDrawableId() {
        return R.drawable.place_holder;
    }
}
