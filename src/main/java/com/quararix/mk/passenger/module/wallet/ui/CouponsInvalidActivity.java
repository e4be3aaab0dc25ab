/*
 * Paged list of invalid coupons, loaded 10 at a time through `CouponsInvalidPresenter`, which
 * reports back through the success and failure callbacks. `onCreate` binds the views, attaches an
 * adapter over a shared list, wires the back button and the refresh and load-more listeners, then
 * loads page 1. Pull-to-refresh goes through a delayed handler message that restarts at page 1.
 * Load-more moves the page counter forward, and the callbacks move it back when a page returns
 * nothing or fails.
 */
package com.quararix.mk.passenger.module.wallet.ui;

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

import butterknife.ButterKnife;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.NewBaseActivity;
import com.quararix.mk.passenger.module.wallet.bean.CouponsInvalidListBean;
import com.quararix.mk.passenger.module.wallet.presenter.CouponsInvalidPresenter;
import com.quararix.mk.passenger.module.wallet.view.ICouponslView;
import com.quararix.mk.passenger.module.wallet.viewbinder.CouponsInvalidListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券无效列表页
 */
public class CouponsInvalidActivity extends NewBaseActivity<CouponsInvalidPresenter> implements ICouponslView.CouponsInvalidView {

    RecyclerView mPullRecyclerView;
    SmartRefreshLayout refreshLayout;
    View common_loading_layout;
    TextView mToolbarTitleTv;
    TextView mToolbarTitleTv_right;
    TextView tv_no_more;
    ImageView mToolbarBackIv;

    private CouponsInvalidListAdapter mCouponsListAdapter;

    /**
     * Opens the screen with a slide-in transition; `backAction` plays the matching reverse
     * transition on close.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, CouponsInvalidActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

   /**
    * Does nothing when the title view was not bound.
    */
   public void initToolBar(String v){
        if(mToolbarTitleTv!=null){
            mToolbarTitleTv.setText(v);
        }
    }

    /**
     * Page last requested. It is raised before a load-more request and lowered again on an empty
     * or failed page, so after page 3 comes back empty the counter returns to 2 and the next
     * load-more asks for page 3 again.
     */
    private int mCurrentPage = 1; //当前页
    /**
     * Shared with the adapter; refilled in place by the success callback.
     */
    private List<CouponsInvalidListBean.DataBean> mDateListDetail = new ArrayList<>();

    public void backAction() {
        if (mToolbarBackIv != null) {
            mToolbarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponsunavailable);
        // Must run before the adapter, listeners and first load, which all use the bound fields.
        ButterKnife.bind(this);
        initToolBar("无效优惠券");
        mCouponsListAdapter = new CouponsInvalidListAdapter(this, mDateListDetail);
        mPullRecyclerView.setAdapter(mCouponsListAdapter);
        backAction();
        initGridLayout();
        mStartRefresh();
    }

    /**
     * 获取无效优惠券列表数据
     */
    private void getAllInvalidCoupons(int page) {
       // Page size is fixed at 10 items.
       mPresenter.getInvalidCouponsListFromWallet(page, 10);

    }

    /**
     * 初始化列表布局和刷新、加载监听
     */
    private void initGridLayout() {
        LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(this);
        mPullRecyclerView.setLayoutManager(mGridLayoutManager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh is posted with a 100 ms delay through the handler.
                // `finishRefresh(2000)` ends the refresh animation after 2 seconds whether or not
                // a response has arrived.
                handler.sendEmptyMessageDelayed(100, 100);
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mStartLoadMore();
                // The load-more animation likewise ends after 2 seconds regardless of the
                // response.
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * Every message, whatever its code, restarts loading from page 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStartRefresh();
        }
    };

    /**
     * Resets to page 1 without clearing the list; the old rows stay until page 1 succeeds with
     * data.
     */
    public void mStartRefresh() {
        tv_no_more.setVisibility(View.GONE);
        mCurrentPage = 1;
        getAllInvalidCoupons(mCurrentPage);
    }

    public void mStartLoadMore() {
        mCurrentPage += 1;
        getAllInvalidCoupons(mCurrentPage);
    }

    @Override
    public void getInvalidCouponsListFromWalletSuccess(List<CouponsInvalidListBean.DataBean> couponsInvalidListBeanList) {
        // Page 1 replaces the list and later pages append to it.
        if(!Utils.isEmpty(couponsInvalidListBeanList)) {
            if (mCurrentPage == 1) {
                mDateListDetail.clear();
            }
            mDateListDetail.addAll(couponsInvalidListBeanList);
            mCouponsListAdapter.notifyDataSetChanged();
            common_loading_layout.setVisibility(View.GONE);
        }else if(couponsInvalidListBeanList==null||couponsInvalidListBeanList.size()==0){
            mCurrentPage -= 1;
            tv_no_more.setVisibility(View.VISIBLE);
        }
        // When the list holds nothing, the loading layout serves as the empty view and the no-more
        // text is hidden.
        if(mDateListDetail.size()==0){
            common_loading_layout.setVisibility(View.VISIBLE);
            tv_no_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void getInvalidCouponsListFromWalletFailed(String reason) {
     // A failure on page 1 leaves the counter at 0, so the next load-more requests page 1.
     mCurrentPage -= 1;
     // A failure whose reason is "成功" is treated as the end of data; any other reason shows the
     // placeholder only when the list is empty.
     if(reason.equals("成功")){
         tv_no_more.setVisibility(View.VISIBLE);
     }else if(mDateListDetail.size()==0){
         common_loading_layout.setVisibility(View.VISIBLE);
     }

    }

    @Override
    protected CouponsInvalidPresenter getPresenter() {
        return new CouponsInvalidPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPullRecyclerView != null) {
            mPullRecyclerView = null;
        }
    }
}
