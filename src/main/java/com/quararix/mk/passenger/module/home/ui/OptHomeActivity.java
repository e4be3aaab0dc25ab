package com.quararix.mk.passenger.module.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;

/**
 * The home screen: the service tabs with the city name on top, the confirm-call header of a
 * booking, and the personal-centre drawer.
 */
public class OptHomeActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    TextView mUserNameTv;
    ImageView mUserIconIv;
    ImageView mivBack;
    RelativeLayout mConfirmCallHeaderLayout;
    View yuandian;
    TextView mCityNameTv;
    TabLayout tabs;
    DrawerLayout mDrawerLayout;
    RelativeLayout mPersonalCenterLayout;

    public static void runActivity(Context context) {
        Intent intent = new Intent(context, OptHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opt_home;
    }

    @Override
    public void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        String name = PrefsUtil.getInstance().getString(PrefsUtil.NAME, "");
        mUserNameTv.setText(name.isEmpty() ? getString(R.string.not_logged_in) : name);
        String city = PrefsUtil.getInstance().getString(PrefsUtil.LOCATION_CITYNAME, "");
        mCityNameTv.setText(city.isEmpty() ? getString(R.string.locating) : city);
    }

    /**
     * Opens the personal-centre drawer.
     */
    public void openPersonalCenter() {
        mDrawerLayout.openDrawer(mPersonalCenterLayout);
    }

    public void openPersonalInfo() {
    }

    /**
     * Leaves the confirm-call step and shows the service tabs again.
     */
    public void back() {
        mConfirmCallHeaderLayout.setVisibility(View.GONE);
        tabs.setVisibility(View.VISIBLE);
    }
}
