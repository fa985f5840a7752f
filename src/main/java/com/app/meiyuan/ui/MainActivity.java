package com.app.meiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.meiyuan.R;
import com.app.meiyuan.adapter.HomeClassifyAdapter;
import com.app.meiyuan.base.BaseActivity;
import com.app.meiyuan.push.PushManager;
import com.app.meiyuan.push.PushRedDotObject;
import com.app.meiyuan.ui.personal.PersonalActivity;
import com.app.meiyuan.widgets.GrapeGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher: the home grid, and the "我的" entry whose red dot follows PushRedDotObject.
 */
public class MainActivity extends BaseActivity {
    private View mineRedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        ((GrapeGridView) findViewById(R.id.home_gridview)).setAdapter(new HomeClassifyAdapter(this));
        mineRedView = findViewById(R.id.iv_main_mine_red);
        findViewById(R.id.tv_main_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PersonalActivity.class));
            }
        });
        PushManager.getInstance().sendRedRequest();
    }

    @Subscribe
    public void onEvent(PushRedDotObject event) {
        mineRedView.setVisibility(event.hide ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
