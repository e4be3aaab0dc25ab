/*
 * Lets the passenger rate the driver on a list of appraisal items taken from the host activity's
 * mEvaluate. initData binds the items to the RecyclerView with a TaxiEvaluateItemViewBinder built
 * with 1. The submit button calls submitEvaluate, which checks every item's score and passes an
 * id=score string to the activity's evaluateDriver. The close icon pops the back stack, and the
 * complaint link defers to the activity's contactCustomer.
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
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.EvaluateListBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;
import com.quararix.mk.passenger.module.taxi.viewbinder.TaxiEvaluateItemViewBinder;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TaxiEvaluateFragment extends BaseFragment {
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

	public static TaxiEvaluateFragment newInstance() {
		return new TaxiEvaluateFragment();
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
		mEvaluateItemBeans = mActivity.mEvaluate;
		// A null list from the activity leaves the list unset. submitEvaluate then shows a toast
		// on tap and sends nothing.
		if (mEvaluateItemBeans != null) {
			initEvaluate();
		}
	}

	void iv_close() {
		getFragmentManager().popBackStack();
	}

	void tv_complaint() {
		mActivity.contactCustomer();
	}

	private void initEvaluate() {
		// When the list is empty, the RecyclerView gets no adapter, and submitEvaluate later shows
		// the error toast.
		if (Utils.isEmpty(mEvaluateItemBeans)) {
			return;
		}
		mAdapter = new MultiTypeAdapter();
		mAdapter.register(EvaluateListBean.DataBean.class, new TaxiEvaluateItemViewBinder(1));

		recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
		recyclerview.setAdapter(mAdapter);

		mAdapter.setItems(mEvaluateItemBeans);
		mAdapter.notifyDataSetChanged();
	}

	void submitEvaluate() {
		// When Utils.isEmpty reports nothing to rate, only the error toast is shown and nothing is
		// sent.
		if (Utils.isEmpty(mEvaluateItemBeans)) {
			ToastUtil.showShortToast(mActivity, getString(R.string.tip_evaluate_error));
			return;
		}
		// The text is brace-wrapped appraisalId=score pairs separated by commas, not quoted JSON.
		// For example, items (7, 5) and (9, 4) give "{7=5,9=4}".
		StringBuffer inputJson = new StringBuffer();

		inputJson.append("{");

		for (int i=0; i<mEvaluateItemBeans.size(); i++) {
			EvaluateListBean.DataBean item = mEvaluateItemBeans.get(i);
			// Any item with a score of 0 or below aborts the whole submission before anything is
			// sent, so partial ratings are never posted.
			if (item.getScore() <= 0) {
				ToastUtil.showShortToast(mActivity, getString(R.string.tip_evaluate_error));
				return;
			}
			inputJson.append(item.getAppraisalId());
			inputJson.append("=");
			inputJson.append(item.getScore());
			inputJson.append(",");
		}
		// Drops the trailing comma. The loop ran at least once because the list is non-empty, so
		// there is always one comma to remove.
		inputJson.deleteCharAt(inputJson.length() - 1);
		inputJson.append("}");
		mActivity.evaluateDriver(inputJson.toString());
	}
}
