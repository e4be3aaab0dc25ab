/*
 * Lets callers show and hide a view's refresh loading indicator.
 */
package com.quararix.mk.passenger.module.base.view;

public interface IRefreshView {

    void showRefreshLoading();

    void hideRefreshLoading();

}
