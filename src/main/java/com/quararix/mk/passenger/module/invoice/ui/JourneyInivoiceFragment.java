/*
 * Lists orders not yet invoiced, page by page, and lets the user choose some and go on to issue an
 * invoice. The adapter is handed the select-all, count, total and next views, so it shows
 * selection and totals itself. initcheckInvoicedAmount takes a string of order numbers and asks
 * the presenter to check the amount, and getAmountSuccess then opens the issue screen. Replies
 * come back through the JourneyView callbacks, which share mDateListDetail with the adapter and
 * mCurrentPage with the request methods.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;
import com.quararix.mk.passenger.module.invoice.presenter.JourneyPresenter;
import com.quararix.mk.passenger.module.invoice.view.JourneyView;
import com.quararix.mk.passenger.module.invoice.viewbinder.JourneyAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JourneyInivoiceFragment extends BaseFragment<JourneyPresenter> implements JourneyView.View {
    ImageView mIagecheck;
    RecyclerView recyclerview;
    LinearLayout lin_;

    RelativeLayout lin;
    RelativeLayout mable_re;
    TextView nummxc;
    TextView tvTotalPrice;
    SmartRefreshLayout refreshLayout;
    JourneyAdapter2 mJourneyAdapter;

    LinearLayout llSelectAll;
    TextView tvCheck;
    TextView textNext;
            View include;
    /**
     * Page of the latest list request. It is lowered again when a later page comes back empty or
     * any list request fails.
     */
    private int mCurrentPage = 1;

    TextView textBalance;
    TextView tvTransportation;

    @Override
    protected JourneyPresenter getPresenter() {
        return new JourneyPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_journey_inivoice;
    }


    /**
     * The same list instance the adapter was built with, so changes show after
     * notifyDataSetChanged.
     */
    List<JourneyBean.DataBean.InvoicedOrderVOListBean> mDateListDetail = new ArrayList<>();

    private void initExpandableListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        // The refresh runs through the handler after 100 ms. Both spinners close after a fixed
        // 1000 ms.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handler.sendEmptyMessageDelayed(100, 100);
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mStartLoadMore();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Any message restarts from page 1, because the what code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStartRefresh();
        }
    };

    public void mStartRefresh() {
        mCurrentPage = 1;
        // The progress dialog opened here is closed by getSuccess or getUninvoicedOrderListFailed.
        showDialog();
        mPresenter.uninvoicedOrderList(mCurrentPage);
    }

    public void mStartLoadMore() {
        showDialog();
        mCurrentPage++;
        mPresenter.uninvoicedOrderList(mCurrentPage);
    }

    @Override
    public void initData() {
        mJourneyAdapter = new JourneyAdapter2(this, mDateListDetail);
        // Hands the adapter the views it updates when the selection changes.
        mJourneyAdapter.journeyAdapterData(llSelectAll, mIagecheck, tvCheck, nummxc, tvTotalPrice, textNext);
        recyclerview.setAdapter(mJourneyAdapter);
        // initData sends no request. The first load comes from onResume.
        initExpandableListView();
    }

    /**
     * Order numbers from the last check request, kept so that getAmountSuccess can pass them on to
     * the issue screen.
     */
    private String orderNoStr = "";

    public void initcheckInvoicedAmount(String orderNoStr) {

        this.orderNoStr = orderNoStr;
        // An empty string means nothing was chosen, so the user gets a toast prompt instead of a
        // request.
        if (!this.orderNoStr.equals("")) {
            mPresenter.checkInvoicedAmount("1", orderNoStr, "");
        } else {
            ToastUtil.showLongToast(getActivity(), "请勾选开票行程");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the issue screen. It fetches the balance
        // and reloads page 1, which replaces the list.
        mCurrentPage = 1;
        showDialog();
        mPresenter.canInvoiceAmount();
        mPresenter.uninvoicedOrderList(mCurrentPage);
    }

    /**
     * A non-empty reply replaces the rows when it is page 1 and appends otherwise, and the list
     * and bottom bars are shown. An empty page 1 clears the rows, so a list that has become empty
     * shows nothing. An empty later page steps mCurrentPage back so the next load-more retries it.
     * Whenever nothing is held, the placeholder shows and the bars hide.
     */
    @Override
    public void getSuccess(List<JourneyBean.DataBean.InvoicedOrderVOListBean> unInvoiceBean) {
        dismissDialog();
        if (!Utils.isEmpty(unInvoiceBean)) {
            if (mCurrentPage == 1) {
                mDateListDetail.clear();
            }
            mDateListDetail.addAll(unInvoiceBean);
            mJourneyAdapter.notifyDataSetChanged();
            include.setVisibility(View.GONE);
            lin.setVisibility(View.VISIBLE);
            mable_re.setVisibility(View.VISIBLE);
        } else if (unInvoiceBean == null || unInvoiceBean.size() == 0) {
            if (mCurrentPage == 1) {
                mDateListDetail.clear();
                mJourneyAdapter.notifyDataSetChanged();
            } else {
                mCurrentPage--;
            }
        }


        if (mDateListDetail.size() == 0) {
            include.setVisibility(View.VISIBLE);
            lin.setVisibility(View.GONE);
            mable_re.setVisibility(View.GONE);
        }


    }

    @Override
    public void getAmountSuccess(InivoiceBean.DataBean bean) {
        // Passes the "1" and the stored order numbers that were used for the check request.
        InivoiceIssueTabActivity.runActivity(getActivity(), bean, "1", orderNoStr);
    }

    @Override
    public void getBalanceSuccess(BalanceBean.DataBean bean) {
        // A null bean leaves the balance and prompt text unchanged.
        if (bean != null) {
            textBalance.setText(bean.getCanInvoiceAmount());
            tvTransportation.setText(bean.getMailingPrompt());
        }
    }

    @Override
    public void getBalanceFailed(String errorMsg) {
        dismissDialog();
        ToastUtil.showLongToast(getActivity(), errorMsg);
    }

    @Override
    public void getCheckInvoicedAmountFailed(String errorMsg, InivoiceBean bean) {
        dismissDialog();
        // A reply with code 800106 gets the dialog offering to invoice by balance. Any other code
        // gets a toast.
        if (bean.getCode() == 800106) {
            createDialog2(errorMsg);
        } else {
            ToastUtil.showLongToast(getActivity(), errorMsg);
        }
    }

    @Override
    public void getUninvoicedOrderListFailed(String errorMsg, JourneyBean unInvoiceBean) {
        dismissDialog();
        // Steps back the page that was requested so that a retry asks for it again.
        mCurrentPage--;
        ToastUtil.showLongToast(getActivity(), errorMsg);
    }

    private BaseDialog dialog;

    /**
     * Builds a one-button dialog from the wallet layout. It hides the image, divider and cancel
     * button and shows the given message.
     */
    private void createDialog2(String cod) {
        dialog = new BaseDialog(getActivity());
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_tv_ts).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setVisibility(View.GONE);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvcancel.setVisibility(View.GONE);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.GONE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(cod);
        tvok.setText("按余额开票");
        // The button casts the host to InivoiceTabActivity, so this throws ClassCastException if
        // the fragment sits in any other activity. It then switches to tab 1 and closes the
        // dialog.
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InivoiceTabActivity) getActivity()).changeFragment(1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Dialog views, reassigned each time createDialog2 builds a new dialog.
     */
    View view;
    TextView tvmessage, tvok, tvcancel;

    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerview = null;
    }

}
