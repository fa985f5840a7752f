package com.app.meiyuan.ui.personal.group;

import com.app.meiyuan.base.BaseActivity;

public class MyGroupActivity extends BaseActivity {
}
