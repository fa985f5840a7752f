package com.app.meiyuan.mvp.framework.ui.tutoring;

import com.app.meiyuan.base.BaseActivity;

public class TutoringTeacherListActivity extends BaseActivity {
}
