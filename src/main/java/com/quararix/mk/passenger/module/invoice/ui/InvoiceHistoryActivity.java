/*
 * Shows a paged list of the user's past invoice requests with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. initData builds the toolbar and the list, then asks
 * the presenter for page 1. The presenter answers through getSuccess or getFailed, which merge
 * rows into mDateListDetail, the same list the adapter reads. mPage is shared between request and
 * reply, so each reply is applied as the page that was last requested.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.common.view.BaseRecyclerAdapter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.invoice.bean.historyListBean;
import com.quararix.mk.passenger.module.invoice.presenter.InvoiceHistoryPresenter;
import com.quararix.mk.passenger.module.invoice.view.InvoiceHistoryView;
import com.quararix.mk.passenger.module.invoice.viewbinder.InvoiceHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryActivity extends BaseToolbarActivity<InvoiceHistoryPresenter> implements InvoiceHistoryView.View {
    SmartRefreshLayout refreshLayout;
    RecyclerView pullRecyclerView;
    View include;
    private InvoiceHistoryAdapter mInvoiceHistoryAdapter;

    /**
     * Page number of the latest request. It starts at 1, is raised before a load-more, and is
     * lowered again when a reply brings no rows or fails.
     */
    private int mPage = 1;
    /**
     * Starts this screen from another activity with a slide-in transition.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, InvoiceHistoryActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected InvoiceHistoryPresenter getPresenter() {
        return new InvoiceHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    /**
     * The adapter holds this same list, so changes made here show once notifyDataSetChanged is
     * called.
     */
    List<historyListBean.DataBean.ListBean> mDateListDetail = new ArrayList<>();
    private void initPullRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pullRecyclerView.setLayoutManager(layoutManager);
        mInvoiceHistoryAdapter = new InvoiceHistoryAdapter(this, R.layout.item_invoice_history, mDateListDetail);
        mInvoiceHistoryAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(InvoiceHistoryActivity.this, InvoiceDetailActivity.class);
                // The position indexes mDateListDetail directly, which matches the rows because
                // the adapter renders this same list.
                intent.putExtra("userInvoiceId", mDateListDetail.get(position).getUserInvoiceId());
                startActivity(intent);

            }
        });
        pullRecyclerView.setAdapter(mInvoiceHistoryAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh is posted through the handler with a 100 ms delay rather than called
                // directly. The spinner closes after a fixed 2000 ms, whenever the reply arrives.
                handler.sendEmptyMessageDelayed(100, 100);
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page and requests it. The indicator closes on a fixed 2000 ms
                // timer, not on the reply.
                mStartLoadMore();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }
    /**
     * Any message reaching this handler restarts from page 1, because the what value is never
     * checked.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStartRefresh();
        }
    };
    /**
     * Resetting to page 1 makes getSuccess clear the old rows before adding the new ones.
     */
    public void mStartRefresh() {
        mPage = 1;
        mPresenter.gethistoryList(mPage);
    }

    public void mStartLoadMore() {
        mPage++;
        mPresenter.gethistoryList(mPage);
    }

    @Override
    public void initData() {

        initToolBar("开票历史");
        initPullRecyclerView();
        // Loads the first page once, at startup.
        mStartRefresh();
    }



    /**
     * A non-empty reply replaces the list when it is page 1 and appends otherwise. For example,
     * with 10 rows held and page 2 returning 10, the list grows to 20. A null or empty reply
     * leaves the rows alone and steps mPage back, so the next load-more asks for the same page
     * again. The placeholder view include is shown whenever the list ends up empty.
     */
    @Override
    public void getSuccess(List<historyListBean.DataBean.ListBean> historyBean) {
        if (!Utils.isEmpty(historyBean)) {
            if (mPage == 1) {
                mDateListDetail.clear();
            }
            mDateListDetail.addAll(historyBean);
            mInvoiceHistoryAdapter.notifyDataSetChanged();
            include.setVisibility(View.GONE);
        } else if (historyBean == null || historyBean.size() == 0) {
            mPage--;
        }
        if (mDateListDetail.size() == 0) {
            include.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFailed(String errorMsg) {
        // Steps the page counter back so that a retry requests the page that failed.
        mPage--;
        ToastUtil.showLongToast(this, errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pullRecyclerView = null;
    }
}
