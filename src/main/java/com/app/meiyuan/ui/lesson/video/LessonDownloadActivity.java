package com.app.meiyuan.ui.lesson.video;

import android.content.Context;
import android.content.Intent;

import com.app.meiyuan.base.BaseActivity;

public class LessonDownloadActivity extends BaseActivity {

    public static void startActivity(Context context, int type, String lessonId) {
        Intent intent = new Intent(context, LessonDownloadActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("lessonid", lessonId);
        context.startActivity(intent);
    }
}
