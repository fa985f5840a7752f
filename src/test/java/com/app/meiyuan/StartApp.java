package com.app.meiyuan;

import android.app.Activity;
import android.content.Intent;

import com.app.meiyuan.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not a test): runs the stub API, signs in a stub student, launches the manifest's
 * launcher activity and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestUtil.signIn("s-student", "1001");
        BaseApplication app = BaseApplication.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        TestUtil.waitFor(() -> true);
        System.out.println("== " + cls.getSimpleName() + " ==");
        System.out.print(TestUtil.shownText(activity.getWindow().getDecorView()));
    }
}
