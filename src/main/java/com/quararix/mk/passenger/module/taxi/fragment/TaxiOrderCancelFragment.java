/*
 * Shows a cancelled taxi order from the host activity's mOrderInfoBean: start and end addresses,
 * booking time and the cancel reason. Depending on order status and cancel type, it also shows
 * either a cancel-rules link or a re-order section. Click handlers forward to the activity.
 * Re-ordering calls resetPlaceOrder and disables the re-order row until reSetEnable is called. The
 * rules link opens a web page for the order's city, and other handlers reach customer service,
 * start the police call or finish the activity.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.base.ui.CancelRuleWeb;
import com.quararix.mk.passenger.module.taxi.bean.OrderDetailedBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;

public class TaxiOrderCancelFragment extends BaseFragment {
	TextView mStartTv;
	TextView mCancelReasonTv;
	TextView mEndTv;
	TextView mTimeTv;
	TextView tvcallpolice;
	TextView tv_quxiaoguize;
	LinearLayout ll_chongxinjiaoche;
	private TaxiHailingActivity mActivity;
	RelativeLayout rl_chongxin;
	RelativeLayout rl_zanbu;

	public static TaxiOrderCancelFragment newInstance() {
		return new TaxiOrderCancelFragment();
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.taxi_fragment_ordercancel;
	}

	@Override
	public void initData() {
		mActivity = (TaxiHailingActivity) getActivity();
		initOrderInfo(mActivity.mOrderInfoBean);
	}

	private void initOrderInfo(OrderDetailedBean.DataBean data) {
		// With no order info, the layout keeps its default texts and visibility.
		if (data == null) {
			return;
		}

		// The labels (起点 "start", 终点 "end") are wrapped in font tags, so Html.fromHtml colours
		// only the label and not the address.
		String startAddress = "<font color=\"#FF8400\">起点: </font>" + data.getBookingStartAddrShort();
		String endAddress = "<font color=\"#82c307\">终点: </font>" + data.getBookingEndAddrShort();

		mStartTv.setText(Html.fromHtml(startAddress));
		mEndTv.setText(Html.fromHtml(endAddress));

		mTimeTv.setText("时间: " + Utils.formatOrderTime(data.getBookingDate()));

		// Only alarm sign 1 shows the call-police entry; every other value hides it.
		if (data.getAlarmSign() == 1) {
			tvcallpolice.setVisibility(View.VISIBLE);
		} else {
			tvcallpolice.setVisibility(View.GONE);
		}

		// A null or empty cancel description falls back to the fixed text 订单已取消 ("order
		// cancelled"). Otherwise the description is rendered as HTML.
		if ((data.getCancelDesc() == null) || (data.getCancelDesc().equals(""))) {
			mCancelReasonTv.setText("订单已取消");
		} else {
			mCancelReasonTv.setText(Html.fromHtml(data.getCancelDesc()));      // 取消原因
		}

		// The rules and re-order choices apply only while the activity's mOrderStatus_begin is
		// below 30; at 30 or above, both are hidden. Cancel type 1 shows the rules link and type 3
		// shows re-order. Any other type, including 2, leaves both views as they were.
		if (mActivity.mOrderStatus_begin < 30) {
			switch (data.getCancelType()) {
			case 1: // 显示取消规则
				tv_quxiaoguize.setVisibility(View.VISIBLE);
				ll_chongxinjiaoche.setVisibility(View.GONE);
				break;
			case 2:
				break;
			case 3: // 显示重新叫车
				tv_quxiaoguize.setVisibility(View.GONE);
				ll_chongxinjiaoche.setVisibility(View.VISIBLE);
				break;
			}
		}else{
			tv_quxiaoguize.setVisibility(View.GONE);
			ll_chongxinjiaoche.setVisibility(View.GONE);
		}
	}

	void contactCustomer() {
		if (mActivity != null) {
			mActivity.contactCustomer();
		}
	}

	void call_police(){
		mActivity.CallPolice();
	}

	/**
	 * Counterpart to the disabling in onViewClicked; until this is called, the re-order row
	 * ignores taps.
	 */
	public void reSetEnable() {
		rl_chongxin.setClickable(true);
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_chongxin:
				// isFastDoubleClick filters quick repeat taps. The row is then made unclickable,
				// so resetPlaceOrder cannot start again before reSetEnable.
				if (!AppUtils.isFastDoubleClick()) {
					mActivity.resetPlaceOrder();
					rl_chongxin.setClickable(false);
				}
				break;
			case R.id.rl_zanbu:
				mActivity.finish();
				break;
			case R.id.tv_quxiaoguize:   // 取消订单规则
				// The rules URL carries the order's city as cityId, for example
				// H5_PRICE_CANCEL?cityId=12 for city 12. It reads mOrderInfoBean directly, so an
				// order must be present.
				String url = MKClient.H5_PRICE_CANCEL + "?cityId=" + mActivity.mOrderInfoBean.getCityId();
				CancelRuleWeb.runActivity(mActivity, url, "取消规则");
				break;
		}
	}
}
