package com.quararix.mk.passenger.module.base.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * @des: RecyclerView滑动监听
 */

public abstract class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    //当前页码值
    private int current_page = 1;
    //第一个可见item位置加上屏幕内子项个数
    private int lastInScreen;
    //RecyclerView的总条目数
    private int totalItemCount;
    //上次请求下一页时的总条目数
    private int requestedAtTotal = -1;
    //LinearLayoutManager
    private LinearLayoutManager mLinearLayoutManager;

    public RecyclerViewOnScrollListener(LinearLayoutManager mLinearLayoutManager) {
        this.mLinearLayoutManager = mLinearLayoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // One past the last visible position; 0 when nothing is laid out.
        lastInScreen = mLinearLayoutManager.findFirstVisibleItemPosition() + mLinearLayoutManager
                .getChildCount();
        //RecyclerView的总条目数
        totalItemCount = mLinearLayoutManager.getItemCount();
        //判断是否滚动到底部
        boolean isBottom = lastInScreen != 0 && lastInScreen >= totalItemCount;
        // Advances the page once per item count, so repeated scroll events at the bottom
        // do not request further pages until new items have arrived.
        if (isBottom && totalItemCount != requestedAtTotal) {
            requestedAtTotal = totalItemCount;
            current_page++;
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int currentPage);
}
