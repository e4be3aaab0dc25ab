/*
 * Reads the URL and title extras, titles the toolbar, and loads the URL, after MKClient.toServer,
 * in a WebView with JavaScript enabled. No presenter is used.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;

/**
 * Shows an H5 page (agreements, rules, about) under a toolbar with the given title.
 */
public class CommonWebViewActivity extends BaseToolbarActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    /**
     * Unlike the subclass launchers, takes any Context and sets no transition animation.
     */
    public static void runActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        // A null presenter makes NewBaseActivity skip both attachView and detachView.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initData() {
        initToolBar(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps the links the page opens inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(MKClient.toServer(getIntent().getStringExtra(EXTRA_URL)));
    }
}
