package com.quararix.mk.passenger.module.base.presenter;

import com.quararix.mk.passenger.module.base.view.IBaseView;

/**
 * Holds the attached view; results are handed to mView only while isViewAttached() is true.
 */
public class BasePresenter<V extends IBaseView> implements Presenter<V> {

    /**
     * The full name of the runtime class, so each subclass gets its own.
     */
    protected String TAG = getClass().getName();
    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Call when the view goes away, so later results are not delivered to it.
        this.mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }
}
