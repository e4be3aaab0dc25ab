/*
 * Shows payment channels as rows, each with the channel name and a checked or unchecked icon. The
 * row whose index equals thisPosition is drawn orange and checked, and the others gray. Row clicks
 * go to the registered OnItemClickListener with the row's current index. setThisPosition only
 * stores the index, so the caller must trigger a rebind for the highlight to move.
 */
package com.quararix.mk.passenger.module.taxi.viewbinder;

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
import com.quararix.mk.passenger.module.order.bean.PayWayBean;

import java.util.List;

public class TaxiPayWayAdapter extends RecyclerView.Adapter<TaxiPayWayAdapter.MyViewHolder> {

    private Context context;
    private List<PayWayBean.DataBean> mDatas;
    private OnItemClickListener mOnItemClickLitener;
    /**
     * -1 matches no index, so no row starts checked.
     */
    private int thisPosition = -1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public TaxiPayWayAdapter(Context context, List<PayWayBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The click handler reads the holder's position when clicked, so the index stays right
        // after removals that shift rows without rebinding.
        holder.myl_rl_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // Clicks are dropped while the row has no position, such as during removal, or
                // when no listener is set.
                if (mOnItemClickLitener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemClick(holder.myl_rl_pay, adapterPosition);
                }
            }
        });
        PayWayBean.DataBean bean = mDatas.get(position);
        holder.textView.setText(bean.getChannelName());
        // Both branches set color and icon because a recycled holder keeps its last styling; a
        // holder drawn checked at index 2 and rebound at index 5 must be reset to gray.
        if (position == getthisPosition()) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.orange_ff8400));
            holder.yl_img.setBackgroundDrawable(ContextCompat.getDrawable(context, R.mipmap.btn_checked_orange));
        } else {
            holder.yl_img.setBackgroundDrawable(ContextCompat.getDrawable(context, R.mipmap.btn_unchecked_gray));
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black_434343));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * thisPosition is not adjusted here, so it keeps its number rather than following a shifted
     * row.
     */
    public void removeDataAt(int i) {
        mDatas.remove(i);
        notifyItemRemoved(i);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView yl_img;
        TextView textView;
        RelativeLayout myl_rl_pay;


        public MyViewHolder(View itemView) {
            super(itemView);
            yl_img = itemView.findViewById(R.id.yl_img);
            textView = itemView.findViewById(R.id.text);
            myl_rl_pay = itemView.findViewById(R.id.yl_rl_pay);
        }
    }

    /**
     * This can be called after binding, since the handler reads the field only at click time.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
