/*
 * Declares a nested Presenter contract with hooks for view creation, refresh and load-more.
 */
package com.quararix.mk.passenger.module.personalcenter.view;

/**
 * 个人中心view层
 */
public interface View {
    /**
     * 通信类
     */
    interface Presenter {

        void onViewCreate();

        void startRefresh();

        void startLoadMore();
    }
}
