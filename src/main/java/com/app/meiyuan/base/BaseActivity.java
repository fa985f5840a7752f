/*
 * A base activity with two helpers: the app's version name, which is empty when the package lookup
 * fails, and a shortcut that starts an activity by its class.
 */
package com.app.meiyuan.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class BaseActivity extends Activity {

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
