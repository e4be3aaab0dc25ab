/*
 * Shows a paid trip from the host's finished-order detail and drives rating the driver in two
 * steps. First, the rate button asks the host to load the rating items, which initEvaluateData
 * then lists. Second, the submit button turns their stars into one score string and sends it
 * through the host. initOrderInfo is public and skips all work when there is no order or no view
 * yet, so it can be called again once fresh detail arrives.
 */
package com.quararix.mk.passenger.module.order.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.order.bean.EvaluateListMyCarBean;
import com.quararix.mk.passenger.module.order.bean.FinishedOrderDetail;
import com.quararix.mk.passenger.module.order.viewbinder.EvaluateItemViewBinder;

import java.util.LinkedHashMap;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The paid trip (status 90): driver, car and route; rating the driver by the rating items (each
 * 1 to 5 stars), or a thank-you once rated.
 */
public class OrderCompleteFragment extends OrderStatusFragment {

    public static OrderCompleteFragment newInstance() {
        return new OrderCompleteFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_complete;
    }

    @Override
    public void initData() {
        mRootView.findViewById(R.id.btn_evaluate1).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_submit).setOnClickListener(this);
        super.initData();
        initOrderInfo(mActivity.mFinishedOrderDetail);
    }

    public void initOrderInfo(FinishedOrderDetail.DataBean order) {
        // Returning early here means a call made before the view exists, or before the host has
        // any detail, does nothing.
        if (order == null || mRootView == null) {
            return;
        }
        setText(R.id.tv_drivername, order.getDriverName());
        setText(R.id.tv_carid, order.getCarNo());
        setText(R.id.tv_start, getString(R.string.start_messsage, order.getStartServiceAddr()));
        setText(R.id.tv_end, getString(R.string.end_messsage, order.getEndServiceAddr()));
        // Only the exact text "1" counts as rated; null, "0" or any other value shows the rate
        // button instead of the thank-you.
        boolean scored = "1".equals(order.getIsScored());
        mRootView.findViewById(R.id.tv_evaluated).setVisibility(scored ? View.VISIBLE : View.GONE);
        mRootView.findViewById(R.id.btn_evaluate1).setVisibility(scored ? View.GONE : View.VISIBLE);
    }

    /**
     * The rating items the host loaded, each with its stars.
     */
    public void initEvaluateData() {
        // The adapter reads mActivity.mEvaluateItemBeans, the same list that onClick later turns
        // into scores on submit.
        MultiTypeAdapter adapter = new MultiTypeAdapter(mActivity.mEvaluateItemBeans);
        adapter.register(EvaluateListMyCarBean.DataBean.class, new EvaluateItemViewBinder(null));
        RecyclerView items = mRootView.findViewById(R.id.recyclerview);
        items.setLayoutManager(new LinearLayoutManager(getContext()));
        items.setAdapter(adapter);
        items.setVisibility(View.VISIBLE);
        // Swapping the rate button for submit means the items cannot be requested again from this
        // screen.
        mRootView.findViewById(R.id.btn_submit).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.btn_evaluate1).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_evaluate1) {
            mActivity.getEvaluateItemBeans();
        } else if (v.getId() == R.id.btn_submit) {
            // "{id=score, id=score}", as the server reads it
            Map<String, Integer> scores = new LinkedHashMap<>();
            for (EvaluateListMyCarBean.DataBean item : mActivity.mEvaluateItemBeans) {
                // Each score is rounded to whole stars, e.g. 3.5 becomes 4 and 2.4 becomes 2. A
                // repeated appraisal id keeps its first position but takes the last score.
                scores.put(item.getAppraisalId(), Math.round(item.getScore()));
            }
            // LinkedHashMap's toString keeps the items in list order, e.g. {7=5, 9=4}; an empty
            // list sends {}.
            mActivity.evaluateDriver(scores.toString());
        } else {
            super.onClick(v);
        }
    }
}
