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
        // Fires on every scroll event while at the bottom, so the page can advance several times;
        // callers must ignore repeats.
        if (isBottom) {
            current_page++;
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int currentPage);
}
