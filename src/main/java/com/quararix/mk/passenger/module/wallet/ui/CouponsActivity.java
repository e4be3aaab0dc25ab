/*
 * Shows the coupon screen with a toolbar and a three-page swipeable tab strip, and opens the rules
 * page from the toolbar's right button.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.view.ViewPagerSlide;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragmentAdapter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The passenger's coupons in three tabs, usable (1), used (2) and expired (3), with the rules
 * page behind the toolbar's right button.
 */
public class CouponsActivity extends BaseToolbarActivity {

    /**
     * Opens the screen with a slide from the right; the transition call has to follow
     * startActivity to apply to this launch.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CouponsActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * No presenter: nothing in this screen talks to the server; the list content lives in the
     * three fragments.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initData() {
        initToolBar("优惠券");
        setToolbarRightBtn("使用规则");
        // The right button is looked up by id after setToolbarRightBtn and opens the rules page
        // for MKClient.H5_COUPONS.
        findViewById(R.id.common_tv_tool_bar_rightbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponsRuleWebActivity.runActivity(CouponsActivity.this, MKClient.H5_COUPONS);
            }
        });
        List<Fragment> fragments = Arrays.<Fragment>asList(CouponsFragment.newInstance(1),
                CouponsFragment.newInstance(2), CouponsFragment.newInstance(3));
        ViewPagerSlide viewPager = findViewById(R.id.view_pager);
        // A limit of 3 with only three pages keeps every tab's fragment attached, so moving
        // between tabs never destroys one and its list state survives.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Titles pair with fragments by position, so the two lists must stay in the same order:
        // index 0 "可使用" goes with type 1, and so on.
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("可使用", "已使用", "已过期")));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
