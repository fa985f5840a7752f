/*
 * Opens the personal page as several stub accounts, along the same path a user takes. It then
 * checks the shown user data, which grid tiles each role gets, where taps lead, how taps and push
 * events change the stored red counts and dots, the invite web page, and the page under an unknown
 * session. The test object subscribes to EventBus itself to record red dot posts in one test.
 * Helpers reduce grids and sets of visibilities to compact strings, so one assertEquals covers a
 * whole layout.
 */
package com.app.meiyuan.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.R;
import com.app.meiyuan.TestUtil;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.bean.RedNumObject;
import com.app.meiyuan.mvp.framework.ui.personal.IncomeMvpActivity;
import com.app.meiyuan.mvp.framework.ui.personal.MeCoinActivity;
import com.app.meiyuan.mvp.framework.ui.personal.MeCollectionMvpActivity;
import com.app.meiyuan.mvp.framework.ui.tutoring.MeCurriculumActivity;
import com.app.meiyuan.push.PushEventObject;
import com.app.meiyuan.push.PushRedDotObject;
import com.app.meiyuan.ui.MainActivity;
import com.app.meiyuan.ui.personal.download.MyDownloadActivity;
import com.app.meiyuan.ui.personal.group.MyGroupActivity;
import com.app.meiyuan.ui.personal.materialalbum.MyImageExampleActivity;
import com.app.meiyuan.ui.personal.msg.LetterListActivity;
import com.app.meiyuan.ui.personal.student_my_correct_list.StudentCorrectListActivity;
import com.app.meiyuan.ui.personal.teacher_my_correct_list.TeacherCorrectListActivity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    /**
     * Collects the hide flag of each PushRedDotObject in the order they arrive; it fills only
     * while this object is registered.
     */
    private final List<Boolean> dotPosts = new ArrayList<>();

    @Subscribe
    public void onEvent(PushRedDotObject event) {
        dotPosts.add(event.hide);
    }

    private static String text(PersonalActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String names(PersonalActivity page, int gridId) {
        GridView grid = page.findViewById(gridId);
        StringBuilder out = new StringBuilder();
        // Reads names from the adapter, not from the views, so tiles that are not laid out still
        // count; with a null adapter the result is an empty string.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            // An item is either a plain string or a CorrectCount entry, whose name field is used.
            out.append(item instanceof String ? item : ((com.app.meiyuan.bean.UserInfoObject.CorrectCount) item).name).append(' ');
        }
        return out.toString().trim();
    }

    private static String shown(PersonalActivity page, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // One digit per id, 1 for VISIBLE; INVISIBLE and GONE both give 0.
            out.append(page.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return out.toString();
    }

    private static Intent click(PersonalActivity page, int id) throws Exception {
        page.findViewById(id).performClick();
        // Returns the next started intent, or null if the click started nothing.
        return shadowOf(page).getNextStartedActivity();
    }

    private static int dotOf(PersonalActivity page, int gridId, int position, int dotId) {
        View tile = ((GridView) page.findViewById(gridId)).getChildAt(position);
        // -1 marks a tile the grid has not created, which keeps it apart from VISIBLE (0) and
        // INVISIBLE (4).
        return tile == null ? -1 : tile.findViewById(dotId).getVisibility();
    }

    @Test
    public void showsTheSignedInUser() throws Exception {
        PersonalActivity page = TestUtil.openPersonalPage("s-student", "1001");
        // The expected name ends in the character for code point 1f600, written as two UTF-16
        // chars.
        assertEquals("小明\uD83D\uDE00", text(page, R.id.tv_mine_name));
        assertEquals("12", text(page, R.id.attention_num));
        assertEquals("34", text(page, R.id.fans_num));
        assertEquals("美院帮Android版 3.2.8", text(page, R.id.tv_mine_verson));
        assertEquals("000", shown(page, R.id.iv_mine_cam, R.id.iv_redpen, R.id.iv_press));
        ImageView photo = page.findViewById(R.id.iv_mine_photo);
        // The photo counts as loaded once a Glide drawable is set, either directly or as the
        // second layer of a transition drawable.
        TestUtil.waitFor(() -> photo.getDrawable() instanceof GlideDrawable || photo.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) photo.getDrawable()).getDrawable(1) instanceof GlideDrawable);
    }

    @Test
    public void laysOutTheGridsByRole() throws Exception {
        // Each case holds the session, then the names in the classify grid, the second grid, the
        // correct grid and the homework grid, then ten visibility digits in the order of the ids
        // below.
        String[][] cases = {
                {"s-student", "下载 最近学习 收藏 作品 小组 消息|课程表 订单 课程券||素描 速写 色彩 设计|1111001000"},
                {"s-coach0", "下载 最近学习 订单 课程券 收藏 作品 小组 消息||批改任务 范例图||0001110110"},
                {"s-coach1", "下载 最近学习 订单 课程券 收藏 作品 小组 消息||批改任务 课程表 范例图||0001110110"},
                {"s-press", "下载 最近学习 收藏 作品 小组 消息|订单 课程券||素描|0011001001"},
                {"s-unverified", "下载 最近学习 收藏 作品 小组 消息|订单 课程券|||0000001000"},
                {"s-teacher", "下载 最近学习 收藏 作品 小组 消息|订单 课程券||素描|0011001100"},
        };
        for (String[] c : cases) {
            // Each case signs in again and opens a new page; the session string is passed as the
            // assertion message so a failure names the case.
            PersonalActivity page = TestUtil.openPersonalPage(c[0], "1");
            assertEquals(c[0], c[1], names(page, R.id.classify_gridview) + "|" + names(page, R.id.gv_correct_grid)
                    + "|" + names(page, R.id.gv_correct) + "|" + names(page, R.id.grid_view) + "|"
                    + shown(page, R.id.grid_view, R.id.tv_correct, R.id.ll_correct_grid, R.id.top_item, R.id.gv_correct,
                    R.id.gv_correct_income, R.id.tv_mine_gold, R.id.iv_mine_cam, R.id.iv_redpen, R.id.iv_press));
        }
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void gridsAndButtonsOpenTheirScreens() throws Exception {
        PersonalActivity page = TestUtil.openPersonalPage("s-student", "1001");
        Class<?>[] tiles = {MyDownloadActivity.class, MyLessonActivity.class, MeCollectionMvpActivity.class,
                MyWorkActivity.class, MyGroupActivity.class, LetterListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertOpens(tiles[i], TestUtil.tap(page, R.id.classify_gridview, i));
        }
        // Tapping the same tile again queues a fresh intent, so the extras are read from this
        // second tap.
        assertEquals("1001", TestUtil.tap(page, R.id.classify_gridview, 2).getStringExtra("user_id"));
        assertEquals("1001", TestUtil.tap(page, R.id.classify_gridview, 3).getStringExtra("uid"));
        assertOpens(MeCurriculumActivity.class, TestUtil.tap(page, R.id.gv_correct_grid, 0));
        assertOpens(MyOrderActivity.class, TestUtil.tap(page, R.id.gv_correct_grid, 1));
        assertOpens(MyCoupionActivity.class, TestUtil.tap(page, R.id.gv_correct_grid, 2));
        // Each pair holds the expected maintypeid and name for one of the four homework tiles, in
        // grid order.
        String[][] homework = {{"4", "素描"}, {"5", "速写"}, {"1", "色彩"}, {"2", "设计"}};
        for (int i = 0; i < homework.length; i++) {
            Intent intent = TestUtil.tap(page, R.id.grid_view, i);
            assertOpens(StudentCorrectListActivity.class, intent);
            assertEquals(homework[i][0], intent.getStringExtra("maintypeid"));
            assertEquals(homework[i][1], intent.getStringExtra("name"));
        }
        assertTrue(click(page, R.id.tv_mine_friends).getStringExtra("url").startsWith("https://"));
        Intent feedback = click(page, R.id.tv_mine_record);
        assertOpens(FeedBackActivity.class, feedback);
        // his_uid is expected to be 3, not the signed-in uid.
        assertEquals("3", feedback.getStringExtra("his_uid"));
        assertEquals("1001", click(page, R.id.ly_attention).getStringExtra("uid"));
        Intent fans = click(page, R.id.ly_fans);
        assertOpens(MyFansActivity.class, fans);
        assertEquals("1001", fans.getStringExtra("uid"));
        assertEquals("1001", click(page, R.id.rl_mine_head).getStringExtra("uid"));
        assertOpens(ModifyUserInfoActivity.class, click(page, R.id.tv_titlebar_right));
        assertOpens(MeCoinActivity.class, click(page, R.id.tv_mine_gold));
        assertOpens(SettingActivity.class, click(page, R.id.tv_mine_setting));

        // Opens a coach page to reach the grids that only coaches get; the student page stays
        // open.
        PersonalActivity coach = TestUtil.openPersonalPage("s-coach1", "2002");
        assertOpens(TeacherCorrectListActivity.class, TestUtil.tap(coach, R.id.gv_correct, 0));
        assertOpens(MeCurriculumActivity.class, TestUtil.tap(coach, R.id.gv_correct, 1));
        assertOpens(MyImageExampleActivity.class, TestUtil.tap(coach, R.id.gv_correct, 2));
        assertOpens(IncomeMvpActivity.class, TestUtil.tap(coach, R.id.gv_correct_income, 0));
        assertOpens(MeCoinActivity.class, TestUtil.tap(coach, R.id.gv_correct_income, 1));
    }

    /**
     * Parses the red counts as they are stored in the application data, so each check sees what
     * the taps wrote.
     */
    private static RedNumObject stored() {
        return JSON.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
    }

    @Test
    public void tapsClearTheirRedCount() throws Exception {
        PersonalActivity page = TestUtil.openPersonalPage("s-student", "1001");
        // Registered only around these taps, so dotPosts records just their posts.
        EventBus.getDefault().register(this);
        TestUtil.tap(page, R.id.gv_correct_grid, 1);
        assertEquals(0, stored().data.groupbuy_msg.num);
        TestUtil.tap(page, R.id.gv_correct_grid, 2);
        assertEquals(0, stored().data.coupon_msg.num);
        TestUtil.tap(page, R.id.grid_view, 0);
        assertEquals(0, stored().data.correct_msg.num_4);
        EventBus.getDefault().unregister(this);
        PersonalActivity coach = TestUtil.openPersonalPage("s-coach0", "2001");
        EventBus.getDefault().register(this);
        TestUtil.tap(coach, R.id.gv_correct, 0);
        assertEquals(0, stored().data.correct_msg.num);
        EventBus.getDefault().unregister(this);
        // Exactly four hide flags must have been posted across the student and coach taps, in this
        // order.
        assertEquals("[false, false, true, true]", dotPosts.toString());
    }

    @Test
    public void redDotsFollowTheCounts() throws Exception {
        PersonalActivity page = TestUtil.openPersonalPage("s-student", "1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A main screen opened after the page must show its mine dot once the counts load.
        TestUtil.waitFor(() -> main.findViewById(R.id.iv_main_mine_red).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, dotOf(page, R.id.gv_correct_grid, 0, R.id.answer_home_new_imv));
        assertEquals(View.VISIBLE, dotOf(page, R.id.gv_correct_grid, 2, R.id.answer_home_new_imv));
        assertEquals(View.VISIBLE, dotOf(page, R.id.grid_view, 0, R.id.iv_category_red));
        assertEquals(View.INVISIBLE, dotOf(page, R.id.grid_view, 2, R.id.iv_category_red));

        RedNumObject none = stored();
        // Zeroing num_4 in storage and posting type 7 must leave the dot shown, while the type 3
        // post below is what makes the page hide it.
        none.data.correct_msg.num_4 = 0;
        BaseApplication.getInstance().setData("pushRedNumObject", JSON.toJSONString(none));
        EventBus.getDefault().post(JSON.parseObject("{\"object\":{\"t\":7}}", PushEventObject.class));
        TestUtil.waitFor(() -> true);
        assertEquals(View.VISIBLE, dotOf(page, R.id.grid_view, 0, R.id.iv_category_red));
        EventBus.getDefault().post(JSON.parseObject("{\"object\":{\"t\":3}}", PushEventObject.class));
        TestUtil.waitFor(() -> dotOf(page, R.id.grid_view, 0, R.id.iv_category_red) == View.INVISIBLE);

        // A hide post must clear the main screen's mine dot at once, with no looper idle.
        EventBus.getDefault().post(new PushRedDotObject(true));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_main_mine_red).getVisibility());
        // A returned result is expected to make the page load the counts again from the stub API,
        // which brings num_4 back to 3.
        page.onActivityResult(1, 0, null);
        TestUtil.waitFor(() -> stored().data.correct_msg.num_4 == 3);
        // Lets main looper work that is due within 200 ms run before the final wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestUtil.waitFor(() -> dotOf(page, R.id.grid_view, 0, R.id.iv_category_red) == View.VISIBLE
                && main.findViewById(R.id.iv_main_mine_red).getVisibility() == View.VISIBLE);
    }

    @Test
    public void inviteOpensTheWebPage() throws Exception {
        Intent intent = click(TestUtil.openPersonalPage("s-student", "1001"), R.id.tv_mine_friends);
        assertOpens(InvitationActivity.class, intent);
        ActivityController<InvitationActivity> controller = Robolectric.buildActivity(InvitationActivity.class, intent).setup();
        InvitationActivity invite = controller.get();
        WebView web = invite.findViewById(R.id.simple_web_view);
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertEquals("邀请好友", ((TextView) invite.findViewById(R.id.simple_title_tv)).getText().toString());
        // With history, the back button goes back once in the web view and keeps the page open;
        // without history it finishes the page.
        shadowOf(web).setCanGoBack(true);
        invite.findViewById(R.id.simple_callback_view).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(!invite.isFinishing());
        shadowOf(web).setCanGoBack(false);
        TestUtil.waitFor(() -> true);
        invite.findViewById(R.id.simple_callback_view).performClick();
        assertTrue(invite.isFinishing());
        TestUtil.waitFor(() -> true); // lets the debouncing click listeners take taps again
    }

    @Test
    public void unknownSessionKeepsThePageAsLaidOut() throws Exception {
        TestUtil.signIn("s-nobody", "0");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // Sleeps in real time and then runs the looper, so any reply has had half a second to
        // arrive.
        Thread.sleep(500);
        TestUtil.waitFor(() -> true);
        // Under an unknown session the name and the tiles stay empty, while the version text still
        // shows.
        assertEquals("", text(page, R.id.tv_mine_name));
        assertEquals("", names(page, R.id.classify_gridview));
        assertEquals("美院帮Android版 3.2.8", text(page, R.id.tv_mine_verson));
    }
}
