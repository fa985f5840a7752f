package com.app.meiyuan.ui.personal;

import android.os.Bundle;

import com.app.meiyuan.mvp.framework.ui.common.SimpleWebViewActivity;

/**
 * The invite-friends page.
 */
public class InvitationActivity extends SimpleWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("邀请好友");
    }
}
