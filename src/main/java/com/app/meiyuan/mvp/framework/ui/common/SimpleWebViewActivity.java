package com.app.meiyuan.mvp.framework.ui.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * Shows the page of extra "url" under the title of extra "title".
 */
public class SimpleWebViewActivity extends BaseActivity {
    protected TextView titleTv;
    protected WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web_view);
        ButterKnife.bind(this);
        titleTv.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** The back view: back in the page's history, else closes. */
    void onClicks() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
