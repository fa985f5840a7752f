package com.app.meiyuan.ui.lesson.live;

import com.app.meiyuan.base.BaseActivity;

public class LiveListActivity extends BaseActivity {
}
