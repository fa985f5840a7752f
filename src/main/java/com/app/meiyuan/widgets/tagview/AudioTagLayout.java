/*
 * A RelativeLayout subclass that adds only the constructor used for XML inflation.
 */
package com.app.meiyuan.widgets.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AudioTagLayout extends RelativeLayout {

    public AudioTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
