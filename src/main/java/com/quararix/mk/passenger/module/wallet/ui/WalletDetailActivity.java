/*
 * Lists account detail entries page by page for the type passed in by runActivity. onCreate binds
 * the views, sets the title, reads the type from the intent, attaches the adapter to the shared
 * list, wires the back button and the refresh and load-more listeners, and then loads page 1 with
 * a dialog. The presenter answers through getAllFinishOrderSuccess or getAllFinishOrderFailed.
 * Those callbacks merge pages using mCurrentPage and show common_loading_layout whenever the list
 * is still empty.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.NewBaseActivity;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;
import com.quararix.mk.passenger.module.wallet.presenter.WalletDetailPresenter;
import com.quararix.mk.passenger.module.wallet.view.IWalletDetailView;
import com.quararix.mk.passenger.module.wallet.viewbinder.WalletDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailActivity extends NewBaseActivity<WalletDetailPresenter> implements IWalletDetailView.View {
    RecyclerView mPullRecyclerView;
    SmartRefreshLayout swipeToLoadLayout;
    private WalletDetailAdapter mWalletDetailAdapter;
    /**
     * The default is overwritten in onCreate by the intent extra, which is null if the caller did
     * not put one.
     */
    private String orderType = "2";
    private int mCurrentPage = 1;
    /**
     * The adapter is given this same list, which is changed in place so notifyDataSetChanged shows
     * new rows.
     */
    private List<WalletDetailBean.DataBean> mDateListDetail = new ArrayList<>();
    @BindView(R.id.common_loading_layout)
    View common_loading_layout;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView mToolbarTitleTv;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView mToolbarBackIv;


    /**
     * 启动activity方法
     *
     * @param activity
     * @param orderType （1:充值账户明细，2：企业 账户明细）
     */
    public static void runActivity(Activity activity, String orderType) {
        Intent intent = new Intent(activity, WalletDetailActivity.class);
        intent.putExtra("orderType", orderType);
        activity.startActivity(intent);
        // The slide-in pair used here is reversed at 598 when the back icon closes the screen.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    public void initToolBar(String titleStr) {
        // The null checks make these helpers do nothing if the views were not bound.
        if (mToolbarTitleTv != null) {
            mToolbarTitleTv.setText(titleStr);
        }

    }

    public void backAction() {
        if (mToolbarBackIv != null) {
            mToolbarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WalletDetailActivity.this.finish();
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        // Binding must come before any view use below. orderType must be read before
        // mStartRefresh, because the first request passes it.
        ButterKnife.bind(this);
        initToolBar("账户明细");
        orderType = getIntent().getStringExtra("orderType");
        mWalletDetailAdapter = new WalletDetailAdapter(this, mDateListDetail);
        mPullRecyclerView.setAdapter(mWalletDetailAdapter);
        backAction();
        initGridLayout();
        mStartRefresh();

    }


    /**
     * 章掉明细
     */
    private void getAllFinishOrderList(int mCurrentPage) {
        // Asks for 10 rows per page with "all" and the type read from the intent.
        mPresenter.userAccountWalletDetail(mCurrentPage, 10, "all", orderType);
    }

    private void initGridLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(this);//设置LinearLayoutManager
        mPullRecyclerView.setLayoutManager(manager);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh runs 100 ms later through the handler. The header is closed after two
                // seconds whether or not data has arrived.
                handler.sendEmptyMessageDelayed(100, 100);
                refreshLayout.finishRefresh(2000);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mStartLoadMore();
                refreshlayout.finishLoadMore(2000);
            }

        });

    }

    /**
     * 初始数据
     */
    public void mStartRefresh() {
        mCurrentPage = 1;
        // Only a refresh shows the dialog; both callbacks dismiss it, including after a load-more.
        showDialog();
        getAllFinishOrderList(mCurrentPage);
    }

    /**
     * 加载更多
     */
    public void mStartLoadMore() {
        // The page is advanced before the request; an empty page or a failure steps it back.
        mCurrentPage++;
        getAllFinishOrderList(mCurrentPage);
    }

    /**
     * handleMessage ignores the message code and always restarts from page 1.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStartRefresh();
        }
    };

    @Override
    public void getAllFinishOrderSuccess(List<WalletDetailBean.DataBean> mDateListDetail) {
        dismissDialog();
        // A non-empty page replaces the rows when it is page 1 and is appended otherwise, then the
        // placeholder is hidden.
        if (!Utils.isEmpty(mDateListDetail)) {
            if (mCurrentPage == 1) {
                this.mDateListDetail.clear();
            }
            this.mDateListDetail.addAll(mDateListDetail);
            mWalletDetailAdapter.notifyDataSetChanged();
            common_loading_layout.setVisibility(View.GONE);
        } else {
            if (mDateListDetail == null || mDateListDetail.size() == 0) {
                // Steps back so the next load-more asks for the same page number again.
                mCurrentPage--;
            }
        }

        // After merging, an empty list shows the placeholder. For example, an empty page 1 leaves
        // the counter at 0 and the layout visible.
        if (this.mDateListDetail.size() == 0) {
            common_loading_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAllFinishOrderFailed(String message) {
        // Rolls the page back; the placeholder is shown only when there are no rows at all, so a
        // failed load-more keeps the existing rows on screen.
        mCurrentPage--;
        dismissDialog();
        if (mDateListDetail.size() == 0) {
            common_loading_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected WalletDetailPresenter getPresenter() {
        return new WalletDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPullRecyclerView = null;
    }
}
