/*
 * Signs in a stub student, launches the home screen and waits until its grid shows eight tiles.
 * The tests then check the tile labels, which screen and which extras each tile's click starts,
 * and how the question tile's dot reacts to stored counts and EventBus posts.
 */
package com.app.meiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.R;
import com.app.meiyuan.TestUtil;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.mvp.framework.ui.tutoring.TutoringTeacherListActivity;
import com.app.meiyuan.push.PushEventObject;
import com.app.meiyuan.ui.lesson.live.LiveListActivity;
import com.app.meiyuan.ui.lesson.tricks.TricksActivity;
import com.app.meiyuan.ui.study.CommonViewActivity;
import com.app.meiyuan.ui.study.MybMoreBooksActivity;
import com.app.meiyuan.ui.study.QAListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private GridView grid;

    @Before
    public void launch() throws Exception {
        TestUtil.signIn("s-student", "1001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.home_gridview);
        // The grid fills only after the stub API answers, so the tests read tiles only once the
        // looper has reached this point.
        TestUtil.waitFor(() -> grid.getChildCount() == 8);
    }

    private View tile(int position) {
        return grid.getChildAt(position);
    }

    @Test
    public void showsTheEightLabelledTiles() {
        String[] labels = {"偷师", "一招", "图库", "精讲", "跟着画", "直播课", "图书", "名师问答"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) tile(i).findViewById(R.id.tv_classify)).getText().toString());
        }
    }

    @Test
    public void eachTileOpensItsScreen() {
        // Tiles 2 to 4 open the same host activity and differ only in the extras checked below.
        Class<?>[] screens = {TutoringTeacherListActivity.class, TricksActivity.class, CommonViewActivity.class,
                CommonViewActivity.class, CommonViewActivity.class, LiveListActivity.class,
                MybMoreBooksActivity.class, QAListActivity.class};
        Intent[] started = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            tile(i).performClick();
            // getNextStartedActivity removes each intent from the queue, so tile i is paired with
            // intent i.
            started[i] = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        assertEquals("MaterialFragment", started[2].getStringExtra("tag"));
        assertEquals("图库", started[2].getStringExtra("title"));
        assertEquals("ArticleFragment", started[3].getStringExtra("tag"));
        assertEquals("FollowDrawingFragment", started[4].getStringExtra("tag"));
        assertEquals("0", started[5].getStringExtra("fromwhere"));
    }

    @Test
    public void questionDotFollowsTheAnswerCount() {
        View dot = tile(7).findViewById(R.id.answer_home_new_imv);
        // The dot starts hidden, since no answer count has been stored yet.
        assertEquals(View.INVISIBLE, dot.getVisibility());
        BaseApplication.getInstance().setData("answer_red", "2");
        // A push of type 8 with a stored count of 2 must show the dot; the check comes right after
        // the post, with no looper idle.
        EventBus.getDefault().post(JSON.parseObject("{\"object\":{\"t\":8}}", PushEventObject.class));
        assertEquals(View.VISIBLE, dot.getVisibility());
        BaseApplication.getInstance().setData("answer_red", "0");
        // The answer_red_update string makes the tile read the stored count again, which is now 0.
        EventBus.getDefault().post("answer_red_update");
        assertEquals(View.INVISIBLE, dot.getVisibility());
        BaseApplication.getInstance().setData("answer_red", "2");
        // Any other string must be ignored: the count goes back to 2, but the dot stays hidden.
        EventBus.getDefault().post("another_update");
        assertEquals(View.INVISIBLE, dot.getVisibility());
        // Tile 6 has its own dot view, and it must stay hidden.
        assertEquals(View.INVISIBLE, tile(6).findViewById(R.id.answer_home_new_imv).getVisibility());
    }
}
