/*
 * Wraps the given text as a SpannableString without adding any spans.
 */
package com.app.meiyuan.widgets.meiyuanuiemoji;

import android.content.Context;
import android.text.SpannableString;

public class ParseEmojiMsgUtil {

    public static SpannableString getExpressionString(Context context, String text) {
        return new SpannableString(text);
    }
}
