package com.app.meiyuan.ui.study;

import android.content.Context;
import android.content.Intent;

import com.app.meiyuan.base.BaseActivity;

public class ActivityListActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ActivityListActivity.class));
    }
}
