/*
 * Shows a list of amount strings as selectable grid cells, each a TextView with a currency suffix.
 * The cell whose position equals thisPosition gets the green shape and every other cell gets the
 * gray one. Clicks are only reported to the listener, so the caller must call setThisPosition and
 * refresh the adapter to move the highlight. addDataAt and removeDataAt change the same list the
 * adapter reads from, then notify the RecyclerView.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;

import java.util.List;

public class WalletMoneyAdapter extends RecyclerView.Adapter<WalletMoneyAdapter.MyViewHolder> {

    private Context context;
    private List<String> mDatas;
    private OnItemClickListener mOnItemClickLitener;
    /**
     * -1 matches no position, so no cell starts highlighted.
     */
    private int thisPosition = -1;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itemView;

        public MyViewHolder(View view) {
            super(view);
            itemView = view.findViewById(R.id.tv_money);
        }

    }

    public WalletMoneyAdapter(Context context, List<String> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int checkedPosition) {
        this.thisPosition = checkedPosition;
    }

    @Override
    public WalletMoneyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // getAdapterPosition gives the holder's current index, which stays right after
                    // inserts or removals even though this listener was set at bind time.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        String _WalletMoneyInfo = mDatas.get(position);
        holder.itemView.setText(_WalletMoneyInfo.toString() + "元");
        // Both branches set a background because recycled holders keep their previous one; with
        // thisPosition 2, only cell 2 turns green.
        if (position == getthisPosition()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_money_green));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_money_gray));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addDataAt(int position, String data) {
        // The index must be within 0..size, or List.add throws IndexOutOfBoundsException.
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    public void removeDataAt(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
