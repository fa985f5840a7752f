package com.app.meiyuan.mvp.widgets.gestures;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GestureRelativeLayout extends RelativeLayout {

    public GestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
