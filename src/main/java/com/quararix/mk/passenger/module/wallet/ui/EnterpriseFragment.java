/*
 * Shows an enterprise wallet balance and a paged list of its account detail entries. initData
 * creates the adapter over the shared list, sets up the layout manager and the pull-to-refresh and
 * load-more listeners, and asks the presenter for the balance summary. Each onResume, and each
 * pull-to-refresh through a short handler delay, resets to page 1 and requests details. The
 * presenter answers through the two getAllFinishOrderSuccess overloads or getAllFinishOrderFailed.
 * Those callbacks use mCurrentPage to decide whether to replace or append the list, and to roll
 * the page back.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.MoneyUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.wallet.bean.WalletBean;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;
import com.quararix.mk.passenger.module.wallet.presenter.WalletPresenter;
import com.quararix.mk.passenger.module.wallet.view.IWalletView;
import com.quararix.mk.passenger.module.wallet.viewbinder.WalletDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFragment extends BaseFragment<WalletPresenter> implements OnItemClickListener, IWalletView.View {
    @BindView(R.id.wallet_money)
    TextView walletMoney;
    @BindView(R.id.gank_recycler_view)
    RecyclerView mPullRecyclerView;
    @BindView(R.id.common_layout_swipe_refresh)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.lin_money)
    LinearLayout mlinMoney;
    @BindView(R.id.lin_detail)
    LinearLayout linDetail;

    private WalletDetailAdapter mWalletDetailAdapter;
    /**
     * 1-based page of the last request. The result callback reads it to decide whether to replace
     * or append rows, so it must still match the request when the answer arrives.
     */
    private int mCurrentPage = 1;
    /**
     * The adapter is given this same list object, which is only changed in place (clear/addAll),
     * so notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<WalletDetailBean.DataBean> mDateList = new ArrayList<>();

    @Override
    protected WalletPresenter getPresenter() {
        return new WalletPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_enterprise;
    }

    @Override
    public void initData() {
        mWalletDetailAdapter = new WalletDetailAdapter(getActivity(), mDateList);
        mPullRecyclerView.setAdapter(mWalletDetailAdapter);
        initGridLayout();
        getAllFinishOrderList();

    }


    @Override
    public void onResume() {
        super.onResume();
        mStartRefresh();
    }

    /**
     * handleMessage ignores the message code; any message posted here triggers a full refresh from
     * page 1.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStartRefresh();
        }
    };

    private void initGridLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());//设置LinearLayoutManager
        mPullRecyclerView.setLayoutManager(manager);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posts a refresh to run 100 ms later instead of calling it directly.
                // finishRefresh(2000) closes the header after two seconds whether or not the
                // request has returned.
                handler.sendEmptyMessageDelayed(100, 100);
                refreshLayout.finishRefresh(2000);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mStartLoadMore();
                // The footer is closed after 2000 ms on a timer, not when the page arrives.
                refreshlayout.finishLoadMore(2000);
            }

        });

    }

    /**
     * 初始数据
     */
    public void mStartRefresh() {
        // Setting page 1 makes the success callback clear the old rows before adding the new ones.
        mCurrentPage = 1;
        AccountWalletDetail(mCurrentPage);
    }

    /**
     * 加载更多
     */
    public void mStartLoadMore() {
        // The page is advanced before the request is made; the empty-result and failure callbacks
        // step it back. For example, if page 3 comes back empty the counter returns to 2, and the
        // next load-more asks for 3 again.
        mCurrentPage++;
        AccountWalletDetail(mCurrentPage);
    }

    /**
     * 章掉总接口
     */
    private void getAllFinishOrderList() {
        mPresenter.getAllFinishOrderList();
    }

    /**
     * 章掉明细
     */
    private void AccountWalletDetail(int mCurrentPage) {
        // Asks for 10 rows per page, with an empty string and type "2"; the same "2" is passed to
        // the detail screen when it is opened.
        mPresenter.userAccountWalletDetail(mCurrentPage, 10, "", "2");
    }


    /**
     * 账号总接口赋值
     */
    @Override
    public void getAllFinishOrderSuccess(WalletBean.DataBean mDataBean) {
        // The amount must be strictly greater than zero to show the row. For example, 0.0 or a
        // null bean hides it, while 12.5 shows "¥" plus the two-decimal text. A NaN also fails the
        // test and hides it.
        if (mDataBean == null || !(mDataBean.getAvailAmount() > 0.00)) {
            mlinMoney.setVisibility(View.GONE);
        } else {
            walletMoney.setText("¥" + MoneyUtil.MoneyFomatWithTwoPoint(mDataBean.getAvailAmount()));
            mlinMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 账号明细赋值
     */
    @Override
    public void getAllFinishOrderSuccess(List<WalletDetailBean.DataBean> mDateListDetail) {
        // A non-empty page replaces the list when it is page 1 and is appended otherwise.
        // linDetail is only ever made visible here, never hidden.
        if (!Utils.isEmpty(mDateListDetail)) {
            if (mCurrentPage == 1) {
                mDateList.clear();
            }
            mDateList.addAll(mDateListDetail);
            mWalletDetailAdapter.notifyDataSetChanged();
            linDetail.setVisibility(View.VISIBLE);
        } else {
            // An empty or null page means there was nothing at that page number, so the counter is
            // stepped back.
            if (mDateListDetail == null || mDateListDetail.size() == 0) {
                mCurrentPage--;
            }
        }

    }

    /**
     * 错误弹框
     */
    @Override
    public void getAllFinishOrderFailed(String message) {
        // Rolls the page back on any failure, including a refresh. For example, a failed page 1
        // leaves the counter at 0, so the next load-more requests page 1.
        mCurrentPage--;
        ToastUtil.showLongToast(getActivity(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPullRecyclerView = null;
    }

    @Override
    public void onItemClick(View view, int position) {

    }


    //转向账户明细
    @OnClick(R.id.lin_more_detail)
    public void onViewClicked() {
        // Opens the full detail screen with the same "2" type that this fragment uses for its own
        // requests.
        WalletDetailActivity.runActivity(getActivity(),"2");
    }
}
