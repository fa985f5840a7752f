package com.app.meiyuan.mvp.widgets.level;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LevelView extends View {

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
