/*
 * Shows the coupons available for an order as a single-choice list and reports the chosen coupon
 * to the ChooseCouponsActivity that owns it. Each row is filled from one DataBean: title, type
 * label, expiry, amount and unit, coloured by the coupon's scope, plus up to two restriction
 * lines. The chosen row is held as a position in chooseP; a tap toggles it, updates the activity's
 * bottom text through setBottomTv and refreshes the whole list so only one tick stays visible.
 */
package com.quararix.mk.passenger.module.taxi.viewbinder;

import android.graphics.Color;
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
import com.quararix.mk.passenger.module.taxi.bean.GetOrderCouponsBean;
import com.quararix.mk.passenger.module.taxi.ui.ChooseCouponsActivity;

import java.util.List;

public class ChooseCouponsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy; binding and getItemCount read it directly, so the
     * adapter must be notified after the list changes.
     */
    private List<GetOrderCouponsBean.DataBean> mDatas;
    private LayoutInflater mInflater;
    private ChooseCouponsActivity mContext;


    /**
     * Position of the chosen row, or -1 when none is chosen; it is public and can be read or
     * preset from outside.
     */
    public int chooseP = -1;

    public ChooseCouponsListAdapter(ChooseCouponsActivity context, List<GetOrderCouponsBean.DataBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = mInflater.inflate(R.layout.item_choose_coupons,parent,false);
        ViewHolder viewHolder =new ViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {
        final GetOrderCouponsBean.DataBean item = mDatas.get(position);
       if(holder instanceof ViewHolder){
           final ViewHolder viewHolder = (ViewHolder) holder;

           viewHolder.coupons_tv1.setText(item.getTitle());
           // Coupon type "3" gets the first label, every other type the second; the same rule is
           // reused for the activity's bottom text below.
           viewHolder.coupons_tv2.setText(item.getCouponType().equals("3")?"折扣券":"优惠券");
           viewHolder.coupons_tv3.setText(item.getExpDate());
           viewHolder.coupons_tv4.setText(item.getAmount());
           viewHolder.coupons_tv5.setText(item.getUnit());
           // Scope "2" gives the yellow top background with orange text, any other scope the green
           // variant; both branches set every value, so a recycled row never keeps the previous
           // item's colours.
           if (item.getScope().equals("2")){
               viewHolder.layout_coupons_up.setBackgroundResource(R.drawable.bg_coupons_yellow_up);
               viewHolder.coupons_tv1.setTextColor(Color.parseColor("#FF8400"));
               viewHolder.coupons_tv4.setTextColor(Color.parseColor("#FF8400"));
           }else {
               viewHolder.layout_coupons_up.setBackgroundResource(R.drawable.bg_coupons_green_up);
               viewHolder.coupons_tv1.setTextColor(Color.parseColor("#83C756"));
               viewHolder.coupons_tv4.setTextColor(Color.parseColor("#83C756"));
           }

           List<String> restrictedConditions = item.getRestrictedConditions();
           // An empty condition list falls back to the single-condition style with blank texts,
           // so a recycled row does not keep the conditions of whatever item it showed before.
           if(restrictedConditions.size()==1){
               // With one condition only the first line is shown and the second line's container
               // is hidden.
               viewHolder.layout_coupons_down.setBackgroundResource(item.getScope().equals("2")?R.drawable.bg_coupons_yellow1:R.drawable.bg_coupons_green1);
               viewHolder.coupons_b.setVisibility(View.GONE);
               viewHolder.coupons_tv6.setText(restrictedConditions.get(0));
           }else if(restrictedConditions.size()>=2){
               // Two or more conditions use the two-line background and show both lines;
               // conditions beyond the second are not displayed, e.g. [a, b, c] shows a and b.
               viewHolder.layout_coupons_down.setBackgroundResource(item.getScope().equals("2")?R.drawable.bg_coupons_yellow2:R.drawable.bg_coupons_green2);
               viewHolder.coupons_b.setVisibility(View.VISIBLE);
               viewHolder.coupons_tv6.setText(restrictedConditions.get(0));
               viewHolder.coupons_tv7.setText(restrictedConditions.get(1));
           }else {
               viewHolder.layout_coupons_down.setBackgroundResource(item.getScope().equals("2")?R.drawable.bg_coupons_yellow1:R.drawable.bg_coupons_green1);
               viewHolder.coupons_b.setVisibility(View.GONE);
               viewHolder.coupons_tv6.setText("");
               viewHolder.coupons_tv7.setText("");
           }

           // Binding the chosen row re-sends its text to the activity, so the bottom text follows
           // the selection after every notifyDataSetChanged; the text joins amount and unit, e.g.
           // "8" and "%" give "8%".
           if(chooseP == position){
               viewHolder.iv_select.setVisibility(View.VISIBLE);
               mContext.setBottomTv(item.getAmount()+""+item.getUnit(),item.getCouponType().equals("3")?"折扣券":"优惠券");
           }else {
               viewHolder.iv_select.setVisibility(View.GONE);
           }


           // A new listener is set on every bind and captures the position and item from this
           // bind.
           viewHolder.mitem_choose_coupons_available.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Tapping an unselected row selects it; tapping the selected row resets the
                   // choice to -1 and blanks the bottom text. notifyDataSetChanged then rebinds
                   // all rows so the previously chosen row hides its tick.
                   if(chooseP != position){
                       chooseP = position;
                       viewHolder.iv_select.setVisibility(View.VISIBLE);
                       mContext.setBottomTv(item.getAmount()+""+item.getUnit(),item.getCouponType().equals("3")?"折扣券":"优惠券");
                       notifyDataSetChanged();
                   }else {
                       chooseP=-1;
                       viewHolder.iv_select.setVisibility(View.GONE);
                       mContext.setBottomTv("","");
                       notifyDataSetChanged();
                   }
               }
           });

       }
    }

    @Override
    public int getItemCount() {
        return mDatas.size() ;
    }

    /**
     * Holder for one coupon row; ButterKnife.bind fills the annotated fields by id when it is
     * constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_choose_coupons_available)
        LinearLayout mitem_choose_coupons_available;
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
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.layout_coupons_up)
        RelativeLayout layout_coupons_up;
        @BindView(R.id.layout_coupons_down)
        LinearLayout layout_coupons_down;

        @BindView(R.id.layout_coupons_a)
        LinearLayout coupons_a;
        @BindView(R.id.layout_coupons_b)
        LinearLayout coupons_b;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
