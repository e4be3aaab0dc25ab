/*
 * Single callback asking the implementer to reload its data.
 */
package com.quararix.mk.passenger.module.base.listener;

/**
 * @des: 刷新数据的监听
 */

public interface OnRefreshListener {
    void onRefreshData();
}
