package com.app.meiyuan.ui.personal;

import com.app.meiyuan.base.BaseActivity;

public class MyFansActivity extends BaseActivity {
}
