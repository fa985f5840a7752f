/*
 * The same tile grid as UserClassifyAdapter, with nothing added beyond forwarding names and icons.
 */
package com.app.meiyuan.adapter;

import android.content.Context;

public class PersonalCorrectitemAdapter extends UserClassifyAdapter {

    public PersonalCorrectitemAdapter(Context context, String[] names, int[] icons) {
        super(context, names, icons);
    }
}
