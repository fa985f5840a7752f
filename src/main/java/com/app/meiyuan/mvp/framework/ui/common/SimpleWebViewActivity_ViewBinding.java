/*
 * Binds SimpleWebViewActivity's title text view and web view to its fields, and sends clicks on
 * the callback view to onClicks through a debounced listener. unbind undoes all of this and works
 * only once.
 */
package com.app.meiyuan.mvp.framework.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.meiyuan.R;

public class SimpleWebViewActivity_ViewBinding implements Unbinder {
    private SimpleWebViewActivity target;

    /**
     * Keeps the callback view because the activity has no field for it; unbind needs it to remove
     * the listener.
     */
    private View simpleCallbackView;

    @UiThread
    public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target) {
        // Looks views up from the window's decor view, so the content layout must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.simple_title_tv, "field 'titleTv'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.simple_web_view, "field 'webView'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.simple_callback_view, "method 'onClicks'");
        simpleCallbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleWebViewActivity target = this.target;
        // this.target is nulled before anything else is cleared, so a second unbind throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.webView = null;

        simpleCallbackView.setOnClickListener(null);
        simpleCallbackView = null;
    }
}
