/*
 * Trip list screen showing unfinished orders above finished ones, with pull-to-refresh and paged
 * load-more for the finished list. Each onResume requests the unfinished list and, only when mPage
 * is 1, the first finished page. Load-more raises mPage and requests the next page, and a failed
 * or empty page above 1 steps mPage back. Pull-to-refresh goes through the Handler, which about
 * 1.1 seconds later resets mPage to 1 and calls onResume directly. Results arrive through the
 * IOrderListView callbacks, which fill the two adapters and toggle the visibility of each section
 * and of the empty layout.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.common.view.BounceScrollView;
import com.quararix.mk.passenger.common.view.CustormListView;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.personalcenter.bean.OrderListPOJO;
import com.quararix.mk.passenger.module.personalcenter.presenter.OrderListPresenter;
import com.quararix.mk.passenger.module.personalcenter.view.IOrderListView;
import com.quararix.mk.passenger.module.personalcenter.viewbinder.OrderCompleteAdapter;
import com.quararix.mk.passenger.module.personalcenter.viewbinder.OrderNoCompleteAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import butterknife.BindView;

public class NewOrderListActivity extends BaseActivity<OrderListPresenter> implements IOrderListView {

    @BindView(R.id.text_nocomplete)
    TextView textNocomplete;
    @BindView(R.id.text_complete)
    TextView textComplete;
    @BindView(R.id.common_layout_swipe_refresh)
    SmartRefreshLayout commonLayoutSwipeRefresh;

    @BindView(R.id.nocomplete_order)
    CustormListView nocompleteOrder;
    @BindView(R.id.lin_nocomplete)
    LinearLayout linNocomplete;
    @BindView(R.id.complete_order)
    CustormListView completeOrder;
    @BindView(R.id.lin_complete)
    LinearLayout linComplete;
    @BindView(R.id.scroll_view)
    BounceScrollView scrollView;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView mToolbarTitleTv;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView mToolbarBackIv;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    TextView mToolbarRightBtn;
    @BindView(R.id.common_rl_tool_bar)
    RelativeLayout mToolbarRl;
    @BindView(R.id.common_tv_tool_bar_divider)
    View mDividerView;
    //全部行程
    private ArrayList<Object> mItemsall = new ArrayList<>();
    /**
     * Created on the first non-empty finished result and reused afterwards.
     */
    private OrderCompleteAdapter mOrderCompleteAdapter;
    /**
     * Created on the first non-empty unfinished result and reused afterwards.
     */
    private OrderNoCompleteAdapter mOrderNoCompleteAdapter;
    /**
     * The finished-order page currently loaded, starting at 1. It is raised by load-more, lowered
     * on a failed or empty page when above 1, and reset to 1 by pull-to-refresh.
     */
    private int mPage = 1;
    /**
     * The list handed to the unfinished adapter. It is cleared and refilled in place on each
     * result, so the existing adapter is only notified and never recreated.
     */
    private ArrayList<OrderBean> mNoItems = new ArrayList<>();
    /**
     * Collects every unfinished order received and is never cleared here. Only its size is read,
     * in the empty-layout check.
     */
    private ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Shown only while neither list has collected any items.
     */
    @BindView(R.id.include)
    View mLoadingLayout;

    public void initToolBar(String title) {
        if (mToolbarTitleTv != null) {
            mToolbarTitleTv.setText(title);
        }
    }

    @Override
    public void initData() {

        initToolBar("我的行程");
        textComplete.setText(getString(R.string.complete_order));
        textNocomplete.setText(getString(R.string.nocomplete_order));
        textComplete.setTextColor(ContextCompat.getColor(NewOrderListActivity.this, R.color.green_83c756));
        textNocomplete.setTextColor(ContextCompat.getColor(NewOrderListActivity.this, R.color.orange_ff8400));
        backAction();
        commonLayoutSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Message 100 just triggers the Handler below, which does not inspect the value.
                handler.sendEmptyMessageDelayed(100, 100);
                // The refresh indicator closes after 2 seconds, whether or not the data has
                // arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        commonLayoutSwipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is closed on a fixed 2-second timer, independent of the request.
                addMoreData();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * Back closes the screen with the reverse of the enter animation used by runActivity.
     */
    public void backAction() {
        if (mToolbarBackIv != null) {
            mToolbarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                }
            });
        }
    }

    @Override
    protected OrderListPresenter getPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unfinished list is fetched on every resume. Finished orders are fetched only at page
        // 1, so resuming after loading more pages does not request them again.
        getNoFinishOrderList();

        if (mPage == 1)
            getAllFinishOrderList(mPage);

    }

    private void getNoFinishOrderList() {

        mPresenter.getNoFinishOrderList();
    }

    private void getAllFinishOrderList(int mPage) {
        mPresenter.getAllFinishOrderList(mPage);
    }

    @Override
    public void getAllFinishOrderSuccess(OrderListPOJO.DataBean orderListPOJO) {
        // When a page comes back empty with mPage above 1, the increment from load-more is undone.
        // For example, if page 3 returns nothing, mPage goes back to 2 and the next load-more asks
        // for page 3 again.
        if (!Utils.isEmpty(orderListPOJO.getOrderList())) {
            addDate(orderListPOJO.getOrderList());
        } else {
            if (orderListPOJO == null || orderListPOJO.getOrderList() == null || orderListPOJO.getOrderList().size() == 0) {
                if (mPage > 1)
                    mPage--;
            }
        }

        // The empty layout is shown only if no unfinished and no finished orders have been
        // collected so far.
        if (mItems.size() == 0 && mItemsall.size() == 0) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        } else {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllFinishOrderFailed(String msg) {
        // Same rollback as for an empty page, so the next load-more retries the page that failed.
        if (mPage > 1)
            mPage--;
        ToastUtil.showLongToast(this, msg);
    }

    @Override
    public void getNoFinishOrderSuccess(OrderListPOJO.DataBean data) {
        if (!Utils.isEmpty(data.getOrderList())) {
            setNocompleteOrder(data.getOrderList());
        } else {
            // With no unfinished orders, that section is hidden and the adapter is left untouched.
            linNocomplete.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field of the same name, so this.mItems is used for the field. The
     * first non-empty result creates the adapter over mNoItems. Later results replace the contents
     * of mNoItems and notify the existing adapter.
     */
    private void setNocompleteOrder(ArrayList<OrderBean> mItems) {
        dismissDialog();
        if (mItems.size() > 0) {
            linNocomplete.setVisibility(View.VISIBLE);
            this.mItems.addAll(mItems);

            mNoItems.clear();
            mNoItems.addAll(mItems);

            if (mOrderNoCompleteAdapter == null) {

                mOrderNoCompleteAdapter = new OrderNoCompleteAdapter(this, mNoItems);

                nocompleteOrder.setAdapter(mOrderNoCompleteAdapter);
            } else {
                mOrderNoCompleteAdapter.notifyDataSetChanged();
            }
        } else {
            linNocomplete.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNoFinishOrderFailed(String msg) {
        // Even when the unfinished list fails, the finished page at the current mPage is
        // requested. At page 1 this is a second request in addition to the one made in onResume.
        getAllFinishOrderList(mPage);
    }


    private void addMoreData() {
        // mPage is raised before the request, and the callbacks lower it again if that page is
        // empty or fails.
        mPage++;
        getAllFinishOrderList(mPage);
    }

    /**
     * The first non-empty result creates the adapter with this page's list. Later results go to
     * clear(items) when mPage is 1 and to setListAll(items) otherwise, followed by one
     * notifyDataSetChanged. mItemsall keeps growing across refreshes and is used only in the
     * empty-layout check.
     */
    public void addDate(ArrayList<OrderBean> items) {
        if (items.size() != 0) {
            mItemsall.addAll(items);
            linComplete.setVisibility(View.VISIBLE);
            if (mOrderCompleteAdapter == null) {

                mOrderCompleteAdapter = new OrderCompleteAdapter(this, items);
                completeOrder.setAdapter(mOrderCompleteAdapter);
            } else {
                if (mPage == 1) {
                    mOrderCompleteAdapter.clear(items);
                } else {
                    mOrderCompleteAdapter.setListAll(items);
                }
            }

            mOrderCompleteAdapter.notifyDataSetChanged();
        } else {
            linComplete.setVisibility(View.GONE);
        }
    }

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NewOrderListActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * The Handler is built on the UI thread, so it uses that thread's Looper. Any message, after a
     * further 1-second delay, resets to page 1 and calls onResume to reload both lists. Together
     * with the 100 ms send delay, the reload starts about 1.1 seconds after the pull.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPage = 1;

                    onResume();
                }
            }, 1000);

        }
    };
}
