package com.app.meiyuan.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.R;
import com.app.meiyuan.adapter.MyCouponAdapter;
import com.app.meiyuan.base.AccountManager;
import com.app.meiyuan.base.BaseActivity;
import com.app.meiyuan.bean.CouponInfo;
import com.app.meiyuan.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons in three tabs: valid ("1"), used ("2") and expired ("3"), each loaded from the API.
 */
public class MyCoupionActivity extends BaseActivity implements View.OnClickListener {
    private final List<CouponInfo.DataBean> coupons = new ArrayList<>();
    private MyCouponAdapter adapter;
    private View[] tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ((TextView) findViewById(R.id.tv_titlebar_title)).setText("课程券");
        findViewById(R.id.iv_titlebar_back).setOnClickListener(this);
        tabs = new View[]{findViewById(R.id.tv_coupon_valid), findViewById(R.id.tv_coupon_used),
                findViewById(R.id.tv_coupon_expired)};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        RecyclerView recyclerView = findViewById(R.id.coupon_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCouponAdapter(this, coupons, R.layout.item_coupon_list);
        recyclerView.setAdapter(adapter);
        loadCoupons(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                loadCoupons(i);
                return;
            }
        }
        finish();
    }

    private void loadCoupons(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
        }
        final String status = String.valueOf(tab + 1);
        final String session = AccountManager.getInstance().getSession();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final CouponInfo info = JSON.parseObject(HttpUtils.get("coupon/list", "session", session, "status", status), CouponInfo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        coupons.clear();
                        if (info != null && info.data != null) {
                            coupons.addAll(info.data);
                        }
                        adapter.setStatus(status);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
