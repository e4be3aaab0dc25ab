/*
 * Shows the user information management menu; its two rows open the personal information screen or
 * the account deletion screen.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;

/**
 * Desc: 用户信息管理
 */
public class UserManageActivity extends BaseToolbarActivity {

    /**
     * Uses the same slide-in transition as the other screens in this module.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, UserManageActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manage;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Only sets the toolbar title; the layout needs no data.
     */
    @Override
    public void initData() {
        initToolBar("用户信息管理");

    }

    /**
     * Both rows share this handler and are told apart by view id; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.rl_user, R.id.rl_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user:
                PersonalInformationActivity.runActivity(this);
                break;
            case R.id.rl_logout:
                UserLogoutActivity.runActivity(this);
                break;
        }
    }
}
