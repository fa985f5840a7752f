package com.app.meiyuan.ui.study;

import com.app.meiyuan.base.BaseActivity;

public class MybMoreBooksActivity extends BaseActivity {
}
