package com.quararix.mk.passenger.module.base.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.ProgressDialogUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.view.IBaseView;

/**
 * Base activity without a toolbar: attaches the presenter, sets the layout, binds the views and
 * runs initData in onCreate.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    protected String TAG = getClass().getName();

    protected P mPresenter;
    public ProgressDialogUtil mProgressDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
        this.mProgressDialogUtil = new ProgressDialogUtil(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    protected abstract P getPresenter();

    //获取布局
    protected abstract int getLayoutId();

    //用于初始化数据
    public abstract void initData();

    @Override
    protected void onDestroy() {
        MKClient.cancelRequest(TAG);
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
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
