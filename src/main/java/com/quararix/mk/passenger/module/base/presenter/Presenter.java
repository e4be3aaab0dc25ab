/*
 * Contract that ties a presenter to its view's lifecycle: attach, detach, and check before using
 * the view.
 */
package com.quararix.mk.passenger.module.base.presenter;

import com.quararix.mk.passenger.module.base.view.IBaseView;

public interface Presenter<V extends IBaseView> {

    /**
     * 绑定View
     * @param view
     */
    void attachView(V view);

    /**
     * 解除绑定View
     */
    void detachView();

    /**
     * 检查View
     * @return
     */
    boolean isViewAttached();

}
