/*
 * Turns a list of CouponsInvalidListBean.DataBean into RecyclerView rows for coupons that can no
 * longer be used. onCreateViewHolder inflates the row layout, and ButterKnife fills the
 * ViewHolder's fields. onBindViewHolder then sets the row's texts, picks the header background and
 * status icon from the bean's scope and status codes, and shows zero, one or two restriction
 * lines. The list is kept by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.wallet.bean.CouponsInvalidListBean;

import java.util.List;

/**
 * 不可用优惠券适配器
 */

public class CouponsInvalidListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row it inflates.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's list, stored without copying; it must not be null, because getItemCount calls
     * size() on it.
     */
    private List<CouponsInvalidListBean.DataBean> mDatas;

    public CouponsInvalidListAdapter(Context context, List<CouponsInvalidListBean.DataBean> dataList) {
        this.mContext = context;
        this.mDatas = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout parameters of the row be resolved.
        View mConvertView = mInflater.inflate(R.layout.item_coupons_unavailable, parent, false);
        ViewHolder holder = new ViewHolder(mConvertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponsInvalidListBean.DataBean dataBean = mDatas.get(position);
        // Only this adapter's ViewHolder is filled; a holder of any other type is left unchanged.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.coupons_tv1.setText(dataBean.getTitle());
            // Coupon type 3 shows 折扣券 (discount coupon); every other type shows 优惠券 (coupon).
            viewHolder.coupons_tv2.setText(dataBean.getCouponType() == 3 ? "折扣券" : "优惠券");
            viewHolder.coupons_tv3.setText(dataBean.getExpDate());
            viewHolder.coupons_tv4.setText(dataBean.getAmount());
            viewHolder.coupons_tv5.setText(dataBean.getUnit());

            // Scope 2 selects the yellow header and any other scope selects the green one; status
            // 2 selects the used icon and any other status selects the past-due icon.
            viewHolder.layout_coupons_up.setBackgroundResource(dataBean.getScope()==2?R.drawable.bg_coupons_yellow_up:R.drawable.bg_coupons_green_up);
            viewHolder.coupons_iv_icon.setBackgroundResource(dataBean.getStatus()==2? R.drawable.icon_coupons_used : R.drawable.icon_coupons_pastdue);

            // Rows are recycled, so each branch below sets the visibility of both condition rows
            // explicitly; the bean must supply a non-null list.
            List<String> restrictedConditionsList = dataBean.getRestrictedConditions();
            if (restrictedConditionsList.size() == 1) {
                viewHolder.layout_coupons_down.setBackgroundResource(R.drawable.bg_coupons_unavailable_down1);
                viewHolder.coupons_a.setVisibility(View.VISIBLE);
                viewHolder.coupons_b.setVisibility(View.GONE);
                viewHolder.coupons_tv6.setText(restrictedConditionsList.get(0));
            } else if (restrictedConditionsList.size() >= 2) {
                // With two or more conditions only the first two are shown; for example,
                // ["A","B","C"] puts A in tv6 and B in tv7, and C is not shown.
                viewHolder.layout_coupons_down.setBackgroundResource(R.drawable.bg_coupons_unavailable_down2);
                viewHolder.coupons_a.setVisibility(View.VISIBLE);
                viewHolder.coupons_b.setVisibility(View.VISIBLE);
                viewHolder.coupons_tv6.setText(restrictedConditionsList.get(0));
                viewHolder.coupons_tv7.setText(restrictedConditionsList.get(1));
            } else {
                // An empty list hides both rows; tv6 and tv7 may keep text from an earlier
                // binding, but it is not visible.
                viewHolder.layout_coupons_down.setBackgroundResource(R.drawable.bg_coupons_unavailable_down1);
                viewHolder.coupons_a.setVisibility(View.GONE);
                viewHolder.coupons_b.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupons_iv_icon)
        ImageView coupons_iv_icon;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up every @BindView id under itemView, so a missing id fails when the holder is
            // created, not when it is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
