/*
 * A single shared parser, made on first request, rewrites every marked hex code point in one regex
 * pass and keeps all other text as it is.
 */
package com.app.meiyuan.widgets.meiyuanuiemoji;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns each "[e]1f600[/e]" (a hex code point) into that character.
 */
public class EmojiParser {
    private static final Pattern EMOJI = Pattern.compile("\\[e\\]([0-9a-fA-F]{1,6})\\[/e\\]");
    private static EmojiParser instance;

    public static synchronized EmojiParser getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiParser();
        }
        return instance;
    }

    public String parseEmoji(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = EMOJI.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            // For 1f600 the parsed value is 128512, which is above 0xFFFF, so toChars gives a
            // surrogate pair of two chars; values above 0x10FFFF make toChars throw.
            String emoji = new String(Character.toChars(Integer.parseInt(matcher.group(1), 16)));
            matcher.appendReplacement(out, Matcher.quoteReplacement(emoji));
        }
        return matcher.appendTail(out).toString();
    }
}
