/*
 * Base for fragments that pair with a presenter and share a progress dialog and an input-length
 * filter. onCreate gets the presenter from getPresenter and attaches this view. onCreateView
 * inflates getLayoutId, binds fields and then runs initData. onDestroy cancels pending requests
 * and detaches the presenter. The dialog helper is created in onCreate, dropped by dismissDialog
 * and rebuilt on demand by getDialog.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.ProgressDialogUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.view.IBaseView;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    protected String TAG = getClass().getName();

    public ProgressDialogUtil mProgressDialogUtil;
    protected View mRootView;
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is fetched before attaching; a null return means the fragment works
        // without one, and both onCreate and onDestroy skip it.
        mPresenter = getPresenter();
        this.mProgressDialogUtil = new ProgressDialogUtil(this.getActivity());
        // Sets the soft-input mode on the host activity's window, so it affects the whole
        // activity, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if(null != mPresenter){
            mPresenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //绑定布局
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // Fields are bound before initData runs, so initData can use bound views.
        ButterKnife.bind(this, mRootView);
        initData();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled by the fragment's class name, so requests tagged with
        // that name stop when the fragment is destroyed; replies to its presenter's requests
        // (tagged with the presenter's name) find the view detached.
        MKClient.cancelRequest(getClass().getName());
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
    protected abstract P getPresenter();
    //获取布局
    public abstract int getLayoutId();

    //用于初始化数据
    public abstract void initData();

    /**
     * Recreates the helper lazily after dismissDialog has cleared it, so showDialog works again
     * after a dismiss.
     */
    public ProgressDialogUtil getDialog() {
        if (null == mProgressDialogUtil) {
            mProgressDialogUtil = new ProgressDialogUtil(getActivity());
        }
        return mProgressDialogUtil;

    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        this.getDialog().showProgressDialog();
    }

    /**
     * 显示dialog
     */
    public void showDialog(String message) {
        // Both calls go through getDialog and so act on the same helper instance.
        this.getDialog().setResString(message);
        this.getDialog().showProgressDialog();
    }

    public void dismissDialog() {
        if (null != mProgressDialogUtil) {
            mProgressDialogUtil.closeProgressDialog();
            // Dropping the reference makes the next showDialog build a fresh helper.
            mProgressDialogUtil = null;
        }
    }

    /**
     * 限制输入框文字个数
     */
    public class MaxTextLengthFilter implements InputFilter {

        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // remaining is the room left once the replaced span (dend - dstart) is taken out of
            // dest. Example: max 10, dest of 8 chars, pure insert (dstart == dend), typing 4 chars
            // gives remaining 2, so a toast shows and only the first 2 chars are kept.
            int remaining = mMaxLength - (dest.length() - (dend - dstart));
            int inputLength = end - start;
            if (remaining < inputLength) {
                ToastUtil.showLongToast("最多只能输入" + mMaxLength + "个字");
            }
            if (remaining <= 0) {
                return "";
            } else if (remaining >= inputLength) {
                // null tells the framework to accept the input unchanged.
                return null;
            } else {
                return source.subSequence(start, start + remaining);
            }
        }
    }

}
