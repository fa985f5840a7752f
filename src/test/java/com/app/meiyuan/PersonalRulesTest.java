/*
 * Each check feeds plain inputs to a static helper or to the shared parser and compares a compact
 * string or number, so no activity is started. Robolectric supplies only the application context
 * that the badge views and the parser need.
 */
package com.app.meiyuan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.bean.RedNumObject;
import com.app.meiyuan.ui.gongyong.IdentityController;
import com.app.meiyuan.util.MsgNumUtil;
import com.app.meiyuan.widgets.meiyuanuiemoji.EmojiParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the personal page rests on: identity badges, emoji codes, the red count sum. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRulesTest {

    /**
     * Makes three fresh views and lets setIdentityImage set their visibility. It returns one digit
     * per view, 1 for VISIBLE, so "100" means only the first badge shows.
     */
    private static String badges(int ukind, int verify, int featureflag, int roleType) {
        ImageView[] views = new ImageView[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new ImageView(RuntimeEnvironment.getApplication());
        }
        IdentityController.setIdentityImage(views[0], views[1], views[2], ukind, verify, featureflag, roleType);
        StringBuilder out = new StringBuilder();
        for (ImageView view : views) {
            out.append(view.getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return out.toString();
    }

    @Test
    public void identityBadges() {
        assertEquals("100", badges(1, 1, 0, 0));
        assertEquals("000", badges(1, 0, 0, 0));
        assertEquals("000", badges(0, 1, 0, 0));
        assertEquals("010", badges(0, 0, 3, 0));
        assertEquals("000", badges(0, 0, 2, 0));
        assertEquals("001", badges(0, 0, 0, 2));
        assertEquals("111", badges(1, 1, 1, 2));
    }

    @Test
    public void emojiCodesBecomeCharacters() {
        EmojiParser parser = EmojiParser.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("a\uD83D\uDE00b\u2764", parser.parseEmoji("a[e]1f600[/e]b[e]2764[/e]"));
        // The content is not hex, so the pattern does not match and the marker stays in the text.
        assertEquals("plain [e]zz[/e]", parser.parseEmoji("plain [e]zz[/e]"));
    }

    @Test
    public void msgCountSumsEveryCount() {
        // The seven counts are distinct powers of two, and 1+2+4+8+16+32+64 = 127, so the total
        // matches only if every count is added exactly once.
        RedNumObject obj = JSON.parseObject("{\"data\":{\"groupbuy_msg\":{\"num\":1},\"coupon_msg\":{\"num\":2},"
                + "\"correct_msg\":{\"num\":4,\"num_1\":8,\"num_2\":16,\"num_4\":32,\"num_5\":64}}}", RedNumObject.class);
        assertEquals(127, MsgNumUtil.getMsgCount(obj));
    }
}
