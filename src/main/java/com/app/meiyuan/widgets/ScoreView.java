/*
 * A bare View subclass that adds nothing beyond the layout-inflation constructor.
 */
package com.app.meiyuan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScoreView extends View {

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
