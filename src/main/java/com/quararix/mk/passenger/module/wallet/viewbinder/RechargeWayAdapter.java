/*
 * Lists payment channels by name and highlights the row whose position equals thisPosition. Taps
 * are not interpreted here: each row's click goes to the listener set by setOnItemClickLitener,
 * together with the row view and its current adapter position. Only setThisPosition changes which
 * row is highlighted, and a new highlight appears once the affected rows are rebound.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.wallet.bean.RechargeWayBean;

import java.util.List;

public class RechargeWayAdapter extends RecyclerView.Adapter<RechargeWayAdapter.MyViewHolder> {
    private Context context;
    private List<RechargeWayBean.DataBean.PayChannelVOListBean> mDatas;//数据源
    private OnItemClickListener mOnItemClickLitener;
    /**
     * -1 matches no position, so no row is highlighted at first.
     */
    private int thisPosition = -1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        this.thisPosition = position;
    }

    public RechargeWayAdapter(Context context, List<RechargeWayBean.DataBean.PayChannelVOListBean> list) {
        this.context = context;
        mDatas = list;
    }

    //创建viewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_recharge, parent, false));
        return holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The listener is replaced on every bind. getAdapterPosition is read at click time, so the
        // reported position reflects later removals: a row bound at 3 reports 2 after
        // removeDataAt(0). Without a registered listener, a tap does nothing.
        holder.myl_rl_pay.setOnClickListener(new View.OnClickListener()   // 设置点击事件
        {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.myl_rl_pay, holder.getAdapterPosition());
                }

            }
        });

        RechargeWayBean.DataBean.PayChannelVOListBean payChannelVOListBean = mDatas.get(position);
        holder.textView.setText(payChannelVOListBean.getChannelName());

        // The selected row gets the checked orange icon, orange text and the filled background.
        // Every other row is set explicitly to the unchecked look, so a recycled holder loses an
        // earlier highlight.
        if (position == getthisPosition()) {
            holder.yl_img.setBackgroundDrawable(ContextCompat.getDrawable(context, R.mipmap.btn_checked_orange));
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.orange_ff8400));
            holder.myl_rl_pay.setBackgroundResource(R.drawable.shape_fdcd99);
        } else {
            holder.yl_img.setBackgroundDrawable(ContextCompat.getDrawable(context, R.mipmap.btn_unchecked_gray));
            holder.myl_rl_pay.setBackgroundResource(R.drawable.shape_fdcd99_nosolid);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black_434343));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //添加数据
    public void addDataAt(List<RechargeWayBean.DataBean.PayChannelVOListBean> list) {
        // Appends to the list passed to the constructor, which is the same instance the adapter
        // reads when binding and counting.
        mDatas.addAll(list);
    }

    //移除数据
    public void removeDataAt(int position) {
        // notifyItemRemoved lets RecyclerView animate the removal and move every later row up by
        // one position.
        mDatas.remove(position);
        //直接刷新
        notifyItemRemoved(position);

    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView yl_img;
        TextView textView;
        RelativeLayout myl_rl_pay;

        /**
         * Views are looked up by id directly; an id missing from item_recharge leaves its field
         * null.
         */
        public MyViewHolder(View view) {
            super(view);
            yl_img = view.findViewById(R.id.yl_img);
            textView = view.findViewById(R.id.text);
            myl_rl_pay = view.findViewById(R.id.yl_rl_pay);

        }
    }
}
