package com.app.meiyuan.ui.correct.crunchies;

import android.content.Context;
import android.content.Intent;

import com.app.meiyuan.base.BaseActivity;

public class CrunchiesActivity extends BaseActivity {

    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, CrunchiesActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
