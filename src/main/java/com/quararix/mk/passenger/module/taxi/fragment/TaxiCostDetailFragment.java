/*
 * Shows the fare breakdown of a finished taxi order as a list inside the host TaxiHailingActivity.
 * initData reads the activity's mOrderCostDetailBean and, only when it is non-null, wires a
 * MultiTypeAdapter to the RecyclerView. initListData then turns each present fee field into a
 * CostDetailBean row with a numeric type code, and writes the total into tv_totalfee. The view
 * fields must be bound before initData runs, because initRecyclerView and initListData use them
 * directly.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.CostDetailBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderCostDetailBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;
import com.quararix.mk.passenger.module.taxi.viewbinder.CostDetailViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TaxiCostDetailFragment extends BaseFragment {
	RecyclerView mRecyclerView;
	TextView tv_totalfee;
	/**
	 * Rows handed to the adapter. initListData clears the list first, so rebuilding it never
	 * duplicates rows.
	 */
	private List<CostDetailBean> mItems = new ArrayList<>();
	private TaxiHailingActivity mActivity;
	private MultiTypeAdapter mAdapter;
	public OrderCostDetailBean.DataBean mOCDB;

	public static TaxiCostDetailFragment newInstance() {
		return new TaxiCostDetailFragment();
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_cost_detail;
	}

	@Override
	public void initData() {
		// The cast is unconditional, so this fragment works only inside TaxiHailingActivity; any
		// other host throws ClassCastException.
		mActivity = (TaxiHailingActivity) getActivity();
		mOCDB = mActivity.mOrderCostDetailBean;
		if (mOCDB != null) {
			initRecyclerView();
		}
	}

	private void initRecyclerView() {
		mAdapter = new MultiTypeAdapter();
		mAdapter.register(CostDetailBean.class, new CostDetailViewBinder());

		mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mRecyclerView.setAdapter(mAdapter);

		initListData();
		mAdapter.setItems(mItems);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 按顺序组建 item
	 */
	private void initListData() {
		mItems.clear();

		// Rows are built only for pay type "1". Any other value, including null or empty, leaves
		// the list empty and tv_totalfee unchanged.
		if ((mOCDB.getPayType() != null) && (mOCDB.getPayType().length() > 0)) {
			if (mOCDB.getPayType().equals("1")) {
				// The actual amount is added even when it is zero, unlike the optional fees below,
				// and it always comes first with code 1.
				if ((mOCDB.getActualAmount() != null) && (mOCDB.getActualAmount().length() > 0)) {
					mItems.add(new CostDetailBean(1, mOCDB.getActualAmount()));
				}

				// Optional fees are added only when present and numerically nonzero; for example
				// "0.00" parses to 0 and is skipped. Codes 2 to 6 fix the row order. A non-numeric
				// string makes parseDouble throw NumberFormatException.
				if ((mOCDB.getRedPrice() != null) && (mOCDB.getRedPrice().length() > 0) && (Double.parseDouble(mOCDB.getRedPrice()) != 0)) {
					mItems.add(new CostDetailBean(2, mOCDB.getRedPrice()));
				}

				if ((mOCDB.getExpresswayPrice() != null) && (mOCDB.getExpresswayPrice().length() > 0) && (Double.parseDouble(mOCDB.getExpresswayPrice()) != 0)) {
					mItems.add(new CostDetailBean(3, mOCDB.getExpresswayPrice()));
				}

				if ((mOCDB.getParkPrice() != null) && (mOCDB.getParkPrice().length() > 0) && (Double.parseDouble(mOCDB.getParkPrice()) != 0)) {
					mItems.add(new CostDetailBean(4, mOCDB.getParkPrice()));
				}

				if ((mOCDB.getTollPrice() != null) && (mOCDB.getTollPrice().length() > 0) && (Double.parseDouble(mOCDB.getTollPrice()) != 0)) {
					mItems.add(new CostDetailBean(5, mOCDB.getTollPrice()));
				}

				if ((mOCDB.getCouponAmount() != null) && (mOCDB.getCouponAmount().length() > 0) && (Double.parseDouble(mOCDB.getCouponAmount()) != 0)) {
					mItems.add(new CostDetailBean(6, mOCDB.getCouponAmount()));
				}

				if ((mOCDB.getTotalAmount() != null) && (mOCDB.getTotalAmount().length() > 0)) {
					tv_totalfee.setText(mOCDB.getTotalAmount());
				}

			} else if (mOCDB.getPayType().equals("2")) {
			}
		}
	}



	/**
	 * Close handler that pops the fragment manager's back stack.
	 */
	void iv_close() {
		getFragmentManager().popBackStack();
	}
}
