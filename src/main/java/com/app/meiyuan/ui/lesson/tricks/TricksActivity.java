package com.app.meiyuan.ui.lesson.tricks;

import com.app.meiyuan.base.BaseActivity;

public class TricksActivity extends BaseActivity {
}
