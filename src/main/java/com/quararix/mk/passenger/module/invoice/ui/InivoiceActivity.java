/*
 * Shows a menu of four clickable rows and sends the user from three of them to other invoice
 * screens. ButterKnife binds the rows and routes their clicks to onViewClicked, which picks the
 * destination by the clicked view's id.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;

public class InivoiceActivity extends BaseToolbarActivity {

    @BindView(R.id.rl_account_pay)
    RelativeLayout rlAccountPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @BindView(R.id.rl_yl)
    RelativeLayout rlYl;

    /**
     * Starts this screen from the given activity. The slide animation is applied straight after
     * startActivity so that it governs this transition.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, InivoiceActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        // Sets up the shared toolbar from the base class with this screen's title.
        initToolBar("开具发票");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.rl_account_pay, R.id.rl_wx_pay, R.id.rl_zfb, R.id.rl_yl})
    public void onViewClicked(View view) {
        // Each case launches another screen with this activity as the caller.
        switch (view.getId()) {
            case R.id.rl_account_pay:
                InivoiceTabActivity.runActivity(this);
                break;
            case R.id.rl_wx_pay:
                InvoiceHistoryActivity.runActivity(this);
                break;
            case R.id.rl_zfb:
                // Opens the common web view on the invoicing-rules page URL from MKClient, passing
                // the title the web view displays.
                CommonWebViewActivity.runActivity(this, MKClient.H5_INVOICRULE,"开票规则");
                break;
        }
    }
}
