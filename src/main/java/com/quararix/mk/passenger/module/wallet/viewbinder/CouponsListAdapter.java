/*
 * Shows coupons, one row per entry of the list given to the constructor, each row built from the
 * item_coupons_available layout. onCreateViewHolder inflates the row, and the holder binds its
 * views. onBindViewHolder then fills title, type label, expiry, amount and unit, picks a yellow or
 * green palette from the coupon's scope, and shows up to two restriction lines. The list is held
 * by reference, so its size at each getItemCount call decides the row count.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.wallet.bean.CouponsListBean;
import com.quararix.mk.passenger.module.wallet.ui.CouponsActivity;

import java.util.List;

public class CouponsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity serves here only to obtain the inflater.
     */
    private CouponsActivity mContext;
    private LayoutInflater mInflater;
    /**
     * Row data, where adapter position i maps directly to mDatas.get(i).
     */
    private List<CouponsListBean.DataBean.CouponsVOListBean> mDatas;

    public CouponsListAdapter(CouponsActivity mContext, List<CouponsListBean.DataBean.CouponsVOListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = mInflater.inflate(R.layout.item_coupons_available, viewGroup, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final CouponsListBean.DataBean.CouponsVOListBean couponsVOListBean = mDatas.get(i);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.coupons_tv1.setText(couponsVOListBean.getTitle());
            holder.coupons_tv2.setText(couponsVOListBean.getCouponType()==3?"折扣券":"优惠券");//3-折扣券
            holder.coupons_tv3.setText(couponsVOListBean.getExpDate());
            holder.coupons_tv4.setText(couponsVOListBean.getAmount());
            holder.coupons_tv5.setText(couponsVOListBean.getUnit());
            // Scope 2 selects the yellow background with orange #FF8400 text, and any other scope,
            // including unexpected values, falls to green #83C756. For example, scope 2 gives
            // orange and scope 1 gives green.
            if(couponsVOListBean.getScope()==2){//黄色：scope=2，否则绿色
                holder.layout_coupons_up.setBackgroundResource(R.drawable.bg_coupons_yellow_up);
                holder.coupons_tv1.setTextColor(Color.parseColor("#FF8400"));
                holder.coupons_tv4.setTextColor(Color.parseColor("#FF8400"));
            }else{
                holder.layout_coupons_up.setBackgroundResource(R.drawable.bg_coupons_green_up);
                holder.coupons_tv1.setTextColor(Color.parseColor("#83C756"));
                holder.coupons_tv4.setTextColor(Color.parseColor("#83C756"));
            }

            List<String> restrictedConditions = couponsVOListBean.getRestrictedConditions();
            //限制条件
            holder.layout_coupons_down.setBackgroundResource(0);
            holder.coupons_a.setVisibility(View.GONE);
            holder.coupons_b.setVisibility(View.GONE);
            holder.coupons_tv6.setText("");
            holder.coupons_tv7.setText("");
            if(restrictedConditions!=null){
                // One condition uses the single-box background and only box a. Two or more use the
                // double background and both boxes, but only the first two entries appear: with
                // three conditions, items 0 and 1 show and item 2 is dropped. An empty list
                // matches neither branch and keeps the reset state.
                if(restrictedConditions.size()==1){
                    holder.layout_coupons_down.setBackgroundResource(couponsVOListBean.getScope()==2?R.drawable.bg_coupons_yellow1:R.drawable.bg_coupons_green1);
                    holder.coupons_a.setVisibility(View.VISIBLE);
                    holder.coupons_b.setVisibility(View.GONE);
                    holder.coupons_tv6.setText(restrictedConditions.get(0));
                }else if(restrictedConditions.size()>=2){
                    holder.layout_coupons_down.setBackgroundResource(couponsVOListBean.getScope()==2?R.drawable.bg_coupons_yellow2:R.drawable.bg_coupons_green2);
                    holder.coupons_a.setVisibility(View.VISIBLE);
                    holder.coupons_b.setVisibility(View.VISIBLE);
                    holder.coupons_tv6.setText(restrictedConditions.get(0));
                    holder.coupons_tv7.setText(restrictedConditions.get(1));
                }
            }

            holder.layout_item_coupons_available.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item_coupons_available)
        LinearLayout layout_item_coupons_available;
        @BindView(R.id.coupons_tv1)
        TextView coupons_tv1;
        @BindView(R.id.coupons_tv2)
        TextView coupons_tv2;
        @BindView(R.id.coupons_tv3)
        TextView coupons_tv3;
        @BindView(R.id.coupons_tv4)
        TextView coupons_tv4;
        @BindView(R.id.coupons_tv5)
        TextView coupons_tv5;
        @BindView(R.id.coupons_tv6)
        TextView coupons_tv6;
        @BindView(R.id.coupons_tv7)
        TextView coupons_tv7;
        @BindView(R.id.layout_coupons_up)
        RelativeLayout layout_coupons_up;
        @BindView(R.id.layout_coupons_down)
        LinearLayout layout_coupons_down;
        @BindView(R.id.layout_coupons_a)
        LinearLayout coupons_a;
        @BindView(R.id.layout_coupons_b)
        LinearLayout coupons_b;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
