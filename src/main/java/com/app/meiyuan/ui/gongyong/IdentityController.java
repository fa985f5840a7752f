package com.app.meiyuan.ui.gongyong;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows a user's identity badges: verified teacher, correcting teacher, press.
 */
public class IdentityController {

    public static void setIdentityImage(ImageView cam, ImageView redpen, ImageView press, int ukind,
                                        int ukind_verify, int featureflag, int role_type) {
        cam.setVisibility(ukind == 1 && ukind_verify == 1 ? View.VISIBLE : View.GONE);
        redpen.setVisibility((featureflag & 1) == 1 ? View.VISIBLE : View.GONE);
        press.setVisibility(role_type == 2 ? View.VISIBLE : View.GONE);
    }
}
