/*
 * Opens an H5 page in a ProgressWebView under a toolbar whose back button closes the screen; the
 * page address arrives as the "url" extra and goes through MKClient.toServer before loading.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.view.ProgressWebView;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;

/**
 * The coupon rules H5 page under a toolbar, loading with a progress bar.
 */
public class CouponsRuleWebActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields from the layout; initData uses mBackIv, mTitleTv and
     * mWebView, so they must be bound before it runs.
     */
    @BindView(R.id.common_rl_tool_bar)
    RelativeLayout mWebToolbar;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView mBackIv;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView mTitleTv;
    @BindView(R.id.webview)
    ProgressWebView mWebView;

    /**
     * The "url" extra is the one initData reads; the slide-in transition must follow startActivity
     * to apply.
     */
    public static void runActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, CouponsRuleWebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_rule_web;
    }

    @Override
    public void initData() {
        mTitleTv.setText("使用规则");
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A plain WebViewClient keeps links that the page follows inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(MKClient.toServer(getIntent().getStringExtra("url")));
    }
}
