/*
 * Base presenter for paged lists. The three public entry points all funnel into the subclass's
 * getData, each with its own type code. initLoading gates a request: it rejects overlapping loads
 * and any load-more once the end is reached, resets the page to 1 for first and refresh loads, and
 * shows the refresh indicator or the loading footer. Because isLoading is cleared here only on the
 * failed load-more path, a subclass must reset it when its request ends.
 */
package com.quararix.mk.passenger.module.base.presenter;

import com.quararix.mk.passenger.common.bean.LoadingMoreBean;
import com.quararix.mk.passenger.module.base.view.ILoadView;

import me.drakeet.multitype.Items;

/**
 * @des: 分页加载的 Presenter
 */
public abstract class BaseLoadPresenter<V extends ILoadView> extends BasePresenter<V> {

    /**
     * Type codes passed to getData; each public entry point supplies one.
     */
    public static final int TYPE_FIRST_GET_DATA = 0;
    public static final int TYPE_REFRESH_DATA = 1;
    public static final int TYPE_LOAD_MORE_DATA = 2;
    /**
     * Status values held by mLoadingMoreBean; they share numbers with the type codes but are only
     * compared with getStatus().
     */
    public static final int LOADING_MORE = 1;
    public static final int LOADING_MORE_FAILED = 2;
    public static final int LOADING_MORE_END = 3;
    /**
     * One footer object is reused, so initLoading can compare it by identity to avoid appending a
     * second footer.
     */
    protected LoadingMoreBean mLoadingMoreBean = new LoadingMoreBean(LOADING_MORE);
    protected int mPageNo = 1;
    /**
     * Set to 1 when the object is created and not updated anywhere in this class.
     */
    protected int mLastPageNo = mPageNo;
    protected Items mItems = new Items();
    //防止并发加载
    protected boolean isLoading;


    /**
     * 首次获取数据
     */
    public void firstGetData(Object... args) {
        getData(TYPE_FIRST_GET_DATA, args);
    }

    /**
     * 刷新数据
     */
    public void refreshData(Object... args) {
        getData(TYPE_REFRESH_DATA, args);
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(Object... args) {
        getData(TYPE_LOAD_MORE_DATA, args);
    }

    /**
     * 获取数据
     *
     * @param type :
     *             0:首次进入获取数据
     *             1:刷新
     *             2:加载更多
     */
    protected abstract void getData(int type, Object... args);

    /**
     * 判断是否开始加载数据，开始时置 isLoading = true，并处理逻辑
     *
     * @param type 刷新类型
     * @return 是否开始加载数据
     */
    protected boolean initLoading(int type) {

        //正在加载,直接返回
        if (isLoading) {
            // A refresh that arrives during a load is dropped, so the refresh indicator is hidden
            // rather than left spinning.
            if (TYPE_REFRESH_DATA == type) {
                mView.hideRefreshLoading();
            }
            return false;
        }
        //加载更多数据
        if (TYPE_LOAD_MORE_DATA == type && mLoadingMoreBean.getStatus() == LOADING_MORE_END) {
            // Returns before isLoading is set, so later refreshes still work after the end of the
            // list is reached.
            return false;
        }
        // Set before any view call, so a re-entrant request during the view update is rejected.
        isLoading = true;
        if (TYPE_LOAD_MORE_DATA != type) {
            // First and refresh loads restart at page 1; for a load-more, mPageNo is left for the
            // subclass to advance.
            mPageNo = 1;
        }
        //首次进入获取数据，无特殊处理

        //刷新数据
        if (TYPE_REFRESH_DATA == type) {
            mView.showRefreshLoading();
        }
        // 加载更多数据
        else if (TYPE_LOAD_MORE_DATA == type) {
            //先播放动画
            if (mLoadingMoreBean.getStatus() == LOADING_MORE) {
                int size = mItems.size();
                // Example: items [A, B] become [A, B, footer]; a second call sees the footer last
                // and adds nothing; an empty list gets no footer.
                if (size > 0 && mItems.get(size - 1) != mLoadingMoreBean) {
                    // 确保未添加上一次的显示加载更多
                    mItems.add(mLoadingMoreBean);
                }
                mView.refreshItems(mItems);
            } else if (mLoadingMoreBean.getStatus() == LOADING_MORE_FAILED) {
                // After a failed load-more the flag is undone and no request starts, so scrolling
                // does not retry by itself until the status is changed elsewhere.
                isLoading = false;
                return false;
            }
        }
        // True tells the caller to go on and send the request.
        return true;
    }

}
