package com.app.meiyuan.mvp.framework.ui.personal;

import com.app.meiyuan.base.BaseActivity;

public class IncomeMvpActivity extends BaseActivity {
}
