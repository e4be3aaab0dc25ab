/*
 * Builds PAGES guide pages in a ViewPager, one GuideFragment per index, and adds one dot ImageView
 * per page to mViewGroup in the same loop, so the dots match the pages one to one. Whenever a page
 * is selected, showDot redraws every dot so that only the one at the current index shows the on
 * drawable. No presenter is used.
 */
package com.quararix.mk.passenger.module.launch.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.base.ui.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页: the GuideFragment pages with a dot each in ll_tips; the last page's button leads to
 * login.
 */
public class GuideActivity extends BaseActivity {

    /**
     * Changing this changes both the number of fragments and the number of dots.
     */
    private static final int PAGES = 4;

    ViewPager mViewPager;
    ViewGroup mViewGroup;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        List<Fragment> pages = new ArrayList<>();
        // 8 dp in pixels is the dot's width and height, and half of it is the left and right
        // margin, so neighbouring dots sit 8 dp apart.
        int size = Utils.dip2px(this, 8);
        for (int i = 0; i < PAGES; i++) {
            pages.add(GuideFragment.newInstance(i));
            ImageView dot = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mViewGroup.addView(dot, params);
        }
        mViewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), pages));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        // The page listener fires only when the page changes, so the first page's dot has to be
        // lit here.
        showDot(0);
    }

    private void showDot(int position) {
        // Every child is cast to ImageView, so mViewGroup must hold only the dots added above.
        for (int i = 0; i < mViewGroup.getChildCount(); i++) {
            ((ImageView) mViewGroup.getChildAt(i)).setImageResource(i == position ? R.drawable.ic_guide_dot_on : R.drawable.ic_guide_dot_off);
        }
    }
}
