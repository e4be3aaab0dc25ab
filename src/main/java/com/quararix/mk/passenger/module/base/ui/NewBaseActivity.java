/*
 * onCreate makes the presenter through getPresenter, attaches this view when it is non-null, and
 * creates the progress dialog helper. onDestroy cancels requests by TAG, then detaches the
 * presenter. showDialog recreates a missing helper, while dismissDialog skips a missing one.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.ProgressDialogUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.view.IBaseView;

/**
 * Base activity that only attaches the presenter: the subclass sets its layout and binds its
 * views itself in onCreate, after calling super.
 */
public abstract class NewBaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * The full class name, passed to MKClient.cancelRequest in onDestroy.
     */
    protected String TAG = getClass().getName();

    protected P mPresenter;
    public ProgressDialogUtil mProgressDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null is allowed, as CommonWebViewActivity returns; attach and detach are then skipped.
        mPresenter = getPresenter();
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
        this.mProgressDialogUtil = new ProgressDialogUtil(this);
    }

    protected abstract P getPresenter();

    @Override
    protected void onDestroy() {
        MKClient.cancelRequest(TAG);
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public void showDialog() {
        // The helper is recreated if it has been cleared, so showDialog never finds it null.
        if (null == mProgressDialogUtil) {
            mProgressDialogUtil = new ProgressDialogUtil(this);
        }
        mProgressDialogUtil.showProgressDialog();
    }

    public void dismissDialog() {
        if (null != mProgressDialogUtil) {
            mProgressDialogUtil.closeProgressDialog();
        }
    }
}
