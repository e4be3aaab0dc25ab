/*
 * Activity base that adds pull-to-refresh and a loading overlay to the toolbar activity. Views are
 * bound before the parent's onCreate calls initData, so initData can wire the refresh listener. A
 * pull checks the network, then either calls onRefreshData or stops the spinner with a toast. The
 * getResources override pins the font scale to 1.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.NetWorkUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.listener.OnRefreshListener;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;

public abstract class BaseRefreshActivity<P extends BasePresenter> extends BaseToolbarActivity<P> implements OnRefreshListener {
    public SwipeRefreshLayout mRefreshLayout;
    LinearLayout mLoadingLayout;
    ImageView mLoadingIconIv;


    @Override
    public void initData() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setFocusable(false);
            mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_000000));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (NetWorkUtil.haveAvailableNetWork(BaseRefreshActivity.this)) {
                        onRefreshData();
                    } else {
                        ToastUtil.showShortToast(BaseRefreshActivity.this, getString(R.string.tip_network_no));
                        // Without this the spinner started by the pull would keep turning, since
                        // no data call will end it.
                        hideRefreshLoading();
                    }
                }
            });
        }
    }



    /**
     * 显示下拉刷新动画
     */
    public void showRefreshLoading() {
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshing())
            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(true);
                }
            });
    }
    /**
     * 隐藏下拉刷新动画
     */
    public void hideRefreshLoading() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing())
            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            });
    }

    /**
     * 加载提示框-加载中
     */
    public void showLoadingLayout() {
        if (mLoadingIconIv != null) {
            // Only loads the loading image into the icon; the overlay's visibility is left
            // unchanged.
            Glide.with(this).load(R.drawable.bg_loading).into(mLoadingIconIv);
        }
    }

    /**
     * 加载提示框-暂无数据
     */
    public void showNoDataLayout() {
        // Shows the overlay and swaps the icon; hideLoadingLayout hides it again.
        if (mLoadingLayout != null) mLoadingLayout.setVisibility(View.VISIBLE);
        if (mLoadingIconIv != null) {
            mLoadingIconIv.setImageResource(R.drawable.bg_nodata);
        }
    }

    /**
     * 加载提示框-网络异常
     */
    public void showNetworkErrorLayout() {
        if (mLoadingLayout != null) mLoadingLayout.setVisibility(View.VISIBLE);
        if (mLoadingIconIv != null) {
            mLoadingIconIv.setImageResource(R.drawable.bg_network_error);
        }
    }

    public void hideLoadingLayout() {
        if (mLoadingLayout != null) mLoadingLayout.setVisibility(View.GONE);
    }

    /**
     *  将字体设置为原始尺寸
     **/
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if(configuration.fontScale != 1){
            // getResources is called here for its side effect of resetting the font scale.
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // When the font scale is not 1, the shared Resources are updated with a default
        // Configuration, whose font scale is 1, so text ignores the system font size. Every
        // getResources call repeats this check.
        if(resources.getConfiguration().fontScale != 1){
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources ;
    }

}
