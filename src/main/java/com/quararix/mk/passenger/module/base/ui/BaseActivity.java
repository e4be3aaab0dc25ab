package com.quararix.mk.passenger.module.base.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quararix.mk.passenger.module.base.presenter.BasePresenter;

/**
 * Base activity without a toolbar: on top of NewBaseActivity's presenter, sets the layout, binds
 * the views and runs initData in onCreate.
 */
public abstract class BaseActivity<P extends BasePresenter> extends NewBaseActivity<P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first so that mPresenter is attached before initData can use it.
        super.onCreate(savedInstanceState);
        // Order matters: the layout is set before binding, and binding comes before initData,
        // which uses the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    //获取布局
    protected abstract int getLayoutId();

    //用于初始化数据
    public abstract void initData();
}
