/*
 * Feeds a list with one row per homework category from the user's correct_count list, showing each
 * category's name and count. The red dot on a row comes from the unread counts stored as JSON
 * under "pushRedNumObject" in the app's data. getView calls getRedNum for every bound row, and
 * getRedNum parses that JSON again each time. A changed stored value therefore appears as soon as
 * the rows are bound again.
 */
package com.app.meiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.meiyuan.R;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.bean.RedNumObject;
import com.app.meiyuan.bean.UserInfoObject;

import java.util.List;

/**
 * The homework categories: name and count, with a red dot while correct_msg.num_<maintypeid> in
 * "pushRedNumObject" is above zero.
 */
public class PersonalCategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserInfoObject.CorrectCount> list;

    public PersonalCategoryAdapter(Context context, List<UserInfoObject.CorrectCount> list, int type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list passes one in, so only new rows are inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        }
        UserInfoObject.CorrectCount item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.tv_category_num)).setText(item.num);
        // INVISIBLE rather than GONE keeps the dot's space, so the row does not shift when counts
        // change.
        convertView.findViewById(R.id.iv_category_red)
                .setVisibility(getRedNum(item.maintypeid) > 0 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private int getRedNum(String maintypeid) {
        // The stored JSON is parsed on every call; a missing answer, or one without data, gives 0
        // and keeps the dot hidden.
        RedNumObject obj = JSON.parseObject(BaseApplication.getInstance().getData("pushRedNumObject"), RedNumObject.class);
        if (obj == null || obj.data == null) {
            return 0;
        }
        // Only main types 1, 2, 4 and 5 have counters: "4" returns correct_msg.num_4, while "3" or
        // any other id returns 0. maintypeid must not be null, since a switch on a null String
        // throws.
        switch (maintypeid) {
            case "1":
                return obj.data.correct_msg.num_1;
            case "2":
                return obj.data.correct_msg.num_2;
            case "4":
                return obj.data.correct_msg.num_4;
            case "5":
                return obj.data.correct_msg.num_5;
            default:
                return 0;
        }
    }
}
