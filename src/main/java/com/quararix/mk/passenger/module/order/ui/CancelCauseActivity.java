/*
 * Lets a passenger pick up to three cancellation causes for an order and submits them. initData
 * reads the order number and requests the cause list. cancelListSuccess turns the response into
 * rows for RecyclerAdapter, and onViewClicked joins the adapter's selected cause IDs and commits
 * them. The presenter answers through the ICancelCauseView callbacks, which close the progress
 * dialog and either finish or, for two response codes, go on to OrderServiceActivity.
 */
package com.quararix.mk.passenger.module.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.order.bean.CancelListBean;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.order.bean.NewCancelListBean;
import com.quararix.mk.passenger.module.order.presenter.CancelCausePresenter;
import com.quararix.mk.passenger.module.order.view.ICancelCauseView;
import com.quararix.mk.passenger.module.order.viewbinder.RecyclerAdapter;
import com.quararix.mk.passenger.module.order.viewbinder.SecondaryListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking cancellation causes for the order passed in as "orderNo"; the back key is
 * blocked, so the screen closes only after a commit succeeds or, if the cause list fails to load,
 * through the toolbar back arrow.
 */
public class CancelCauseActivity extends BaseToolbarActivity<CancelCausePresenter> implements ICancelCauseView {
    /**
     * Assigned by CancelCauseActivity_ViewBinding when the view is bound, and set back to null by
     * its unbind.
     */
    RecyclerView recyclerview;
    Button btn_commit;
    private String orderNo;
    private RecyclerAdapter adapter;
    private List<CancelListBean.DataBean> allList = new ArrayList<>();
    private List<CancelListBean.DataBean> list = new ArrayList<>();
    /**
     * Beans ticked through listener; kept at three or fewer by onItemClickOk, and it decides
     * whether btn_commit is enabled.
     */
    private List<CancelListBean.DataBean> chooseList = new ArrayList<>();
    /**
     * Rows shown by RecyclerAdapter: each DataTree pairs a displayed item with its child causes,
     * or with null for a flat row.
     */
    private List<SecondaryListAdapter.DataTree<NewCancelListBean.DataBean.CancelSimpleVOListBean, NewCancelListBean.DataBean.CancelSimpleVOListBean>> datas = new ArrayList<>();

    @Override
    protected CancelCausePresenter getPresenter() {
        return new CancelCausePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_cancel_cause;
    }

    /**
     * Passes the order number as the "orderNo" extra and slides the new screen in from the right.
     */
    public static void runActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, CancelCauseActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.cancel_cause));
        // The toolbar back arrow is hidden so that, together with the swallowed back key, leaving
        // the screen requires a commit unless the cause list fails to load.
        mToolbarBackIv.setVisibility(View.GONE);
        // getStringExtra returns null if the caller did not set "orderNo", and that null would be
        // committed with the causes.
        orderNo = getIntent().getStringExtra("orderNo");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);
        adapter = new RecyclerAdapter(this);
        // The adapter gets the still-empty datas list; cancelListSuccess later appends to this
        // same list and hands it over again.
        adapter.setData(datas);
        recyclerview.setAdapter(adapter);
        // The answer arrives through cancelListSuccess or cancelListFailed.
        mPresenter.cancelList();
    }


    @Override
    public void cancelListSuccess(NewCancelListBean bean) {
        // Entries whose type is not 1, 2 or 3 add no rows; datas is not cleared first, so rows
        // from each call are appended.
        for (int i = 0; i < bean.getData().size(); i++) {
            // Types 1 and 3 list their causes flat; type 2 becomes a group headed by its title
            if (bean.getData().get(i).getPersonLiableType() == 1 || bean.getData().get(i).getPersonLiableType() == 3) {
                for (int j = 0; j < bean.getData().get(i).getCancelSimpleVOList().size(); j++) {
                    datas.add(new SecondaryListAdapter.DataTree<>(bean.getData().get(i).getCancelSimpleVOList().get(j), null));
                }
            } else if (bean.getData().get(i).getPersonLiableType() == 2) {
                // Example: a type 2 entry titled "T" with four causes gives one row whose header
                // bean has only cancelDesc "T" set, with the four causes as its children.
                NewCancelListBean.DataBean.CancelSimpleVOListBean secondaryBean = new NewCancelListBean.DataBean.CancelSimpleVOListBean();
                secondaryBean.setCancelDesc(bean.getData().get(i).getPersonLiableTitle());
                datas.add(new SecondaryListAdapter.DataTree<>(secondaryBean, bean.getData().get(i).getCancelSimpleVOList()));
            }
        }
        adapter.setData(datas);
    }

    @Override
    public void cancelListFailed(String message) {
        ToastUtil.showShortToast(this, message);
        // Shows the back arrow so the screen can still be left when there are no causes to choose.
        mToolbarBackIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void commitCauseSuccess(CommitSuccessBean bean) {
        // Closes the dialog opened in onViewClicked when the commit was sent.
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, "取消成功");
        finish();
        // finish only marks this screen to close, so the method goes on and can still start
        // OrderServiceActivity from it.
        if (bean.getCode() == 501508
                || bean.getCode() == 501509) {
            OrderBean orderBean = new OrderBean();
            orderBean.setStatus(bean.getData().getOrderStatus());
            orderBean.setOrderNo(bean.getData().getOrderNo());
            orderBean.setOrderId(bean.getData().getOrderId());
            OrderServiceActivity.runActivity(this, orderBean);
        }
    }

    @Override
    public void commitCauseFailed(String message) {
        // The screen stays open with the selection kept, so the commit can be tried again.
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, message);
    }


    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_commit:
                // Reads the adapter's own selection, not chooseList; with nothing selected the
                // click does nothing.
                if (adapter.getChooseList().size() > 0) {
                    StringBuffer bf = new StringBuffer();
                    for (NewCancelListBean.DataBean.CancelSimpleVOListBean secondaryBean : adapter.getChooseList()) {
                        bf.append(secondaryBean.getCancelReasonId());
                        bf.append(",");
                    }
                    // Size above zero guarantees at least one trailing comma to drop: IDs 3 and 7
                    // give "3,7," and then "3,7".
                    bf.deleteCharAt(bf.length() - 1);
                    mPresenter.commitCause(bf.toString(), orderNo);
                    // The dialog is shown after the request is sent; commitCauseSuccess and
                    // commitCauseFailed both close it.
                    mProgressDialogUtil.showProgressDialog();
                }
                break;
        }
    }

    // The back key is swallowed so the screen can only be left by committing a cause
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Toggles a bean's selection and its check icon. Below three selections any bean toggles; at
     * three only a selected bean can be unticked, while a new one brings a toast.
     */
    public OnClickOkListener listener = new OnClickOkListener() {
        @Override
        public void onItemClickOk(CancelListBean.DataBean bean, ImageView iv) {
            if (chooseList.size() < 3) {
                if (!bean.getIsSelect()) {
                    bean.setIsSelect(true);
                    chooseList.add(bean);

                } else {
                    bean.setIsSelect(false);
                    chooseList.remove(bean);
                }

                if (bean.getIsSelect()) {
                    iv.setImageResource(R.mipmap.icon_checkedall);
                } else {
                    iv.setImageResource(R.mipmap.icon_unchecked);
                }
                if (chooseList.size() > 0) {
                    btn_commit.setEnabled(true);
                } else {
                    btn_commit.setEnabled(false);
                }
            } else {
                // Removing one of three leaves two, so btn_commit stays enabled without being set
                // here.
                if (chooseList.contains(bean)) {
                    chooseList.remove(bean);
                    bean.setIsSelect(false);
                    iv.setImageResource(R.mipmap.icon_unchecked);
                } else {
                    ToastUtil.showShortToast(CancelCauseActivity.this, getResources().getString(R.string.cancel_cause_tishi));
                }
            }
        }
    };

    /**
     * Callback for a tap on a cause row, giving the row's bean and the check icon to update.
     */
    public interface OnClickOkListener {
        void onItemClickOk(CancelListBean.DataBean bean, ImageView iv);
    }
}
