/*
 * Fragment base that adds a refresh layout field and a way to stop its spinner.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quararix.mk.passenger.module.base.listener.OnRefreshListener;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.view.IRefreshView;

public abstract class BaseRefreshFragment<P extends BasePresenter>  extends BaseFragment<P> implements OnRefreshListener, IRefreshView {
    /**
     * Nothing here assigns this field; while it stays null hideRefreshLoading does nothing.
     */
    protected SwipeRefreshLayout mRefreshLayout;

    /**
     * 隐藏下拉刷新动画
     */
    @Override
    public void hideRefreshLoading() {
        // The stop is posted to the view's queue; the refreshing check uses the state at call
        // time.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing())
            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            });
    }
}
