package com.app.meiyuan.ui.personal.materialalbum;

import com.app.meiyuan.base.BaseActivity;

public class MyImageExampleActivity extends BaseActivity {
}
