package com.app.meiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.ui.MainActivity;
import com.app.meiyuan.ui.personal.PersonalActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import api.ApiServer;

/** Helpers shared by the tests and the start: the stub API, sign-in, waiting, screen text. */
public class TestUtil {

    /** Starts the stub API and signs in as the sign-in outside this code would. */
    public static void signIn(String session, String uid) throws Exception {
        ApiServer.start();
        BaseApplication.getInstance().setData("session", session);
        BaseApplication.getInstance().setData("uid", uid);
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** The texts of the shown text views under a view, one a line. */
    public static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Signs in, opens the launcher, loads the red counts and taps "我的" as a user would. */
    public static PersonalActivity openPersonalPage(String session, String uid) throws Exception {
        TestUtil.signIn(session, uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.waitFor(() -> BaseApplication.getInstance().getData("pushRedNumObject") != null);
        main.findViewById(R.id.tv_main_mine).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        TestUtil.waitFor(() -> ((TextView) page.findViewById(R.id.tv_mine_name)).length() > 0);
        return page;
    }

    public static Intent tap(Activity page, int gridId, int position) throws Exception {
        GridView grid = page.findViewById(gridId);
        waitFor(() -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(page).getNextStartedActivity();
    }
}
