/*
 * Lists payment channels with a check mark, highlighting the row at thisPosition and showing the
 * balance on the "yue" row. Taps on available channels go to the listener with the holder's
 * current position. The adapter does not move the mark itself, so the caller sets it with
 * setThisPosition and then notifies. removeDataAt keeps the mark on the same channel as rows
 * shift.
 */
package com.quararix.mk.passenger.module.order.viewbinder;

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

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickLitener;
    private List<PayWayBean.DataBean> mDatas = null;
    private Context context;
    /**
     * Index of the marked row, where -1 means no row is marked.
     */
    private int thisPosition = -1;

    public PayWayAdapter(Context context, List<PayWayBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;

    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PayWayBean.DataBean wechatBean = mDatas.get(position);
        holder.myl_rl_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when the channel is unavailable or no listener is set.
                // getAdapterPosition gives the row's position now, which can differ from the
                // position used by this bind.
                if (mOnItemClickLitener != null && !wechatBean.isUnAvailable()) {
                    mOnItemClickLitener.onItemClick(holder.myl_rl_pay, holder.getAdapterPosition());
                }
            }
        });

        holder.textView.setText(wechatBean.getChannelName());
        // Colour and check image are set in both branches, so a recycled holder never keeps
        // another row's highlight.
        if (position == getthisPosition()) {
            holder.textView.setTextColor(ContextCompat.getColor(context,R.color.orange_ff8400));
            holder.yl_img.setBackgroundDrawable(ContextCompat.getDrawable(context,R.mipmap.btn_checked_orange));
        } else {
            holder.yl_img.setBackgroundDrawable(ContextCompat.getDrawable(context,R.mipmap.btn_unchecked_gray));
            holder.textView.setTextColor(ContextCompat.getColor(context,R.color.black_434343));
        }
        if("yue".equals(wechatBean.getChannelCode())){
            holder.tv_money.setVisibility(View.VISIBLE);
            // Two decimals followed by 元, so a balance of 12.5 shows as 12.50元.
            holder.tv_money.setText(String.format("%.2f",wechatBean.getYue())+"元");
        }else {
            holder.tv_money.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The mark follows its channel: with row 3 marked, removing row 1 moves it to 2, removing row
     * 3 clears it to -1, and removing row 5 leaves it at 3.
     */
    public void removeDataAt(int position) {
        mDatas.remove(position);
        if (position < thisPosition) {
            thisPosition--;
        } else if (position == thisPosition) {
            thisPosition = -1;
        }
        notifyItemRemoved(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout myl_rl_pay;
        ImageView yl_img;
        TextView textView,tv_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            yl_img = itemView.findViewById(R.id.yl_img);
            textView = itemView.findViewById(R.id.text);
            myl_rl_pay = itemView.findViewById(R.id.yl_rl_pay);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * Can be set after construction, and until then taps are ignored.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
