/*
 * Loads the cancel reasons through TaxiCancelCausePresenter, turns each into a checkbox, and keeps
 * the ticked ones in chosen in the order they were ticked. Each checkbox's listener both caps the
 * count and keeps chosen and the bean's select flag in step. Commit refuses an empty choice;
 * otherwise it joins the ids and sends them with the order number. Success closes the screen,
 * while failure keeps it open with a toast.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.order.bean.CancelListBean;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.taxi.presenter.TaxiCancelCausePresenter;
import com.quararix.mk.passenger.module.taxi.view.TaxinICancelCauseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks why a cancelled taxi order ("orderNo") was cancelled: up to three reasons of the server's
 * list, sent as their ids joined by commas.
 */
public class TaxiCancelCauseActivity extends BaseToolbarActivity<TaxiCancelCausePresenter> implements TaxinICancelCauseView {

    /**
     * Ticking a fourth box is undone at once; see onCheckedChanged.
     */
    private static final int MAX_CHOSEN = 3;

    private String orderNo;
    /**
     * Holds beans in the order they were ticked, which is also the order their ids are sent in; it
     * never holds more than MAX_CHOSEN.
     */
    private final List<CancelListBean.DataBean> chosen = new ArrayList<>();

    public static void runActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, TaxiCancelCauseActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected TaxiCancelCausePresenter getPresenter() {
        return new TaxiCancelCausePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taxi_cancel_cause;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.cancel_cause));
        orderNo = getIntent().getStringExtra("orderNo");
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        mPresenter.cancelList();
    }

    private void commit() {
        if (chosen.isEmpty()) {
            ToastUtil.showShortToast(this, getString(R.string.cancel_cause_choose));
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (CancelListBean.DataBean bean : chosen) {
            // Example: ticking ids 3 then 7 gives "3,7"; a comma goes only before the second and
            // later ids.
            ids.append(ids.length() > 0 ? "," : "").append(bean.getCancelReasonId());
        }
        mProgressDialogUtil.showProgressDialog();
        // the presenter's first argument goes out as the reason ids, the second as the order number
        mPresenter.commitCause(ids.toString(), orderNo);
    }

    @Override
    public void cancelListSuccess(CancelListBean cancelListBean) {
        LinearLayout list = findViewById(R.id.ll_causes);
        // Boxes are appended to the container, never replaced.
        for (final CancelListBean.DataBean bean : cancelListBean.getData()) {
            // Inflated with the container as parent but not attached, so the layout's params apply
            // and addView below attaches it exactly once.
            CheckBox box = (CheckBox) getLayoutInflater().inflate(R.layout.item_taxi_cancel_cause, list, false);
            box.setText(bean.getCancelDesc());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Unchecking the box here fires this listener again with checked false. That
                    // call clears the flag and removes a bean that was never added, so chosen
                    // stays unchanged.
                    if (checked && chosen.size() >= MAX_CHOSEN) {
                        button.setChecked(false);
                        ToastUtil.showShortToast(TaxiCancelCauseActivity.this, getString(R.string.cancel_cause_tishi));
                        return;
                    }
                    // Runs for ticks and unticks alike, so the bean's flag follows its box.
                    bean.setIsSelect(checked);
                    if (checked) {
                        chosen.add(bean);
                    } else {
                        chosen.remove(bean);
                    }
                }
            });
            list.addView(box);
        }
    }

    @Override
    public void cancelListFailed(String message) {
        // Loading the list opens no dialog, so none is closed here; the screen stays with no
        // boxes.
        ToastUtil.showShortToast(this, message);
    }

    @Override
    public void commitCauseSuccess(CommitSuccessBean commitSuccessBean) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, getString(R.string.cancel_cause_sent));
        finish();
    }

    @Override
    public void commitCauseFailed(String message) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, message);
    }
}
