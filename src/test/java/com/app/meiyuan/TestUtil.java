package com.app.meiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.meiyuan.base.BaseApplication;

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
}
