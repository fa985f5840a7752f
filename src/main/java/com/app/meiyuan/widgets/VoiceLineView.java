/*
 * A bare View subclass with only the constructor used when inflating from XML.
 */
package com.app.meiyuan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
