/*
 * Backs a grid in which position i pairs names[i] with icons[i]. A tile's red dot depends on its
 * display text. getRedNum compares that text with three fixed labels and reads the matching count
 * from the "pushRedNumObject" JSON stored in the app's data.
 */
package com.app.meiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.R;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.bean.RedNumObject;

/**
 * A grid of icon and name tiles. The order, coupon and correction-task tiles show a red dot while
 * their count in "pushRedNumObject" is above zero.
 */
public class UserClassifyAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    private final int[] icons;

    public UserClassifyAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The names array sets the tile count, so icons needs at least names.length entries.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_classify)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.tv_classify)).setText(names[position]);
        // Worked out again on every bind, which parses the stored JSON once per tile shown.
        convertView.findViewById(R.id.answer_home_new_imv)
                .setVisibility(getRedNum(names[position]) > 0 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private int getRedNum(String name) {
        RedNumObject obj = JSON.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
        if (obj == null || obj.data == null) {
            return 0;
        }
        // The match is on the visible label text, so renaming a tile drops its dot. The order
        // label returns groupbuy_msg.num, the coupon label coupon_msg.num, the correction-task
        // label correct_msg.num, and any other label 0.
        switch (name) {
            case "订单":
                return obj.data.groupbuy_msg.num;
            case "课程券":
                return obj.data.coupon_msg.num;
            case "批改任务":
                return obj.data.correct_msg.num;
            default:
                return 0;
        }
    }
}
