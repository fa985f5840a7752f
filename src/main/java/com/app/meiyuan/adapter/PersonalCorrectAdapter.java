/*
 * The same tile grid as UserClassifyAdapter; the constructor only forwards the names and icons.
 */
package com.app.meiyuan.adapter;

import android.content.Context;

public class PersonalCorrectAdapter extends UserClassifyAdapter {

    public PersonalCorrectAdapter(Context context, String[] names, int[] icons) {
        super(context, names, icons);
    }
}
