package com.app.meiyuan.ui.personal.student_my_correct_list;

import com.app.meiyuan.base.BaseActivity;

public class StudentCorrectListActivity extends BaseActivity {
}
