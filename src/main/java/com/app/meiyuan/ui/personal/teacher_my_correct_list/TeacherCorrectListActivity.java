package com.app.meiyuan.ui.personal.teacher_my_correct_list;

import com.app.meiyuan.base.BaseActivity;

public class TeacherCorrectListActivity extends BaseActivity {
}
