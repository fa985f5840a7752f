package com.app.meiyuan.ui.personal.msg;

import com.app.meiyuan.base.BaseActivity;

public class LetterListActivity extends BaseActivity {
}
