/*
 * Lists, page by page, the orders covered by one invoice, identified by the userInvoiceId extra,
 * under a header showing the order count and summed amount. initData reads the id, attaches the
 * adapter, wires refresh and load-more, and then requests page 1. The presenter replies through
 * getSuccess or getFailed. mDateListDetail is the list the adapter renders, and mPage ties each
 * reply to the last requested page. The screen draws its own toolbar, and its back arrow finishes
 * the activity.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.MoneyUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;
import com.quararix.mk.passenger.module.invoice.presenter.InvoicedOrderListPresenter;
import com.quararix.mk.passenger.module.invoice.view.InvoicedOrderListView;
import com.quararix.mk.passenger.module.invoice.viewbinder.InvoicedOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvoicedOrderListActivity extends BaseActivity<InvoicedOrderListPresenter> implements InvoicedOrderListView.View {
  private InvoicedOrderListAdapter mInvoicedOrderListAdapter;

  private int mPage = 1;
  /**
   * Passes the invoice id as an int extra. initData reads it back with a default of 0.
   */
  public static void runActivity(Activity activity,int id) {
    Intent intent = new Intent(activity, InvoicedOrderListActivity.class);
    intent.putExtra("userInvoiceId",id);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  @Override
  protected InvoicedOrderListPresenter getPresenter() {
    return new InvoicedOrderListPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invoice_list_order;
  }


  SmartRefreshLayout refreshLayout;
  RecyclerView gank_recycler_view;

  View include;

  TextView fapiaoxingc;
  RelativeLayout relInvoiceDetail;
  /**
   * The binding calls this when the toolbar back arrow is tapped.
   */
  void showOrderDetail1() {
    finish();
  }

  ImageView commonIvToolBarBack;
  TextView commonTvToolBarTitle;


  private void initPullRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    gank_recycler_view.setLayoutManager(layoutManager);



    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh goes through the handler after 100 ms. The spinner closes after 2000 ms
        // regardless of the reply.
        handler.sendEmptyMessageDelayed(100, 100);
        refreshLayout.finishRefresh(2000);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        mStartLoadMore();
        refreshLayout.finishLoadMore(2000);
      }
    });
  }

  /**
   * The adapter holds this same list, so appending here and calling notifyDataSetChanged updates
   * the rows.
   */
  List<JourneyBean.DataBean.InvoicedOrderVOListBean> mDateListDetail = new ArrayList<>();
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      mStartRefresh();
    }
  };

  public void mStartRefresh() {
    mPage = 1;
    // Sends the id field, so this must run only after initData has read the extra.
    mPresenter.getinvoicedOrderList(mPage,id);
  }

  public void mStartLoadMore() {
    mPage++;
    mPresenter.getinvoicedOrderList(mPage,id);
  }
  /**
   * Invoice id from the launching intent, or 0 when the extra is missing.
   */
  private int id;
  @Override
  public void initData() {
    commonTvToolBarTitle.setText("开票历史");
    id =getIntent().getIntExtra("userInvoiceId",0);
    // The adapter is attached here, before initPullRecyclerView wires the listeners.
    mInvoicedOrderListAdapter = new InvoicedOrderListAdapter(this, R.layout.item_order_journey_1, mDateListDetail);
    gank_recycler_view.setAdapter(mInvoicedOrderListAdapter);
    initPullRecyclerView();
    mStartRefresh();
  }
  double CanInvoiceAmount = 0;

  /**
   * Page 1 replaces the held orders and later pages append to them. After any non-empty reply, the
   * header is rebuilt from the whole list. A null bean or an empty list leaves the rows alone and
   * steps mPage back. Whenever no orders are held, the placeholder shows and the header block is
   * hidden.
   */
  @Override
  public void getSuccess(JourneyBean.DataBean unInvoiceBean) {
    if (unInvoiceBean != null && !Utils.isEmpty(unInvoiceBean.getInvoicedOrderVOList())) {
      if (mPage == 1) {
        mDateListDetail.clear();
      }
      mDateListDetail.addAll(unInvoiceBean.getInvoicedOrderVOList());
      // Adds up every order held in the list, so the total matches the count shown.
      // For example, after page 2 arrives the text shows the total of pages 1 and 2.
      CanInvoiceAmount = 0;
      for (int i = 0; i < mDateListDetail.size(); i++) {
        // Each amount arrives as a string, and Double.parseDouble throws NumberFormatException on
        // text that is not a number.
        CanInvoiceAmount += Double.parseDouble(mDateListDetail.get(i).getCanInvoiceAmount());
      }
      // Builds HTML that puts the count and the total in red between black text. For example, 3
      // orders summing to 45.5 show 3 and the formatted 45.5 in red.
      String fapiaoxin = "<font color=\"#FF0000\">" + mDateListDetail.size() + "</font>" +
          "<font color=\"#000000\">个行程，共</font>" +
          "<font color=\"#FF0000\">" + MoneyUtil.MoneyFomatWithTwoPoint(CanInvoiceAmount) + "</font>" +
          "<font color=\"#000000\">元</font>";
      fapiaoxingc.setText(Html.fromHtml(fapiaoxin));
      mInvoicedOrderListAdapter.notifyDataSetChanged();
      include.setVisibility(View.GONE);
    } else if (unInvoiceBean == null || unInvoiceBean.getInvoicedOrderVOList() == null
        || unInvoiceBean.getInvoicedOrderVOList().size() == 0) {
      mPage--;
    }


    if (mDateListDetail.size() == 0) {
      include.setVisibility(View.VISIBLE);
      relInvoiceDetail.setVisibility(View.GONE);
    }


  }

  @Override
  public void getFailed(String errorMsg) {
    // Steps the page back and shows the placeholder if nothing is held. No message is shown to the
    // user.
    mPage--;
    if (mDateListDetail.size() == 0) {
      include.setVisibility(View.VISIBLE);
      relInvoiceDetail.setVisibility(View.GONE);
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    gank_recycler_view = null;
  }
}
