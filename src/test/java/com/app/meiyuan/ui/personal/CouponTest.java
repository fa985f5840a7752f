/*
 * Checks the coupon list screen and its adapter: opening it from the personal page, switching
 * between the valid, used and expired lists, a near-expiry tip on a coupon added to a stub
 * account, and rows built straight from JSON. Each row is reduced to one text line, so a whole
 * list is compared as a single string; the timestamp-to-date helper is also checked on its own.
 */
package com.app.meiyuan.ui.personal;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.meiyuan.R;
import com.app.meiyuan.TestUtil;
import com.app.meiyuan.adapter.CouponAdapter;
import com.app.meiyuan.bean.CouponInfo;
import com.app.meiyuan.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /** Waits until the shown rows, each "type|price text|time|type colour|image shown", are as expected. */
    private static void assertRows(String expected, RecyclerView list) throws Exception {
        // waitFor throws after five seconds, and asserting again in the catch turns that timeout
        // into a comparison that reports both the expected and the actual rows.
        try {
            TestUtil.waitFor(() -> rows(list).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, rows(list));
        }
    }

    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Only attached child views are read, so rows scrolled out of view do not appear in the
        // string.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView type = row.findViewById(R.id.tv_coupion_type);
            out.append(type.getText()).append('|').append(((TextView) row.findViewById(R.id.tv_coupon_price)).getText())
                    .append('|').append(((TextView) row.findViewById(R.id.tv_activetime)).getText())
                    .append('|').append(Integer.toHexString(type.getCurrentTextColor()))
                    .append('|').append(row.findViewById(R.id.imag_select).getVisibility() == View.VISIBLE).append('\n');
        }
        return out.toString();
    }

    @Test
    public void myCouponsByStatus() throws Exception {
        PersonalActivity page = TestUtil.openPersonalPage("s-student", "1001");
        MyCoupionActivity screen = Robolectric.buildActivity(MyCoupionActivity.class,
                TestUtil.tap(page, R.id.gv_correct_grid, 2)).setup().get();
        RecyclerView list = screen.findViewById(R.id.coupon_recycler);
        assertRows("10-50元视频券|可兑换任意10-50元1节或1套视频课|有效期至2099.12.31|ff00a845|true\n"
                + "30-80元课程券|可兑换任意30-80元1节或1套视频课或直播课|有效期至2099.12.31|fff67f00|true\n", list);
        // Switching tabs loads a new list from the stub API; the wait inside assertRows covers the
        // delay.
        screen.findViewById(R.id.tv_coupon_used).performClick();
        assertRows("20-100元直播券|可兑换任意20-100元的1节或1套直播课|有效期至2099.12.31|ff999999|false\n", list);
        screen.findViewById(R.id.tv_coupon_expired).performClick();
        assertRows("30-80元课程券|可兑换任意30-80元1节或1套视频课或直播课|有效期至2026.06.30|ff999999|false\n", list);
    }

    @Test
    public void validCouponEndingSoonShowsTheTip() throws Exception {
        // One day from now, in seconds, which is the unit the date helper reads.
        long etime = System.currentTimeMillis() / 1000 + 24 * 3600;
        JSONObject coupon = JSON.parseObject("{\"coupon_type\":\"2\",\"min_price\":\"5\",\"max_price\":\"9\",\"used\":false}");
        coupon.put("etime", String.valueOf(etime));
        // ApiServer.start returns the server whose account data is edited here before sign-in, so
        // the screen loads this coupon along with the rest.
        ApiServer.start().account("s-teacher").getJSONArray("coupons").add(coupon);
        TestUtil.signIn("s-teacher", "5001");
        RecyclerView list = Robolectric.buildActivity(MyCoupionActivity.class).setup().get().findViewById(R.id.coupon_recycler);
        // The tip follows the date after three spaces.
        assertRows("5-9元直播券|可兑换任意5-9元的1节或1套直播课|有效期至"
                + TimeUtils.getStrTime(String.valueOf(etime)).replace("-", ".") + "   即将过期|ff3499db|true\n", list);
    }

    @Test
    public void couponChoiceRows() throws Exception {
        // The third entry has the unknown type 9 and is expected to leave type and price blank and
        // the text colour at the TextView default.
        List<CouponInfo.DataBean> data = JSON.parseObject("{\"data\":["
                + "{\"coupon_type\":\"1\",\"min_price\":\"10\",\"max_price\":\"50\",\"etime\":\"4102401600\",\"isSelect\":true},"
                + "{\"coupon_type\":\"2\",\"min_price\":\"20\",\"max_price\":\"90\",\"etime\":\"4102401600\"},"
                + "{\"coupon_type\":\"9\",\"min_price\":\"1\",\"max_price\":\"2\",\"etime\":\"43200\"}]}", CouponInfo.class).data;
        MyCoupionActivity host = Robolectric.buildActivity(MyCoupionActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new CouponAdapter(host, data, 0));
        // Setting the list as content attaches it, so its rows get laid out and can be read.
        host.setContentView(list);
        assertRows("10-50元视频券|可兑换任意10-50元1节或1套视频课|有效期至2099.12.31|ff00a845|true\n"
                + "20-90元直播券|可兑换任意20-90元的1节或1套直播课|有效期至2099.12.31|ff3499db|true\n"
                + "||有效期至1970.01.01|" + Integer.toHexString(new TextView(host).getCurrentTextColor()) + "|true\n", list);
        ImageView tick = list.getChildAt(0).findViewById(R.id.imag_select);
        // isSelect set to true gives the first row the selected tick; the second row, which has no
        // isSelect, gets the other drawable.
        assertEquals(R.drawable.select_image, org.robolectric.Shadows.shadowOf(tick.getDrawable()).getCreatedFromResId());
        tick = list.getChildAt(1).findViewById(R.id.imag_select);
        assertEquals(R.drawable.no_select, org.robolectric.Shadows.shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void strTimeIsTheDate() {
        // 4102401600 seconds falls on 2099-12-31, and 43200 is twelve hours after the epoch, which
        // is still 1970-01-01 in any zone within twelve hours of UTC.
        assertEquals("2099-12-31", TimeUtils.getStrTime("4102401600"));
        assertEquals("1970-01-01", TimeUtils.getStrTime("43200"));
    }
}
