/*
 * Lists the user's coupons for one category. The category comes from the `type` fragment argument
 * and defaults to 1. `initData` starts an asynchronous `couponList(type)` request, then attaches
 * an adapter over a shared list that the response callback later refills. The category sets each
 * row's style: 1 gives colored rows with an optional lock icon and a button that opens the home
 * screen, 2 gives grey rows with the used mark, and any other value gives grey rows with the
 * expired mark. Views are bound by ButterKnife in `onCreateView` and released in `onDestroyView`.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.ResultListBean;
import com.quararix.mk.passenger.common.util.CommonAdapter;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.common.util.ViewHolderRecle;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponsFragment extends BaseFragment {


    /**
     * These three views are filled by the generated binding in `onCreateView` and set to null
     * again by `unbind`.
     */
    RecyclerView gankRecyclerView;

    Button btnOk;
    ImageView ivNodata;

    CommonService commonService;
    /**
     * Backing list handed to the adapter; the response refills it in place so the adapter keeps
     * seeing the same object.
     */
    List<CouponsBean2> list = new ArrayList<>();

    Unbinder unbinder;
    /**
     * Category read from the arguments in `initData`; both the button visibility and every row's
     * styling branch on it.
     */
    int type;
    /**
     * Stores `i` under the key "type"; for example `newInstance(2)` gives a list styled as used
     * coupons with the button hidden.
     */
    public static CouponsFragment newInstance(int i) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle args = new Bundle();
        args.putInt("type", i);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned only after the request has been started, yet the response callback calls it, so the
     * code relies on the response arriving after `initData` returns.
     */
    CommonAdapter<CouponsBean2> commonAdapter;

    @Override
    public void initData() {

        commonService = CommonService.getInstance();
        // Falls back to 1 when the key is absent.
        type = getArguments().getInt("type", 1);
        Log.d(TAG, "onCreateView: "+type);
        Log.d(TAG, "initData: "+type);
        // Only category 1 shows the button, which opens `OptHomeActivity`.
        if(type==1){
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OptHomeActivity.runActivity(getActivity());
                }
            });
        }else{
            btnOk.setVisibility(View.GONE);
        }
        commonService.couponList(type, new Callback<ResultListBean<CouponsBean2>>() {
            @Override
            public void onResponse(Call<ResultListBean<CouponsBean2>> call, Response<ResultListBean<CouponsBean2>> response) {
                // Skips the update when the fragment's view is gone, because the bound fields are
                // null after `unbind`.
                if (getView() == null) return;

                // A non-empty result replaces the list; a null body or empty data shows the
                // no-data image and hides the list but leaves the old items in it.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    // Clearing before adding keeps a repeated load from duplicating rows.
                    list.clear();
                    list.addAll(response.body().getData());
                    commonAdapter.notifyDataSetChanged();
                    ivNodata.setVisibility(View.GONE);
                    gankRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    ivNodata.setVisibility(View.VISIBLE);
                    gankRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResultListBean<CouponsBean2>> call, Throwable t) {
                if (getView() == null) return;
                // A failed request shows the no-data image but leaves the list's visibility as it
                // was.
                ivNodata.setVisibility(View.VISIBLE);

            }
        });

        // Captured once here and reused by every bind to inflate the tag views.
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        gankRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        gankRecyclerView.setAdapter(commonAdapter=new CommonAdapter<CouponsBean2>(getActivity(), R.layout.item_coupons_common, list) {
            @Override
            public void convert(ViewHolderRecle holder, final CouponsBean2 bean, int position) {
                TextView tvMoney = holder.getView(R.id.tv_money);
                TextView tvUnit = holder.getView(R.id.tv_unit);
                TextView tvMj = holder.getView(R.id.tv_mj);
                TextView tvName = holder.getView(R.id.tv_coupon_name);
                ImageView ivLock = holder.getView(R.id.iv_jb);
                holder.setText(R.id.tv_qj, bean.getValidPeriod());
                tvName.setText(bean.getCouponTemplateName());
                tvMoney.setText(bean.getCouponAmount());
                // A non-empty threshold such as "50" reads "满50元可用"; an empty one reads "无门槛".
                if (!Utils.isEmpty(bean.getFullReductionLimitAmount())) {
                    tvMj.setText("满" + bean.getFullReductionLimitAmount() + "元可用");
                } else {
                    tvMj.setText("无门槛");
                }
                //	类型 0-无门槛减免  1-有门槛减免  2-打折
                holder.setText(R.id.tv_unit,bean.getCouponType()==2?"折":"元");
                LinearLayout llTag = holder.getView(R.id.ll_tags);
                // Rows are recycled, so tags from a previously bound coupon are removed before
                // this coupon's tags are added.
                llTag.removeAllViews();
                if(bean.getUseLimits()!=null&&bean.getUseLimits().length>0){
                    for(int j=0;j<bean.getUseLimits().length;j++){
                        // One tag view per `useLimits` entry, in array order.
                        View v = layoutInflater.inflate(R.layout.item_coupon_tag, null);
                        TextView tv= v.findViewById(R.id.tv_name);
                    tv.setText( bean.getUseLimits()[j]);
                        llTag.addView(v);
                    }
                }
                ImageView ivJb=holder.getView(R.id.iv_type_jb);
                // The category is the fragment's `type`, not a field of the coupon, so every row
                // in one list shares the same styling branch.
                if (type == 1) {
                    //可用
                    holder.getView(R.id.parent).setBackgroundResource(R.drawable.ic_yhq_bg);

                    tvName.setTextColor(mContext.getResources().getColor(R.color.c_2A303C));
                    tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_FF9500));
                    tvUnit.setTextColor(mContext.getResources().getColor(R.color.c_FF9500));
                    tvMj.setTextColor(mContext.getResources().getColor(R.color.c_747880));
                    // The lock icon is shown only for locked coupons in the available list; the
                    // other two branches always show their status image in the same view.
                    if (bean.isLocked()) {
                        ivLock.setVisibility(View.VISIBLE);
                        ivLock.setImageResource(R.drawable.ic_lock);
                    } else
                        ivLock.setVisibility(View.GONE);
                    //类型 0-无门槛减免  1-有门槛减免  2-打折
                    if(bean.getCouponType()==0){
                        ivJb.setImageResource(R.drawable.ic_type_jb_1);
                    }
                    if(bean.getCouponType()==1){
                        ivJb.setImageResource(R.drawable.ic_type_jb_2);
                    }
                    if(bean.getCouponType()==2){
                        ivJb.setImageResource(R.drawable.ic_type_jb_3);
                    }
                } else if (type == 2) {
                    //不可用-已使用
                    ivLock.setImageResource(R.drawable.ic_sy);
                    ivLock.setVisibility(View.VISIBLE);
                    holder.getView(R.id.parent).setBackgroundResource(R.drawable.ic_yhq_bg1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.c_747880));
                    tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_747880));
                    tvUnit.setTextColor(mContext.getResources().getColor(R.color.c_747880));
                    tvMj.setTextColor(mContext.getResources().getColor(R.color.c_AAACB1));
                    //类型 0-无门槛减免  1-有门槛减免  2-打折
                    if(bean.getCouponType()==0){
                        ivJb.setImageResource(R.drawable.ic_type_jb_1_g);
                    }
                    if(bean.getCouponType()==1){
                        ivJb.setImageResource(R.drawable.ic_type_jb_2_g);
                    }
                    if(bean.getCouponType()==2){
                        ivJb.setImageResource(R.drawable.ic_type_jb_3_g);
                    }
                } else {
                    //不可用--已失效
                    ivLock.setImageResource(R.drawable.ic_gq);
                    ivLock.setVisibility(View.VISIBLE);
                    holder.getView(R.id.parent).setBackgroundResource(R.drawable.ic_yhq_bg1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.c_747880));
                    tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_747880));
                    tvUnit.setTextColor(mContext.getResources().getColor(R.color.c_747880));
                    tvMj.setTextColor(mContext.getResources().getColor(R.color.c_AAACB1));
                    //类型 0-无门槛减免  1-有门槛减免  2-打折
                    if(bean.getCouponType()==0){
                        ivJb.setImageResource(R.drawable.ic_type_jb_1_g);
                    }
                    if(bean.getCouponType()==1){
                        ivJb.setImageResource(R.drawable.ic_type_jb_2_g);
                    }
                    if(bean.getCouponType()==2){
                        ivJb.setImageResource(R.drawable.ic_type_jb_3_g);
                    }
                }
                //跳转
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the coupon id together with the list's category, so the detail
                        // screen learns which list the coupon came from.
                        CouponsDetailActivity.runActivity(getActivity(), bean.getCouponId(), type);
                    }
                });
            }
        });
        // Refreshes the adapter with whatever the list holds at this point, which is empty unless
        // the response has already arrived.
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding happens after the base class returns the inflated view, because the generated
        // binding looks the views up in it.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound views; a second call would throw, since the binding clears its target
        // after the first one.
        unbinder.unbind();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no presenter; this fragment calls `CommonService` directly.
        return null;
    }
}
