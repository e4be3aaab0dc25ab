/*
 * Shows the ratings the passenger has already given, read from the host activity's
 * EvaluateListdata, in the same layout as the rating screen but read-only. initEvaluate hides the
 * submit and complaint controls, replaces the message with a thank-you text, and binds the items
 * with a TaxiEvaluateItemViewBinder built with 2 instead of 1. The close icon, which pops the back
 * stack, is the only control this fragment handles.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.EvaluateListBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;
import com.quararix.mk.passenger.module.taxi.viewbinder.TaxiEvaluateItemViewBinder;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TaxiHaveEvaluateFragment extends BaseFragment {
	RecyclerView recyclerview;
	TextView tvMessage;
	Button btnSubmit;
	TextView tvComplaint;
	private TaxiHailingActivity mActivity;
	private MultiTypeAdapter mAdapter;
	private List<EvaluateListBean.DataBean> mEvaluateItemBeans;
	ImageView ivClose;
	View divider2;
	TextView tvTitle2;
	RelativeLayout rlEvaluate;

	public static TaxiHaveEvaluateFragment newInstance() {
		return new TaxiHaveEvaluateFragment();
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.taxi_evaluate_fragment;
	}

	@Override
	public void initData() {
		mActivity = (TaxiHailingActivity) getActivity();
		mEvaluateItemBeans = mActivity.EvaluateListdata;
		// When the activity has no list, initEvaluate is skipped. The submit and complaint
		// controls then keep their layout visibility, and the message is not replaced.
		if (mEvaluateItemBeans != null) {
			initEvaluate();
		}
	}

	void iv_close() {
		getFragmentManager().popBackStack();
	}

	private void initEvaluate() {
		// The controls are hidden before the emptiness check. An empty list therefore still gets
		// the read-only look and the thank-you message (感谢您的评价, "thank you for your rating"), just
		// with no rows.
		btnSubmit.setVisibility(View.GONE);
		tvComplaint.setVisibility(View.GONE);
		tvMessage.setText("感谢您的评价");

		if (Utils.isEmpty(mEvaluateItemBeans)) {
			return;
		}

		mAdapter = new MultiTypeAdapter();
		mAdapter.register(EvaluateListBean.DataBean.class, new TaxiEvaluateItemViewBinder(2));

		recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
		recyclerview.setAdapter(mAdapter);

		mAdapter.setItems(mEvaluateItemBeans);
		mAdapter.notifyDataSetChanged();
	}
}
