/*
 * Shows wallet transaction entries and picks one of three row layouts for each entry from its
 * service type. getItemViewType maps type 7 to VIEW, 6 to RECHARGE_VIEW and anything else to
 * NORMAL_VIEW. onCreateViewHolder turns that code into the matching layout and holder, and
 * onBindViewHolder recognises the holder by its class and fills the fields that layout has. All
 * three show date, order number, amount with an optional server-supplied colour, and status title.
 * The ordinary layout adds start and end addresses, and the recharge layout adds the recharge
 * source.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;

import java.util.List;

public class WalletDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private final int VIEW = 0;
    private final int EMPTY_VIEW = 1;
    private final int NORMAL_VIEW = 2;
    private final int RECHARGE_VIEW = 3;
    private LayoutInflater mInflater;
    private Context mContext;
    private List<WalletDetailBean.DataBean> mDatas;

    public WalletDetailAdapter(Context context, List<WalletDetailBean.DataBean> mDatas) {
        this.mContext = context;
        this.mDatas =mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // NORMAL_VIEW, for any service type other than 6 or 7, gets the address layout with
        // ViewHolder1.
        if (viewType == NORMAL_VIEW) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_detail, viewGroup, false);
            holder=new ViewHolder1(view);
        } else if (viewType == RECHARGE_VIEW) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_detail_recharge, viewGroup, false);
            holder = new ViewHolder2(view);
        } else if (viewType == EMPTY_VIEW) {
            return null;
        } else if (viewType == VIEW) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_detail_fz, viewGroup, false);
            holder = new ViewHolder3(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The entry is read before the holder check, so each position needs a list entry, even
        // though each branch uses different getters.
        WalletDetailBean.DataBean dataBean = mDatas.get(position);
        if (viewHolder instanceof ViewHolder1){
            ViewHolder1 holder = (ViewHolder1)viewHolder;
                holder.tv_time.setText(dataBean.getSettleDate());
                holder.tv_start.setText(dataBean.getStartServiceAddr());
                holder.tv_end.setText(dataBean.getEndServiceAddr());
                String orderNo = dataBean.getOrderNo();
                // The order number is wrapped in parentheses after a fixed label; by string
                // concatenation, a null order number shows as the text null.
                holder.tv_orderstatus.setText("(订单号: "+orderNo+")");
                holder.tv_consume_money.setText(dataBean.getDebtAmount());
                // The amount colour is set only when Utils.isEmpty reports the string as not
                // empty. Color.parseColor accepts forms such as #FF8400 or #AARRGGBB and throws
                // IllegalArgumentException on anything it cannot parse.
                if (!Utils.isEmpty(dataBean.getAmountFontColor())) {
                    holder.tv_consume_money.setTextColor(Color.parseColor(dataBean.getAmountFontColor()));
                }
                holder.tv_title1.setText(dataBean.getStatusName());

        }else if (viewHolder instanceof ViewHolder2){
            ViewHolder2 holder = (ViewHolder2)viewHolder;
                holder.tv_time2.setText(dataBean.getSettleDate());
                // Recharge rows put the recharge way, after a fixed label, in the end-address
                // field in place of an address.
                holder.tv_end2.setText("来源 "+dataBean.getRechargeWay());
                String orderNo = dataBean.getOrderNo();
                holder.tv_orderstatus2.setText("(订单号: "+orderNo+")");
                holder.tv_consume_money2.setText(dataBean.getDebtAmount());
                if (!Utils.isEmpty(dataBean.getAmountFontColor())) {
                    holder.tv_consume_money2.setTextColor(Color.parseColor(dataBean.getAmountFontColor()));
                }
                holder.tv_title2.setText(dataBean.getStatusName());

        }else if (viewHolder instanceof ViewHolder3){
            ViewHolder3 holder = (ViewHolder3)viewHolder;
                // Split rows have no address fields: only date, order number, amount and title.
                holder.tv_time3.setText(dataBean.getSettleDate());
                String orderNo = dataBean.getOrderNo();
                holder.tv_orderstatus3.setText("(订单号: "+orderNo+")");
                holder.tv_consume_money3.setText(dataBean.getDebtAmount());
                if (!Utils.isEmpty(dataBean.getAmountFontColor())) {
                    holder.tv_consume_money3.setTextColor(Color.parseColor(dataBean.getAmountFontColor()));
                }
                holder.tv_title3.setText(dataBean.getStatusName());

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mDatas.size()==0){
            return EMPTY_VIEW;//空数据
        }
        // Service type 7 leads to VIEW and ViewHolder3, and 6 to RECHARGE_VIEW and ViewHolder2;
        // any other value, for example 1, gives NORMAL_VIEW and ViewHolder1.
        if(mDatas.get(position).getServiceType()==7){
            return VIEW;//分账
        }
        if(mDatas.get(position).getServiceType()==6){
            return RECHARGE_VIEW;//入账
        }
        return NORMAL_VIEW;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_start)
        TextView tv_start;
        @BindView(R.id.tv_end)
        TextView tv_end;
        @BindView(R.id.tv_orderstatus)
        TextView tv_orderstatus;
        @BindView(R.id.tv_consume_money)
        TextView tv_consume_money;
        @BindView(R.id.tv_title1)
        TextView tv_title1;

        public ViewHolder1(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Uses the same ids as ViewHolder1 under its own field names, with no start-address view.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time2;
        @BindView(R.id.tv_end)
        TextView tv_end2;
        @BindView(R.id.tv_orderstatus)
        TextView tv_orderstatus2;
        @BindView(R.id.tv_consume_money)
        TextView tv_consume_money2;
        @BindView(R.id.tv_title1)
        TextView tv_title2;

        public ViewHolder2(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }


    /**
     * Needs only four ids, so the split layout can omit both address views.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time3;
        @BindView(R.id.tv_consume_money)
        TextView tv_consume_money3;
        @BindView(R.id.tv_orderstatus)
        TextView tv_orderstatus3;
        @BindView(R.id.tv_title1)
        TextView tv_title3;

        public ViewHolder3(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }



}
