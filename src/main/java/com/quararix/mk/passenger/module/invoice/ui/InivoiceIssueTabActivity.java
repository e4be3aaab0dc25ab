/*
 * Opens the invoice-issuing screen with a tab bar over a swipeable pager. It reads an invoice data
 * bean, a mode string and an order-number string from the launch intent. If the bean's
 * electronic-invoice flag equals "1", the screen shows an electronic page and then a paper page;
 * otherwise it shows only the paper page. initData fills the title list and initFragment fills the
 * matching fragment list in the same order, and the adapter needs both lists. A page-change
 * listener keeps the toolbar title in step with the page the user is on.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.view.ViewPagerSlide;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.base.ui.BaseFragmentAdapter;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;

import java.util.ArrayList;
import java.util.List;

public class InivoiceIssueTabActivity extends BaseActivity {
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    TextView commonTvToolBarRightbtn;
    @BindView(R.id.common_tv_tool_bar_divider)
    View commonTvToolBarDivider;
    @BindView(R.id.common_rl_tool_bar)
    RelativeLayout commonRlToolBar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPagerSlide viewPager;
    /**
     * mElectronicFragment is created only when the flag is "1"; otherwise it stays null.
     */
    ElectronicFragment mElectronicFragment;
    PaperFragment mPaperFragment;
    /**
     * Parallel lists: titles[i] labels mFragmentList[i]. Both hold two entries when the flag is
     * "1" and one entry otherwise.
     */
    public List<Fragment> mFragmentList;
    public List<String> titles;
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * The "" defaults are replaced in initData by getStringExtra, which returns null when the
     * caller did not supply the extra.
     */
    public String orderNoStr = "";
    public InivoiceBean.DataBean data;
    public String byMode = "";

    /**
     * Packs the three values under the keys "data", "byMode" and "orderNoStr", which initData
     * reads back. dataBean must not be null, because initData calls getElectronicInvoice on it.
     */
    public static void runActivity(Activity activity, InivoiceBean.DataBean dataBean, String mode, String str) {
        Intent intent = new Intent(activity, InivoiceIssueTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        bundle.putString("byMode", mode);
        bundle.putString("orderNoStr", str);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_inivoice_tab;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        //软键盘弹起时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置屏幕不自动旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        orderNoStr = getIntent().getStringExtra("orderNoStr");
        data = (InivoiceBean.DataBean) getIntent().getSerializableExtra("data");
        byMode = getIntent().getStringExtra("byMode");
        // The opening title matches page 0: electronic when the flag is "1", paper otherwise.
        commonTvToolBarTitle.setText(data.getElectronicInvoice().equals("1") ? "开具电子发票" : "开具纸质发票");
        titles = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        if (titles.size() > 0) {
            titles.clear();
        }
        //根据判断值   设置第一个界面
        if (data.getElectronicInvoice().equals("1")) {
            titles.add("电子发票");
        }
        // The paper tab is always added last, so it is at index 1 when the electronic tab exists
        // and at index 0 when it does not.
        titles.add("纸质发票");
        initFragment();
    }



    private void initFragment() {

        // Clearing first means each call rebuilds the list from scratch instead of appending to
        // it.
        mFragmentList.clear();
        if (data.getElectronicInvoice().equals("1")) {
            mElectronicFragment = new ElectronicFragment();
            mFragmentList.add(mElectronicFragment);
        }
        mPaperFragment = new PaperFragment();
        mFragmentList.add(mPaperFragment);
        // The first call creates the adapter; later calls hand the rebuilt lists to the existing
        // adapter.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), mFragmentList, titles);
        }

        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Decides by fragment type, not by position, because the paper page's index
                // depends on the flag. With flag "1", position 1 is a PaperFragment and gets the
                // paper title; with any other flag, position 0 is the PaperFragment.
                if (mFragmentList.get(position) instanceof ElectronicFragment) {
                    commonTvToolBarTitle.setText("开具电子发票");
                } else {
                    commonTvToolBarTitle.setText("开具纸质发票");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Builds the tabs from the adapter's page titles, so it must come after setAdapter.
        tabs.setupWithViewPager(viewPager);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @OnClick(R.id.common_iv_tool_bar_back)
    public void onViewClicked() {
        // The back arrow just closes the screen and returns nothing to the caller.
        finish();
    }
}
